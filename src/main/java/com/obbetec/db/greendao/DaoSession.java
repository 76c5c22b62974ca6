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

import h.a.a.c_2;
import h.a.a.j.d_2;
import h.a.a.k.a_2;

import java.util.Map;

/**
 * Holds the DAOs of all entities and their configurations.
 */
public class DaoSession extends c_2 {

    /**
     * Each session keeps its own config objects, cloned from daoConfigMap in the constructor.
     * clear() and the DAOs below use these fields, not the map entries.
     */
    private final a_2 branchDaoConfig;
    private final a_2 checkDaoConfig;
    private final a_2 checkStepDaoConfig;
    private final a_2 companyDaoConfig;
    private final a_2 dictionaryDaoConfig;
    private final a_2 equipmentDaoConfig;
    private final a_2 jurisdictionDaoConfig;
    private final a_2 locationDaoConfig;
    private final a_2 menuDaoConfig;
    private final a_2 noticeDaoConfig;
    private final a_2 orgDaoConfig;
    private final a_2 sessionDaoConfig;
    private final a_2 sSPDaoConfig;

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
     * daoConfigMap must hold an entry for every one of the thirteen DAO classes. If one is
     * missing, get() returns null and the clone() call throws NullPointerException, so the session
     * is never built.
     */
    public DaoSession(h.a.a.i.a_2 db, d_2 type, Map<Class<? extends h.a.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // The clone is taken before a(type), so the call is made on this session's config rather
        // than on the object held in the shared map.
        branchDaoConfig = daoConfigMap.get(BranchDao.class).clone();
        branchDaoConfig.a(type);

        checkDaoConfig = daoConfigMap.get(CheckDao.class).clone();
        checkDaoConfig.a(type);

        checkStepDaoConfig = daoConfigMap.get(CheckStepDao.class).clone();
        checkStepDaoConfig.a(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.a(type);

        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        dictionaryDaoConfig.a(type);

        equipmentDaoConfig = daoConfigMap.get(EquipmentDao.class).clone();
        equipmentDaoConfig.a(type);

        jurisdictionDaoConfig = daoConfigMap.get(JurisdictionDao.class).clone();
        jurisdictionDaoConfig.a(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.a(type);

        menuDaoConfig = daoConfigMap.get(MenuDao.class).clone();
        menuDaoConfig.a(type);

        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.a(type);

        orgDaoConfig = daoConfigMap.get(OrgDao.class).clone();
        orgDaoConfig.a(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.a(type);

        sSPDaoConfig = daoConfigMap.get(SSPDao.class).clone();
        sSPDaoConfig.a(type);

        // The DAOs are built only after every config is prepared, because each constructor
        // receives its config and this session.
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

        // Every entity class is registered with the DAO built for it. Adding an entity means
        // adding a config field, a DAO field, a clone step, a construction line, a registration
        // here and a getter.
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
     * Calls a() on every config this session holds, in the order they were created. The DAO fields
     * and their registrations stay as they are.
     */
    public void clear() {
        branchDaoConfig.a();
        checkDaoConfig.a();
        checkStepDaoConfig.a();
        companyDaoConfig.a();
        dictionaryDaoConfig.a();
        equipmentDaoConfig.a();
        jurisdictionDaoConfig.a();
        locationDaoConfig.a();
        menuDaoConfig.a();
        noticeDaoConfig.a();
        orgDaoConfig.a();
        sessionDaoConfig.a();
        sSPDaoConfig.a();
    }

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
