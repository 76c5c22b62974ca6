/*
 * Carries a paged list reply made of a message, a status, a result date, an untyped error slot, a
 * PageBean with paging numbers and sort settings, and a list of ResultsBean rows. Each row ties a
 * user, an organisation level, a jurisdiction and a work-time string to a creation time. Unlike
 * the BaseBean subclasses beside it, this class declares its own status and message fields and a
 * typed page object. Callers read getPage() for paging and iterate getResults() for rows, and both
 * are null until set.
 */
package com.obbetec.bean;

import java.util.List;

public class HistoryTotalBean {

    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    /**
     * Status is an int that reads 0 until set, so a missing status and a status of 0 look alike.
     */
    private int Status;
    /**
     * The list is stored and returned by reference, and no copy is made on set or get.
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * A static nested holder for paging state. Each field is stored on its own, and nothing keeps
     * pages, total, rows, pageNumber and lastPage consistent with one another.
     */
    public static class PageBean {
        /**
         * Unset ints read 0 and lastPage reads false, so a fresh PageBean reports page 0 of 0
         * pages and not the last page.
         */
        private boolean lastPage;

        /**
         * order and sort are free text, and their values are not checked.
         */
        private String order;
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        private int total;

        public String getOrder() {
            return order;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public int getRows() {
            return rows;
        }

        public String getSort() {
            return sort;
        }

        public int getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Holds one row per entry. Every field is a String, including Guid and the ID fields, so none
     * are parsed or checked here.
     */
    public static class ResultsBean {
        private String CreateTime;
        private String UserName;
        private String Guid;
        private String OrgLevelsCode;
        private String OrgLevelsName;
        private String OrgID;
        private String JurisdictionName;
        private String JurisdictionID;
        /**
         * WorkTimeStr is text, not a number, so totals across rows would need parsing by the
         * caller.
         */
        private String WorkTimeStr;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getOrgLevelsCode() {
            return OrgLevelsCode;
        }

        public void setOrgLevelsCode(String OrgLevelsCode) {
            this.OrgLevelsCode = OrgLevelsCode;
        }

        public String getOrgLevelsName() {
            return OrgLevelsName;
        }

        public void setOrgLevelsName(String OrgLevelsName) {
            this.OrgLevelsName = OrgLevelsName;
        }

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public String getJurisdictionName() {
            return JurisdictionName;
        }

        public void setJurisdictionName(String JurisdictionName) {
            this.JurisdictionName = JurisdictionName;
        }

        public String getJurisdictionID() {
            return JurisdictionID;
        }

        public void setJurisdictionID(String JurisdictionID) {
            this.JurisdictionID = JurisdictionID;
        }

        public String getWorkTimeStr() {
            return WorkTimeStr;
        }

        public void setWorkTimeStr(String WorkTimeStr) {
            this.WorkTimeStr = WorkTimeStr;
        }
    }
}
