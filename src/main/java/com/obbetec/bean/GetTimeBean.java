/*
 * Carries a reply made of a message, a state string and a DataBean with two values, PointCount and
 * PointTimeInterval, all read and written through plain accessors.
 */
package com.obbetec.bean;

public class GetTimeBean {

    private DataBean data;
    private String message;
    private String state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBean {

        /**
         * Both values are kept as text and nothing here parses them. Any conversion to a number,
         * and the handling of a null or malformed value, is left to the caller.
         */
        private String PointCount;
        private String PointTimeInterval;

        public String getPointCount() {
            return PointCount;
        }

        public void setPointCount(String PointCount) {
            this.PointCount = PointCount;
        }

        public String getPointTimeInterval() {
            return PointTimeInterval;
        }

        public void setPointTimeInterval(String PointTimeInterval) {
            this.PointTimeInterval = PointTimeInterval;
        }
    }
}
