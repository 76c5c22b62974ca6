/*
 * Wraps a single park detail: the outer class carries Status, message, date and page fields next
 * to one ResultsBean, and the nested ResultsBean holds the park's name, company, contact, photo,
 * source and coordinates. All members are plain stored values with no logic. Reaching a coordinate
 * means calling getResults() and then a getter on that result, and getResults() returns null until
 * setResults is called.
 */
package com.obbetec.bean;

public class ParkDetailBean {

    private ResultsBean Results;
    private String ErrorMsg;
    private int Status;
    private String ResultDate;
    /**
     * Page is typed Object, so it accepts any value and a caller must check or cast it before use.
     */
    private Object Page;
    private String Msg;

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        // The parameter shares the field's exact name, so this. is what makes the assignment reach
        // the field; without it the parameter would be assigned to itself and the field would stay
        // null.
        this.Results = Results;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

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

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Static nested, so a ResultsBean can be created and filled on its own without an outer
     * instance; it is a different type from the ResultsBean classes nested in other beans of this
     * package.
     */
    public static class ResultsBean {

        private String parkName;
        private String companyAddress;
        private String CompanyName;
        private String phone;
        private String photo;
        private String datasource;
        private String Latitude;
        private String Longitude;

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getDatasource() {
            return datasource;
        }

        public void setDatasource(String datasource) {
            this.datasource = datasource;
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
    }
}
