package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Menu;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MENU".
*/
public class MenuDao extends AbstractDao<Menu, Long> {

    public static final String TABLENAME = "MENU";

    /**
     * Properties of entity Menu.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MenuPGuid = new Property(1, String.class, "MenuPGuid", false, "MENU_PGUID");
        public final static Property MenuName = new Property(2, String.class, "MenuName", false, "MENU_NAME");
        public final static Property Guid = new Property(3, String.class, "Guid", false, "GUID");
        public final static Property JurisdictionID = new Property(4, String.class, "JurisdictionID", false, "JURISDICTION_ID");
        public final static Property MenuID = new Property(5, String.class, "MenuID", false, "MENU_ID");
        public final static Property Url = new Property(6, String.class, "Url", false, "URL");
        public final static Property Levels = new Property(7, Integer.class, "Levels", false, "LEVELS");
        public final static Property Sort = new Property(8, Integer.class, "Sort", false, "SORT");
        public final static Property CreateUserInfoID = new Property(9, String.class, "CreateUserInfoID", false, "CREATE_USER_INFO_ID");
        public final static Property IsDelete = new Property(10, Integer.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateTime = new Property(11, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property ShowNum = new Property(12, Integer.class, "ShowNum", false, "SHOW_NUM");
    }


    public MenuDao(DaoConfig config) {
        super(config);
    }
    
    public MenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MENU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MENU_PGUID\" TEXT," + // 1: MenuPGuid
                "\"MENU_NAME\" TEXT," + // 2: MenuName
                "\"GUID\" TEXT," + // 3: Guid
                "\"JURISDICTION_ID\" TEXT," + // 4: JurisdictionID
                "\"MENU_ID\" TEXT," + // 5: MenuID
                "\"URL\" TEXT," + // 6: Url
                "\"LEVELS\" INTEGER," + // 7: Levels
                "\"SORT\" INTEGER," + // 8: Sort
                "\"CREATE_USER_INFO_ID\" TEXT," + // 9: CreateUserInfoID
                "\"IS_DELETE\" INTEGER," + // 10: IsDelete
                "\"CREATE_TIME\" TEXT," + // 11: CreateTime
                "\"SHOW_NUM\" INTEGER);"); // 12: ShowNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Menu entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String MenuPGuid = entity.getMenuPGuid();
        if (MenuPGuid != null) {
            stmt.bindString(2, MenuPGuid);
        }
 
        String MenuName = entity.getMenuName();
        if (MenuName != null) {
            stmt.bindString(3, MenuName);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(4, Guid);
        }
 
        String JurisdictionID = entity.getJurisdictionID();
        if (JurisdictionID != null) {
            stmt.bindString(5, JurisdictionID);
        }
 
        String MenuID = entity.getMenuID();
        if (MenuID != null) {
            stmt.bindString(6, MenuID);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(7, Url);
        }
 
        Integer Levels = entity.getLevels();
        if (Levels != null) {
            stmt.bindLong(8, Levels);
        }
 
        Integer Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindLong(9, Sort);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            stmt.bindString(10, CreateUserInfoID);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(11, IsDelete);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(12, CreateTime);
        }
 
        Integer ShowNum = entity.getShowNum();
        if (ShowNum != null) {
            stmt.bindLong(13, ShowNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Menu entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String MenuPGuid = entity.getMenuPGuid();
        if (MenuPGuid != null) {
            stmt.bindString(2, MenuPGuid);
        }
 
        String MenuName = entity.getMenuName();
        if (MenuName != null) {
            stmt.bindString(3, MenuName);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(4, Guid);
        }
 
        String JurisdictionID = entity.getJurisdictionID();
        if (JurisdictionID != null) {
            stmt.bindString(5, JurisdictionID);
        }
 
        String MenuID = entity.getMenuID();
        if (MenuID != null) {
            stmt.bindString(6, MenuID);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(7, Url);
        }
 
        Integer Levels = entity.getLevels();
        if (Levels != null) {
            stmt.bindLong(8, Levels);
        }
 
        Integer Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindLong(9, Sort);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            stmt.bindString(10, CreateUserInfoID);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(11, IsDelete);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(12, CreateTime);
        }
 
        Integer ShowNum = entity.getShowNum();
        if (ShowNum != null) {
            stmt.bindLong(13, ShowNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Menu readEntity(Cursor cursor, int offset) {
        Menu entity = new Menu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MenuPGuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MenuName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Guid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // JurisdictionID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MenuID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Url
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Levels
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Sort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CreateUserInfoID
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // IsDelete
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CreateTime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // ShowNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Menu entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuPGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJurisdictionID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMenuID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevels(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreateUserInfoID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDelete(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShowNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Menu entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Menu entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Menu entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
