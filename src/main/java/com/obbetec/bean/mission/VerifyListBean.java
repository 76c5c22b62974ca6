/*
 * A plain data holder with no behaviour of its own. It is an outer envelope with a status code,
 * message, result date, error value, page descriptor and a list of ResultsBean entries, and each
 * entry may reference one TaskBean. Every field is private and reached through a matching getter
 * and setter that store or return the value unchanged, with no validation, copying or derivation.
 * The nested classes are static and share no state, so instances are filled by calling setters in
 * any order and read back the same way. Unset references stay null, and unset numbers and flags
 * stay 0 or false.
 */
package com.obbetec.bean.mission;

import java.util.List;

public class VerifyListBean{

    /**
     * Stays 0 until setStatus is called; nothing in this class interprets the value, so what a
     * given code means is left to whoever reads the bean.
     */
    private int Status;
    private String Msg;
    /**
     * Kept as a raw String and never parsed into a date type, so its format is whatever text the
     * setter was given.
     */
    private String ResultDate;
    private PageBean Page;
    /**
     * Declared as Object, so any value can be stored; a caller must check the runtime type before
     * casting, and the value is null when never set.
     */
    private Object ErrorMsg;
    /**
     * Null until setResults is called, so iterating getResults() on a fresh bean throws
     * NullPointerException.
     */
    private List<ResultsBean> Results;

    /**
     * Under JavaBeans naming, getStatus and setStatus define a property called status in
     * lowercase, although the field itself is Status; the same holds for every capitalized field
     * in this file.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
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

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Keeps the very list passed in rather than a copy, so later changes to the caller's list, or
     * to the list returned by getResults, show through this bean.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * One entry of the Results list; being a static nested class, it holds no reference to an
     * enclosing VerifyListBean and can be created on its own.
     */
    public static class ResultsBean {

        private String OrgLevels;
        /**
         * An int rather than a boolean, so any integer is accepted and nothing limits it to 0 and
         * 1; it is 0 when unset.
         */
        private int IsDelete;
        private String Guid;
        private String TaskId;
        private String UserName;
        private String UserId;
        private String ApproveTime;
        /**
         * The numeric state and the String fields PerStatusName, ApproveName and ApproveStr below
         * are set independently; nothing here keeps the text in step with the number.
         */
        private int ApproveState;
        private String PerStatusName;
        private String ApproveName;
        private String ApproveStr;
        private String CreateTime;
        /**
         * CreateUserInfoID, UpdateTime and UpdateUserInfoID are typed Object while CreateTime is a
         * String, so these three accept any value and need a type check before use.
         */
        private Object CreateUserInfoID;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String CityLevels;
        /**
         * The entry has its own TaskType, OrgLevels and CityLevels, and TaskBean has fields with
         * the same names; they are separate fields and nothing copies one to the other.
         */
        private int TaskType;
        /**
         * Null until setTask is called, so a chained read such as getTask().getTaskName() needs a
         * null check first.
         */
        private TaskBean Task;
        /**
         * StartTime and EndTime belong to the entry and are independent of TaskStart and TaskEnd
         * on the referenced task; both pairs are plain Strings with no ordering check.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Both enable fields are Object, so they are not limited to true or false; their content
         * is whatever the setter received.
         */
        private Object EnableStartWork;
        private Object EnableEndWork;

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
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

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public String getPerStatusName() {
            return PerStatusName;
        }

