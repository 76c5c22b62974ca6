/*
 * Holds a result envelope whose Results list carries police entries, each with only a Guid and a
 * user name; the envelope fields match the other beans here, with Page kept as an untyped Object.
 */
package com.obbetec.bean.actual;

import java.util.List;

public class UnitDetailPoliceBean {

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private int Status;
    /**
     * Stored and returned by reference and null until set, so callers must check it before
     * iterating.
     */
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public Object getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean {

        private String Guid;
        private String UserName;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        /**
         * The accessor pair is named getName and setName but reads and writes UserName, so
         * bean-property lookup finds a name property and no userName property.
         */
        public String getName() {
            return UserName;
        }

        public void setName(String UserName) {
            this.UserName = UserName;
        }
    }
}
