/*
 * Holds one response envelope carrying a single ResultsBean record, as a plain mutable bean. The
 * outer class keeps ErrorMsg, Msg, ResultDate and Status beside Results, and the nested
 * ResultsBean stores the record's attributes, nearly all as String. Values pass in through the
 * setters and out through the getters untouched. There are no checks, conversions or links between
 * fields, so calls may come in any order.
 */
package com.obbetec.bean;

/**
 * Unlike HouseDetailParkEntity, ErrorMsg is typed String and there is no Page field. Code switching
 * between the two must not expect Page here.
 */
public class HouseDetailParkInfoEntity {

    private String ErrorMsg;
    private String Msg;
    /**
     * Results is null until setResults is called, so a reader should check it before calling into
     * it.
     */
    private ResultsBean Results;
    private String ResultDate;
    /**
     * Status cannot be null; an envelope built without a call to setStatus reports 0.
     */
    private int Status;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * This is a static nested type, created with new HouseDetailParkInfoEntity.ResultsBean(). Its
     * simple name matches HouseDetailParkEntity.ResultsBean, so code that imports both must
     * qualify one of them with its outer class.
     */
    public static class ResultsBean {

        /**
         * Counts, areas, rates and prices such as CheckinCount, GreenRate and AveragePrice are
         * Strings, so arithmetic needs a parse first. For example,
         * Integer.parseInt(getHouseCount()) throws a NumberFormatException when the text is null,
         * empty or not a whole number.
         */
        private String PropertyHouseNo;
        private String CheckinCount;
        private String FireControlSystem;
        private String ClubArea;
        private String PropertyArea;
        private String DeveloperID;
        private String DeveloperName;
        /**
         * IsDelete is an int here but Object in HouseDetailParkEntity. It reads 0 when never set.
         */
        private int IsDelete;
        private String UpdateUserInfoID;
        private String UpdateTime;
        private String CreateUserInfoID;
        private String CreateTime;
        private String Guid;
        private String HandoverTime;
        private String GreenArea;
        private String GreenRate;
        private String BuildingCount;
        private String HouseCount;
        private String UnitsCount;
        private String LiftCount;
        private String AveragePrice;
        private String PublicFacilities;
        private String SecuritySystem;
        private String WaterSystem;
        private String VolumeRate;
        private String CarAreaCount;
        /**
         * BuildArea and PlaceArea are int, while ParkArea, GreenArea and the other areas are
         * String. An unset int area reads 0 but an unset String area reads null, so an unset area
         * looks different depending on which getter is called.
         */
        private int BuildArea;
        private String ParkArea;
        private String ParkID;
        private String PayApprover;
        private int PlaceArea;
        /**
         * OrgLevels and CityLevels are String here, while HouseDetailParkEntity.ResultsBean types
         * them as Object.
         */
        private String OrgLevels;
        private String CityLevels;
        /**
         * Community is declared last, but its getter and setter sit among the others. setCommunity
         * assigns without this because its lowercase parameter does not shadow the field.
         */
        private String Community;

        /**
         * The getters return the stored value unchanged. A String field may be null, and the three
         * int fields return 0 until they are set.
         */
        public String getPropertyHouseNo() {
            return PropertyHouseNo;
        }

        public String getCheckinCount() {
            return CheckinCount;
        }

        public String getFireControlSystem() {
            return FireControlSystem;
        }

        public String getClubArea() {
            return ClubArea;
        }

        public String getPropertyArea() {
            return PropertyArea;
        }

        public String getDeveloperID() {
            return DeveloperID;
        }

        public String getDeveloperName() {
            return DeveloperName;
        }

        public String getCommunity() {
            return Community;
        }

