/*
 * Holds a paged list of per-organization online counts: status fields, a PageBean and a list of
 * ResultsBean rows, each with a name, online and offline counts, a ratio and a levels string.
 * Values are only stored and returned, and no count is derived here. The outer fields and PageBean
 * have the same names and types as in StaffBean.
 */
package com.obbetec.bean;

import java.util.List;

public class SurveyOnlineBean {


    /**
     * Results : [{"Guid":"2efe15af-e56b-4f28-8b7b-22a674299214","Name":"派出所一级","PoliceOnline":0,"PoliceOffLine":6,"OnlineRatio":0,"Levels":"1.l9dilxd"},{"Guid":"2efe15af-e56b-4f28-8b7b-22a674299214","Name":"派出所二级","PoliceOnline":0,"PoliceOffLine":17,"OnlineRatio":0,"Levels":"2.fsa79066df"}]
     * ErrorMsg : 
     * Page : {"pages":1,"lastPage":true,"total":2,"pageNumber":0,"sort":null,"order":null,"rows":0}
     * ResultDate : 
     * Status : 1
     * Msg : 成功
     */

    private Object ErrorMsg;
    /**
     * Null until set. The sample's total 2 equals the number of rows in its Results list while
     * rows is 0, so take the row count from the size of Results rather than from rows.
     */
    private PageBean Page;
    private String ResultDate;
    private int Status;
    private String Msg;
    /**
     * Stored and returned as the same list reference; null until set.
     */
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * sort and order are Object since the sample sends null; pageNumber 0 with lastPage true marks
     * the only page in that sample.
     */
    public static class PageBean {
        /**
         * pages : 1
         * lastPage : true
         * total : 2
         * pageNumber : 0
         * sort : null
         * order : null
         * rows : 0
         */

        private int pages;
        private boolean lastPage;
        private int total;
        private int pageNumber;
        private Object sort;
        private Object order;
        private int rows;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }

    /**
     * One row per entry. In the sample both rows carry the same Guid while Name and Levels differ,
     * so Guid alone cannot tell rows apart.
     */
    public static class ResultsBean {
        /**
         * Guid : 2efe15af-e56b-4f28-8b7b-22a674299214
         * Name : 派出所一级
         * PoliceOnline : 0
         * PoliceOffLine : 6
         * OnlineRatio : 0
         * Levels : 1.l9dilxd
         */

        private String Guid;
        private String Name;
        private int PoliceOnline;
        /**
         * Only online and offline counts are kept; a total, if needed, is their sum, 0 + 6 = 6 for
         * the first sample row.
         */
        private int PoliceOffLine;
        /**
         * An int, so any fraction is lost; with 0 online in both sample rows it is 0 either way.
         * Nothing here computes it from the two counts, so it can disagree with them after a
         * setter call.
         */
        private int OnlineRatio;
        /**
         * Kept as opaque text; this class does not split or compare it.
         */
        private String Levels;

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

        public int getPoliceOnline() {
            return PoliceOnline;
        }

        public void setPoliceOnline(int PoliceOnline) {
            this.PoliceOnline = PoliceOnline;
        }

        public int getPoliceOffLine() {
            return PoliceOffLine;
        }

        public void setPoliceOffLine(int PoliceOffLine) {
            this.PoliceOffLine = PoliceOffLine;
        }

        public int getOnlineRatio() {
            return OnlineRatio;
        }

        public void setOnlineRatio(int OnlineRatio) {
            this.OnlineRatio = OnlineRatio;
        }

        public String getLevels() {
            return Levels;
        }

        public void setLevels(String Levels) {
            this.Levels = Levels;
        }
    }
}
