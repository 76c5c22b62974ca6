/*
 * Shared status fields for the responses that extend it: an error message and a plain message, a
 * result date as text and an int status, each behind a plain getter and setter. It implements
 * Serializable, so its subclasses are Serializable as well.
 */
package com.obbetec.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String ErrorMsg;
    private String Msg;
    private String ResultDate;
    private int Status;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
