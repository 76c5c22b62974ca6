/*
 * Flat record of nine String fields with plain getters and setters; every field starts null, and
 * setters store whatever String they are given, including an empty one.
 */
package com.obbetec.bean;

public class WorkStateResultsBean {
    private String Guid;
    /**
     * IsDelete is text rather than a boolean, so callers compare its string value and must handle
     * null.
     */
    private String IsDelete;
    private String CreateUserInfoID;
    /**
     * CreateTime and Time are both unparsed text; comparing them as dates needs parsing by the
     * caller.
     */
    private String CreateTime;
    private String UserInfoID;
    private String CategoryID;
    private String Time;
    /**
     * CityLevels and OrgLevels are single Strings; splitting out any inner structure is left to
     * callers.
     */
    private String CityLevels;
    private String OrgLevels;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }
}
