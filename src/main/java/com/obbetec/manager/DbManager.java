/*
 * Singleton over a greenDAO session on the "government_db" database that stores and reads the
 * session, dictionaries, menus, jurisdictions and locations. init must run first, because the
 * instance DAO fields and the preferences stay null until then. The current session and
 * jurisdiction are cached in fields. The chosen jurisdiction's keys are also written to the
 * "history" preferences so getJurisdiction can find it after a restart. Several public methods are
 * aliases that delegate to these.
 */
package com.obbetec.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obbetec.db.Dictionary;
import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Location;
import com.obbetec.db.Menu;
import com.obbetec.db.Session;
import com.obbetec.db.greendao.DaoMaster;
import com.obbetec.db.greendao.DaoSession;
import com.obbetec.db.greendao.DictionaryDao;
import com.obbetec.db.greendao.JurisdictionDao;
import com.obbetec.db.greendao.LocationDao;
import com.obbetec.db.greendao.MenuDao;
import com.obbetec.db.greendao.SessionDao;
import com.obbetec.util.DateUtil;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DbManager {
    private static DbManager instance;
    private SessionDao sessionDao;
    /**
     * Static, so the master and session are shared by every caller and reused once built.
     */
    private static DaoSession daoSession;
    private static DaoMaster daoMaster;
    private String currentUser;
    private DictionaryDao dictionaryDao;
    private MenuDao menuDao;
    private JurisdictionDao jurisdictionDao;

    private LocationDao locationDao;
    private Session session;
    private SharedPreferences preferences;
    private Jurisdiction currentJurisdiction;

    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // changes, so stored data does not survive an upgrade.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "government_db");
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Runs before the guard, so a repeat call refreshes preferences from the new context while
        // keeping the existing DAOs.
        preferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        if (sessionDao != null) {
            return;
        }
        sessionDao = getDaoSession(context).getSessionDao();
        sessionDao = daoSession.getSessionDao();
        dictionaryDao = daoSession.getDictionaryDao();
        menuDao = daoSession.getMenuDao();
        jurisdictionDao = daoSession.getJurisdictionDao();
        locationDao = daoSession.getLocationDao();
        daoSession.getNoticeDao();
        daoSession.getEquipmentDao();
        daoSession.getCheckStepDao();
        daoSession.getCheckDao();
        daoSession.getSSPDao();
        daoSession.getCompanyDao();
    }

    public void saveSession() {
        // Clearing the table first keeps at most one Session row, which getSession relies on when
        // it reads with unique().
        sessionDao.deleteAll();
        sessionDao.insertOrReplace(session);
    }

    public String getDictionaryGuid(String android) {
        QueryBuilder<Dictionary> dictionaryQueryBuilder = dictionaryDao.queryBuilder();
        dictionaryQueryBuilder.where(DictionaryDao.Properties.Android.eq(android));
        List<Dictionary> dictionaryList = dictionaryQueryBuilder.list();
        // Returns the Guid of the first match, or an empty string when no row has that Android
        // value.
        if (dictionaryList != null && dictionaryList.size() > 0) {
            return dictionaryList.get(0).getGuid();
        }
        return "";
    }

    public void setCurrentUser(String user) {
        currentUser = user;
    }

    public Session getSession() {
        if (session == null) {
            // Loaded once from the database and then served from the field; if no row exists it
            // stays null and the query is repeated on the next call.
            session = sessionDao.queryBuilder().unique();
        }
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
        saveSession();
    }

    public void saveJurisdictions(List<Jurisdiction> jurisdictions) {
        jurisdictionDao.deleteAll();
        jurisdictionDao.insertInTx(jurisdictions);
    }

    public Jurisdiction getJurisdiction() {
        if (currentJurisdiction == null) {
            QueryBuilder<Jurisdiction> queryBuilder = jurisdictionDao.queryBuilder();
            // Matches on the three keys written by setJurisdiction, with the stored
            // SystemCategoryID compared to CategoryID; a missing key becomes an empty string. A
            // failed lookup is not cached, so it is retried on the next call.
            queryBuilder.where(JurisdictionDao.Properties.Guid.eq(preferences.getString("JurisdictionID", "")),
                    JurisdictionDao.Properties.BodyID.eq(preferences.getString("BodyID", "")),
                    JurisdictionDao.Properties.CategoryID.eq(preferences.getString("SystemCategoryID", "")));
            currentJurisdiction = queryBuilder.unique();
        }
        return currentJurisdiction;
    }

    public void saveLocation(Location location) {
        QueryBuilder<Location> queryBuilder = locationDao.queryBuilder();
        queryBuilder.where(LocationDao.Properties.AppTime.eq(location.getAppTime()));
        List<Location> locations = queryBuilder.list();
        // Skips the insert when any stored location has the same AppTime, so AppTime acts as a
        // duplicate key here.
        if (locations == null || locations.size() <= 0) {
            locationDao.insertOrReplace(location);
        }
    }

    public void deleteLocation(String id) {
        QueryBuilder<Location> queryBuilder = locationDao.queryBuilder();
        queryBuilder.where(LocationDao.Properties.Guid.eq(id));
        // Deletes directly in the database without detaching entities, so Location objects already
        // loaded stay in the session's identity scope.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<Location> getValidLocations(String userInfoId, String systemCategoryId) {
        if (TextUtils.isEmpty(userInfoId)) {
            // An empty or null user id returns null, not an empty list.
            return null;
        }
        QueryBuilder<Location> queryBuilder = locationDao.queryBuilder();
        queryBuilder.where(LocationDao.Properties.UserInfoID.eq(userInfoId), LocationDao.Properties.CategoryID.eq(systemCategoryId));
        List<Location> locationList = queryBuilder.list();
        for (int i = 0; i < locationList.size(); i++) {
            Location location = locationList.get(i);
            try {
                //删除过期定位点
                if (DateUtil.compareToToday(DateUtil.parseDate(location.getAppTime(), null), new Date(System.currentTimeMillis())) != -1 || !DateUtil.isWithinFifteenMinutes(location.getAppTime())) {
                    deleteLocation(location.getGuid());
                    locationList.remove(i);
                    // Step back after removal: with [a, b, c], removing a at i = 0 shifts b to
                    // index 0, and i-- makes the next pass check index 0 again.
                    i--;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return locationList;
    }

    public void saveDictionaries(List<Dictionary> dictionaries) {
        dictionaryDao.deleteAll();
        dictionaryDao.insertInTx(dictionaries);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void saveMenus(List<Menu> menus) {
        menuDao.deleteAll();
        menuDao.insertInTx(menus);
    }

    public void setJurisdiction(Jurisdiction jurisdiction) {
        // Replaces the cached jurisdiction and writes its three keys, which getJurisdiction reads
        // when the cache is empty.
        currentJurisdiction = null;
        currentJurisdiction = jurisdiction;
        preferences.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
        preferences.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
        preferences.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();

    }
    public void saveSession(Session session) {
        setSession(session);
    }

    /**
     * This getter and the next four all return the same cached session.
     */
    public Session getLoginUser() {
        return getSession();
    }

    public Session getLoginInfo() {
        return getSession();
    }

    public Session getLoginKeyInfo() {
        return getSession();
    }

    public Session getLoginResult() {
        return getSession();
    }

    public Session getUser() {
        return getSession();
    }

    /**
     * Returns the current jurisdiction, not a separate user record.
     */
    public Jurisdiction getUserInfo() {
        return getJurisdiction();
    }

    public Jurisdiction getCurrentJurisdiction() {
        return getJurisdiction();
    }

    public void setCurrentJurisdiction(Jurisdiction jurisdiction) {
        setJurisdiction(jurisdiction);
    }

    /**
     * Alias of getDictionaryGuid, returning a Guid or an empty string.
     */
    public String getDictionaryValue(String android) {
        return getDictionaryGuid(android);
    }

    public String getCategoryId(String android) {
        return getDictionaryGuid(android);
    }
}
