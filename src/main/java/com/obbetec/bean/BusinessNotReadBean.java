/*
 * Holds a response whose Results is a list of key and count pairs, along with the usual status
 * fields, all stored and returned as given.
 */
package com.obbetec.bean;

import java.util.List;

public class BusinessNotReadBean {

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private int Status;
    /**
     * Null until set; getResults returns the same list, so changes made through it affect this
     * bean.
     */
    private List<ResultsBean> Results;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * One pair; nothing here stops two entries sharing a Key, so a reader totalling by key must
     * merge them, for example counts 2 and 3 under one key give 5.
     */
    public static class ResultsBean {

        /**
         * Lowercase count beside the capitalised Key; an unset count reads as 0.
         */
        private int count;
        private String Key;

        public int getCount() {
            return count;
        }

        public void setCount(int Count) {
            this.count = Count;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }
    }
}
