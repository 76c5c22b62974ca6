/*
 * Holds a paged list result: envelope fields, a PageBean with paging figures and a list of
 * ResultsBean rows, each with a name, guid, city level code and name, creation time and a QR code
 * count. The types only store values; no method fetches another page or checks that the figures
 * agree, so a caller that pages must read getPage() and decide for itself.
 */
package com.obbetec.bean;

import java.util.List;

public class FacilityTotalBean {

    private Object ErrorMsg;
    private String Msg;
    /**
     * Page here is a typed PageBean rather than Object, so its fields can be read without a cast;
     * it is still null until set.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * The list is kept as the exact object passed in; it can be null or empty, and callers should
     * handle both.
     */
    private List<ResultsBean> Results;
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
     * pageNumber, pages, rows, total and lastPage are stored independently; for example total 45
     * with rows 10 would suggest 5 pages, but nothing here computes pages or lastPage from them,
     * so each holds only what was set.
     */
    public static class PageBean {

        private String order;
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        private int total;
        private boolean lastPage;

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

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    public static class ResultsBean {

        private String CityLevels;
        private String CityLevelsName;
        private String CreateTime;
        private String Guid;
        private String Name;
        /**
         * QrCodeCount is an int, so a row without it reads 0.
         */
        private int QrCodeCount;

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getCityLevelsName() {
            return CityLevelsName;
        }

        public void setCityLevelsName(String CityLevelsName) {
            this.CityLevelsName = CityLevelsName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public int getQrCodeCount() {
            return QrCodeCount;
        }

        public void setQrCodeCount(int QrCodeCount) {
            this.QrCodeCount = QrCodeCount;
        }
    }
}
