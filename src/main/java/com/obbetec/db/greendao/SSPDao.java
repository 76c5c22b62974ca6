/*
 * Maps SSP entities to the SSP table, which has five columns: a Long _id key and four TEXT fields.
 * The Properties ordinals, the createTable column order, the bind indexes and the cursor offsets
 * form one layout that must change together. Null fields are left unbound and read back as null.
 * After an insert, updateKeyAfterInsert copies the assigned row id into the entity.
 */
package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.SSP;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SSP".
*/
public class SSPDao extends AbstractDao<SSP, Long> {

    /**
     * Same name as quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SSP";

    /**
     * Properties of entity SSP.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the column positions and cursor offsets. Bind indexes are one
         * higher, so ParkID, ordinal 4, binds at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImgJson = new Property(1, String.class, "ImgJson", false, "IMG_JSON");
        public final static Property Header = new Property(2, String.class, "Header", false, "HEADER");
        public final static Property Contents = new Property(3, String.class, "Contents", false, "CONTENTS");
        public final static Property ParkID = new Property(4, String.class, "ParkID", false, "PARK_ID");
    }


    public SSPDao(DaoConfig config) {
        super(config);
    }
    
    public SSPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is prepended only when ifNotExists is true, so a repeat call does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's row id, so inserting with a null id lets the
        // database assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"SSP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMG_JSON\" TEXT," + // 1: ImgJson
                "\"HEADER\" TEXT," + // 2: Header
                "\"CONTENTS\" TEXT," + // 3: Contents
                "\"PARK_ID\" TEXT);"); // 4: ParkID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SSP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SSP entity) {
        // The statement is cleared first because null fields below are skipped; otherwise a reused
        // statement would keep the prior entity's value for them.
        stmt.clearBindings();
 
        // A null id stays unbound, which becomes NULL and lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ImgJson = entity.getImgJson();
        if (ImgJson != null) {
            stmt.bindString(2, ImgJson);
        }
 
        String Header = entity.getHeader();
        if (Header != null) {
            stmt.bindString(3, Header);
        }
 
        String Contents = entity.getContents();
        if (Contents != null) {
            stmt.bindString(4, Contents);
        }
 
        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(5, ParkID);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SSP entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same indexes with the same types.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ImgJson = entity.getImgJson();
        if (ImgJson != null) {
            stmt.bindString(2, ImgJson);
        }
 
        String Header = entity.getHeader();
        if (Header != null) {
            stmt.bindString(3, Header);
        }
 
        String Contents = entity.getContents();
        if (Contents != null) {
            stmt.bindString(4, Contents);
        }
 
        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(5, ParkID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SSP entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SSP entity) {
        // Requires a non-null entity. Returns true once an id is set by hand or assigned after
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset plus 0; a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so AbstractDao treats SSP as an updatable entity type.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SSP readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 4 in constructor argument order; offset skips
        // any columns that precede this entity in a joined cursor. NULL columns become null rather
        // than empty strings or 0.
        SSP entity = new SSP( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ImgJson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Header
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Contents
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ParkID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SSP entity, int offset) {
        // Overwrites all five fields of an existing entity from the same layout, including setting
        // fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeader(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContents(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParkID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SSP entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity becomes keyed for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
}
