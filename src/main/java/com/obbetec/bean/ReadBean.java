/*
 * Holds Status, messages, date, an untyped Page and a Results value that is a single int rather
 * than an object or list; each field is only stored and returned by its accessors.
 */
package com.obbetec.bean;

public class ReadBean {

    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    /**
     * Results defaults to 0 when unset, so a stored 0 cannot be told apart from a value never
     * assigned.
     */
    private int Results;
    private int Status;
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

    public int getResults() {
        return Results;
    }

    public void setResults(int Results) {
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
}
