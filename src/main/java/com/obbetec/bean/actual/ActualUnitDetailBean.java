/*
 * Holds one unit-detail result as plain mutable objects: an outer envelope with status, message,
 * error, paging and date values wraps a single ResultsBean carrying the unit's own fields.
 * ResultsBean stores identity, category, location, police assignment, business, registration and
 * legal-person values, plus three ImageBean references for attached images. LicenseFileBean,
 * IdImg1Bean and IdImg2Bean declare the same nineteen file-record fields with identical types and
 * accessors. No method validates, converts or copies: each getter returns the field as stored and
 * each setter overwrites it, so unset fields stay null, or 0 for int fields.
 */
package com.obbetec.bean.actual;

import com.obbetec.bean.ImageBean;

/**
 * 单位详情
 */

public class ActualUnitDetailBean {

    /**
     * Typed Object, so it holds whatever value is assigned; callers must check its runtime type
     * before casting, and it is null until setErrorMsg is called.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Kept as Object here, while ActualUnitListBean types its Page as PageBean, so paging values
     * cannot be read from this bean without a cast.
     */
    private Object Page;
    /**
     * Stored as raw text; nothing here parses it as a date, so any format check or date comparison
     * belongs to the code that reads it.
     */
    private String ResultDate;
    /**
     * The single unit record; it stays null until setResults is called, so callers must check
     * getResults() for null before reading any nested field.
     */
    private ResultsBean Results;
    /**
     * Primitive int, so a bean whose status was never set reads 0, and that case cannot be told
     * apart from an explicit 0.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public Object getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    /**
     * Returns the stored nested object itself, not a copy, so changes made through the returned
     * reference show up in this envelope.
     */
    public ResultsBean getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Setters on the envelope accept any value, including null, and replace the previous value
     * without any check.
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

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested, so instances need no enclosing ActualUnitDetailBean and can be built and
     * filled on their own; every reference field starts null and both int fields start at 0.
     */
    public static class ResultsBean {

