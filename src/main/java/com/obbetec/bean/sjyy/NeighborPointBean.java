/*
 * Holds a status, date, message, two untyped slots and a list of ResultsBean points, each with
 * names, longitude, latitude and Guid, as bare fields behind getters and setters with no checks.
 * Both classes are Serializable without a serialVersionUID, so adding, removing or renaming any
 * field breaks reading of earlier serialized copies.
 */
package com.obbetec.bean.sjyy;

import java.io.Serializable;
import java.util.List;

public class NeighborPointBean implements Serializable {

    /**
     * Primitive int, so an unset status reads 0.
     */
    private int Status;
    private String ResultDate;
    private String Msg;
    /**
     * Typed Object, so any value fits and callers must check its type before casting.
     */
    private Object Page;
    private Object ErrorMsg;
    private List<ResultsBean> Results;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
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

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Hands back the stored list itself, not a copy, so edits through it change this bean; null
     * until set.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean implements Serializable {

        private String BodyName;
        private String UserName;
        /**
         * Kept as text; nothing here parses or range-checks the coordinates.
         */
        private String Longitude;
        private String Latitude;
        private String Guid;

        public String getBodyName() {
            return BodyName;
        }

        public void setBodyName(String BodyName) {
            this.BodyName = BodyName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }
    }
}
