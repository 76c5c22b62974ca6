/*
 * Holds one organisation node: its own id, its parent's id, a depth, a leaf flag, a dotted level
 * path and display data. Each field is read and written through a plain getter and setter. The
 * boxed Integer and Boolean fields, unlike primitives, stay null when unset.
 */
package com.obbetec.bean;

public class Org {
    /**
     * CreateTime : 2017-04-05 15:15:41
     * Describe :
     * PGuid : 0001
     * Grade : 3
     * Leaf : false
     * Icos :
     * State : broke
     * Type : 1
     * Target :
     * Levels : 0001.0002.0005
     * Name : 成都市
     * IsDelete : 0
     * Guid : 0005
     * DistrictID :
     * TypeOld : 1
     * ManageUrl :
     * Disable : true
     */

    /**
     * 创建时间
     */
    private String CreateTime;
    /**
     * 描述
     */
    private String Describe;
    /**
     * 父级ID
     */
    private String PGuid;
    /**
     * 深度
     */
    private Integer Grade;
    /**
     * Boxed Boolean, so it is null when unset. In that case an expression such as if
     * (org.getLeaf()) throws NullPointerException on unboxing.
     */
    private Boolean Leaf;
    /**
     * 图标
     */
    private String Icos;
    /**
     * 状态
     */
    private String State;
    /**
     * 类型
     */
    private String Type;
    private String Target;
    /**
     * The whole dotted path is one string. Nothing here splits it or checks that it agrees with
     * Guid, PGuid or Grade.
     */
    private String Levels;
    /**
     * 名称
     */
    private String Name;
    /**
     * 是否删除
     */
    private Integer IsDelete;
    /**
     * GUID
     */
    private String Guid;
    /**
     * 区域ID
     */
    private String DistrictID;
    /**
     * TypeOld sits beside Type as a separate string; neither is derived from the other here.
     */
    private String TypeOld;
    private String ManageUrl;
    /**
     * Typed String even though the sample above shows true, so callers compare text rather than
     * test a boolean.
     */
    private String Disable;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getPGuid() {
        return PGuid;
    }

    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }

    /**
     * Returns the boxed value. Assigning it to an int when it is null throws NullPointerException.
     */
    public Integer getGrade() {
        return Grade;
    }

    public void setGrade(Integer Grade) {
        this.Grade = Grade;
    }

    public Boolean getLeaf() {
        return Leaf;
    }

    public void setLeaf(Boolean Leaf) {
        this.Leaf = Leaf;
    }

    public String getIcos() {
        return Icos;
    }

    public void setIcos(String Icos) {
        this.Icos = Icos;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getTarget() {
        return Target;
    }

    public void setTarget(String Target) {
        this.Target = Target;
    }

    public String getLevels() {
        return Levels;
    }

    /**
     * Stores the string as given, with no check of the dotted format.
     */
    public void setLevels(String Levels) {
        this.Levels = Levels;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Follows the same unboxing rule as Grade: it is null when unset, so check for null before
     * comparing with 0.
     */
    public Integer getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String DistrictID) {
        this.DistrictID = DistrictID;
    }

    public String getTypeOld() {
        return TypeOld;
    }

    public void setTypeOld(String TypeOld) {
        this.TypeOld = TypeOld;
    }

    public String getManageUrl() {
        return ManageUrl;
    }

    public void setManageUrl(String ManageUrl) {
        this.ManageUrl = ManageUrl;
    }

    public String getDisable() {
        return Disable;
    }

    public void setDisable(String Disable) {
        this.Disable = Disable;
    }
}
