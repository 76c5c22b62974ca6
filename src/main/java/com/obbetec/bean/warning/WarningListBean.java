/*
 * Holds a paged list response for warnings. It has the same envelope fields as the detail
 * response, but with a typed PageBean for paging and a list of ResultsBean records. Like the
 * detail bean it only stores and returns values through getters and setters, with no checks or
 * derived values. Paging figures such as total, pages and lastPage are whatever was set, and
 * nothing compares them with each other or with the size of Results.
 */
package com.obbetec.bean.warning;

import java.util.List;

/**
 * 预警列表
 */
public class WarningListBean{

    /**
     * Untyped Object, null until set.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Paging details as the typed nested PageBean; null until set.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * The records of this page; null until set, so a missing list is a different case from an
     * empty one.
     */
    private List<ResultsBean> Results;
    /**
     * Primitive, reading 0 when never set.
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
     * Paging state with a page number, page count, rows, total and a last-page flag, plus order
     * and sort kept as Object.
     */
    public static class PageBean {

        private Object order;
        /**
         * The primitive int fields of this class all read 0 when unset, and lastPage reads false.
         */
        private int pageNumber;
        private int pages;
        private int rows;
        private Object sort;
        private int total;
        /**
         * Boolean property exposed through isLastPage rather than a get-prefixed accessor.
         */
        private boolean lastPage;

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

    /**
     * One warning in the list. It has the same field names as the detail bean's ResultsBean, but
     * RiskExplain and RiskLevel are Object here, so the two nested types are not interchangeable.
     */
    public static class ResultsBean {

        private String Address;
        private String HouseOwner;
        private String ID;
        private String ParkName;
        /**
         * Object rather than String, so reading it as text needs a cast or toString.
         */
        private Object RiskExplain;
        private Object RiskLevel;
        private int RiskOrder;
        private String SFYF;
        private int Status;
        private String Telephone;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getHouseOwner() {
            return HouseOwner;
        }

        public void setHouseOwner(String HouseOwner) {
            this.HouseOwner = HouseOwner;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public Object getRiskExplain() {
            return RiskExplain;
        }

        public void setRiskExplain(Object RiskExplain) {
            this.RiskExplain = RiskExplain;
        }

        public Object getRiskLevel() {
            return RiskLevel;
        }

        public void setRiskLevel(Object RiskLevel) {
            this.RiskLevel = RiskLevel;
        }

        public int getRiskOrder() {
            return RiskOrder;
        }

        /**
         * The parameter differs from the field only in case, so the unqualified assignment writes
         * the field.
         */
        public void setRiskOrder(int riskOrder) {
            RiskOrder = riskOrder;
        }

        public String getSFYF() {
            return SFYF;
        }

        public void setSFYF(String SFYF) {
            this.SFYF = SFYF;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }
    }
}
