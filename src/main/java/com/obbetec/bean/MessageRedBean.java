/*
 * Holds one reply that carries an unread-message count: a status code, message texts, a success
 * flag and a result field. Each field is set and read through a plain getter and setter, with no
 * checks and no conversion.
 */
package com.obbetec.bean;

/***
 * 消息未读条数
 *
 */
public class MessageRedBean {


    /**
     * ErrorMsg : 请求成功
     * Msg : 请求成功
     * Page : null
     * ResultDate : {"countMessage":0}
     * Results : true
     * Status : 1
     */

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    /**
     * This is a primitive flag, so it reads false if never set. A missing value cannot be told
     * apart from an explicit false.
     */
    private boolean Results;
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

    public boolean isResults() {
        return Results;
    }

    public void setResults(boolean Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
