/*
 * Holds a paged list response made of status fields, a PageBean with the paging numbers, and a
 * list of ResultsBean summary records. Each part is a plain bean whose setters store values and
 * whose getters return them. Nothing computes the paging or filters the list, so the numbers in
 * Page and the size of Results agree only as far as the stored values do.
 */
package com.obbetec.bean;

import java.util.List;

public class HouseListBean {

    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    private int Status;
    /**
     * Results is a List held by reference. setResults keeps the caller's list and getResults
     * returns that same list, so a change made through either shows up in both. It is null until
     * set.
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

    /**
     * The paging values are kept independently, so changing total leaves pages and lastPage as
     * they were. In the sample above, 235 entries at 20 rows per page round up to 12 pages, but
     * nothing here works that out.
     */
    public static class PageBean {
        /**
         * order : null
         * lastPage : false
         * pageNumber : 1
         * total : 235
         * sort : null
         * rows : 20
         * pages : 12
         */

        private Object order;
        /**
         * lastPage uses an isLastPage getter, the usual form for a boolean, and reads false until
         * it is set.
         */
        private boolean lastPage;
        private int pageNumber;
        private int total;
        /**
         * order and sort are Object, so any value fits; the sample shows both as null.
         */
        private Object sort;
        private int rows;
        private int pages;

        public Object getOrder() {
            return order;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotal() {
            return total;
        }

        public Object getSort() {
            return sort;
        }

        public int getRows() {
            return rows;
        }

        public int getPages() {
            return pages;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }

    /**
     * This ResultsBean is a summary row with its own fields. Despite the shared name, it is a
     * separate type from the ResultsBean classes in the two HouseDetail classes.
     */
    public static class ResultsBean {

        private String Name;
        /**
         * Latitude and Longitude are Strings, so using them as coordinates needs parsing, for
         * example with Double.parseDouble, which throws an exception on null or non-numeric text.
         */
        private String Latitude;
        private String Longitude;
        private String Guid;
        private String Address;
        private String CategoryName;
        /**
         * distan and Grade are ints, so both read 0 until they are set and are never null.
         */
        private int distan;
        private String CityLevels;
        private String CompanyName;
        private String CityName;
        private int Grade;

        public String getName() {
            return Name;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getGuid() {
            return Guid;
        }

        public String getAddress() {
            return Address;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public int getDistan() {
            return distan;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCityName() {
            return CityName;
        }

        public int getGrade() {
            return Grade;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setDistan(int distan) {
            this.distan = distan;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        /**
         * Like the other setters, this one just stores the int it is given, negative values
         * included.
         */
        public void setGrade(int Grade) {
            this.Grade = Grade;
        }
    }
}
