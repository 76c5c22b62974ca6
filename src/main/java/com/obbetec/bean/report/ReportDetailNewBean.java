/*
 * Holds a single-record result as three nested mutable value types: the outer object carries Page,
 * Msg, Status, ErrorMsg and ResultDate plus one ResultsBean under Results, and that ResultsBean
 * carries its own fields plus a List of FileListBean entries under FileList. No method computes,
 * checks or converts anything. Each setter stores its argument as given and each getter hands back
 * the stored value, so the objects can be filled in any order. Until a setter runs, reference
 * fields read as null and numeric fields read as zero.
 */
package com.obbetec.bean.report;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance starts with
 * every field unset and is filled only through the setters below.
 */
public class ReportDetailNewBean {

    /**
     * Page is typed Object, so it accepts any value and a reader must check its runtime type
     * before using it, unlike ReportNewListBean, whose Page is a PageBean.
     */
    private Object Page;
    private ResultsBean Results;
    private String Msg;
    /**
     * Status is a primitive int, so a bean whose status was never set reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int Status;
    private Object ErrorMsg;
    private String ResultDate;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        // The parameter has the same name as the field and shadows it, so the this. prefix is what
        // makes the assignment reach the field; without it the parameter would be assigned to
        // itself and Page would stay null.
        this.Page = Page;
    }

    /**
     * Returns the same ResultsBean reference that was stored, so changes made through it are seen
     * by every holder of this outer bean.
     */
    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Static nested class, so new ReportDetailNewBean.ResultsBean() needs no outer instance. It is
     * a different type from ReportNewListBean.ResultsBean despite the shared simple name: that one
     * has Object coordinates, an Object UpdateTime, an int Status and no FileList, so values move
     * between the two only by converting field by field.
     */
    public static class ResultsBean {

        private String Guid;
        private String CreateTime;
        private String CreateUserInfoID;
        private String UpdateTime;
        private Object UpdateUserInfoID;
        /**
         * Like ApprovalStatus below, a primitive int that reads 0 until set.
         */
        private int IsDelete;
        private String PoliceID;
        private Object Police;
        private String PoliceName;
        private String TypeID;
        private String TypeName;
        private String CategoryID;
        private String Content;
        /**
         * Latitude and Longitude are primitive doubles: an unset coordinate reads 0.0, so a record
         * never given a position looks the same as one at 0.0, 0.0, whereas the list bean's Object
         * coordinates can stay null.
         */
        private double Latitude;
        private double Longitude;
        private Object Address;
        private String IDCard;
        private Object BodyID;
        private String Name;
        private String Telephone;
        private String OccureTime;
        private int ApprovalStatus;
        private String CityLevels;
        private String OrgLevels;
        private String ClientType;
        private String ClientAppType;
        private String CityLevelsName;
        private Object ParkID;
        private String PoliceOrgLevels;
        private String CreateUserInfoName;
        /**
         * FileList starts null, not empty; code that loops over getFileList() needs a null check
         * when the list was never set.
         */
        private List<FileListBean> FileList;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(String PoliceID) {
            this.PoliceID = PoliceID;
        }

        public Object getPolice() {
            return Police;
        }

        public void setPolice(Object Police) {
            this.Police = Police;
        }

        public String getPoliceName() {
            return PoliceName;
        }

        public void setPoliceName(String PoliceName) {
            this.PoliceName = PoliceName;
        }

        public String getTypeID() {
            return TypeID;
        }

        public void setTypeID(String TypeID) {
            this.TypeID = TypeID;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public Object getBodyID() {
            return BodyID;
        }

        public void setBodyID(Object BodyID) {
            this.BodyID = BodyID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getOccureTime() {
            return OccureTime;
        }

        public void setOccureTime(String OccureTime) {
            this.OccureTime = OccureTime;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(int ApprovalStatus) {
            this.ApprovalStatus = ApprovalStatus;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String ClientType) {
            this.ClientType = ClientType;
        }

        public String getClientAppType() {
            return ClientAppType;
        }

        public void setClientAppType(String ClientAppType) {
            this.ClientAppType = ClientAppType;
        }

        public String getCityLevelsName() {
            return CityLevelsName;
        }

        public void setCityLevelsName(String CityLevelsName) {
            this.CityLevelsName = CityLevelsName;
        }

        public Object getParkID() {
            return ParkID;
        }

        public void setParkID(Object ParkID) {
            this.ParkID = ParkID;
        }

        public String getPoliceOrgLevels() {
            return PoliceOrgLevels;
        }

        public void setPoliceOrgLevels(String PoliceOrgLevels) {
            this.PoliceOrgLevels = PoliceOrgLevels;
        }

        public String getCreateUserInfoName() {
            return CreateUserInfoName;
        }

        public void setCreateUserInfoName(String CreateUserInfoName) {
            this.CreateUserInfoName = CreateUserInfoName;
        }

        public List<FileListBean> getFileList() {
            // Returns the stored list itself, not a copy, so adding or removing entries through
            // the returned list changes this bean's contents directly.
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            // Stores the caller's list reference: later changes the caller makes to that list show
            // up here, and passing null clears the field.
            this.FileList = FileList;
        }

        /**
         * Static nested inside the static ResultsBean, so new
         * ReportDetailNewBean.ResultsBean.FileListBean() needs no enclosing instance. It repeats
         * field names such as Guid, CityLevels and OrgLevels from ResultsBean, but each entry
         * keeps its own values and nothing copies them from the parent record.
         */
        public static class FileListBean {

            private String CityLevels;
            private String OrgLevels;
            private String Guid;
            private String CreateTime;
            private String Type;
            private String CreateUserInfoID;
            /**
             * UpdateTime here is typed Object while CreateTime is a String, so readers must check
             * the runtime type before treating it as text.
             */
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            private String Name;
            private String Url;
            private int IsDelete;
            /**
             * Typed Object like UpdateUserInfoID above; the getter returns whatever was stored, or
             * null if nothing was.
             */
            private Object DYID;

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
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

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public Object getDYID() {
                return DYID;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }
        }
    }
}