        public void setPerStatusName(String PerStatusName) {
            this.PerStatusName = PerStatusName;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public String getApproveStr() {
            return ApproveStr;
        }

        public void setApproveStr(String ApproveStr) {
            this.ApproveStr = ApproveStr;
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

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int TaskType) {
            this.TaskType = TaskType;
        }

        public TaskBean getTask() {
            return Task;
        }

        public void setTask(TaskBean Task) {
            this.Task = Task;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public Object getEnableStartWork() {
            return EnableStartWork;
        }

        public void setEnableStartWork(Object EnableStartWork) {
            this.EnableStartWork = EnableStartWork;
        }

        public Object getEnableEndWork() {
            return EnableEndWork;
        }

        public void setEnableEndWork(Object EnableEndWork) {
            this.EnableEndWork = EnableEndWork;
        }

        /**
         * Static and nested inside ResultsBean, so code outside refers to it as
         * VerifyListBean.ResultsBean.TaskBean; it holds no link back to the entry that references
         * it.
         */
        public static class TaskBean {

            private String OrgLevels;
            private int IsDelete;
            private String Guid;
            private String TaskName;
            private String UnitName;
            /**
             * JoinNumber and TaskNumber below are stored as given; nothing compares them or checks
             * that either is non-negative.
             */
            private int JoinNumber;
            private String TaskEnd;
            private String TaskStart;
            private String TaskDetailed;
            private String TypeName;
            /**
             * A double, so a value such as 0.1 is held as a binary approximation; comparisons
             * should allow a tolerance rather than use ==.
             */
            private double Fraction;
            /**
             * Spelled with a lowercase l, so its accessors are getTasklength and setTasklength and
             * the bean property is tasklength.
             */
            private int Tasklength;
            private int TaskState;
            private String StatusName;
            private int TaskNumber;
            /**
             * Typed Object, so its structure is not fixed by this class and a reader must inspect
             * the runtime type.
             */
            private Object FractionRule;
            private String CreateName;
            private String CreateTime;
            private Object UpdateTime;
            /**
             * Here CreateUserInfoID is a String, whereas the field of the same name in ResultsBean
             * is Object, so a value read from the entry needs a cast before it can be passed to
             * this setter.
             */
            private String CreateUserInfoID;
            private Object UpdateUserInfoID;
            private String CityLevels;
            private int TaskType;

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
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

            public String getTaskName() {
                return TaskName;
            }

            public void setTaskName(String TaskName) {
                this.TaskName = TaskName;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String UnitName) {
                this.UnitName = UnitName;
            }

            public int getJoinNumber() {
                return JoinNumber;
            }

            public void setJoinNumber(int JoinNumber) {
                this.JoinNumber = JoinNumber;
            }

            public String getTaskEnd() {
                return TaskEnd;
            }

            public void setTaskEnd(String TaskEnd) {
                this.TaskEnd = TaskEnd;
            }

            public String getTaskStart() {
                return TaskStart;
            }

            public void setTaskStart(String TaskStart) {
                this.TaskStart = TaskStart;
            }

            public String getTaskDetailed() {
                return TaskDetailed;
            }

            public void setTaskDetailed(String TaskDetailed) {
                this.TaskDetailed = TaskDetailed;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public double getFraction() {
                return Fraction;
            }

            public void setFraction(double Fraction) {
                this.Fraction = Fraction;
            }

            public int getTasklength() {
                return Tasklength;
            }

            public void setTasklength(int Tasklength) {
                this.Tasklength = Tasklength;
            }

            public int getTaskState() {
                return TaskState;
            }

            public void setTaskState(int TaskState) {
                this.TaskState = TaskState;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public int getTaskNumber() {
                return TaskNumber;
            }

            public void setTaskNumber(int TaskNumber) {
                this.TaskNumber = TaskNumber;
            }

            public Object getFractionRule() {
                return FractionRule;
            }

            public void setFractionRule(Object FractionRule) {
                this.FractionRule = FractionRule;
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

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public int getTaskType() {
                return TaskType;
            }

            public void setTaskType(int TaskType) {
                this.TaskType = TaskType;
            }
        }
    }

    /**
     * This PageBean is nested in this class. It is a separate type from
     * com.obbetec.bean.PageBean used by the org result beans, and one cannot be assigned
     * to the other.
     */
    public static class PageBean {

        /**
         * Unlike the outer fields, these names are lowercase, so each field name matches the bean
         * property name derived from its accessor.
         */
        private int pages;
        /**
         * False until set; the boolean getter uses the is prefix, so isLastPage and setLastPage
         * form the property lastPage.
         */
        private boolean lastPage;
        private int rows;
        /**
         * order and sort are free-form Strings; no allowed values are checked here.
         */
        private String order;
        private String sort;
        /**
         * Nothing checks pageNumber against pages, so 0 or a number beyond the last page is stored
         * as given.
         */
        private int pageNumber;
        /**
         * Nothing derives pages from total and rows, so a bean with total 45 and rows 10 reports
         * whatever pages was set to rather than 5.
         */
        private int total;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
