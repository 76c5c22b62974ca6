/*
 * Holds one category record in thirteen plain fields, each with a getter and a setter that store
 * and return the value unchanged; nothing validates the values or ties one field to another.
 */
package com.obbetec.bean;

public class SystemCategory {
    private String App;
    private String CreateTime;
    /**
     * Kept as String, not boolean, like State; compare its text as sent.
     */
    private String Disable;
    private int Grade;
    private String Guid;
    /**
     * Reads 0 when never set, like Grade, so an unset value looks like a real 0.
     */
    private int IsDelete;
    /**
     * A primitive boolean read through isLeaf, so it is false when never set.
     */
    private boolean Leaf;
    private String Levels;
    private String ManageUrl;
    private String Name;
    private String PGuid;
    private String State;
    private String Target;

    public String getApp() {
        return App;
    }

    public void setApp(String app) {
        App = app;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDisable() {
        return Disable;
    }

    public void setDisable(String disable) {
        Disable = disable;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public boolean isLeaf() {
        return Leaf;
    }

    public void setLeaf(boolean leaf) {
        Leaf = leaf;
    }

    public String getLevels() {
        return Levels;
    }

    public void setLevels(String levels) {
        Levels = levels;
    }

    public String getManageUrl() {
        return ManageUrl;
    }

    public void setManageUrl(String manageUrl) {
        ManageUrl = manageUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPGuid() {
        return PGuid;
    }

    /**
     * Unlike the other setters, the parameter keeps the field's name, so the this prefix is needed
     * to assign the field rather than the parameter.
     */
    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getTarget() {
        return Target;
    }

    public void setTarget(String target) {
        Target = target;
    }
}
