/*
 * Holds a response that carries only status information: Status, Msg and ResultDate are typed
 * fields, while ErrorMsg, Page and Results are plain Object values stored and returned as given.
 * It implements Serializable and has no nested types.
 */
package com.obbetec.bean;

import java.io.Serializable;

public class AgentPassBean implements Serializable {

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    /**
     * Untyped, so a reader must check what was stored before casting it.
     */
    private Object Results;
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

    public Object getResults() {
        return Results;
    }

    public void setResults(Object Results) {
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
}
