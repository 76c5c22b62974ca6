/*
 * Holds one paged reply listing notices. The outer class carries the reply's status, message texts
 * and a Page block, and the nested ResultsBean list holds one entry per notice. Setters store what
 * they are given and getters hand it back unchanged, so the object is only a container: nothing
 * here validates, orders or derives any field. The nested PageBean is a different type from the
 * same-package top-level PageBean. Inside this class the bare name PageBean always resolves to the
 * nested one.
 */
package com.obbetec.bean;

import java.util.List;

/**
 * 通知实体类
 */

public class NoticeListBean {
    /**
     * CCategoryID : npll
     * PCategoryID : npll
     * Title : 群啊啊
     * Describe : 有群pooo
     * Contents : <p>
     <img src="http://203.0.113.10:8211/ckfinder/userfiles/images/example.JPG" style="width: 130px; height: 80px;" />群要群群姐</p>
     * CreateUserInfoID : admin
     * CreateTime : 2018-02-28 15:27:01
     * OrgID : null
     * CompanyID : null
     * OrgLevels : null
     * CityLevels : null
     * OverTime : null
     * UpdateUserInfoID : null
     * UpdateTime : null
     * IsDelete : 0
     * State : null
     * Guid : eefb0f88-2720-4d1b-2133-f6211df83266
     * LinkUrl : null
     * BodyID : null
     */

    private Object ErrorMsg;
    private String Msg;
    /**
     * This refers to NoticeListBean.PageBean, because a member class shadows the top-level class
     * of the same simple name in this package.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Null until setResults is called, so check for null before iterating. An unset field and an
     * empty list are different states here.
     */
    private List<ResultsBean> Results;
    /**
     * Primitive int, so it reads 0 when never set.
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
     * Stores the caller's list reference itself, not a copy. Later changes to that list show
     * through getResults, and the reverse.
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
     * Paging block whose int and boolean fields default to 0 and false. An absent value therefore
     * reads the same as a real zero or false.
     */
    public static class PageBean {
        /**
         * lastPage : true
         * order : null
         * pageNumber : 1
         * pages : 1
         * rows : 11
         * sort : null
         * total : 11
         */

        private boolean lastPage;
        /**
         * Typed Object because no concrete type is fixed here, so check the runtime type before
         * casting.
         */
        private Object order;
        private int pageNumber;
        private int pages;
        private int rows;
        private Object sort;
        private int total;

        /**
         * Returns the flag as it was set. This class does not compute it from pageNumber and
         * pages.
         */
        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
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

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        /**
         * Returned as stored; it is not checked against rows or pages.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One notice entry. Its field names match the keys in the sample comment at the top of the
     * outer class.
     */
    public static class ResultsBean {
        private String CCategoryID;
        private String PCategoryID;
        private String Title;
        private String Describe;
        /**
         * Keeps the body as one raw string, markup included. Nothing in this class parses, trims
         * or escapes it.
         */
        private String Contents;
        private String CreateUserInfoID;
        /**
         * Timestamps stay as text, and any parsing is left to the caller.
         */
        private String CreateTime;
        /**
         * Each field declared Object has no fixed type here. Readers must allow null and check the
         * runtime type before casting.
         */
        private Object OrgID;
        private Object CompanyID;
        private Object OrgLevels;
        private Object CityLevels;
        private Object OverTime;
        private Object UpdateUserInfoID;
        private Object UpdateTime;
        /**
         * Primitive int, so a missing value reads as 0.
         */
        private int IsDelete;
        private Object State;
        /**
         * Kept as a string and compared as text; nothing here checks its format.
         */
        private String Guid;
        private Object LinkUrl;
        private Object BodyID;

        /**
         * The getter and setter pairs below only copy the field, with no trimming or null
         * handling.
         */
        public String getCCategoryID() {
            return CCategoryID;
        }

        public void setCCategoryID(String CCategoryID) {
            this.CCategoryID = CCategoryID;
        }

        public String getPCategoryID() {
            return PCategoryID;
        }

        public void setPCategoryID(String PCategoryID) {
            this.PCategoryID = PCategoryID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getOrgID() {
            return OrgID;
        }

        public void setOrgID(Object OrgID) {
            this.OrgID = OrgID;
        }

        public Object getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(Object CompanyID) {
            this.CompanyID = CompanyID;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public Object getOverTime() {
            return OverTime;
        }

        public void setOverTime(Object OverTime) {
            this.OverTime = OverTime;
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

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Object getState() {
            return State;
        }

        public void setState(Object State) {
            this.State = State;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public Object getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(Object LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public Object getBodyID() {
            return BodyID;
        }

        public void setBodyID(Object BodyID) {
            this.BodyID = BodyID;
        }
    }
}
