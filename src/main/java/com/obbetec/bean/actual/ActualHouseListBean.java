/*
 * Holds one paged list of houses: a status, a message, a result date, an untyped error, a typed
 * PageBean and a list of ResultsBean rows. Each row carries five String fields with house and park
 * names, far fewer than the single result in ActualHouseDetailBean. Setters store values as given
 * and getters hand them back unchanged, with no validation.
 */
package com.obbetec.bean.actual;

import java.util.List;

public class ActualHouseListBean {
    private Object ErrorMsg;
    private String Msg;
    /**
     * Typed paging data, null until set.
     */
    private PageBean Page;
    private String ResultDate;
    private int Status;
    /**
     * Stored by reference, so changes to the list passed in appear through getResults.
     */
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

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    public static class ResultsBean {

        private String CreateTime;
        /**
         * Nothing here checks that HouseID values differ between rows or are non-null.
         */
        private String HouseID;
        private String HouseName;
        private String ParkAddress;
        private String ParkName;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getHouseID() {
            return HouseID;
        }

        public void setHouseID(String HouseID) {
            this.HouseID = HouseID;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getParkAddress() {
            return ParkAddress;
        }

        public void setParkAddress(String ParkAddress) {
            this.ParkAddress = ParkAddress;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }
    }

    /**
     * Same shape as WarningSafeBean.PageBean but a distinct type, so values cannot be shared
     * between the two without copying.
     */
    public static class PageBean {

        private int pageNumber;
        private String order;
        /**
         * Reads false when never set, so an unset value and an explicit false look the same.
         */
        private boolean lastPage;
        private int total;
        /**
         * pages, total and rows are stored as given; for example, total 45 with rows 20 fits pages
         * 3, but no combination is rejected, and rows may be 0.
         */
        private int pages;
        private int rows;
        private String sort;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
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
    }
}