        /**
         * Identifiers and their matching names are separate String fields, for example
         * CategoryGroupID and CategoryGroupName; nothing here keeps a pair consistent, so each
         * must be set on its own.
         */
        private String CategoryGroupID;
        private String CreateUserInfoID;
        private String Guid;
        private String CategoryGroupName;
        private String CategoryID;
        /**
         * Accessors for this field are getAdresse and setAdresse, while the list bean's row uses a
         * field named Address, so copying between the two needs the names mapped by hand.
         */
        private String Adresse;
        /**
         * Coordinates are strings, so numeric use needs parsing: Double.parseDouble("30.5") gives
         * 30.5, null makes it throw NullPointerException and non-numeric text throws
         * NumberFormatException.
         */
        private String Latitude;
        private String Longitude;
        /**
         * Police assignment is kept as three ID/name pairs, PoliceStation, PoliceRoom and Police;
         * each of the six fields is set independently, so an ID may be present while its name is
         * null.
         */
        private String PoliceStationId;
        private String PoliceStation;
        private String PoliceRoomId;
        private String PoliceRoom;
        private String PoliceId;
        private String Police;
        private String Name;
        /**
         * From here through TableUserTel every field is Object, so even count- or size-like values
         * such as EmployedCount and Acreage are not typed as numbers; read them with an instanceof
         * check, or String.valueOf, which yields "null" for an unset field.
         */
        private Object Nature;
        private Object Acreage;
        private Object DutyOfficer;
        private Object Scale;
        private Object BusinessStart;
        private Object BusinessEnd;
        private Object BusinessIncome;
        private Object EmployedCount;
        private Object TableUser;
        private Object TableUserTel;
        /**
         * CityLevelName and CityLevels are String while OrgLevels is Object, so the two level
         * fields cannot be handled with the same code without a type check.
         */
        private String CityLevelName;
        private Object OrgLevels;
        private String Mobile;
        private String CityLevels;
        /**
         * The three image fields hold ImageBean references; the getters hand out the same
         * instance, so editing the returned object changes this record.
         */
        private ImageBean LicenseFile;
        private ImageBean IdImg1;
        private ImageBean IdImg2;
        /**
         * Field names switch to lower camel case from here, but accessor names still capitalise
         * the first letter (getSummary, getRegisteCapital), so callers see the same accessor style
         * for every field.
         */
        private String summary;
        /**
         * Object-typed, so a capital value may arrive as text or as a number; callers must check
         * which before doing arithmetic.
         */
        private Object registeCapital;
        /**
         * Contact-style fields fax, comManager, phone and webSite are Object, while email just
         * below is String, so only email can be used as text without a cast.
         */
        private Object fax;
        private Object comManager;
        private Object phone;
        private Object webSite;
        private String email;
        private Object zipCode;
        /**
         * The four legal-person fields are all String, unlike most other contact values in this
         * class, so they can be compared or displayed without a type check.
         */
        private String legalPerson;
        private String legalPersonPhone;
        private String legalPersonCert;
        private String legalPersonCertNo;
        /**
         * businessInfo, regCurrencyType, comAddr and systemType are Object and receive no
         * conversion, so their runtime type depends on whatever was assigned.
         */
        private Object businessInfo;
        private String regAddr;
        private Object regCurrencyType;
        private Object comAddr;
        private Object systemType;
        /**
         * Kept as text like CreateTime; ordering records by it compares strings, not dates, unless
         * the caller parses it first in its own format.
         */
        private String foundDate;
        private Object telNumber;
        private Object contacts;
        /**
         * licenseNum is String while licenseIssueDept, licenseDate and limitTime are Object, so
         * only the number can be read as text directly.
         */
        private String licenseNum;
        private Object licenseIssueDept;
        private Object licenseDate;
        private Object limitTime;
        /**
         * Object-typed, with no relation enforced to CityLevels or OrgLevels.
         */
        private Object Levels;
        /**
         * Primitive int, so a record that never had it set reads 0; the accessors are getIsPassed
         * and setIsPassed rather than an is-prefixed getter because the type is int, not boolean.
         */
        private int isPassed;
        /**
         * CreateTime is String while UpdateDate and UpdateTime are Object, so creation and update
         * times must be read with different code.
         */
        private String CreateTime;
        private Object UpdateUserInfoID;
        private Object UpdateDate;
        private Object UpdateTime;
        /**
         * Primitive int like isPassed; 0 is both the default and a value that may be set, so an
         * unset flag looks the same as an explicit 0.
         */
        private int IsDelete;

