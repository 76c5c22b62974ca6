/*
 * Holds a result whose Results slot is a ResultsBeanX wrapper with an int Count and a list of
 * ResultsBean records. Each record carries a name, jurisdiction and org-level strings, coordinate
 * strings and several untyped slots. Everything is set and read through plain accessors with no
 * checks, and Count is stored separately from the list, so the two need not agree. Only the
 * innermost ResultsBean implements Serializable; the outer bean and ResultsBeanX do not.
 */
package com.obbetec.bean;

import java.io.Serializable;
import java.util.List;

public class TrackChoosePoliceBean {

    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    /**
     * Reaching a record takes two steps, getResults().getResults().get(i), and either level is
     * null if its setter was never called.
     */
    private ResultsBeanX Results;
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

    public ResultsBeanX getResults() {
        return Results;
    }

    public void setResults(ResultsBeanX Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Count is a primitive set independently of Results. For example, setCount(10) with a
     * three-record list leaves getCount() at 10 and a list size of 3, so index by the list size,
     * never by Count.
     */
    public static class ResultsBeanX {

        private int Count;
        private List<ResultsBean> Results;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ResultsBean> getResults() {
            return Results;
        }

        public void setResults(List<ResultsBean> Results) {
            this.Results = Results;
        }

        /**
         * Implements Serializable, so a single record can be written with Java serialization on
         * its own, while the two wrappers around it cannot.
         */
        public static class ResultsBean implements Serializable {

            private Object CityLevelsCode;
            private Object CityLevelsName;
            private Object CreateTime;
            private String Guid;
            /**
             * IsOffLine is untyped, and the class offers no boolean view of it, so callers must
             * inspect the runtime type before treating it as a flag.
             */
            private Object IsOffLine;
            private String JurisdictionGuid;
            private String JurisdictionName;
            /**
             * Coordinates are kept as Strings, as in TrackBean, and must be parsed before any
             * numeric use. Null or non-numeric text makes Double.parseDouble throw.
             */
            private String Latitude;
            private String Longitude;
            private String Name;
            private String OrgLevelsCode;
            private String OrgLevelsName;
            private Object Remark;
            /**
             * Sex, Remark and UserNumber accept any Object, and getters return them uncast.
             */
            private Object Sex;
            private Object UserNumber;
            private Object WYUserID;

            public Object getCityLevelsCode() {
                return CityLevelsCode;
            }

            public void setCityLevelsCode(Object CityLevelsCode) {
                this.CityLevelsCode = CityLevelsCode;
            }

            public Object getCityLevelsName() {
                return CityLevelsName;
            }

            public void setCityLevelsName(Object CityLevelsName) {
                this.CityLevelsName = CityLevelsName;
            }

            public Object getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(Object CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public Object getIsOffLine() {
                return IsOffLine;
            }

            public void setIsOffLine(Object IsOffLine) {
                this.IsOffLine = IsOffLine;
            }

            public String getJurisdictionGuid() {
                return JurisdictionGuid;
            }

            public void setJurisdictionGuid(String JurisdictionGuid) {
                this.JurisdictionGuid = JurisdictionGuid;
            }

            public String getJurisdictionName() {
                return JurisdictionName;
            }

            public void setJurisdictionName(String JurisdictionName) {
                this.JurisdictionName = JurisdictionName;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOrgLevelsCode() {
                return OrgLevelsCode;
            }

            public void setOrgLevelsCode(String OrgLevelsCode) {
                this.OrgLevelsCode = OrgLevelsCode;
            }

            public String getOrgLevelsName() {
                return OrgLevelsName;
            }

            public void setOrgLevelsName(String OrgLevelsName) {
                this.OrgLevelsName = OrgLevelsName;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public Object getSex() {
                return Sex;
            }

            public void setSex(Object Sex) {
                this.Sex = Sex;
            }

            public Object getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(Object UserNumber) {
                this.UserNumber = UserNumber;
            }

            public Object getWYUserID() {
                return WYUserID;
            }

            public void setWYUserID(Object WYUserID) {
                this.WYUserID = WYUserID;
            }
        }
    }
}
