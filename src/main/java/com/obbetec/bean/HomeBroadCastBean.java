/*
 * Holds a list of notice records under a Page slot and the members inherited from BaseBean. Each
 * ResultsBean keeps a notice's title and content, its category, city and organisation levels, its
 * state and deletion flag, and who created or last updated it and when. Callers read getResults()
 * and go through each record's getters. Nothing here filters, sorts or changes the records.
 */
package com.obbetec.bean;

import java.util.List;

public class HomeBroadCastBean extends BaseBean {

    private Object Page;
    private List<ResultsBean> Results;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    /**
     * Returns the stored list reference, or null if none was set. Changes made through it alter
     * this bean.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean {

        private String CategoryID;
        private String CityLevels;
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        /**
         * IsDelete is an int, not a boolean, so any integer can be stored. An unset flag reads 0.
         */
        private int IsDelete;
        /**
         * NoticeContent is stored as given, with no length limit or escaping applied.
         */
        private String NoticeContent;
        private String OrgLevels;
        /**
         * OverTime, UpdateTime and UpdateUserInfoID are typed Object, while CreateTime and
         * CreateUserInfoID are strings. The Object fields need a type check before use.
         */
        private Object OverTime;
        /**
         * State is free text, and no set of allowed values is enforced here.
         */
        private String State;
        private String Title;
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String NoticeContent) {
            this.NoticeContent = NoticeContent;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getOverTime() {
            return OverTime;
        }

        public void setOverTime(Object OverTime) {
            this.OverTime = OverTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }
    }
}