        /**
         * Getters in ResultsBean are pure reads with no side effects and may return null for any
         * reference field that was never set.
         */
        public String getCategoryGroupID() {
            return CategoryGroupID;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public String getCategoryGroupName() {
            return CategoryGroupName;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public String getAdresse() {
            return Adresse;
        }

        /**
         * Returns the text exactly as stored; no trimming or range check happens here, so a value
         * outside the coordinate range is passed on unchanged.
         */
        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getPoliceStationId() {
            return PoliceStationId;
        }

        public String getPoliceStation() {
            return PoliceStation;
        }

        public String getPoliceRoomId() {
            return PoliceRoomId;
        }

        public String getPoliceRoom() {
            return PoliceRoom;
        }

        public String getPoliceId() {
            return PoliceId;
        }

        public String getPolice() {
            return Police;
        }

        public String getName() {
            return Name;
        }

        /**
         * Returns Object; callers must cast to the type actually stored, and a wrong cast fails
         * with ClassCastException at the call site, not here.
         */
        public Object getNature() {
            return Nature;
        }

        public Object getAcreage() {
            return Acreage;
        }

        public Object getDutyOfficer() {
            return DutyOfficer;
        }

        public Object getScale() {
            return Scale;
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

        public Object getEmployedCount() {
            return EmployedCount;
        }

        public Object getTableUser() {
            return TableUser;
        }

        public Object getTableUserTel() {
            return TableUserTel;
        }

        public String getCityLevelName() {
            return CityLevelName;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        /**
         * Mobile is the only phone-like field in this class's first group that is typed String.
         */
        public String getMobile() {
            return Mobile;
        }


        public String getCityLevels() {
            return CityLevels;
        }

        /**
         * Returns the stored ImageBean or null; callers reading image data must check for null
         * first.
         */
        public ImageBean getLicenseFile() {
            return LicenseFile;
        }

        public ImageBean getIdImg1() {
            return IdImg1;
        }

        public ImageBean getIdImg2() {
            return IdImg2;
        }

        public String getSummary() {
            return summary;
        }

        public Object getRegisteCapital() {
            return registeCapital;
        }

        public Object getFax() {
            return fax;
        }

        public Object getComManager() {
            return comManager;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getWebSite() {
            return webSite;
        }

        public String getEmail() {
            return email;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public String getLegalPersonCert() {
            return legalPersonCert;
        }

        public String getLegalPersonCertNo() {
            return legalPersonCertNo;
        }

        public Object getBusinessInfo() {
            return businessInfo;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public Object getRegCurrencyType() {
            return regCurrencyType;
        }

        public Object getComAddr() {
            return comAddr;
        }

        public Object getSystemType() {
            return systemType;
        }

        public String getFoundDate() {
            return foundDate;
        }

        public Object getTelNumber() {
            return telNumber;
        }

        public Object getContacts() {
            return contacts;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public Object getLicenseIssueDept() {
            return licenseIssueDept;
        }

        public Object getLicenseDate() {
            return licenseDate;
        }

        public Object getLimitTime() {
            return limitTime;
        }


        public String getCreateTime() {
            return CreateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public Object getUpdateDate() {
            return UpdateDate;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        /**
         * Returns 0 both when the flag was set to 0 and when it was never set.
         */
        public int getIsDelete() {
            return IsDelete;
        }
        /**
         * Reads the int field as is; no mapping to true or false happens here, so callers decide
         * which values count as passed.
         */
        public int getIsPassed() {
            return isPassed;
        }

        public Object getLevels() {
            return Levels;
        }

        /**
         * Setters accept any value, including null or empty text, and overwrite the old value
         * without validation; a later call simply replaces an earlier one.
         */
        public void setCategoryGroupID(String CategoryGroupID) {
            this.CategoryGroupID = CategoryGroupID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setCategoryGroupName(String CategoryGroupName) {
            this.CategoryGroupName = CategoryGroupName;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setAdresse(String Adresse) {
            this.Adresse = Adresse;
        }

        /**
         * Latitude and longitude are set by separate calls, so between them the record can hold a
         * new latitude with an old longitude; set both before reading either.
         */
        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public void setPoliceStationId(String PoliceStationId) {
            this.PoliceStationId = PoliceStationId;
        }

        public void setPoliceStation(String PoliceStation) {
            this.PoliceStation = PoliceStation;
        }

        public void setPoliceRoomId(String PoliceRoomId) {
            this.PoliceRoomId = PoliceRoomId;
        }

        public void setPoliceRoom(String PoliceRoom) {
            this.PoliceRoom = PoliceRoom;
        }

        public void setPoliceId(String PoliceId) {
            this.PoliceId = PoliceId;
        }

        public void setPolice(String Police) {
            this.Police = Police;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Object setters accept values of any type, so two records can hold different runtime
         * types in the same field.
         */
        public void setNature(Object Nature) {
            this.Nature = Nature;
        }

        public void setAcreage(Object Acreage) {
            this.Acreage = Acreage;
        }

        public void setDutyOfficer(Object DutyOfficer) {
            this.DutyOfficer = DutyOfficer;
        }

        public void setScale(Object Scale) {
            this.Scale = Scale;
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

        public void setEmployedCount(Object EmployedCount) {
            this.EmployedCount = EmployedCount;
        }

        public void setTableUser(Object TableUser) {
            this.TableUser = TableUser;
        }

        public void setTableUserTel(Object TableUserTel) {
            this.TableUserTel = TableUserTel;
        }

        public void setCityLevelName(String CityLevelName) {
            this.CityLevelName = CityLevelName;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }


        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        /**
         * Stores the given ImageBean reference itself; later changes the caller makes to that
         * object are visible through this record.
         */
        public void setLicenseFile(ImageBean LicenseFile) {
            this.LicenseFile = LicenseFile;
        }

        public void setIdImg1(ImageBean IdImg1) {
            this.IdImg1 = IdImg1;
        }

        public void setIdImg2(ImageBean IdImg2) {
            this.IdImg2 = IdImg2;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setRegisteCapital(Object registeCapital) {
            this.registeCapital = registeCapital;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public void setComManager(Object comManager) {
            this.comManager = comManager;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setWebSite(Object webSite) {
            this.webSite = webSite;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public void setLegalPersonCert(String legalPersonCert) {
            this.legalPersonCert = legalPersonCert;
        }

        public void setLegalPersonCertNo(String legalPersonCertNo) {
            this.legalPersonCertNo = legalPersonCertNo;
        }

        public void setBusinessInfo(Object businessInfo) {
            this.businessInfo = businessInfo;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public void setRegCurrencyType(Object regCurrencyType) {
            this.regCurrencyType = regCurrencyType;
        }

        public void setComAddr(Object comAddr) {
            this.comAddr = comAddr;
        }

        public void setSystemType(Object systemType) {
            this.systemType = systemType;
        }

        public void setFoundDate(String foundDate) {
            this.foundDate = foundDate;
        }

        public void setTelNumber(Object telNumber) {
            this.telNumber = telNumber;
        }

        public void setContacts(Object contacts) {
            this.contacts = contacts;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public void setLicenseIssueDept(Object licenseIssueDept) {
            this.licenseIssueDept = licenseIssueDept;
        }

        public void setLicenseDate(Object licenseDate) {
            this.licenseDate = licenseDate;
        }

        public void setLimitTime(Object limitTime) {
            this.limitTime = limitTime;
        }

        /**
         * Stores any int without a range check, so values other than the ones callers expect are
         * kept as given.
         */
        public void setIsPassed(int isPassed){
            this.isPassed = isPassed;
        }
        public void setLevels(Object Levels) {
            this.Levels = Levels;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setUpdateDate(Object UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * Overwrites the flag with no range check; negative or large values are kept unchanged.
         */
        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }


        /**
         * Static nested file record; IdImg1Bean and IdImg2Bean below declare the same fields with
         * the same types, but the three classes share no supertype, so an instance of one cannot
         * be passed where another is expected.
         */
        public static class LicenseFileBean {

            /**
             * CreateUserInfoID and CreateTime are String while UpdateUserInfoID and UpdateTime are
             * Object, so update values may hold non-text data and need a type check.
             */
            private String CreateUserInfoID;
            private String CreateTime;
            private Object UpdateUserInfoID;
            private Object UpdateTime;
            /**
             * Primitive int, defaulting to 0 when never set.
             */
            private int IsDelete;
            private Object Type;
            private String Guid;
            private Object CategoryName;
            /**
             * Object like most fields here; only CreateUserInfoID, CreateTime, Guid, CommitteeID
             * and the four file fields at the end are typed String.
             */
            private Object DYID;
            private Object CityLevels;
            private String CommitteeID;
            private Object Name;
            private Object OrgLevels;
            private Object CategoryID;
            private Object CreateUserInfoName;
            /**
             * FileUrl and Url are separate String fields; nothing here derives one from the other,
             * so each must be set on its own.
             */
            private String FileUrl;
            private String Url;
            /**
             * FileType and FileName are independent strings; the name is not parsed to fill the
             * type.
             */
            private String FileType;
            private String FileName;

            /**
             * Accessors match fields one to one and do nothing beyond the read or write.
             */
            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public Object getType() {
                return Type;
            }

            public String getGuid() {
                return Guid;
            }

            public Object getCategoryName() {
                return CategoryName;
            }

            public Object getDYID() {
                return DYID;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public String getCommitteeID() {
                return CommitteeID;
            }

            public Object getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public Object getCategoryID() {
                return CategoryID;
            }

            public Object getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public String getUrl() {
                return Url;
            }

            public String getFileType() {
                return FileType;
            }

            public String getFileName() {
                return FileName;
            }

            /**
             * Setters store the argument as given, null included, with no check.
             */
            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setCategoryName(Object CategoryName) {
                this.CategoryName = CategoryName;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCommitteeID(String CommitteeID) {
                this.CommitteeID = CommitteeID;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setCategoryID(Object CategoryID) {
                this.CategoryID = CategoryID;
            }

            public void setCreateUserInfoName(Object CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }
        }


        /**
         * Same nineteen fields, types and accessors as LicenseFileBean, declared as a separate
         * class with no shared supertype.
         */
        public static class IdImg1Bean {

            private String CreateUserInfoID;
            private String CreateTime;
            private Object UpdateUserInfoID;
            private Object UpdateTime;
            private int IsDelete;
            private Object Type;
            private String Guid;
            private Object CategoryName;
            private Object DYID;
            private Object CityLevels;
            private String CommitteeID;
            private Object Name;
            private Object OrgLevels;
            private Object CategoryID;
            private Object CreateUserInfoName;
            /**
             * FileUrl and Url are set independently here too; neither is computed from the other.
             */
            private String FileUrl;
            private String Url;
            private String FileType;
            private String FileName;

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public Object getType() {
                return Type;
            }

            public String getGuid() {
                return Guid;
            }

            public Object getCategoryName() {
                return CategoryName;
            }

            public Object getDYID() {
                return DYID;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public String getCommitteeID() {
                return CommitteeID;
            }

            public Object getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public Object getCategoryID() {
                return CategoryID;
            }

            public Object getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public String getUrl() {
                return Url;
            }

            public String getFileType() {
                return FileType;
            }

            public String getFileName() {
                return FileName;
            }

            /**
             * Setters store the argument as given, null included.
             */
            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setCategoryName(Object CategoryName) {
                this.CategoryName = CategoryName;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCommitteeID(String CommitteeID) {
                this.CommitteeID = CommitteeID;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setCategoryID(Object CategoryID) {
                this.CategoryID = CategoryID;
            }

            public void setCreateUserInfoName(Object CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }
        }

        /**
         * Third copy of the same nineteen-field file shape, again with no shared supertype with
         * LicenseFileBean or IdImg1Bean.
         */
        public static class IdImg2Bean {

            private String CreateUserInfoID;
            private String CreateTime;
            private Object UpdateUserInfoID;
            private Object UpdateTime;
            private int IsDelete;
            private Object Type;
            private String Guid;
            private Object CategoryName;
            private Object DYID;
            private Object CityLevels;
            private String CommitteeID;
            private Object Name;
            private Object OrgLevels;
            private Object CategoryID;
            private Object CreateUserInfoName;
            /**
             * As in the other two file classes, FileUrl and Url are separate values with no
             * derivation between them.
             */
            private String FileUrl;
            private String Url;
            private String FileType;
            private String FileName;

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public Object getType() {
                return Type;
            }

            public String getGuid() {
                return Guid;
            }

            public Object getCategoryName() {
                return CategoryName;
            }

            public Object getDYID() {
                return DYID;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public String getCommitteeID() {
                return CommitteeID;
            }

            public Object getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public Object getCategoryID() {
                return CategoryID;
            }

            public Object getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public String getUrl() {
                return Url;
            }

            public String getFileType() {
                return FileType;
            }

            public String getFileName() {
                return FileName;
            }

            /**
             * Setters overwrite the stored value without any check.
             */
            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setCategoryName(Object CategoryName) {
                this.CategoryName = CategoryName;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCommitteeID(String CommitteeID) {
                this.CommitteeID = CommitteeID;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setCategoryID(Object CategoryID) {
                this.CategoryID = CategoryID;
            }

            public void setCreateUserInfoName(Object CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }
        }
    }
}
