/*
 * Wraps a filtered set of person records two levels deep. The top object holds a Page slot, the
 * members inherited from BaseBean and a ResultsBeanX, which pairs a Count with the list of
 * ResultsBean records. Each record gives a person's name, sex, number, ids, city and organisation
 * levels, jurisdiction, location, offline state, remark and creation time, all as strings. Callers
 * reach a record through getResults().getResults() and then its getters, and each level is null
 * until set.
 */
package com.obbetec.bean;

import java.io.Serializable;
import java.util.List;

public class HomeFiltrateBean extends BaseBean {

    private Object Page;
    /**
     * Results is typed ResultsBeanX, the inner wrapper, not a list. The wrapper's own getResults
     * returns the list.
     */
    private ResultsBeanX Results;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public ResultsBeanX getResults() {
        return Results;
    }

    public void setResults(ResultsBeanX Results) {
        this.Results = Results;
    }

    /**
     * ResultsBeanX and ResultsBean implement Serializable, so a wrapper and its records can go
     * through Java serialization as long as the list object it holds is serializable too.
     */
    public static class ResultsBeanX implements Serializable {

        /**
         * Count is stored on its own and not derived from the list. With Count set to 50 and a
         * list of 10 records, getCount() still returns 50, so it can differ from
         * getResults().size().
         */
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

        public static class ResultsBean implements Serializable {

            private String CityLevelsCode;
            private String CityLevelsName;
            private String CreateTime;
            private String Guid;
            /**
             * IsOffLine is a String, not a boolean, so callers compare its text. Nothing here maps
             * it to true or false.
             */
            private String IsOffLine;
            private String JurisdictionGuid;
            private String JurisdictionName;
            /**
             * Latitude and Longitude are strings here. Turning them into numbers, and handling
             * null or malformed text, is left to the caller.
             */
            private String Latitude;
            private String Longitude;
            private String Name;
            private String OrgLevelsCode;
            private String OrgLevelsName;
            private String Remark;
            /**
             * Sex is also text, and no fixed set of values is checked here.
             */
            private String Sex;
            private String UserNumber;
            /**
             * WYUserID is separate from Guid and UserNumber. The three ids are stored
             * independently and nothing keeps them in step.
             */
            private String WYUserID;

            public String getCityLevelsCode() {
                return CityLevelsCode;
            }

            public void setCityLevelsCode(String CityLevelsCode) {
                this.CityLevelsCode = CityLevelsCode;
            }

            public String getCityLevelsName() {
                return CityLevelsName;
            }

            public void setCityLevelsName(String CityLevelsName) {
                this.CityLevelsName = CityLevelsName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getIsOffLine() {
                return IsOffLine;
            }

            public void setIsOffLine(String IsOffLine) {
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

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(String UserNumber) {
                this.UserNumber = UserNumber;
            }

            public String getWYUserID() {
                return WYUserID;
            }

            public void setWYUserID(String WYUserID) {
                this.WYUserID = WYUserID;
            }
        }
    }
}
