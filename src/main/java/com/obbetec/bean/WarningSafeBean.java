/*
 * Holds one paged response of warning records: a status, a message, a result date, an untyped
 * error value, a typed PageBean with paging details and a list of ResultsBean rows. Setters store
 * what they receive and getters return it unchanged, with no checks. PageBean describes which
 * slice of the full result the Results list is, but its numbers are never checked against the
 * list's actual size.
 */
package com.obbetec.bean;

import java.util.List;

public class WarningSafeBean {
    private Object ErrorMsg;
    private String Msg;
    /**
     * Typed as PageBean, so paging values can be read without a cast; it is null until set.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Defaults to 0 when never set; each ResultsBean row has its own Status, and the two values
     * are unrelated here.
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

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    /**
     * Paging details for the Results list, with no relation enforced among the numbers; for
     * example, total 45 with rows 20 fits pages 3, but any other combination is stored too, and a
     * caller dividing by rows must guard against 0 itself.
     */
    public static class PageBean {

        private int pageNumber;
        /**
         * order and sort are free text; no allowed values are checked here.
         */
        private String order;
        /**
         * Primitive boolean, so an unset value reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean lastPage;
        private int total;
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

    /**
     * One warning row; every String starts null and Status starts 0.
     */
    public static class ResultsBean {

        private String Address;
        private String BeloneTo;
        private String CompanyName;
        /**
         * CreateTime is text, so ordering or comparing rows by time needs parsing by the caller.
         */
        private String CreateTime;
        private String Guid;
        private String QrCodeID;
        private int Status;
        private String Title;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getBeloneTo() {
            return BeloneTo;
        }

        public void setBeloneTo(String beloneTo) {
            BeloneTo = beloneTo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public String getQrCodeID() {
            return QrCodeID;
        }

        public void setQrCodeID(String qrCodeID) {
            QrCodeID = qrCodeID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
