/*
 * Holds a response envelope whose Results slot is a single record tying one user to one task, with
 * approval, work-enable and time fields, and a nested TaskBean carrying the task itself. A caller
 * reads getResults() and then getTask() on that record to reach task details, so both levels may
 * be null and must be checked in that order. TaskId and the nested TaskBean are set independently
 * by separate setters. Every method only stores or returns a field.
 */
package com.obbetec.bean.mission;

public class MissionVerifyDetailBean {

    /**
     * ErrorMsg and Page are Object, as in MissionDetailBean, so they need runtime type checks
     * before being used as anything specific.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * Status is a primitive int and reads 0 until it is set.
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
     * Returns the stored record or null; when it is null, getTask and every deeper getter cannot
     * be reached, so callers must test this first.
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
     * This ResultsBean differs from the task ResultsBean types in this package: it pairs a user
     * with a task and nests its own TaskBean. Because it shares their simple name, imports must
     * qualify it as MissionVerifyDetailBean.ResultsBean.
     */
    public static class ResultsBean {

        /**
         * ApproveName, ApproveStr and ApproveTime are Object while ApproveState is an int, so the
         * state reads 0 even when the other approval fields are null and unset.
         */
        private Object ApproveName;
        private int ApproveState;
        private Object ApproveStr;
        private Object ApproveTime;
        private Object CityLevels;
        private String CreateTime;
        private Object CreateUserInfoID;
        /**
         * EnableEndWork and EnableStartWork are ints, not booleans, so their setters store any int
         * value, and callers comparing them must decide how to treat values they do not expect.
         */
        private int EnableEndWork;
        private int EnableStartWork;
        /**
         * StartTime and EndTime are Strings with no parsing, so their format and order are
         * whatever the setter received.
         */
        private String EndTime;
        private String Guid;
        private int IsDelete;
        private Object OrgLevels;
        private String PerStatusName;
        private String StartTime;
        /**
         * Task holds the nested TaskBean reference as given, not a copy, so later changes made
         * through that same object are seen via getTask.
         */
        private TaskBean Task;
        /**
         * TaskId, UserId and UserName are separate Strings, each set independently of Task and of
         * one another, and this class keeps no link between them.
         */
        private String TaskId;
        private int TaskType;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String UserId;
        private String UserName;

        public Object getApproveName() {
            return ApproveName;
        }

        public void setApproveName(Object ApproveName) {
            this.ApproveName = ApproveName;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public Object getApproveStr() {
            return ApproveStr;
        }

        public void setApproveStr(Object ApproveStr) {
            this.ApproveStr = ApproveStr;
        }

        public Object getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(Object ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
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

        public int getEnableEndWork() {
            return EnableEndWork;
        }

        public void setEnableEndWork(int EnableEndWork) {
            this.EnableEndWork = EnableEndWork;
        }

        public int getEnableStartWork() {
            return EnableStartWork;
        }

        public void setEnableStartWork(int EnableStartWork) {
            this.EnableStartWork = EnableStartWork;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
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

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getPerStatusName() {
            return PerStatusName;
        }

        public void setPerStatusName(String PerStatusName) {
            this.PerStatusName = PerStatusName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        /**
         * Returns null until setTask is called, even when TaskId is already set.
         */
        public TaskBean getTask() {
            return Task;
        }

        public void setTask(TaskBean Task) {
            this.Task = Task;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int TaskType) {
            this.TaskType = TaskType;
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        /**
         * TaskBean is nested two levels deep, as MissionVerifyDetailBean.ResultsBean.TaskBean, and
         * is static, so it can be created without either outer instance. Its field names repeat
         * those of the task ResultsBean types, but several of its field types differ, so values
         * cannot move between them without conversion.
         */
        public static class TaskBean {

            private String CityLevels;
            private String CreateName;
            private String CreateTime;
            private String CreateUserInfoID;
            /**
             * Fraction is Object here, whereas the other task records use double, so it may hold
             * null or any runtime type and needs a check before numeric use.
             */
            private Object Fraction;
            private String FractionRule;
            private String Guid;
            /**
             * IsDelete, JoinNumber, TaskNumber, TaskState and TaskType are ints that default to 0
             * and accept any value.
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
            /**
             * Tasklength is an int here, not a double as in the other task records, so copying a
             * value across needs an explicit cast that drops any fraction: for example, 2.5
             * becomes 2.
             */
            private int Tasklength;
            private String TypeName;
            /**
             * UnitName is Object here but a String in the other task records, so it also needs a
             * runtime type check before use as text.
             */
            private Object UnitName;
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

            public Object getFraction() {
                return Fraction;
            }

            public void setFraction(Object Fraction) {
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

            public int getTasklength() {
                return Tasklength;
            }

            /**
             * setTasklength accepts only an int, so a caller holding a double length must convert
             * it before calling.
             */
            public void setTasklength(int Tasklength) {
                this.Tasklength = Tasklength;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public Object getUnitName() {
                return UnitName;
            }

            public void setUnitName(Object UnitName) {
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

            /**
             * This is the last setter of the innermost level; like every other setter in this
             * file, it overwrites the field with no validation, so a null passed in is kept.
             */
            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }
        }
    }
}
