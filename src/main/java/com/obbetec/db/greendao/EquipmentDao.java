/*
 * Maps Equipment objects to the EQUIPMENT table: a long row id, three text columns, a nullable
 * long in a column named UPDATE, and a text column named JSON. The ordinals in Properties fix one
 * column order shared by table creation, statement binding (position is ordinal plus one) and
 * cursor reads (column is offset plus ordinal), so those places must change together. The row id
 * serves as the entity key and is written back into the object after an insert.
 */
package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Equipment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EQUIPMENT".
*/
public class EquipmentDao extends AbstractDao<Equipment, Long> {

    public static final String TABLENAME = "EQUIPMENT";

    /**
     * Properties of entity Equipment.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Eid = new Property(1, String.class, "Eid", false, "EID");
        public final static Property Cid = new Property(2, String.class, "Cid", false, "CID");
        public final static Property Code = new Property(3, String.class, "Code", false, "CODE");
        /**
         * Update is a Long, not a long, so a missing value is stored as NULL rather than 0; its
         * column name is an SQL keyword and works only because every statement here quotes it.
         */
        public final static Property Update = new Property(4, Long.class, "Update", false, "UPDATE");
        public final static Property Json = new Property(5, String.class, "Json", false, "JSON");
    }


    public EquipmentDao(DaoConfig config) {
        super(config);
    }
    
    public EquipmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which is what lets UPDATE be used as a column name;
        // without the quotes the statement would not parse.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIPMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EID\" TEXT," + // 1: Eid
                "\"CID\" TEXT," + // 2: Cid
                "\"CODE\" TEXT," + // 3: Code
                "\"UPDATE\" INTEGER," + // 4: Update
                "\"JSON\" TEXT);"); // 5: Json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIPMENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Equipment entity) {
        // Clearing resets every position to NULL, so fields skipped below as null are written as
        // NULL instead of keeping values from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Eid = entity.getEid();
        if (Eid != null) {
            stmt.bindString(2, Eid);
        }
 
        String Cid = entity.getCid();
        if (Cid != null) {
            stmt.bindString(3, Cid);
        }
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(4, Code);
        }
 
        Long Update = entity.getUpdate();
        if (Update != null) {
            // Ordinal 4 goes to position 5; Update is bound with bindLong like the id, and a null
            // Update is simply left as NULL.
            stmt.bindLong(5, Update);
        }
 
        String Json = entity.getJson();
        if (Json != null) {
            stmt.bindString(6, Json);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Equipment entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Eid = entity.getEid();
        if (Eid != null) {
            stmt.bindString(2, Eid);
        }
 
        String Cid = entity.getCid();
        if (Cid != null) {
            stmt.bindString(3, Cid);
        }
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(4, Code);
        }
 
        Long Update = entity.getUpdate();
        if (Update != null) {
            stmt.bindLong(5, Update);
        }
 
        String Json = entity.getJson();
        if (Json != null) {
            stmt.bindString(6, Json);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at the start of this entity's columns: with offset 0 it is column 0, with
        // offset 6 it is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Equipment readEntity(Cursor cursor, int offset) {
        // Update is read with getLong and, like the text fields, becomes null for a NULL column
        // rather than 0.
        Equipment entity = new Equipment(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Eid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Cid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Code
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // Update
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Json
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Equipment entity, int offset) {
        // Refreshes an existing object in place from the same column positions, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Equipment entity, long rowId) {
        // Writes the new row id into the entity so that later updates and deletes of this object
        // address the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Equipment entity) {
        // Tolerates a null entity, unlike hasKey below, which calls getId() on its argument
        // directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Equipment entity) {
        return entity.getId() != null;
    }
    
}