        /**
         * This getter returns a primitive, so a caller can compare it with == directly. Because 0
         * is both the default and a value that can be stored, it cannot show whether setIsDelete
         * was ever called.
         */
        public int getIsDelete() {
            return IsDelete;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getGuid() {
            return Guid;
        }

        public String getHandoverTime() {
            return HandoverTime;
        }

        public String getGreenArea() {
            return GreenArea;
        }

        public String getGreenRate() {
            return GreenRate;
        }

        public String getBuildingCount() {
            return BuildingCount;
        }

        public String getHouseCount() {
            return HouseCount;
        }

        public String getUnitsCount() {
            return UnitsCount;
        }

        public String getLiftCount() {
            return LiftCount;
        }

        public String getAveragePrice() {
            return AveragePrice;
        }

        public String getPublicFacilities() {
            return PublicFacilities;
        }

        public String getSecuritySystem() {
            return SecuritySystem;
        }

        public String getWaterSystem() {
            return WaterSystem;
        }

        public String getVolumeRate() {
            return VolumeRate;
        }

        public String getCarAreaCount() {
            return CarAreaCount;
        }

        /**
         * getBuildArea returns an int, so only a whole-number area can be held, and any fraction
         * must be dropped before setBuildArea is called.
         */
        public int getBuildArea() {
            return BuildArea;
        }

        public String getParkArea() {
            return ParkArea;
        }

        public String getParkID() {
            return ParkID;
        }

        public String getPayApprover() {
            return PayApprover;
        }

        public int getPlaceArea() {
            return PlaceArea;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        /**
         * The setters overwrite their field without validation. Null is accepted for every String
         * field, and a second call replaces the first value.
         */
        public void setPropertyHouseNo(String PropertyHouseNo) {
            this.PropertyHouseNo = PropertyHouseNo;
        }

        public void setCheckinCount(String CheckinCount) {
            this.CheckinCount = CheckinCount;
        }

        public void setFireControlSystem(String FireControlSystem) {
            this.FireControlSystem = FireControlSystem;
        }

        public void setClubArea(String ClubArea) {
            this.ClubArea = ClubArea;
        }

        public void setPropertyArea(String PropertyArea) {
            this.PropertyArea = PropertyArea;
        }

        public void setDeveloperID(String DeveloperID) {
            this.DeveloperID = DeveloperID;
        }

        public void setDeveloperName(String DeveloperName) {
            this.DeveloperName = DeveloperName;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * The parameter is lowercase, so this plain assignment reaches the field. Renaming the
         * parameter to Community would make the line assign the parameter to itself and leave the
         * field unchanged.
         */
        public void setCommunity(String community) {
            Community = community;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setHandoverTime(String HandoverTime) {
            this.HandoverTime = HandoverTime;
        }

        public void setGreenArea(String GreenArea) {
            this.GreenArea = GreenArea;
        }

        public void setGreenRate(String GreenRate) {
            this.GreenRate = GreenRate;
        }

        public void setBuildingCount(String BuildingCount) {
            this.BuildingCount = BuildingCount;
        }

        public void setHouseCount(String HouseCount) {
            this.HouseCount = HouseCount;
        }

        public void setUnitsCount(String UnitsCount) {
            this.UnitsCount = UnitsCount;
        }

        public void setLiftCount(String LiftCount) {
            this.LiftCount = LiftCount;
        }

        public void setAveragePrice(String AveragePrice) {
            this.AveragePrice = AveragePrice;
        }

        public void setPublicFacilities(String PublicFacilities) {
            this.PublicFacilities = PublicFacilities;
        }

        public void setSecuritySystem(String SecuritySystem) {
            this.SecuritySystem = SecuritySystem;
        }

        public void setWaterSystem(String WaterSystem) {
            this.WaterSystem = WaterSystem;
        }

        public void setVolumeRate(String VolumeRate) {
            this.VolumeRate = VolumeRate;
        }

        public void setCarAreaCount(String CarAreaCount) {
            this.CarAreaCount = CarAreaCount;
        }

        /**
         * The int setters (setIsDelete, setBuildArea, setPlaceArea) unbox an Integer argument, so
         * passing a null Integer throws a NullPointerException at the call.
         */
        public void setBuildArea(int BuildArea) {
            this.BuildArea = BuildArea;
        }

        public void setParkArea(String ParkArea) {
            this.ParkArea = ParkArea;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }

        public void setPayApprover(String PayApprover) {
            this.PayApprover = PayApprover;
        }

        public void setPlaceArea(int PlaceArea) {
            this.PlaceArea = PlaceArea;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        /**
         * Like the other setters, this one only assigns, so an OrgLevels value set earlier is not
         * touched.
         */
        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }
    }
}
