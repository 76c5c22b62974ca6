/*
 * Holds a paged list response: a status, date and message, a PageBean of paging figures, an
 * untyped error slot and a list of ResultsBean entries, each with names, contact fields, Guid and
 * a selection flag. All members are bare fields with getters and setters, and nothing computes
 * paging or checks values. Unlike NeighborPointBean and SJYYAuditListBean, neither the outer class
 * nor its nested classes implement Serializable.
 */
package com.obbetec.bean.sjyy;

import java.util.List;

public class SJYYListBean {

    private int Status;
    private String ResultDate;
    private String Msg;
    /**
     * Typed as the nested PageBean, so paging values can be read without a cast; null until set.
     */
    private PageBean Page;
    private Object ErrorMsg;
    private List<ResultsBean> Results;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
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

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * pageNumber, pages, total and rows are stored independently: nothing derives pages from total
     * and rows, or lastPage from pageNumber and pages. A caller needing pages for total 45 and
     * rows 10 must work out ceil(45 / 10) = 5 itself and call setPages(5).
     */
    public static class PageBean {

        private int pageNumber;
        private int pages;
        private int total;
        private String order;
        private int rows;
        private String sort;
        /**
         * Primitive boolean, so it reads false until setLastPage is called, even when pageNumber
         * equals pages.
         */
        private boolean lastPage;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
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

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    public static class ResultsBean {

        private String UserName;
        private String OrgName;
        private String Guid;
        private String CreateTime;
        private String Mobile;
        private String Phone;
        /**
         * ImgUrl and ManagerType are Object here, whereas ImgUrl is a String in SJYYAuditListBean,
         * so values cannot be copied across without a type check and conversion.
         */
        private Object ImgUrl;
        private Object ManagerType;
        private String CategoryName;
        /**
         * The field is named isSelect but its accessors are isSelect and setSelect, so the
         * JavaBeans property name is select; binders working by field and by accessor therefore
         * see different names. Defaults to false.
         */
        private boolean isSelect;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(Object ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public Object getManagerType() {
            return ManagerType;
        }

        public void setManagerType(Object ManagerType) {
            this.ManagerType = ManagerType;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
