/*
 * Maps Dictionary objects to rows of the DICTIONARY table: a long row id plus six text columns.
 * The ordinals in Properties fix one column order, and that order is used when the table is
 * created, when values are bound for a write (position is ordinal plus one) and when a row is read
 * from a cursor (column is offset plus ordinal). Changing a column therefore means changing all of
 * these together. The id is the key used for lookups, updates and the identity cache, and is
 * filled in from the new row id after an insert.
 */
package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Dictionary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY".
*/
public class DictionaryDao extends AbstractDao<Dictionary, Long> {

    public static final String TABLENAME = "DICTIONARY";

    /**
     * Properties of entity Dictionary.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property; it maps to the _id column, so a null id on
         * insert lets SQLite assign the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keys = new Property(1, String.class, "Keys", false, "KEYS");
        public final static Property Value = new Property(2, String.class, "Value", false, "VALUE");
        public final static Property PGuid = new Property(3, String.class, "PGuid", false, "PGUID");
        public final static Property Guid = new Property(4, String.class, "Guid", false, "GUID");
        public final static Property Name = new Property(5, String.class, "Name", false, "NAME");
        public final static Property Android = new Property(6, String.class, "Android", false, "ANDROID");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public DictionaryDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every start; with false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYS\" TEXT," + // 1: Keys
                "\"VALUE\" TEXT," + // 2: Value
                "\"PGUID\" TEXT," + // 3: PGuid
                "\"GUID\" TEXT," + // 4: Guid
                "\"NAME\" TEXT," + // 5: Name
                "\"ANDROID\" TEXT);"); // 6: Android
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Dictionary entity) {
        // Clearing first matters because a statement can be reused between entities: a null field
        // is skipped below, so without the clear it would keep the previous entity's value instead
        // of being bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one more than the property ordinal: Keys has ordinal 1
            // and goes to position 2, Android has ordinal 6 and goes to position 7.
            stmt.bindLong(1, id);
        }
 
        String Keys = entity.getKeys();
        if (Keys != null) {
            stmt.bindString(2, Keys);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(4, PGuid);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(5, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Android = entity.getAndroid();
        if (Android != null) {
            stmt.bindString(7, Android);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Dictionary entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Keys = entity.getKeys();
        if (Keys != null) {
            stmt.bindString(2, Keys);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(4, PGuid);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(5, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Android = entity.getAndroid();
        if (Android != null) {
            stmt.bindString(7, Android);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the id
        // is read from column 3 and Keys from column 4; a NULL id comes back as null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Dictionary readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order here;
        // each NULL column becomes null, never 0 or an empty string.
        Dictionary entity = new Dictionary(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Keys
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PGuid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Guid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // Android
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Dictionary entity, int offset) {
        // Overwrites every field of an existing object in place, id included, from the same column
        // positions as the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeys(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAndroid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Dictionary entity, long rowId) {
        // After an insert the SQLite row id, for example 42, is written into the entity and
        // returned as its key, so an entity inserted with a null id holds 42 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Dictionary entity) {
        // A null entity gives a null key here, while hasKey below calls getId() directly and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Dictionary entity) {
        // False means the entity has no id yet, as before its first insert.
        return entity.getId() != null;
    }
    
}
