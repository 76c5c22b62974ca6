/*
 * Holds the response for a single warning record. Status, message, error, page and result date
 * fields wrap one nested ResultsBean record. There are only plain getters and setters with no
 * logic, so each getter returns exactly what the matching setter last stored.
 */
package com.obbetec.bean.warning;

/**
 * 预警详情
 */
public class WarningDetailBean{

    /**
     * Typed as Object, so any value can be stored here; it is null until set.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Object here, whereas the list response uses a typed PageBean for the same field name.
     */
    private Object Page;
    private String ResultDate;
    /**
     * A single record, unlike the list response, where Results is a list of its own ResultsBean
     * type.
     */
    private ResultsBean Results;
    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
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
     * Fields of one warning record; the list response's ResultsBean has the same field names but
     * holds RiskExplain and RiskLevel as Object.
     */
    public static class ResultsBean {

        private String Address;
        private String HouseOwner;
        private String ID;
        private String ParkName;
        private String RiskExplain;
        private String RiskLevel;
        /**
         * Primitive int, so an unset order reads 0.
         */
        private int RiskOrder;
        private String SFYF;
        private int Status;
        private String Telephone;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getHouseOwner() {
            return HouseOwner;
        }

        public void setHouseOwner(String HouseOwner) {
            this.HouseOwner = HouseOwner;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getRiskExplain() {
            return RiskExplain;
        }

        public void setRiskExplain(String RiskExplain) {
            this.RiskExplain = RiskExplain;
        }

        public String getRiskLevel() {
            return RiskLevel;
        }

        public void setRiskLevel(String RiskLevel) {
            this.RiskLevel = RiskLevel;
        }

        public int getRiskOrder() {
            return RiskOrder;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment still
         * targets the field.
         */
        public void setRiskOrder(int riskOrder) {
            RiskOrder = riskOrder;
        }

        public String getSFYF() {
            return SFYF;
        }

        public void setSFYF(String SFYF) {
            this.SFYF = SFYF;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }
    }
}
