/*
 * Carries one statistics result: envelope fields for message, error, page, date and status, plus a
 * nested Results object of nine int counts. Nothing is derived; each getter returns what its
 * setter last stored, and a caller reads a figure by first taking getResults() and then calling
 * one count getter on it.
 */
package com.obbetec.bean;

public class CityStatisticBean {

    /**
     * ErrorMsg and Page are typed Object, so their content is whatever was stored and must be
     * checked and cast before use; both are null until set.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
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
     * All nine counts are primitive ints starting at 0, so a figure that was never supplied cannot
     * be told apart from a real zero.
     */
    public static class ResultsBean {

        private int actualUserCount;
        private int griderCount;
        private int importUserCount;
        private int info_equipmentCount;
        /**
         * info_parkCount and parkCount are separate fields with no link between them; setting one
         * leaves the other unchanged, so after setParkCount(5) alone, getInfo_parkCount() still
         * returns 0.
         */
        private int info_parkCount;
        private int parkCount;
        private int policeCount;
        private int propertySaverCount;
        private int yypeopleCount;

        public int getActualUserCount() {
            return actualUserCount;
        }

        public void setActualUserCount(int actualUserCount) {
            this.actualUserCount = actualUserCount;
        }

        public int getGriderCount() {
            return griderCount;
        }

        public void setGriderCount(int griderCount) {
            this.griderCount = griderCount;
        }

        public int getImportUserCount() {
            return importUserCount;
        }

        public void setImportUserCount(int importUserCount) {
            this.importUserCount = importUserCount;
        }

        public int getInfo_equipmentCount() {
            return info_equipmentCount;
        }

        public void setInfo_equipmentCount(int info_equipmentCount) {
            this.info_equipmentCount = info_equipmentCount;
        }

        public int getInfo_parkCount() {
            return info_parkCount;
        }

        public void setInfo_parkCount(int info_parkCount) {
            this.info_parkCount = info_parkCount;
        }

        public int getParkCount() {
            return parkCount;
        }

        public void setParkCount(int parkCount) {
            this.parkCount = parkCount;
        }

        public int getPoliceCount() {
            return policeCount;
        }

        public void setPoliceCount(int policeCount) {
            this.policeCount = policeCount;
        }

        public int getPropertySaverCount() {
            return propertySaverCount;
        }

        public void setPropertySaverCount(int propertySaverCount) {
            this.propertySaverCount = propertySaverCount;
        }

        public int getYypeopleCount() {
            return yypeopleCount;
        }

        public void setYypeopleCount(int yypeopleCount) {
            this.yypeopleCount = yypeopleCount;
        }
    }
}
