/*
 * Holds one response envelope whose Results is a single record, as a plain mutable bean with no
 * logic. The outer class carries the status fields ErrorMsg, Msg, Page, ResultDate and Status next
 * to one ResultsBean, and the nested ResultsBean carries the record's many attributes. Data goes
 * in through the setters and comes back out through the getters. Nothing checks, defaults or
 * derives a value, so a reader gets exactly what a writer last stored. No method depends on
 * another, so calls may come in any order.
 */
package com.obbetec.bean;

/**
 * 场所
 */

public class HouseDetailParkEntity {

    /**
     * ErrorMsg and Page are typed Object, so any value fits, including null. A reader has to test
     * or cast one before using it as text, a number or a nested structure.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    /**
     * Results is a single ResultsBean, not a list as in HouseListBean. It stays null until
     * setResults is called, so getResults().getName() throws a NullPointerException on an envelope
     * that has no record.
     */
    private ResultsBean Results;
    /**
     * ResultDate is kept as a String, so no date is parsed and no format is checked here; the text
     * comes back exactly as it was stored.
     */
    private String ResultDate;
    /**
     * Status is a primitive int, so it can never be null and reads 0 until setStatus is called. A
     * stored 0 therefore cannot be told apart from a status that was never set.
     */
    private int Status;

