/*
 * Holds a status result with a message, an error value, a date string and a small nested Results
 * object of a text and an int state; all members are plain fields behind getters and setters with
 * no checks.
 */
package com.obbetec.bean;

public class CheckCodeBean {

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * Status is an int, so a result without it reads as 0 rather than null.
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
     * Results itself can be null, so check getResults() before calling getMsgStr() or getState()
     * on it.
     */
    public static class ResultsBean {

        private String MsgStr;
        private int State;

        public String getMsgStr() {
            return MsgStr;
        }

        public void setMsgStr(String MsgStr) {
            this.MsgStr = MsgStr;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
