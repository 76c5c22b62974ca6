/*
 * Holds one response record as plain mutable fields: a status code, two message strings, a result
 * date, an untyped page value, and a single ResultsBean with one entity's name, address,
 * coordinates, counts and files. Each method only stores or returns its own field. Nothing
 * validates, copies or defaults a value beyond Java's own zero and null.
 */
package com.obbetec.bean;

import java.util.List;

public class HouseBean {

    private String ErrorMsg;
    private String Msg;
    /**
     * Page is typed Object, so any value can be stored here. A reader must check or cast it before
     * use.
     */
    private Object Page;
    private String ResultDate;
    /**
     * Results is a single object rather than a list and stays null until setResults runs. On an
     * unfilled bean, getResults().getCompName() throws NullPointerException.
     */
    private ResultsBean Results;
    /**
     * Status is a primitive int, so an unset bean reports 0 rather than null. A missing status
     * cannot be told apart from a real 0.
     */
    private int Status;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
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

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Shares its simple name with HouseDetailCompanyEntity.ResultsBean but is a separate class
     * with different fields. Code that uses both must write one of them as HouseBean.ResultsBean.
     */
    public static class ResultsBean {

        private String CompanyGuid;
        private String CompName;
        private String Adresse;
        /**
         * HouseCount, PersonCount, EquipCount, LiftCount and SecondHouse are ints that default to
         * 0, so an absent count reads the same as a zero count.
         */
        private int HouseCount;
        private String Mobile;
        /**
         * Coordinates are kept as text. Arithmetic needs a parse such as Double.parseDouble, which
         * throws on null or non-numeric input.
         */
        private String Latitude;
        private String Longitude;
        private int PersonCount;
        private String Images;
        private int EquipCount;
        private int LiftCount;
        private int SecondHouse;
        /**
         * These two fields start lower-case, unlike the rest, yet JavaBean introspection names
         * properties from the accessors. getParkName therefore yields parkName, just as
         * getCompName yields compName.
         */
        private String parkName;
        private String parkGuid;

        /**
         * The wildcard lets any List be stored, but through this reference elements read only as
         * Object and nothing except null can be added. The setter keeps the caller's list itself,
         * so later changes to that list show up here.
         */
        private List<?> FileList;

        public String getCompanyGuid() {
            return CompanyGuid;
        }

        public void setCompanyGuid(String CompanyGuid) {
            this.CompanyGuid = CompanyGuid;
        }

        public String getCompName() {
            return CompName;
        }

        public void setCompName(String CompName) {
            this.CompName = CompName;
        }

        public String getAdresse() {
            return Adresse;
        }

        public void setAdresse(String Adresse) {
            this.Adresse = Adresse;
        }

        public int getHouseCount() {
            return HouseCount;
        }

        public void setHouseCount(int HouseCount) {
            this.HouseCount = HouseCount;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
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

        public int getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(int PersonCount) {
            this.PersonCount = PersonCount;
        }

        public String getImages() {
            return Images;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public int getEquipCount() {
            return EquipCount;
        }

        public void setEquipCount(int EquipCount) {
            this.EquipCount = EquipCount;
        }

        public String getParkGuid() {
            return parkGuid;
        }

        public void setParkGuid(String parkGuid) {
            this.parkGuid = parkGuid;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public List<?> getFileList() {
            return FileList;
        }

        public void setFileList(List<?> FileList) {
            this.FileList = FileList;
        }

        public int getLiftCount() {
            return LiftCount;
        }

        public void setLiftCount(int LiftCount) {
            this.LiftCount = LiftCount;
        }

        public int getSecondHouse() {
            return SecondHouse;
        }

        public void setSecondHouse(int SecondHouse) {
            this.SecondHouse = SecondHouse;
        }
    }
}
