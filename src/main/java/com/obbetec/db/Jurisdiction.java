package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 权限表
 */
@Entity
public class Jurisdiction {
    @Id(autoincrement = true)
    private Long id;
    private String Guid;
    private String CategoryID;
    private String Name;
    private Integer Code;
    private String CreateTime;//创建时间
    private Integer IsDelete;//是否删除
    private String HomeUrl;
    private String SystemCategoryID;
    private String SysteCategorymName;
    private String BodyID;
    private String BodyName;
    @Generated(hash = 443375665)
    public Jurisdiction(Long id, String Guid, String CategoryID, String Name, Integer Code, String CreateTime,
            Integer IsDelete, String HomeUrl, String SystemCategoryID, String SysteCategorymName, String BodyID,
            String BodyName) {
        this.id = id;
        this.Guid = Guid;
        this.CategoryID = CategoryID;
        this.Name = Name;
        this.Code = Code;
        this.CreateTime = CreateTime;
        this.IsDelete = IsDelete;
        this.HomeUrl = HomeUrl;
        this.SystemCategoryID = SystemCategoryID;
        this.SysteCategorymName = SysteCategorymName;
        this.BodyID = BodyID;
        this.BodyName = BodyName;
    }
    @Generated(hash = 1564932160)
    public Jurisdiction() {
    }
    public String getBodyID() {
        return this.BodyID;
    }
    public String getBodyName() {
        return this.BodyName;
    }
    public String getCategoryID() {
        return this.CategoryID;
    }
    public Integer getCode() {
        return this.Code;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getGuid() {
        return this.Guid;
    }
    public String getHomeUrl() {
        return this.HomeUrl;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public String getName() {
        return this.Name;
    }
    public String getSysteCategorymName() {
        return this.SysteCategorymName;
    }
    public String getSystemCategoryID() {
        return this.SystemCategoryID;
    }
    public void setBodyID(String BodyID) {
        this.BodyID = BodyID;
    }
    public void setBodyName(String BodyName) {
        this.BodyName = BodyName;
    }
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }
    public void setCode(Integer Code) {
        this.Code = Code;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setHomeUrl(String HomeUrl) {
        this.HomeUrl = HomeUrl;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setSysteCategorymName(String SysteCategorymName) {
        this.SysteCategorymName = SysteCategorymName;
    }
    public void setSystemCategoryID(String SystemCategoryID) {
        this.SystemCategoryID = SystemCategoryID;
    }

}
