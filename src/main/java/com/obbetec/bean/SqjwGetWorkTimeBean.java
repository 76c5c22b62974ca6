/*
 * Holds a single work-time response: status fields plus one nested ResultsBean, not a list,
 * carrying a message, a time text, a day label and an int state, all only stored and returned.
 */
package com.obbetec.bean;

public class SqjwGetWorkTimeBean {


    /**
     * Results : {"msg":"取第一个工作时间","workTime":"06:26","workTimeStr":"今天","state":1}
     * ErrorMsg : 
     * Page : 
     * ResultDate : 2016-11-21 12:42:01
     * Status : 1
     * Msg : success
     */

    private ResultsBean Results;
    private Object ErrorMsg;
    /**
     * Object because the sample leaves Page empty; unlike the list beans there is no PageBean
     * here.
     */
    private Object Page;
    private String ResultDate;
    private int Status;
    private String Msg;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    /**
     * Its msg is separate from the outer Msg, so the two can differ, as they do in the sample.
     */
    public static class ResultsBean {
        /**
         * msg : 取第一个工作时间
         * workTime : 06:26
         * workTimeStr : 今天
         * state : 1
         */

        private String msg;
        /**
         * Plain text in hours and minutes, such as 06:26 in the sample; string order matches time
         * order only while both parts keep two digits, so parse it before comparing otherwise.
         */
        private String workTime;
        private String workTimeStr;
        /**
         * An int, so it reads 0 when never set; the sample gives 1.
         */
        private int state;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public void setWorkTimeStr(String workTimeStr) {
            this.workTimeStr = workTimeStr;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