    /**
     * Each getter returns the field's current reference unchanged, with no copy and no fallback
     * value.
     */
    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public Object getPage() {
        return Page;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Each setter overwrites its field with the argument, null included. A second call replaces
     * the first value.
     */
    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * This is a static nested type, so it can be created without an outer instance, for example
     * new HouseDetailParkEntity.ResultsBean(). Only the implicit no-argument constructor exists,
     * so every attribute starts at null (isPassed at 0) and is filled in one setter at a time.
     */
    public static class ResultsBean {

        /**
         * Most attributes are typed Object with no element type, so the bean keeps no rule about
         * their shape. A caller reading Longitude or Latitude, for example, gets back whatever
         * object was stored and must convert it.
         */
        private Object Nature;
        private Object Scale;
        private Object CategoryID;
        private Object CategoryGroupID;
        private Object CategoryName;
        private Object Levels;
        private Object OrgLevels;
        private Object Longitude;
        private Object Latitude;
        private Object CityLevels;
        /**
         * Guid and Name are the only String attributes, so they are the only ones a caller can
         * read as text without a cast.
         */
        private String Guid;
        private String Name;
        /**
         * The spelling Adresse is carried into getAdresse and setAdresse. Renaming the field alone
         * leaves those accessor names as they are, while renaming the accessors changes what every
         * caller must use.
         */
        private Object Adresse;
        /**
         * From legalPerson on, several fields start with a lowercase letter while others start
         * with a capital. The accessor names take the same shape either way (getLegalPerson,
         * getNature), so only code that reads field names directly sees the difference.
         */
        private Object legalPerson;
        private Object legalPersonCert;
        private Object legalPersonCertNo;
        private Object legalPersonPhone;
        private Object businessInfo;
        private Object BusinessStart;
        private Object BusinessEnd;
        private Object BusinessIncome;
        private Object Acreage;
        private Object Mobile;
        private Object summary;
        private Object webSite;
        private Object zipCode;
        private Object email;
        private Object DoorBrandName;
        private Object fax;
        private Object IsDelete;
        private Object UpdateDate;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        /**
         * UpdateDate, UpdateTime and CreateTime are all Object, so no date type is implied and the
         * bean keeps whatever was stored.
         */
        private Object CreateTime;
        private Object CreateUserInfoID;
        private Object CreateUserName;
        private Object DutyOfficer;
        private Object EmployedCount;
        private Object TableUser;
        private Object TableUserTel;
        private Object comAddr;
        private Object comManager;
        private Object contacts;
        private Object foundDate;
        /**
         * isPassed is the one primitive in the record. It reads 0 when never set and cannot hold
         * null, unlike every Object field here.
         */
        private int isPassed;
        private Object licenseDate;
        private Object licenseIssueDept;
        private Object licenseNum;
        private Object limitTime;
        private Object phone;
        private Object regAddr;
        private Object regCurrencyType;
        private Object registeCapital;
        private Object systemType;
        private Object telNumber;

        /**
         * The getters in this nested class hand back the stored object as is. For an Object field
         * the static type tells the caller nothing about what is inside.
         */
        public Object getNature() {
            return Nature;
        }

        public Object getScale() {
            return Scale;
        }

        public Object getCategoryID() {
            return CategoryID;
        }

        public Object getCategoryGroupID() {
            return CategoryGroupID;
        }

        public Object getCategoryName() {
            return CategoryName;
        }

        public Object getLevels() {
            return Levels;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public String getGuid() {
            return Guid;
        }

        public String getName() {
            return Name;
        }

        public Object getAdresse() {
            return Adresse;
        }

        public Object getLegalPerson() {
            return legalPerson;
        }

        public Object getLegalPersonCert() {
            return legalPersonCert;
        }

        public Object getLegalPersonCertNo() {
            return legalPersonCertNo;
        }

        public Object getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public Object getBusinessInfo() {
            return businessInfo;
        }

        public Object getBusinessStart() {
            return BusinessStart;
        }

        public Object getBusinessEnd() {
            return BusinessEnd;
        }

        public Object getBusinessIncome() {
            return BusinessIncome;
        }

        public Object getAcreage() {
            return Acreage;
        }

        public Object getMobile() {
            return Mobile;
        }

        public Object getSummary() {
            return summary;
        }

        public Object getWebSite() {
            return webSite;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public Object getEmail() {
            return email;
        }

        public Object getDoorBrandName() {
            return DoorBrandName;
        }

        public Object getFax() {
            return fax;
        }

        public Object getIsDelete() {
            return IsDelete;
        }

        public Object getUpdateDate() {
            return UpdateDate;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public Object getCreateUserName() {
            return CreateUserName;
        }

        public Object getDutyOfficer() {
            return DutyOfficer;
        }

        public Object getEmployedCount() {
            return EmployedCount;
        }

        public Object getTableUser() {
            return TableUser;
        }

        public Object getTableUserTel() {
            return TableUserTel;
        }

        public Object getComAddr() {
            return comAddr;
        }

        public Object getComManager() {
            return comManager;
        }

        public Object getContacts() {
            return contacts;
        }

        public Object getFoundDate() {
            return foundDate;
        }

        /**
         * This getter returns an int, so a caller can compare it directly, as in getIsPassed() ==
         * 0, without the null check the Object getters need.
         */
        public int getIsPassed() {
            return isPassed;
        }

        public Object getLicenseDate() {
            return licenseDate;
        }

        public Object getLicenseIssueDept() {
            return licenseIssueDept;
        }

        public Object getLicenseNum() {
            return licenseNum;
        }

        public Object getLimitTime() {
            return limitTime;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getRegAddr() {
            return regAddr;
        }

        public Object getRegCurrencyType() {
            return regCurrencyType;
        }

        public Object getRegisteCapital() {
            return registeCapital;
        }

        public Object getSystemType() {
            return systemType;
        }

        public Object getTelNumber() {
            return telNumber;
        }

        /**
         * The Object setters accept any object, so a number, a string or null may each be stored
         * in the same field at different times. Nothing converts or validates the value.
         */
        public void setNature(Object Nature) {
            this.Nature = Nature;
        }

        public void setScale(Object Scale) {
            this.Scale = Scale;
        }

        public void setCategoryID(Object CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setCategoryGroupID(Object CategoryGroupID) {
            this.CategoryGroupID = CategoryGroupID;
        }

        public void setCategoryName(Object CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setLevels(Object Levels) {
            this.Levels = Levels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        /**
         * setGuid and setName take a String, so passing any other type fails at compile time,
         * unlike the Object setters around them.
         */
        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setAdresse(Object Adresse) {
            this.Adresse = Adresse;
        }

        public void setLegalPerson(Object legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonCert(Object legalPersonCert) {
            this.legalPersonCert = legalPersonCert;
        }

        public void setLegalPersonCertNo(Object legalPersonCertNo) {
            this.legalPersonCertNo = legalPersonCertNo;
        }

        public void setLegalPersonPhone(Object legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public void setBusinessInfo(Object businessInfo) {
            this.businessInfo = businessInfo;
        }

        public void setBusinessStart(Object BusinessStart) {
            this.BusinessStart = BusinessStart;
        }

        public void setBusinessEnd(Object BusinessEnd) {
            this.BusinessEnd = BusinessEnd;
        }

        public void setBusinessIncome(Object BusinessIncome) {
            this.BusinessIncome = BusinessIncome;
        }

        public void setAcreage(Object Acreage) {
            this.Acreage = Acreage;
        }

        public void setMobile(Object Mobile) {
            this.Mobile = Mobile;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public void setWebSite(Object webSite) {
            this.webSite = webSite;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setDoorBrandName(Object DoorBrandName) {
            this.DoorBrandName = DoorBrandName;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public void setIsDelete(Object IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setUpdateDate(Object UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setCreateUserName(Object CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setDutyOfficer(Object DutyOfficer) {
            this.DutyOfficer = DutyOfficer;
        }

        public void setEmployedCount(Object EmployedCount) {
            this.EmployedCount = EmployedCount;
        }

        public void setTableUser(Object TableUser) {
            this.TableUser = TableUser;
        }

        public void setTableUserTel(Object TableUserTel) {
            this.TableUserTel = TableUserTel;
        }

        public void setComAddr(Object comAddr) {
            this.comAddr = comAddr;
        }

        public void setComManager(Object comManager) {
            this.comManager = comManager;
        }

        public void setContacts(Object contacts) {
            this.contacts = contacts;
        }

        public void setFoundDate(Object foundDate) {
            this.foundDate = foundDate;
        }

        /**
         * The int parameter means null cannot be stored. An Integer argument is unboxed, and a
         * null Integer throws a NullPointerException at the call.
         */
        public void setIsPassed(int isPassed) {
            this.isPassed = isPassed;
        }

        public void setLicenseDate(Object licenseDate) {
            this.licenseDate = licenseDate;
        }

        public void setLicenseIssueDept(Object licenseIssueDept) {
            this.licenseIssueDept = licenseIssueDept;
        }

        public void setLicenseNum(Object licenseNum) {
            this.licenseNum = licenseNum;
        }

        public void setLimitTime(Object limitTime) {
            this.limitTime = limitTime;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setRegAddr(Object regAddr) {
            this.regAddr = regAddr;
        }

        public void setRegCurrencyType(Object regCurrencyType) {
            this.regCurrencyType = regCurrencyType;
        }

        public void setRegisteCapital(Object registeCapital) {
            this.registeCapital = registeCapital;
        }

        public void setSystemType(Object systemType) {
            this.systemType = systemType;
        }

        /**
         * Like every setter here, this one only assigns, and nothing in the class reacts to the
         * change. Related fields such as phone or Mobile are left as they were.
         */
        public void setTelNumber(Object telNumber) {
            this.telNumber = telNumber;
        }
    }
}
