/*
 * Holds one detail response for a single house: a status, a message, a result date, untyped error
 * and page values, and one ResultsBean with location, building, unit and household details. Unlike
 * ActualHouseListBean, Results here is one object rather than a list, and Page is untyped. Every
 * field is filled only through setters with no conversion, so numeric-looking values such as Size,
 * Layer or Bedroom are Strings. Only PeopleCount is a number.
 */
package com.obbetec.bean.actual;

public class ActualHouseDetailBean {

    /**
     * Object-typed, so any value may be stored; check its runtime type before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    /**
     * Reads 0 when never set.
     */
    private int Status;
    /**
     * Single result, null until set; callers must null-check it before reading house fields.
     */
    private ResultsBean Results;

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

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    /**
     * House details; every String and Price start null, and PeopleCount starts 0.
     */
    public static class ResultsBean {

        /**
         * Street and StreetId are set independently, so nothing keeps the name and the id in step;
         * the same holds for ParkName with ParkId and BuildName with BuildId.
         */
        private String Street;
        private String ParkAddress;
        private String ParkName;
        private String BuildId;
        private String BuildName;
        private String Guid;
        private String StreetId;
        private String ParkCityLevelName;
        private String ParkId;
        /**
         * Layer, UnitNo and Size are text, so numeric comparison or arithmetic needs parsing and a
         * fallback for null or non-numeric values.
         */
        private String Layer;
        private String UnitNo;
        private String HouseTypeName;
        private String HouseUse;
        private String Size;
        /**
         * The region codes are separate Strings, and nothing checks that they nest.
         */
        private String province_code;
        private String city_code;
        private String county_code;
        /**
         * Price is Object, so its runtime type depends on what was stored; read it with a type
         * check rather than assuming a number or text.
         */
        private Object Price;
        /**
         * Inside ResultsBean, the simple name Number in an expression refers to this field, not
         * java.lang.Number, because Java prefers a variable over a type when a simple name is
         * ambiguous.
         */
        private String Number;
        /**
         * Bedroom and Parlour are counts kept as text; for example, "2" must be parsed before
         * rooms can be added up.
         */
        private String Bedroom;
        private String Parlour;
        /**
         * Primitive int, so an unset count and a count of 0 both read 0.
         */
        private int PeopleCount;


        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getBedroom() {
            return Bedroom;
        }

        public void setBedroom(String bedroom) {
            Bedroom = bedroom;
        }

        public String getParlour() {
            return Parlour;
        }

        public void setParlour(String parlour) {
            Parlour = parlour;
        }

        public int getPeopleCount() {
            return PeopleCount;
        }

        public void setPeopleCount(int peopleCount) {
            PeopleCount = peopleCount;
        }

        public Object getPrice() {
            return Price;
        }

        public void setPrice(Object price) {
            Price = price;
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

        public String getStreet() {
            return Street;
        }

        public void setStreet(String Street) {
            this.Street = Street;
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

        public String getBuildId() {
            return BuildId;
        }

        public void setBuildId(String BuildId) {
            this.BuildId = BuildId;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getStreetId() {
            return StreetId;
        }

        public void setStreetId(String StreetId) {
            this.StreetId = StreetId;
        }

        public String getParkCityLevelName() {
            return ParkCityLevelName;
        }

        public void setParkCityLevelName(String ParkCityLevelName) {
            this.ParkCityLevelName = ParkCityLevelName;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String ParkId) {
            this.ParkId = ParkId;
        }

        public String getLayer() {
            return Layer;
        }

        public void setLayer(String Layer) {
            this.Layer = Layer;
        }

        public String getUnitNo() {
            return UnitNo;
        }

        public void setUnitNo(String UnitNo) {
            this.UnitNo = UnitNo;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public void setHouseTypeName(String HouseTypeName) {
            this.HouseTypeName = HouseTypeName;
        }

        public String getHouseUse() {
            return HouseUse;
        }

        public void setHouseUse(String HouseUse) {
            this.HouseUse = HouseUse;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }
    }
}
