/*
 * Holds one paged reply listing time records, each with a work time and the organisation it
 * belongs to. The outer class is the reply envelope, the nested PageBean carries the paging
 * numbers, and the nested ResultsBean list carries the records. All access goes through plain
 * getters and setters that store and return values unchanged. Inside this class the bare name
 * PageBean means the nested class, not the same-package top-level one.
 */
package com.obbetec.bean;

import java.util.List;

public class OnTimeHistoryBean {

    /**
     * WorkTime : 2018-01-15 12:03:45
     * WorkTimeStr : 12:03
     * CityLevels : null
     * UpdateUserInfoID : 10
     * CreateTime : 2018-01-15 12:03:45
     * Guid : 1e2026c4-1544-4db8-0c0e-08d55c5aab65
     * UserInfoID : 23d70b88-a89a-492b-5d00-08d51facd3ea
     * OrgID : 719909e0-9b5a-4513-964e-b1ca2ed2fd12
     * ParkID : null
     * OrgLevels : 0003.0003.0002.0004
     * IsDelete : 0
     * CompanyID : null
     * CreateUserInfoID : null
     * UpdateTime : 2018-01-15 12:03:45
     * OrgName : 示例社区
     * CompanyName : null
     */

    private Object ErrorMsg;
    private String Msg;
    /**
     * Resolves to OnTimeHistoryBean.PageBean, so code that expects the top-level
     * com.obbetec.bean.PageBean cannot receive this object.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Null until set. An unset list and an empty list are different states, so check for both
     * before reading the first record.
     */
    private List<ResultsBean> Results;
    /**
     * Reads 0 when never set, because it is a primitive int.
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

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Keeps the given list reference rather than a copy, so caller and bean share one list.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Unlike NoticeListBean.PageBean, order and sort are typed String here, so the two nested page
     * classes are not interchangeable.
     */
    public static class PageBean {
        /**
         * order :
         * pageNumber : 1
         * lastPage : false
         * pages : 2
         * sort : null
         * rows : 10
         * total : 18
         */

        private String order;
        private int pageNumber;
        /**
         * Reads false when never set, which cannot be told apart from an explicit false.
         */
        private boolean lastPage;
        private int pages;
        private String sort;
        private int rows;
        private int total;

        /**
         * The sample above shows order as an empty string and sort as null, so code reading either
         * must allow both.
         */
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

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        /**
         * Returned as stored, with no check against rows or pages.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One time record. Identifiers are kept as strings and nothing here checks their format.
     */
    public static class ResultsBean {
        private Object CityLevels;
        private Object CreateUserInfoID;
        private String Guid;
        /**
         * Typed String here, whereas CreateUserInfoID is Object, so the two user-id fields need
         * different handling.
         */
        private String UpdateUserInfoID;
        private String OrgID;
        /**
         * ParkID, CompanyID, CityLevels and CompanyName are typed Object, so check for null and
         * the runtime type before casting.
         */
        private Object ParkID;
        /**
         * Primitive int, reading 0 when unset.
         */
        private int IsDelete;
        private Object CompanyID;
        private String UserInfoID;
        /**
         * WorkTime keeps the full timestamp text, while workTimeStr holds a separate shorter form.
         * This class never derives one from the other, so each must be set on its own.
         */
        private String WorkTime;
        private String CreateTime;
        /**
         * Kept as one dotted string; nothing in this class splits it or compares its segments.
         */
        private String OrgLevels;
        private String OrgName;
        private Object CompanyName;
        private String UpdateTime;
        private String workTimeStr;

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public Object getParkID() {
            return ParkID;
        }

        public void setParkID(Object ParkID) {
            this.ParkID = ParkID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Object getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(Object CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getWorkTime() {
            return WorkTime;
        }

        public void setWorkTime(String WorkTime) {
            this.WorkTime = WorkTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public Object getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(Object CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        /**
         * Sets only workTimeStr and leaves WorkTime untouched.
         */
        public void setWorkTimeStr(String workTimeStr) {
            this.workTimeStr = workTimeStr;
        }
    }
}
