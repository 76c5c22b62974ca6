/*
 * Holds one list response: a status code, message text, a result date, loosely typed error and
 * page values, and a list of ResultsBean entries. Each entry describes one located site with
 * coordinates, an address, region codes and a selection flag. Nothing is validated or converted on
 * the way in, so any String may be null and any Object field may hold a value of any type.
 * ResultsBean also carries an isSelect flag that starts false and changes only through setSelect.
 */
package com.obbetec.bean;

import java.util.List;

public class VideoParkListBean {

    /**
     * Declared as Object, so any value can be stored here; callers must check its runtime type
     * before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Page is untyped here, unlike the PageBean used by WarningSafeBean and ActualHouseListBean,
     * so reading paging fields needs a cast or a check of its actual type.
     */
    private Object Page;
    private String ResultDate;
    /**
     * Primitive int, so it reads 0 until set; a missing status and a status of 0 look the same.
     */
    private int Status;
    /**
     * Null until set; the setter stores the caller's list itself, so later changes to that list
     * show up through getResults.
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

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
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

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * One site entry; all its fields start null except isSelect, which starts false.
     */
    public static class ResultsBean {

        private String id;
        /**
         * Coordinates are kept as text, so callers must parse them and handle null, empty or
         * non-numeric values themselves.
         */
        private String Latitude;
        private String Longitude;
        private String Address;
        private String height;
        private String remarks;
        /**
         * These three are Object, so their type depends on whatever was stored and no format is
         * guaranteed.
         */
        private Object delivery_time;
        private Object construction_time;
        private Object creator;
        private String Name;
        /**
         * The four region codes are separate Strings, and nothing checks that they agree or nest;
         * for example, a county code need not belong to the stored city code.
         */
        private String province_code;
        private String city_code;
        private String county_code;
        private String township_code;

        /**
         * The accessor pair isSelect/setSelect gives the JavaBeans property name select, not
         * isSelect, for tools that introspect by property.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared after its accessors, which has no effect on behavior; it defaults to false for
         * every new entry.
         */
        private boolean isSelect;

        public String getTownship_code() {
            return township_code;
        }

        public void setTownship_code(String township_code) {
            this.township_code = township_code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Object getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(Object delivery_time) {
            this.delivery_time = delivery_time;
        }

        public Object getConstruction_time() {
            return construction_time;
        }

        public void setConstruction_time(Object construction_time) {
            this.construction_time = construction_time;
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

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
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
    }
}
