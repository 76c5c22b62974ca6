/*
 * Carries one person record: the outer class holds Status, messages, date and an untyped Page next
 * to a single ResultsBean, and that nested type stores identity, contact, category, organisation,
 * police and location fields. Every member just stores and returns its value. Nothing derives Age
 * from Birthday, MassCategoryName from MassCategory or PopulationTypeName from PopulationType, so
 * whoever fills the record must keep each pair consistent.
 */
package com.obbetec.bean;

public class PersonDataBean {

    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    /**
     * Results holds a single object here, unlike the list in ParkListBean, so code written for
     * list results cannot read this bean's Results the same way.
     */
    private ResultsBean Results;
    private int Status;
    /**
     * Typed Object, so Page accepts any value and must be checked before use.
     */
    private Object Page;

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

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    /**
     * Static nested type, distinct from the ResultsBean types nested in other beans of this
     * package; it can be built on its own without an outer PersonDataBean.
     */
    public static class ResultsBean {

        private String Guid;
        private String Name;
        private String Gender;
        /**
         * Birthday is a String while Age is an int, and each setter changes only its own field;
         * for example, setting Birthday alone keeps whatever Age was there before.
         */
        private String Birthday;
        /**
         * Age defaults to 0 when never set, so a stored 0 cannot be told apart from a missing
         * value.
         */
        private int Age;
        private String IdCard;
        private String Mobile;
        private String MassCategory;
        private String MassCategoryName;
        private String OrgID;
        /**
         * IsOnJob and IsPartyMember are ints rather than booleans; they default to 0 and any int
         * is accepted, so callers decide which values count as yes or no.
         */
        private int IsOnJob;
        private int IsPartyMember;
        private String Profession;
        /**
         * CityID is a String identifier while DistrictName and StreetName hold names; the record
         * keeps no district or street id alongside them.
         */
        private String CityID;
        private String DistrictName;
        private String PoliceID;
        private String PoliceName;
        private String PoliceStationName;
        private String StreetName;
        private String PopulationType;
        private String PopulationTypeName;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            // The parameter has the field's exact name, so this. is required; dropping it would
            // assign the parameter to itself and leave the field unchanged, and the same applies
            // to every setter in this class.
            this.Guid = Guid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getMassCategory() {
            return MassCategory;
        }

        public void setMassCategory(String MassCategory) {
            this.MassCategory = MassCategory;
        }

        public String getMassCategoryName() {
            return MassCategoryName;
        }

        public void setMassCategoryName(String MassCategoryName) {
            this.MassCategoryName = MassCategoryName;
        }

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public int getIsOnJob() {
            return IsOnJob;
        }

        public void setIsOnJob(int IsOnJob) {
            this.IsOnJob = IsOnJob;
        }

        public int getIsPartyMember() {
            return IsPartyMember;
        }

        public void setIsPartyMember(int IsPartyMember) {
            this.IsPartyMember = IsPartyMember;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public String getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(String PoliceID) {
            this.PoliceID = PoliceID;
        }

        public String getPoliceName() {
            return PoliceName;
        }

        public void setPoliceName(String PoliceName) {
            this.PoliceName = PoliceName;
        }

        public String getPoliceStationName() {
            return PoliceStationName;
        }

        public void setPoliceStationName(String PoliceStationName) {
            this.PoliceStationName = PoliceStationName;
        }

        public String getStreetName() {
            return StreetName;
        }

        public void setStreetName(String StreetName) {
            this.StreetName = StreetName;
        }

        public String getPopulationType() {
            return PopulationType;
        }

        public void setPopulationType(String PopulationType) {
            this.PopulationType = PopulationType;
        }

        public String getPopulationTypeName() {
            return PopulationTypeName;
        }

        public void setPopulationTypeName(String PopulationTypeName) {
            this.PopulationTypeName = PopulationTypeName;
        }
    }
}
