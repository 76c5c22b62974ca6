/*
 * Maps Org entities to rows of the ORG table through greenDAO's AbstractDao, keyed by a Long row
 * id. Several places describe the same 18 columns and must change together: the Properties
 * ordinals, the column order in createTable, the bind indexes in both bindValues overloads, and
 * the cursor offsets in both readEntity overloads. On write, bindValues copies the getters into a
 * statement and leaves null fields unbound, so they are stored as NULL. On read, readEntity turns
 * each column back into a boxed value or null, and after an insert updateKeyAfterInsert writes the
 * new row id back into the entity.
 */
package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Org;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORG".
*/
public class OrgDao extends AbstractDao<Org, Long> {

    /**
     * Table name, the same one quoted in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "ORG";

    /**
     * Properties of entity Org.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's position in the table and its cursor offset, and the
         * statement bind index is the ordinal plus one. Id is the only key property and maps to
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property PGuid = new Property(2, String.class, "PGuid", false, "PGUID");
        public final static Property Grade = new Property(3, Integer.class, "Grade", false, "GRADE");
        public final static Property Levels = new Property(4, String.class, "Levels", false, "LEVELS");
        /**
         * Leaf is a Boolean in Java but an INTEGER column, stored as 1 or 0.
         */
        public final static Property Leaf = new Property(5, Boolean.class, "Leaf", false, "LEAF");
        public final static Property State = new Property(6, String.class, "State", false, "STATE");
        public final static Property Disable = new Property(7, String.class, "Disable", false, "DISABLE");
        public final static Property ManageUrl = new Property(8, String.class, "ManageUrl", false, "MANAGE_URL");
        public final static Property Target = new Property(9, String.class, "Target", false, "TARGET");
        public final static Property Icos = new Property(10, String.class, "Icos", false, "ICOS");
        public final static Property Name = new Property(11, String.class, "Name", false, "NAME");
        public final static Property Type = new Property(12, String.class, "Type", false, "TYPE");
        public final static Property TypeOld = new Property(13, String.class, "TypeOld", false, "TYPE_OLD");
        public final static Property Describe = new Property(14, String.class, "Describe", false, "DESCRIBE");
        public final static Property DistrictID = new Property(15, String.class, "DistrictID", false, "DISTRICT_ID");
        public final static Property CreateTime = new Property(16, String.class, "CreateTime", false, "CREATE_TIME");
        /**
         * IsDelete is the last column, ordinal 17, bound at index 18.
         */
        public final static Property IsDelete = new Property(17, Integer.class, "IsDelete", false, "IS_DELETE");
    }


    public OrgDao(DaoConfig config) {
        super(config);
    }
    
    public OrgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ORG", so a
        // repeat call does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties ordinal order. Declaring _id as INTEGER PRIMARY KEY
        // makes it SQLite's row id, so an insert with no id gets one assigned. No column has a NOT
        // NULL constraint, which matches the nullable boxed fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ORG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUID\" TEXT," + // 1: Guid
                "\"PGUID\" TEXT," + // 2: PGuid
                "\"GRADE\" INTEGER," + // 3: Grade
                "\"LEVELS\" TEXT," + // 4: Levels
                "\"LEAF\" INTEGER," + // 5: Leaf
                "\"STATE\" TEXT," + // 6: State
                "\"DISABLE\" TEXT," + // 7: Disable
                "\"MANAGE_URL\" TEXT," + // 8: ManageUrl
                "\"TARGET\" TEXT," + // 9: Target
                "\"ICOS\" TEXT," + // 10: Icos
                "\"NAME\" TEXT," + // 11: Name
                "\"TYPE\" TEXT," + // 12: Type
                "\"TYPE_OLD\" TEXT," + // 13: TypeOld
                "\"DESCRIBE\" TEXT," + // 14: Describe
                "\"DISTRICT_ID\" TEXT," + // 15: DistrictID
                "\"CREATE_TIME\" TEXT," + // 16: CreateTime
                "\"IS_DELETE\" INTEGER);"); // 17: IsDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Org entity) {
        // The statement is reused across entities and null fields are skipped below. Clearing
        // first is what makes a skipped parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each is the property ordinal plus one; for example Name,
        // ordinal 11, goes to index 12. A null id is left unbound, which lets SQLite pick the row
        // id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(3, PGuid);
        }
 
        // Grade is an Integer widened to long for binding.
        Integer Grade = entity.getGrade();
        if (Grade != null) {
            stmt.bindLong(4, Grade);
        }
 
        String Levels = entity.getLevels();
        if (Levels != null) {
            stmt.bindString(5, Levels);
        }
 
        Boolean Leaf = entity.getLeaf();
        // True binds 1 and false binds 0; readEntity maps any nonzero value back to true.
        if (Leaf != null) {
            stmt.bindLong(6, Leaf ? 1L: 0L);
        }
 
        String State = entity.getState();
        if (State != null) {
            stmt.bindString(7, State);
        }
 
        String Disable = entity.getDisable();
        if (Disable != null) {
            stmt.bindString(8, Disable);
        }
 
        String ManageUrl = entity.getManageUrl();
        if (ManageUrl != null) {
            stmt.bindString(9, ManageUrl);
        }
 
        String Target = entity.getTarget();
        if (Target != null) {
            stmt.bindString(10, Target);
        }
 
        String Icos = entity.getIcos();
        if (Icos != null) {
            stmt.bindString(11, Icos);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(12, Name);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(13, Type);
        }
 
        String TypeOld = entity.getTypeOld();
        if (TypeOld != null) {
            stmt.bindString(14, TypeOld);
        }
 
        String Describe = entity.getDescribe();
        if (Describe != null) {
            stmt.bindString(15, Describe);
        }
 
        String DistrictID = entity.getDistrictID();
        if (DistrictID != null) {
            stmt.bindString(16, DistrictID);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(17, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(18, IsDelete);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Org entity) {
        // Same bindings as the DatabaseStatement overload, applied to Android's SQLiteStatement
        // directly. Any change to a column's index or type must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(3, PGuid);
        }
 
        Integer Grade = entity.getGrade();
        if (Grade != null) {
            stmt.bindLong(4, Grade);
        }
 
        String Levels = entity.getLevels();
        if (Levels != null) {
            stmt.bindString(5, Levels);
        }
 
        Boolean Leaf = entity.getLeaf();
        if (Leaf != null) {
            stmt.bindLong(6, Leaf ? 1L: 0L);
        }
 
        String State = entity.getState();
        if (State != null) {
            stmt.bindString(7, State);
        }
 
        String Disable = entity.getDisable();
        if (Disable != null) {
            stmt.bindString(8, Disable);
        }
 
        String ManageUrl = entity.getManageUrl();
        if (ManageUrl != null) {
            stmt.bindString(9, ManageUrl);
        }
 
        String Target = entity.getTarget();
        if (Target != null) {
            stmt.bindString(10, Target);
        }
 
        String Icos = entity.getIcos();
        if (Icos != null) {
            stmt.bindString(11, Icos);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(12, Name);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(13, Type);
        }
 
        String TypeOld = entity.getTypeOld();
        if (TypeOld != null) {
            stmt.bindString(14, TypeOld);
        }
 
        String Describe = entity.getDescribe();
        if (Describe != null) {
            stmt.bindString(15, Describe);
        }
 
        String DistrictID = entity.getDistrictID();
        if (DistrictID != null) {
            stmt.bindString(16, DistrictID);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(17, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(18, IsDelete);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Org entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Org entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null. A new entity whose
        // id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, at offset plus 0; a
        // NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so AbstractDao treats Org as an updatable entity type.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Org readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 17 in Properties order, so offset lets this
        // entity sit after other columns in a joined cursor; with offset 0, Name comes from column
        // 11. Each column is checked with isNull first, so a NULL stays null instead of becoming 0
        // or false. The constructor's argument order must match this list.
        Org entity = new Org( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PGuid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Grade
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Levels
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // Leaf
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // State
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Disable
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ManageUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Target
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Icos
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // TypeOld
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Describe
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DistrictID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CreateTime
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // IsDelete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Org entity, int offset) {
        // Fills an existing entity from the same column layout as the constructor form. Every
        // field is overwritten, and a field is set to null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGrade(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLevels(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getShort followed by != 0 turns 1 into true and 0 into false; any other nonzero value
        // also reads as true.
        entity.setLeaf(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisable(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTarget(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIcos(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTypeOld(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDescribe(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDistrictID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsDelete(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Org entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it makes the entity keyed,
        // so hasKey turns true and later updates or deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
}
