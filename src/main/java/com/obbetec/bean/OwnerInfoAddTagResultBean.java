/*
 * Holds one reply envelope whose result is a single int rather than a list or a flag. It is read
 * and written through plain getters and setters with no checks.
 */
package com.obbetec.bean;

public class OwnerInfoAddTagResultBean {


    /**
     * ErrorMsg : null
     * Msg : 新增属性非法
     * Page : null
     * ResultDate : null
     * Results : 0
     * Status : 0
     */

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    /**
     * Results and Status are both primitive ints that read 0 when never set. An absent field
     * therefore looks the same as a 0 that was actually sent.
     */
    private int Results;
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
}
