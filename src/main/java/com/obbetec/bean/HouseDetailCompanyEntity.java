/*
 * Holds a second response shape: status, message, result date and an ErrorMsg typed Object,
 * wrapping one ResultsBean that describes a single record with address, coordinates, counts,
 * manager contacts and service dates. That record links to one CityObjectBean of five region GUID
 * strings, a list of FileListBean attachments and a list of RailsBean coordinate points. Each
 * method only stores or returns one field, so values leave exactly as they were set, with no
 * parsing, copying or defaulting. Many fields are typed Object, so their runtime type is whatever
 * the filling code supplied.
 */
package com.obbetec.bean;

import java.util.List;

public class HouseDetailCompanyEntity {

    /**
     * Unlike HouseBean, where ErrorMsg is a String, this one is Object. Reading it as text needs a
     * cast or String.valueOf, and String.valueOf turns null into the four-letter text "null".
     */
    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * A primitive int that reads 0 until set, as in HouseBean, so an unset status and a real 0
     * look alike.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Each reference field here stays null until its setter runs: CityObject, FileList, Rails and
     * every String or Object. A chain such as getResults().getCityObject().getCityGuid() therefore
     * needs a null check at each step.
     */
    public static class ResultsBean {

        private String Address;
        private int BuildingCount;
        private String BuildingsID;
        /**
         * cityId, districtId, provinceId and streetId are lower-case Object fields, while
         * CityObject carries ProvinceGuid, CityGuid, AreaGuid and StreetGuid as Strings. Nothing
         * in this class keeps the two sets in agreement.
         */
        private Object cityId;
        private String CityLevels;
        private Object CityList;
        /**
         * The only field typed with a nested class besides the two lists. Its accessors give the
         * bean property cityObject, since introspection lower-cases the first letter after "get".
         */
        private CityObjectBean CityObject;
        private Object CityPath;
        private String CompanyID;
        private String CompanyName;
        private String CreateTime;
        private String CreateUserInfoID;
        private String CreateUserInfoName;
        private Object districtId;
        private Object ElevatorFile;
        private String Guid;
        /**
         * IsDelete is an int here and in RailsBean but an Object in FileListBean. The same name
         * therefore reads 0 when unset at two levels and null at the third.
         */
        private int IsDelete;
        private Object IsHaveplan;
        private Object IsInstantCash;
        /**
         * Latitude and Longitude are strings here, in HouseBean and in RailsBean. Any numeric use
         * needs a parse, which fails on null or non-numeric text.
         */
        private String Latitude;
        private String Longitude;
        /**
         * ManagerCount, OwnersCount, BuildingCount and QrCount are ints that default to 0, so an
         * absent count reads the same as an explicit zero.
         */
        private int ManagerCount;
        private String ManagerName;
        private String ManagerPhone;
        private String ManagerTel;
        private String Name;
        private String OrgLevels;
        private Object Overlays;
        private int OwnersCount;
        private Object PayApprover;
        /**
         * Property is an int and PropertyName a separate String. Setting one leaves the other
         * unchanged, so callers that show the name must set both.
         */
        private int Property;
        private String PropertyName;
        private Object provinceId;
        private int QrCount;
        private Object remark;
        /**
         * ServiceTime is Object while ServiceTimeStart and ServiceTimeOver are Strings. No method
         * derives one from the others, so each holds only what was last set on it.
         */
        private Object ServiceTime;
        private String ServiceTimeOver;
        private String ServiceTimeStart;
        private String ShenquID;
        private Object ShenquName;
        private String Source;
        private Object streetId;
        /**
         * A double defaulting to 0.0, with binary floating-point rounding: storing 0.1 + 0.2 gives
         * 0.30000000000000004, not 0.3. Compare or display it with that rounding in mind.
         */
        private double Totalprice;
        private int Type;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        /**
         * Typed as List<FileListBean>, unlike HouseBean's wildcard list, so elements come back as
         * FileListBean without a cast. The list stays null until setFileList runs.
         */
        private List<FileListBean> FileList;
        /**
         * Rails keeps the list exactly as passed to setRails. Nothing in these classes sorts it by
         * PointNumber or checks that point numbers are unique.
         */
        private List<RailsBean> Rails;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getBuildingCount() {
            return BuildingCount;
        }

        public void setBuildingCount(int BuildingCount) {
            this.BuildingCount = BuildingCount;
        }

        public String getBuildingsID() {
            return BuildingsID;
        }

