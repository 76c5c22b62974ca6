/*
 * Plain bean for one record with a name, ids, a code, a URL, and system and body fields. Values
 * are set and read through accessors with no logic between them.
 */
package com.obbetec.bean;

public class Jurisdiction {
    private String Name;
    private String Guid;
    private String CategoryID;
    /**
     * Code and IsDelete are ints and read 0 until set, while the String fields declared without an
     * initializer read null.
     */
    private int Code;
    private String HomeUrl;
    private String CreateTime;
    private int IsDelete;
    private String SystemName;
    /**
     * These four fields start as empty strings, so their getters return "" rather than null on a
     * new object. A setter can still store null, after which the getter returns null.
     */
    private String SystemCategoryID = "";
    /**
     * The spelling SysteCategorymName is carried into getSysteCategorymName and
     * setSysteCategorymName, so callers must use those exact names.
     */
    private String SysteCategorymName = "";
    private String BodyID = "";
    private String BodyName = "";

    public String getBodyID() {
        return BodyID;
    }

    public String getBodyName() {
        return BodyName;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public int getCode() {
        return Code;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getGuid() {
        return Guid;
    }

    public String getHomeUrl() {
        return HomeUrl;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getName() {
        return Name;
    }

    public String getSysteCategorymName() {
        return SysteCategorymName;
    }

    public String getSystemCategoryID() {
        return SystemCategoryID;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setBodyID(String bodyID) {
        BodyID = bodyID;
    }

    public void setBodyName(String bodyName) {
        BodyName = bodyName;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHomeUrl(String homeUrl) {
        HomeUrl = homeUrl;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSysteCategorymName(String systeCategorymName) {
        SysteCategorymName = systeCategorymName;
    }

    public void setSystemCategoryID(String systemCategoryID) {
        SystemCategoryID = systemCategoryID;
    }

    public void setSystemName(String systemName) {
        // Like the other setters, this one assigns without any check, so SystemName stays null
        // until it is called.
        SystemName = systemName;
    }
}
