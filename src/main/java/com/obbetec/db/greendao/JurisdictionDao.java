package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Jurisdiction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JURISDICTION".
*/
public class JurisdictionDao extends AbstractDao<Jurisdiction, Long> {

    public static final String TABLENAME = "JURISDICTION";

    /**
     * Properties of entity Jurisdiction.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property CategoryID = new Property(2, String.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property Name = new Property(3, String.class, "Name", false, "NAME");
        public final static Property Code = new Property(4, Integer.class, "Code", false, "CODE");
        public final static Property CreateTime = new Property(5, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property IsDelete = new Property(6, Integer.class, "IsDelete", false, "IS_DELETE");
        public final static Property HomeUrl = new Property(7, String.class, "HomeUrl", false, "HOME_URL");
        public final static Property SystemCategoryID = new Property(8, String.class, "SystemCategoryID", false, "SYSTEM_CATEGORY_ID");
        public final static Property SysteCategorymName = new Property(9, String.class, "SysteCategorymName", false, "SYSTE_CATEGORYM_NAME");
        public final static Property BodyID = new Property(10, String.class, "BodyID", false, "BODY_ID");
        public final static Property BodyName = new Property(11, String.class, "BodyName", false, "BODY_NAME");
    }


    public JurisdictionDao(DaoConfig config) {
        super(config);
    }
    
    public JurisdictionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JURISDICTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT," + // 1: Guid
                "\"CATEGORY_ID\" TEXT," + // 2: CategoryID
                "\"NAME\" TEXT," + // 3: Name
                "\"CODE\" INTEGER," + // 4: Code
                "\"CREATE_TIME\" TEXT," + // 5: CreateTime
                "\"IS_DELETE\" INTEGER," + // 6: IsDelete
                "\"HOME_URL\" TEXT," + // 7: HomeUrl
                "\"SYSTEM_CATEGORY_ID\" TEXT," + // 8: SystemCategoryID
                "\"SYSTE_CATEGORYM_NAME\" TEXT," + // 9: SysteCategorymName
                "\"BODY_ID\" TEXT," + // 10: BodyID
                "\"BODY_NAME\" TEXT);"); // 11: BodyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JURISDICTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Jurisdiction entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(3, CategoryID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
 
        Integer Code = entity.getCode();
        if (Code != null) {
            stmt.bindLong(5, Code);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(7, IsDelete);
        }
 
        String HomeUrl = entity.getHomeUrl();
        if (HomeUrl != null) {
            stmt.bindString(8, HomeUrl);
        }
 
        String SystemCategoryID = entity.getSystemCategoryID();
        if (SystemCategoryID != null) {
            stmt.bindString(9, SystemCategoryID);
        }
 
        String SysteCategorymName = entity.getSysteCategorymName();
        if (SysteCategorymName != null) {
            stmt.bindString(10, SysteCategorymName);
        }
 
        String BodyID = entity.getBodyID();
        if (BodyID != null) {
            stmt.bindString(11, BodyID);
        }
 
        String BodyName = entity.getBodyName();
        if (BodyName != null) {
            stmt.bindString(12, BodyName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Jurisdiction entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(3, CategoryID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
 
        Integer Code = entity.getCode();
        if (Code != null) {
            stmt.bindLong(5, Code);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(7, IsDelete);
        }
 
        String HomeUrl = entity.getHomeUrl();
        if (HomeUrl != null) {
            stmt.bindString(8, HomeUrl);
        }
 
        String SystemCategoryID = entity.getSystemCategoryID();
        if (SystemCategoryID != null) {
            stmt.bindString(9, SystemCategoryID);
        }
 
        String SysteCategorymName = entity.getSysteCategorymName();
        if (SysteCategorymName != null) {
            stmt.bindString(10, SysteCategorymName);
        }
 
        String BodyID = entity.getBodyID();
        if (BodyID != null) {
            stmt.bindString(11, BodyID);
        }
 
        String BodyName = entity.getBodyName();
        if (BodyName != null) {
            stmt.bindString(12, BodyName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Jurisdiction readEntity(Cursor cursor, int offset) {
        Jurisdiction entity = new Jurisdiction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CategoryID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // Code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CreateTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IsDelete
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // HomeUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SystemCategoryID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SysteCategorymName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BodyID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // BodyName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Jurisdiction entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDelete(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setHomeUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSystemCategoryID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSysteCategorymName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBodyID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBodyName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Jurisdiction entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Jurisdiction entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Jurisdiction entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
