/*
 * Holds a house data response: status fields plus a nested ResultsBean of four int counts,
 * actualHouseCount, actualUnitCount, actualUserCount and importUserCount. Members are plain fields
 * with getters and setters and no checks.
 */
package com.obbetec.bean;

/**
 * 房屋数据
 */
public class BusinessHouseBean {

    /**
     * Typed Object, so any value may be stored; check its type before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    /**
     * Null until set; reading a count through getResults() on a response without results throws
     * NullPointerException.
     */
    private ResultsBean Results;
    private String ResultDate;
    /**
     * An unset status reads as 0.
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

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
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

    /**
     * Each count is a primitive int, so a missing value reads as 0; no relation between the counts
     * is enforced, for example importUserCount may exceed actualUserCount.
     */
    public static class ResultsBean {

        private int actualHouseCount;
        private int actualUnitCount;
        private int actualUserCount;
        private int importUserCount;

        public int getActualHouseCount() {
            return actualHouseCount;
        }

        public void setActualHouseCount(int actualHouseCount) {
            this.actualHouseCount = actualHouseCount;
        }

        public int getActualUnitCount() {
            return actualUnitCount;
        }

        public void setActualUnitCount(int actualUnitCount) {
            this.actualUnitCount = actualUnitCount;
        }

        public int getActualUserCount() {
            return actualUserCount;
        }

        public void setActualUserCount(int actualUserCount) {
            this.actualUserCount = actualUserCount;
        }

        public int getImportUserCount() {
            return importUserCount;
        }

        public void setImportUserCount(int importUserCount) {
            this.importUserCount = importUserCount;
        }
    }
}
