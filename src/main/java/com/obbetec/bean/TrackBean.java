/*
 * Holds a paged list result. The top object keeps an int status, message strings, a PageBean of
 * paging counters and a list of ResultsBean records, each carrying location strings, timestamps
 * and int flags. Values move only through setters and getters, with no checks or derived values.
 * None of these classes implements Serializable, so passing an instance to ObjectOutputStream
 * throws NotSerializableException.
 */
package com.obbetec.bean;

import java.util.List;

public class TrackBean {

    private Object ErrorMsg;
    private String Msg;
    /**
     * Typed as PageBean, so paging values read directly without a cast. The field is null until
     * setPage is called.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Null until setResults is called. A null list and an empty list are different states, and
     * readers must handle both.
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
     * Apart from order and sort, every field is a primitive, so an untouched PageBean reports
     * pageNumber 0, pages 0, rows 0, total 0 and lastPage false. Nothing keeps the fields
     * consistent. For example, setTotal(45) with rows 10 leaves pages and lastPage unchanged, so
     * the caller must also set pages to 5 and lastPage itself.
     */
    public static class PageBean {

        private Object order;
        private int pageNumber;
        private int pages;
        private int rows;
        private Object sort;
        private int total;
        /**
         * Holds whatever setLastPage stored; it is never derived from pageNumber and pages.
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

    public static class ResultsBean {

        private String Address;
        private String AppTime;
        private String CategoryID;
        private Object CityLevels;
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        /**
         * IsDelete and Online are ints rather than booleans, so any int value is accepted. Both
         * read 0 when never set.
         */
        private int IsDelete;
        /**
         * Latitude and Longitude are Strings. Numeric use needs parsing: Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String Latitude;
        private String Longitude;
        private int Online;
        private Object OrgLevels;
        private String SourceID;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String UserInfoID;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAppTime() {
            return AppTime;
        }

        public void setAppTime(String AppTime) {
            this.AppTime = AppTime;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public int getOnline() {
            return Online;
        }

        public void setOnline(int Online) {
            this.Online = Online;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getSourceID() {
            return SourceID;
        }

        public void setSourceID(String SourceID) {
            this.SourceID = SourceID;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }
    }
}
