/*
 * Models a list of entries: the outer class holds Status, messages, date and an untyped Page with
 * a List of ResultsBean, and each ResultsBean carries its own Guid, PGuid, Levels, Grade and Leaf
 * flag along with naming, type, state and audit fields. The class only stores these values and
 * links no entries to one another, so any ordering or grouping by Levels, Grade, PGuid or Leaf is
 * left to the caller. Getters return stored references directly, including the list.
 */
package com.obbetec.bean;

import java.util.List;

public class PoliceLevelBean {

    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private int Status;
    /**
     * Page is Object here, unlike ParkListBean's PageBean, so no paging counters are available
     * through a typed getter.
     */
    private Object Page;
    /**
     * Null until setResults is called; getResults returns the held list itself, so edits made by a
     * caller change this bean's contents.
     */
    private List<ResultsBean> Results;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Static nested, distinct from the other ResultsBean types in this package, and creatable
     * without an outer instance.
     */
    public static class ResultsBean {

        /**
         * Many members, starting with DYID, are typed Object and accept any value; a caller must
         * check the runtime type before using one as text, a number or a date.
         */
        private Object DYID;
        private String SystemCategory;
        private String DistrictID;
        private String Levels;
        private String PGuid;
        private Object CityLevels;
        private Object OrgLevels;
        private String CreateTime;
        private Object CreateUserInfoID;
        /**
         * IsDelete and Grade are ints defaulting to 0 and Leaf is a boolean defaulting to false,
         * so an entry built without calling setters reads IsDelete 0, Grade 0 and Leaf false,
         * exactly like explicitly set values.
         */
        private int IsDelete;
        private String Guid;
        private String Name;
        private String Type;
        private Object TypeOld;
        private String Target;
        /**
         * State and Disable are Strings, not booleans, so any test on them is a text comparison
         * decided by the caller.
         */
        private String State;
        private String Disable;
        private Object Describe;
        private Object ManageUrl;
        private int Grade;
        private Object Icos;
        /**
         * Its getter is isLeaf, following the boolean is prefix, while every other field here uses
         * get.
         */
        private boolean Leaf;
        private Object UpdateUserInfoID;
        /**
         * UpdateTime is Object while CreateTime is a String, so the two times cannot be compared
         * or formatted alike without first checking the stored type.
         */
        private Object UpdateTime;

        public Object getDYID() {
            return DYID;
        }

        public void setDYID(Object DYID) {
            // The parameter has the field's exact name, so this. is what reaches the field; this
            // holds for every setter in this class.
            this.DYID = DYID;
        }

        public String getSystemCategory() {
            return SystemCategory;
        }

        public void setSystemCategory(String SystemCategory) {
            this.SystemCategory = SystemCategory;
        }

        public String getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(String DistrictID) {
            this.DistrictID = DistrictID;
        }

        public String getLevels() {
            return Levels;
        }

        public void setLevels(String Levels) {
            this.Levels = Levels;
        }

        public String getPGuid() {
            return PGuid;
        }

        public void setPGuid(String PGuid) {
            this.PGuid = PGuid;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public Object getTypeOld() {
            return TypeOld;
        }

        public void setTypeOld(Object TypeOld) {
            this.TypeOld = TypeOld;
        }

        public String getTarget() {
            return Target;
        }

        public void setTarget(String Target) {
            this.Target = Target;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getDisable() {
            return Disable;
        }

        public void setDisable(String Disable) {
            this.Disable = Disable;
        }

        public Object getDescribe() {
            return Describe;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public Object getManageUrl() {
            return ManageUrl;
        }

        public void setManageUrl(Object ManageUrl) {
            this.ManageUrl = ManageUrl;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public Object getIcos() {
            return Icos;
        }

        public void setIcos(Object Icos) {
            this.Icos = Icos;
        }

        public boolean isLeaf() {
            return Leaf;
        }

        public void setLeaf(boolean Leaf) {
            this.Leaf = Leaf;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
