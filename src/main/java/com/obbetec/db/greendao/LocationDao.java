package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Location;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCATION".
*/
public class LocationDao extends AbstractDao<Location, Long> {

    public static final String TABLENAME = "LOCATION";

    /**
     * Properties of entity Location.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property UserInfoID = new Property(2, String.class, "UserInfoID", false, "USER_INFO_ID");
        public final static Property Longitude = new Property(3, Double.class, "Longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(4, Double.class, "Latitude", false, "LATITUDE");
        public final static Property Address = new Property(5, String.class, "Address", false, "ADDRESS");
        public final static Property AppTime = new Property(6, String.class, "AppTime", false, "APP_TIME");
        public final static Property IsUpload = new Property(7, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Online = new Property(8, Integer.class, "Online", false, "ONLINE");
        public final static Property CategoryID = new Property(9, String.class, "CategoryID", false, "CATEGORY_ID");
    }


    public LocationDao(DaoConfig config) {
        super(config);
    }
    
    public LocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT," + // 1: Guid
                "\"USER_INFO_ID\" TEXT," + // 2: UserInfoID
                "\"LONGITUDE\" REAL," + // 3: Longitude
                "\"LATITUDE\" REAL," + // 4: Latitude
                "\"ADDRESS\" TEXT," + // 5: Address
                "\"APP_TIME\" TEXT," + // 6: AppTime
                "\"IS_UPLOAD\" INTEGER," + // 7: isUpload
                "\"ONLINE\" INTEGER," + // 8: Online
                "\"CATEGORY_ID\" TEXT);"); // 9: CategoryID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Location entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String UserInfoID = entity.getUserInfoID();
        if (UserInfoID != null) {
            stmt.bindString(3, UserInfoID);
        }
 
        Double Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindDouble(4, Longitude);
        }
 
        Double Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindDouble(5, Latitude);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(6, Address);
        }
 
        String AppTime = entity.getAppTime();
        if (AppTime != null) {
            stmt.bindString(7, AppTime);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(8, isUpload ? 1L: 0L);
        }
 
        Integer Online = entity.getOnline();
        if (Online != null) {
            stmt.bindLong(9, Online);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(10, CategoryID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Location entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String UserInfoID = entity.getUserInfoID();
        if (UserInfoID != null) {
            stmt.bindString(3, UserInfoID);
        }
 
        Double Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindDouble(4, Longitude);
        }
 
        Double Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindDouble(5, Latitude);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(6, Address);
        }
 
        String AppTime = entity.getAppTime();
        if (AppTime != null) {
            stmt.bindString(7, AppTime);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(8, isUpload ? 1L: 0L);
        }
 
        Integer Online = entity.getOnline();
        if (Online != null) {
            stmt.bindLong(9, Online);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(10, CategoryID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Location readEntity(Cursor cursor, int offset) {
        Location entity = new Location( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserInfoID
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // Longitude
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // Latitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AppTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isUpload
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Online
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // CategoryID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Location entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserInfoID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsUpload(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setOnline(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCategoryID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Location entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Location entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Location entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
