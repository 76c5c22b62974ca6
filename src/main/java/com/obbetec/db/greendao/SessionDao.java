package com.obbetec.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obbetec.db.Session;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION".
*/
public class SessionDao extends AbstractDao<Session, Long> {

    public static final String TABLENAME = "SESSION";

    /**
     * Properties of entity Session.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "Key", false, "KEY");
        public final static Property Guid = new Property(2, String.class, "Guid", false, "GUID");
        public final static Property LoginName = new Property(3, String.class, "LoginName", false, "LOGIN_NAME");
        public final static Property UserName = new Property(4, String.class, "UserName", false, "USER_NAME");
        public final static Property OrgType = new Property(5, String.class, "OrgType", false, "ORG_TYPE");
        public final static Property PassWord = new Property(6, String.class, "PassWord", false, "PASS_WORD");
        public final static Property ImgUrl = new Property(7, String.class, "ImgUrl", false, "IMG_URL");
        public final static Property Gender = new Property(8, String.class, "Gender", false, "GENDER");
        public final static Property Mobile = new Property(9, String.class, "Mobile", false, "MOBILE");
        public final static Property LogOnCount = new Property(10, Integer.class, "LogOnCount", false, "LOG_ON_COUNT");
        public final static Property LastVisit = new Property(11, String.class, "LastVisit", false, "LAST_VISIT");
        public final static Property CreateTime = new Property(12, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property IP = new Property(13, String.class, "IP", false, "IP");
        public final static Property Remark = new Property(14, String.class, "Remark", false, "REMARK");
        public final static Property IsDelete = new Property(15, Integer.class, "IsDelete", false, "IS_DELETE");
        public final static Property First = new Property(16, Integer.class, "First", false, "FIRST");
        public final static Property WYID = new Property(17, String.class, "WYID", false, "WYID");
        public final static Property Number = new Property(18, String.class, "Number", false, "NUMBER");
        public final static Property OrgLevels = new Property(19, String.class, "OrgLevels", false, "ORG_LEVELS");
        public final static Property CityLevels = new Property(20, String.class, "CityLevels", false, "CITY_LEVELS");
    }


    public SessionDao(DaoConfig config) {
        super(config);
    }
    
    public SessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: Key
                "\"GUID\" TEXT," + // 2: Guid
                "\"LOGIN_NAME\" TEXT," + // 3: LoginName
                "\"USER_NAME\" TEXT," + // 4: UserName
                "\"ORG_TYPE\" TEXT," + // 5: OrgType
                "\"PASS_WORD\" TEXT," + // 6: PassWord
                "\"IMG_URL\" TEXT," + // 7: ImgUrl
                "\"GENDER\" TEXT," + // 8: Gender
                "\"MOBILE\" TEXT," + // 9: Mobile
                "\"LOG_ON_COUNT\" INTEGER," + // 10: LogOnCount
                "\"LAST_VISIT\" TEXT," + // 11: LastVisit
                "\"CREATE_TIME\" TEXT," + // 12: CreateTime
                "\"IP\" TEXT," + // 13: IP
                "\"REMARK\" TEXT," + // 14: Remark
                "\"IS_DELETE\" INTEGER," + // 15: IsDelete
                "\"FIRST\" INTEGER," + // 16: First
                "\"WYID\" TEXT," + // 17: WYID
                "\"NUMBER\" TEXT," + // 18: Number
                "\"ORG_LEVELS\" TEXT," + // 19: OrgLevels
                "\"CITY_LEVELS\" TEXT);"); // 20: CityLevels
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Session entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
 
        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(4, LoginName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }
 
        String OrgType = entity.getOrgType();
        if (OrgType != null) {
            stmt.bindString(6, OrgType);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(7, PassWord);
        }
 
        String ImgUrl = entity.getImgUrl();
        if (ImgUrl != null) {
            stmt.bindString(8, ImgUrl);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(9, Gender);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(10, Mobile);
        }
 
        Integer LogOnCount = entity.getLogOnCount();
        if (LogOnCount != null) {
            stmt.bindLong(11, LogOnCount);
        }
 
        String LastVisit = entity.getLastVisit();
        if (LastVisit != null) {
            stmt.bindString(12, LastVisit);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(13, CreateTime);
        }
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(14, IP);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(15, Remark);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(16, IsDelete);
        }
 
        Integer First = entity.getFirst();
        if (First != null) {
            stmt.bindLong(17, First);
        }
 
        String WYID = entity.getWYID();
        if (WYID != null) {
            stmt.bindString(18, WYID);
        }
 
        String Number = entity.getNumber();
        if (Number != null) {
            stmt.bindString(19, Number);
        }
 
        String OrgLevels = entity.getOrgLevels();
        if (OrgLevels != null) {
            stmt.bindString(20, OrgLevels);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(21, CityLevels);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Session entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
 
        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(4, LoginName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }
 
        String OrgType = entity.getOrgType();
        if (OrgType != null) {
            stmt.bindString(6, OrgType);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(7, PassWord);
        }
 
        String ImgUrl = entity.getImgUrl();
        if (ImgUrl != null) {
            stmt.bindString(8, ImgUrl);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(9, Gender);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(10, Mobile);
        }
 
        Integer LogOnCount = entity.getLogOnCount();
        if (LogOnCount != null) {
            stmt.bindLong(11, LogOnCount);
        }
 
        String LastVisit = entity.getLastVisit();
        if (LastVisit != null) {
            stmt.bindString(12, LastVisit);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(13, CreateTime);
        }
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(14, IP);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(15, Remark);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(16, IsDelete);
        }
 
        Integer First = entity.getFirst();
        if (First != null) {
            stmt.bindLong(17, First);
        }
 
        String WYID = entity.getWYID();
        if (WYID != null) {
            stmt.bindString(18, WYID);
        }
 
        String Number = entity.getNumber();
        if (Number != null) {
            stmt.bindString(19, Number);
        }
 
        String OrgLevels = entity.getOrgLevels();
        if (OrgLevels != null) {
            stmt.bindString(20, OrgLevels);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(21, CityLevels);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Session readEntity(Cursor cursor, int offset) {
        Session entity = new Session( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Guid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LoginName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UserName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // OrgType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PassWord
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ImgUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Gender
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Mobile
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // LogOnCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // LastVisit
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CreateTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // IP
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Remark
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // IsDelete
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // First
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // WYID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Number
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // OrgLevels
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // CityLevels
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Session entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrgType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassWord(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImgUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogOnCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLastVisit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIP(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsDelete(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFirst(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setWYID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOrgLevels(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCityLevels(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Session entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Session entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Session entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
