package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.CheckStep;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECK_STEP".
*/
public class CheckStepDao extends AbstractDao<CheckStep, Long> {

    public static final String TABLENAME = "CHECK_STEP";

    /**
     * Properties of entity CheckStep.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, String.class, "Cid", false, "CID");
        public final static Property Update = new Property(2, Long.class, "Update", false, "UPDATE");
        public final static Property Json = new Property(3, String.class, "Json", false, "JSON");
    }


    public CheckStepDao(DaoConfig config) {
        super(config);
    }
    
    public CheckStepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_STEP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CID\" TEXT," + // 1: Cid
                "\"UPDATE\" INTEGER," + // 2: Update
                "\"JSON\" TEXT);"); // 3: Json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_STEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckStep entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Cid = entity.getCid();
        if (Cid != null) {
            stmt.bindString(2, Cid);
        }
 
        Long Update = entity.getUpdate();
        if (Update != null) {
            stmt.bindLong(3, Update);
        }
 
        String Json = entity.getJson();
        if (Json != null) {
            stmt.bindString(4, Json);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckStep entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Cid = entity.getCid();
        if (Cid != null) {
            stmt.bindString(2, Cid);
        }
 
        Long Update = entity.getUpdate();
        if (Update != null) {
            stmt.bindLong(3, Update);
        }
 
        String Json = entity.getJson();
        if (Json != null) {
            stmt.bindString(4, Json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckStep readEntity(Cursor cursor, int offset) {
        CheckStep entity = new CheckStep( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Cid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // Update
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Json
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckStep entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckStep entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckStep entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckStep entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
