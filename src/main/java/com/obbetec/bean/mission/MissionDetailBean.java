/*
 * Holds one response envelope whose Results slot carries a single task record rather than a list.
 * The outer class keeps the status, message, error and page values beside that record, and the
 * nested ResultsBean holds the task's own fields, so a caller reads getResults() and then the
 * record's getters. Every member is a plain stored value: setters overwrite with no checks,
 * getters return what was last set, and no method derives one field from another.
 */
package com.obbetec.bean.mission;

public class MissionDetailBean {

    /**
     * ErrorMsg and Page are typed as Object, so the compiler checks nothing about them, and a
     * reader must test the runtime type before using either as anything more specific than an
     * Object.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * Status is a primitive int, so an instance that never had setStatus called reports 0, the
     * same as an explicit 0, and code that needs to tell those two cases apart cannot do it from
     * this field.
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

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Returns the stored record itself, or null when setResults was never called or was passed
     * null, so callers should check it before reading task fields through it.
     */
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
     * ResultsBean is a static nested class, so it can be built without an outer MissionDetailBean;
     * its simple name clashes with the ResultsBean nested in other beans of this package, so code
     * using more than one must qualify it with the outer class name.
     */
    public static class ResultsBean {

        private String CityLevels;
        private String CreateName;
        private String CreateTime;
        private String CreateUserInfoID;
        /**
         * Fraction and Tasklength are doubles, while TaskStart, TaskEnd and CreateTime are plain
         * Strings, so no date parsing or ordering is enforced here and a TaskEnd earlier than
         * TaskStart is stored exactly as given.
         */
        private double Fraction;
        private String FractionRule;
        private String Guid;
        /**
         * IsDelete, TaskState and TaskType are bare ints with no range check: their setters accept
         * any value, negative ones included, and each reads 0 until set.
         */
        private int IsDelete;
        private int JoinNumber;
        private String OrgLevels;
        private String StatusName;
        private String TaskDetailed;
        private String TaskEnd;
        private String TaskName;
        private int TaskNumber;
        private String TaskStart;
        private int TaskState;
        private int TaskType;
        private double Tasklength;
        private String TypeName;
        private String UnitName;
        /**
         * UpdateTime and UpdateUserInfoID are Object, unlike CreateTime and CreateUserInfoID,
         * which are String, so the create and update fields cannot be handled by the same typed
         * code without a runtime check.
         */
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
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

        public double getFraction() {
            return Fraction;
        }

        public void setFraction(double Fraction) {
            this.Fraction = Fraction;
        }

        public String getFractionRule() {
            return FractionRule;
        }

        public void setFractionRule(String FractionRule) {
            this.FractionRule = FractionRule;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getJoinNumber() {
            return JoinNumber;
        }

        public void setJoinNumber(int JoinNumber) {
            this.JoinNumber = JoinNumber;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getTaskDetailed() {
            return TaskDetailed;
        }

        public void setTaskDetailed(String TaskDetailed) {
            this.TaskDetailed = TaskDetailed;
        }

        public String getTaskEnd() {
            return TaskEnd;
        }

        public void setTaskEnd(String TaskEnd) {
            this.TaskEnd = TaskEnd;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public int getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(int TaskNumber) {
            this.TaskNumber = TaskNumber;
        }

        public String getTaskStart() {
            return TaskStart;
        }

        public void setTaskStart(String TaskStart) {
            this.TaskStart = TaskStart;
        }

        public int getTaskState() {
            return TaskState;
        }

        public void setTaskState(int TaskState) {
            this.TaskState = TaskState;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int TaskType) {
            this.TaskType = TaskType;
        }

        public double getTasklength() {
            return Tasklength;
        }

        public void setTasklength(double Tasklength) {
            this.Tasklength = Tasklength;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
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
    }
}
