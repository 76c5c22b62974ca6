/*
 * Holds one page of a unit list: the envelope carries status, message, error and date values, a
 * typed PageBean with paging figures, and a list of ResultsBean rows that hold only an ID, a name
 * and an address. Each accessor reads or replaces its field directly with no checks or copies.
 */
package com.obbetec.bean.actual;

import java.util.List;

/**
 * 单位列表listBean
 */
public class ActualUnitListBean {

    private Object ErrorMsg;
    private String Msg;
    /**
     * Typed PageBean here, while the detail and police beans keep Page as Object.
     */
    private PageBean Page;
    private String ResultDate;
    private int Status;
    /**
     * The list reference itself is stored and returned, so edits through getResults() change this
     * bean; it is null until set, and an empty list is kept as given.
     */
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public PageBean getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class PageBean {

        /**
         * All four counters are int and default to 0; none is computed from another here, so pages
         * is whatever was set, not derived from total and rows.
         */
        private int total;
        private int rows;
        private int pageNumber;
        private int pages;
        private boolean lastPage;
        private String sort;
        private String order;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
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

        /**
         * Uses the is-prefix because the field is boolean; it reads false when never set.
         */
        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }

    public static class ResultsBean {

        private String Guid;
        private String Name;
        /**
         * Named Address, while the detail bean's field is Adresse, so names must be mapped when
         * copying between them.
         */
        private String Address;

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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
