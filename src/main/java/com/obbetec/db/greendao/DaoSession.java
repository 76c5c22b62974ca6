/*
 * Builds one session over a database: for each of the thirteen entity types it copies the shared
 * DaoConfig from the passed map, sets up that copy's identity scope with the given type, wraps it
 * in a DAO bound to this session, and registers the DAO under its entity class. The getters hand
 * out these same DAO instances for the whole life of the session. clear() empties the identity
 * scopes of the copied configs, so entities loaded after it are read from the database instead of
 * being taken from this session's cache of already loaded objects.
 */
package com.obbetec.db.greendao;

import com.obbetec.db.Branch;
import com.obbetec.db.Check;
import com.obbetec.db.CheckStep;
import com.obbetec.db.Company;
import com.obbetec.db.Dictionary;
import com.obbetec.db.Equipment;
import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Location;
import com.obbetec.db.Menu;
import com.obbetec.db.Notice;
import com.obbetec.db.Org;
import com.obbetec.db.SSP;
import com.obbetec.db.Session;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of all entities and their configurations.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per entity table; each is this session's own copy, so its identity scope is not
     * shared with other sessions built from the same map.
     */
    private final DaoConfig branchDaoConfig;
    private final DaoConfig checkDaoConfig;
    private final DaoConfig checkStepDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig dictionaryDaoConfig;
    private final DaoConfig equipmentDaoConfig;
    private final DaoConfig jurisdictionDaoConfig;
    private final DaoConfig locationDaoConfig;
    private final DaoConfig menuDaoConfig;
    private final DaoConfig noticeDaoConfig;
    private final DaoConfig orgDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig sSPDaoConfig;

    /**
     * One DAO per entity, built from the matching config above with this session as its owner; the
     * fields are final, so every getter call returns the same object.
     */
    private final BranchDao branchDao;
    private final CheckDao checkDao;
    private final CheckStepDao checkStepDao;
    private final CompanyDao companyDao;
    private final DictionaryDao dictionaryDao;
    private final EquipmentDao equipmentDao;
    private final JurisdictionDao jurisdictionDao;
    private final LocationDao locationDao;
    private final MenuDao menuDao;
    private final NoticeDao noticeDao;
    private final OrgDao orgDao;
    private final SessionDao sessionDao;
    private final SSPDao sSPDao;

    /**
     * The map must hold an entry for each of the thirteen DAO classes used below; a missing key
     * makes get() return null and the following clone() throw a NullPointerException, so the
     * session is never built. The same identity scope type is applied to every config.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session before any config or DAO is set up.
        super(db);

        // The clone is taken before initIdentityScope(type), so the call is made on this session's config rather
        // than on the object held in the shared map.
        branchDaoConfig = daoConfigMap.get(BranchDao.class).clone();
        branchDaoConfig.initIdentityScope(type);

        checkDaoConfig = daoConfigMap.get(CheckDao.class).clone();
        checkDaoConfig.initIdentityScope(type);

        checkStepDaoConfig = daoConfigMap.get(CheckStepDao.class).clone();
        checkStepDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        dictionaryDaoConfig.initIdentityScope(type);

        equipmentDaoConfig = daoConfigMap.get(EquipmentDao.class).clone();
        equipmentDaoConfig.initIdentityScope(type);

        jurisdictionDaoConfig = daoConfigMap.get(JurisdictionDao.class).clone();
        jurisdictionDaoConfig.initIdentityScope(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.initIdentityScope(type);

        menuDaoConfig = daoConfigMap.get(MenuDao.class).clone();
        menuDaoConfig.initIdentityScope(type);

        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.initIdentityScope(type);

        orgDaoConfig = daoConfigMap.get(OrgDao.class).clone();
        orgDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        sSPDaoConfig = daoConfigMap.get(SSPDao.class).clone();
        sSPDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope set, so each one
        // receives a config that is already complete.
        branchDao = new BranchDao(branchDaoConfig, this);
        checkDao = new CheckDao(checkDaoConfig, this);
        checkStepDao = new CheckStepDao(checkStepDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        dictionaryDao = new DictionaryDao(dictionaryDaoConfig, this);
        equipmentDao = new EquipmentDao(equipmentDaoConfig, this);
        jurisdictionDao = new JurisdictionDao(jurisdictionDaoConfig, this);
        locationDao = new LocationDao(locationDaoConfig, this);
        menuDao = new MenuDao(menuDaoConfig, this);
        noticeDao = new NoticeDao(noticeDaoConfig, this);
        orgDao = new OrgDao(orgDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        sSPDao = new SSPDao(sSPDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, which lets generic
        // session calls that take an entity object, such as insert or delete, find the right DAO;
        // a class left out here would have no DAO for those calls.
        registerDao(Branch.class, branchDao);
        registerDao(Check.class, checkDao);
        registerDao(CheckStep.class, checkStepDao);
        registerDao(Company.class, companyDao);
        registerDao(Dictionary.class, dictionaryDao);
        registerDao(Equipment.class, equipmentDao);
        registerDao(Jurisdiction.class, jurisdictionDao);
        registerDao(Location.class, locationDao);
        registerDao(Menu.class, menuDao);
        registerDao(Notice.class, noticeDao);
        registerDao(Org.class, orgDao);
        registerDao(Session.class, sessionDao);
        registerDao(SSP.class, sSPDao);
    }
    
    /**
     * Calls clearIdentityScope() on every config this session holds, in the order they were created. The DAO fields
     * and their registrations stay as they are.
     */
    public void clear() {
        // Clearing touches only the in-memory caches, not the database; entity objects already
        // handed out keep their state but are no longer returned for later loads.
        branchDaoConfig.clearIdentityScope();
        checkDaoConfig.clearIdentityScope();
        checkStepDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        dictionaryDaoConfig.clearIdentityScope();
        equipmentDaoConfig.clearIdentityScope();
        jurisdictionDaoConfig.clearIdentityScope();
        locationDaoConfig.clearIdentityScope();
        menuDaoConfig.clearIdentityScope();
        noticeDaoConfig.clearIdentityScope();
        orgDaoConfig.clearIdentityScope();
        sessionDaoConfig.clearIdentityScope();
        sSPDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the field fixed in the constructor, so it is never null and never a new
     * DAO.
     */
    public BranchDao getBranchDao() {
        return branchDao;
    }

    public CheckDao getCheckDao() {
        return checkDao;
    }

    public CheckStepDao getCheckStepDao() {
        return checkStepDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public DictionaryDao getDictionaryDao() {
        return dictionaryDao;
    }

    public EquipmentDao getEquipmentDao() {
        return equipmentDao;
    }

    public JurisdictionDao getJurisdictionDao() {
        return jurisdictionDao;
    }

    public LocationDao getLocationDao() {
        return locationDao;
    }

    public MenuDao getMenuDao() {
        return menuDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public OrgDao getOrgDao() {
        return orgDao;
    }

    public SSPDao getSSPDao() {
        return sSPDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

}
