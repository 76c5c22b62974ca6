/*
 * Holds a paged list response of task records. The outer class carries the status, message, error
 * and result date, a PageBean with paging values, and a list of ResultsBean entries, each shaped
 * like a single task. A caller reads getResults() for the entries and getPage() for the position
 * in the full set; the two are stored separately and never checked against each other. All methods
 * are plain accessors with no validation or derived values.
 */
package com.obbetec.bean.mission;

import java.util.List;

public class MissionManageListBean {

    /**
     * ErrorMsg stays typed as Object, so its contents must be type-checked at runtime before use,
     * while Msg and ResultDate are Strings that stay null until set.
     */
    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    /**
     * Status defaults to 0 when never set, so an unset envelope and one whose status was set to 0
     * look the same to callers.
     */
    private int Status;
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Returns the stored list reference, which is null until setResults is called; an empty list
     * and a null list are distinct states, and any caller iterating the result must handle both.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    /**
     * This PageBean repeats the field set of the one in MissionDetailWorkerBean but is a separate
     * type, so a page object from one bean cannot be passed where the other is expected.
     */
    public static class PageBean {

        private boolean lastPage;
        private String order;
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        /**
         * total, pages and pageNumber are independent ints with no checks: a pageNumber of 7 with
         * pages set to 3 is stored as given, and nothing sets lastPage from them.
         */
        private int total;

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Each entry has the same fields and types as MissionDetailBean.ResultsBean, including the
     * double Fraction and Tasklength, yet the two classes share no supertype, so moving an entry
     * between them means copying it field by field.
     */
    public static class ResultsBean {

        private String CityLevels;
        private String CreateName;
        private String CreateTime;
        private String CreateUserInfoID;
        private double Fraction;
        private String FractionRule;
        private String Guid;
        /**
         * IsDelete, JoinNumber, TaskNumber, TaskState and TaskType are ints that default to 0 and
         * accept any value, and no code in this class filters entries by IsDelete or orders them
         * by TaskState.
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
         * UpdateTime and UpdateUserInfoID are Object while their create counterparts are Strings,
         * so reading them as text needs a runtime type check first.
         */
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String cityLevels) {
            CityLevels = cityLevels;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String createUserInfoID) {
            CreateUserInfoID = createUserInfoID;
        }

        public double getFraction() {
            return Fraction;
        }

        public void setFraction(double fraction) {
            Fraction = fraction;
        }

        public String getFractionRule() {
            return FractionRule;
        }

        public void setFractionRule(String fractionRule) {
            FractionRule = fractionRule;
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

        public int getJoinNumber() {
            return JoinNumber;
        }

        public void setJoinNumber(int joinNumber) {
            JoinNumber = joinNumber;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String orgLevels) {
            OrgLevels = orgLevels;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public String getTaskDetailed() {
            return TaskDetailed;
        }

        public void setTaskDetailed(String taskDetailed) {
            TaskDetailed = taskDetailed;
        }

        public String getTaskEnd() {
            return TaskEnd;
        }

        public void setTaskEnd(String taskEnd) {
            TaskEnd = taskEnd;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public int getTaskNumber() {
            return TaskNumber;
        }

        public void setTaskNumber(int taskNumber) {
            TaskNumber = taskNumber;
        }

        public String getTaskStart() {
            return TaskStart;
        }

        public void setTaskStart(String taskStart) {
            TaskStart = taskStart;
        }

        public int getTaskState() {
            return TaskState;
        }

        public void setTaskState(int taskState) {
            TaskState = taskState;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public double getTasklength() {
            return Tasklength;
        }

        /**
         * setTasklength stores the double exactly as passed, with no rounding or conversion in
         * this class.
         */
        public void setTasklength(double tasklength) {
            Tasklength = tasklength;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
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
    }
}