        public void setBuildingsID(String BuildingsID) {
            this.BuildingsID = BuildingsID;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public Object getCityList() {
            return CityList;
        }

        public void setCityList(Object CityList) {
            this.CityList = CityList;
        }

        public CityObjectBean getCityObject() {
            return CityObject;
        }

        public void setCityObject(CityObjectBean CityObject) {
            this.CityObject = CityObject;
        }

        public Object getCityPath() {
            return CityPath;
        }

        public void setCityPath(Object CityPath) {
            this.CityPath = CityPath;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getCreateUserInfoName() {
            return CreateUserInfoName;
        }

        public void setCreateUserInfoName(String CreateUserInfoName) {
            this.CreateUserInfoName = CreateUserInfoName;
        }

        public Object getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Object districtId) {
            this.districtId = districtId;
        }

        public Object getElevatorFile() {
            return ElevatorFile;
        }

        public void setElevatorFile(Object ElevatorFile) {
            this.ElevatorFile = ElevatorFile;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        /**
         * Introspection names this property isDelete (drop "get", lower the first letter). Because
         * the field is an int, not a boolean, the "is" getter form does not apply and getIsDelete
         * is the reader.
         */
        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Object getIsHaveplan() {
            return IsHaveplan;
        }

        public void setIsHaveplan(Object IsHaveplan) {
            this.IsHaveplan = IsHaveplan;
        }

        public Object getIsInstantCash() {
            return IsInstantCash;
        }

        public void setIsInstantCash(Object IsInstantCash) {
            this.IsInstantCash = IsInstantCash;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public int getManagerCount() {
            return ManagerCount;
        }

        public void setManagerCount(int ManagerCount) {
            this.ManagerCount = ManagerCount;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String ManagerPhone) {
            this.ManagerPhone = ManagerPhone;
        }

        public String getManagerTel() {
            return ManagerTel;
        }

        public void setManagerTel(String ManagerTel) {
            this.ManagerTel = ManagerTel;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getOverlays() {
            return Overlays;
        }

        public void setOverlays(Object Overlays) {
            this.Overlays = Overlays;
        }

        public int getOwnersCount() {
            return OwnersCount;
        }

        public void setOwnersCount(int OwnersCount) {
            this.OwnersCount = OwnersCount;
        }

        public Object getPayApprover() {
            return PayApprover;
        }

        public void setPayApprover(Object PayApprover) {
            this.PayApprover = PayApprover;
        }

        public int getProperty() {
            return Property;
        }

        public void setProperty(int Property) {
            this.Property = Property;
        }

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public int getQrCount() {
            return QrCount;
        }

        public void setQrCount(int QrCount) {
            this.QrCount = QrCount;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getServiceTime() {
            return ServiceTime;
        }

        public void setServiceTime(Object ServiceTime) {
            this.ServiceTime = ServiceTime;
        }

        public String getServiceTimeOver() {
            return ServiceTimeOver;
        }

        public void setServiceTimeOver(String ServiceTimeOver) {
            this.ServiceTimeOver = ServiceTimeOver;
        }

        public String getServiceTimeStart() {
            return ServiceTimeStart;
        }

        public void setServiceTimeStart(String ServiceTimeStart) {
            this.ServiceTimeStart = ServiceTimeStart;
        }

        public String getShenquID() {
            return ShenquID;
        }

        public void setShenquID(String ShenquID) {
            this.ShenquID = ShenquID;
        }

        public Object getShenquName() {
            return ShenquName;
        }

        public void setShenquName(Object ShenquName) {
            this.ShenquName = ShenquName;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public Object getStreetId() {
            return streetId;
        }

        public void setStreetId(Object streetId) {
            this.streetId = streetId;
        }

        public double getTotalprice() {
            return Totalprice;
        }

        public void setTotalprice(double Totalprice) {
            this.Totalprice = Totalprice;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            // Stores the caller's list reference directly, so adding to or removing from that list
            // afterwards changes what getFileList returns.
            this.FileList = FileList;
        }

        public List<RailsBean> getRails() {
            return Rails;
        }

        public void setRails(List<RailsBean> Rails) {
            this.Rails = Rails;
        }

        /**
         * Groups the five region identifiers, ProvinceGuid, CityGuid, AreaGuid, StreetGuid and
         * CommunityGuid, as plain Strings. Each is set independently, so a partly filled object is
         * possible.
         */
        public static class CityObjectBean {

            private String AreaGuid;
            private String CityGuid;
            private String CommunityGuid;
            private String ProvinceGuid;
            private String StreetGuid;

            public String getAreaGuid() {
                return AreaGuid;
            }

            public void setAreaGuid(String AreaGuid) {
                this.AreaGuid = AreaGuid;
            }

            public String getCityGuid() {
                return CityGuid;
            }

            public void setCityGuid(String CityGuid) {
                this.CityGuid = CityGuid;
            }

            public String getCommunityGuid() {
                return CommunityGuid;
            }

            public void setCommunityGuid(String CommunityGuid) {
                this.CommunityGuid = CommunityGuid;
            }

            public String getProvinceGuid() {
                return ProvinceGuid;
            }

            public void setProvinceGuid(String ProvinceGuid) {
                this.ProvinceGuid = ProvinceGuid;
            }

            public String getStreetGuid() {
                return StreetGuid;
            }

            public void setStreetGuid(String StreetGuid) {
                this.StreetGuid = StreetGuid;
            }
        }

        /**
         * Of its nineteen fields only CommitteeID, FileName, FileType, FileUrl and Guid are
         * Strings; the other fourteen are Object. Using any of those fourteen as a number or text
         * needs a type check first.
         */
        public static class FileListBean {

            private Object CategoryID;
            private Object CategoryName;
            private Object CityLevels;
            private String CommitteeID;
            private Object CreateTime;
            private Object CreateUserInfoID;
            private Object CreateUserInfoName;
            /**
             * Introspection keeps a name unchanged when its first two letters are both capitals,
             * so getDYID yields the property DYID, while getFileUrl yields fileUrl.
             */
            private Object DYID;
            private String FileName;
            private String FileType;
            private String FileUrl;
            private String Guid;
            private Object IsDelete;
            private Object Name;
            private Object OrgLevels;
            private Object Type;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            /**
             * Url is Object while FileUrl is a String. The two are separate fields and neither
             * setter touches the other.
             */
            private Object Url;

            public Object getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(Object CategoryID) {
                this.CategoryID = CategoryID;
            }

            public Object getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(Object CategoryName) {
                this.CategoryName = CategoryName;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public String getCommitteeID() {
                return CommitteeID;
            }

            public void setCommitteeID(String CommitteeID) {
                this.CommitteeID = CommitteeID;
            }

            public Object getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(Object CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(Object CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public Object getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public void setCreateUserInfoName(Object CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public Object getDYID() {
                return DYID;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getFileType() {
                return FileType;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public Object getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(Object IsDelete) {
                this.IsDelete = IsDelete;
            }

            public Object getName() {
                return Name;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public Object getUrl() {
                return Url;
            }

            public void setUrl(Object Url) {
                this.Url = Url;
            }
        }

        /**
         * The accessors come before the field declarations. Java resolves field names across the
         * whole class body, so this order has no effect on behaviour.
         */
        public static class RailsBean {
            public Object getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(Object categoryID) {
                // The parameter categoryID and the field CategoryID differ in case and are
                // distinct identifiers, so the plain assignment writes the field. A parameter
                // spelled CategoryID would shadow the field, turning this line into a
                // self-assignment that leaves the field unchanged.
                CategoryID = categoryID;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(Object cityLevels) {
                CityLevels = cityLevels;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public Object getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(Object createUserInfoID) {
                CreateUserInfoID = createUserInfoID;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String guid) {
                Guid = guid;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int isDelete) {
                IsDelete = isDelete;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String latitude) {
                Latitude = latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String longitude) {
                Longitude = longitude;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(Object orgLevels) {
                OrgLevels = orgLevels;
            }

            public String getParkID() {
                return ParkID;
            }

            public void setParkID(String parkID) {
                ParkID = parkID;
            }

            /**
             * PointNumber is a primitive int, so a point whose number was never set reads 0, the
             * same as a point numbered 0.
             */
            public int getPointNumber() {
                return PointNumber;
            }

            public void setPointNumber(int pointNumber) {
                PointNumber = pointNumber;
            }

            public String getPointType() {
                return PointType;
            }

            public void setPointType(String pointType) {
                PointType = pointType;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object updateTime) {
                UpdateTime = updateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(Object updateUserInfoID) {
                UpdateUserInfoID = updateUserInfoID;
            }

            private Object CategoryID;
            private Object CityLevels;
            /**
             * CreateTime is a String here, as in ResultsBean, but an Object in FileListBean. Code
             * that reads creation times must handle both types.
             */
            private String CreateTime;
            private Object CreateUserInfoID;
            private String Guid;
            private int IsDelete;
            private String Latitude;
            private String Longitude;
            private Object OrgLevels;
            /**
             * ParkID is the only String identifier here besides Guid. No method in these classes
             * checks it against any other record's identifier.
             */
            private String ParkID;
            private int PointNumber;
            private String PointType;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
        }
    }
}
