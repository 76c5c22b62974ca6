/*
 * Models a paged list of parks: the outer class keeps Status, messages, date, a PageBean of paging
 * counters and a List of ResultsBean entries, each entry describing one park with region codes,
 * coordinates and flags. Getters hand back the stored references directly, so the list returned by
 * getResults() is the same object the bean holds and changes to it show through the bean. No
 * member checks that the page counters agree with the list size or with each other, so a caller
 * that pages must read them as given.
 */
package com.obbetec.bean;

import java.util.List;

public class ParkListBean {

    /**
     * ErrorMsg is typed Object here rather than String as in ParkDetailBean, so code that expects
     * a string message cannot read both beans the same way.
     */
    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private int Status;
    private PageBean Page;
    /**
     * Null until setResults is called; callers iterating it should handle null as well as an empty
     * list.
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

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<ResultsBean> getResults() {
        // Returns the held list itself, not a copy, so adding or removing entries through it
        // changes this bean.
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Stores the paging counters as independent ints; nothing derives pages from total and rows,
     * so for example total 45 with rows 10 needs pages set to 5 by whoever fills it, and lastPage
     * is likewise a stored flag rather than computed from pageNumber and pages.
     */
    public static class PageBean {

        private int total;
        private int rows;
        private int pageNumber;
        private int pages;
        /**
         * A boolean defaults to false, so a PageBean whose lastPage was never set reports not
         * being on the last page.
         */
        private boolean lastPage;
        /**
         * order and sort are typed Object and accept any value; check the runtime type before
         * using either.
         */
        private Object order;
        private Object sort;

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

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }
    }

    /**
     * Static nested entry type, distinct from ParkDetailBean.ResultsBean even though both carry
     * coordinates, photo and datasource; moving data between the two means copying field by field.
     */
    public static class ResultsBean {

        private String remarks;
        private String height;
        /**
         * construction_time and delivery_time are typed Object, not a date type, so callers must
         * check what was stored before formatting or comparing them.
         */
        private Object construction_time;
        private String Address;
        /**
         * issafe is a String while haseEquitment is a boolean, so the two flags are tested
         * differently: one by string comparison, the other directly.
         */
        private String issafe;
        private String datasource;
        private Object delivery_time;
        private boolean haseEquitment;
        private String id;
        private Object creator;
        private String Name;
        private String photo;
        /**
         * The four region codes are strings, so any leading zeros survive; compare them as text
         * rather than as numbers.
         */
        private String city_code;
        private String county_code;
        private String Latitude;
        private String Longitude;
        private String township_code;
        private String province_code;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public Object getConstruction_time() {
            return construction_time;
        }

        public void setConstruction_time(Object construction_time) {
            this.construction_time = construction_time;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getIssafe() {
            return issafe;
        }

        public void setIssafe(String issafe) {
            this.issafe = issafe;
        }

        public String getDatasource() {
            return datasource;
        }

        public void setDatasource(String datasource) {
            this.datasource = datasource;
        }

        public Object getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(Object delivery_time) {
            this.delivery_time = delivery_time;
        }

        /**
         * The boolean getter uses the is prefix, so bean-style property lookup sees a property
         * named haseEquitment, spelled exactly as the field.
         */
        public boolean isHaseEquitment() {
            return haseEquitment;
        }

        public void setHaseEquitment(boolean haseEquitment) {
            this.haseEquitment = haseEquitment;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCounty_code() {
            return county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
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

        public String getTownship_code() {
            return township_code;
        }

        public void setTownship_code(String township_code) {
            this.township_code = township_code;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }
    }
}
