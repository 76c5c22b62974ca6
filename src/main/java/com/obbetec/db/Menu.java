package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 菜单表
 */
@Entity
public class Menu {
    @Id(autoincrement = true)
    private Long id;
    private String MenuPGuid;//上级Guid
    private String MenuName;//菜单
    private String Guid;
    private String JurisdictionID;
    private String MenuID;
    private String Url;
    private Integer Levels;//当前级别
    private Integer Sort;//排序
    private String CreateUserInfoID;
    private Integer IsDelete;//是否删除
    private String CreateTime;
    private Integer ShowNum;//是否显示角标

    @Generated(hash = 979065028)
    public Menu(Long id, String MenuPGuid, String MenuName, String Guid,
            String JurisdictionID, String MenuID, String Url, Integer Levels,
            Integer Sort, String CreateUserInfoID, Integer IsDelete,
            String CreateTime, Integer ShowNum) {
        this.id = id;
        this.MenuPGuid = MenuPGuid;
        this.MenuName = MenuName;
        this.Guid = Guid;
        this.JurisdictionID = JurisdictionID;
        this.MenuID = MenuID;
        this.Url = Url;
        this.Levels = Levels;
        this.Sort = Sort;
        this.CreateUserInfoID = CreateUserInfoID;
        this.IsDelete = IsDelete;
        this.CreateTime = CreateTime;
        this.ShowNum = ShowNum;
    }
    @Generated(hash = 1094627856)
    public Menu() {
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getCreateUserInfoID() {
        return this.CreateUserInfoID;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public String getJurisdictionID() {
        return this.JurisdictionID;
    }
    public Integer getLevels() {
        return this.Levels;
    }
    public String getMenuID() {
        return this.MenuID;
    }
    public String getMenuName() {
        return this.MenuName;
    }
    public String getMenuPGuid() {
        return this.MenuPGuid;
    }
    public Integer getShowNum() {
        return this.ShowNum;
    }
    public Integer getSort() {
        return this.Sort;
    }
    public String getUrl() {
        return this.Url;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setJurisdictionID(String JurisdictionID) {
        this.JurisdictionID = JurisdictionID;
    }
    public void setLevels(Integer Levels) {
        this.Levels = Levels;
    }
    public void setMenuID(String MenuID) {
        this.MenuID = MenuID;
    }
    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }
    public void setMenuPGuid(String MenuPGuid) {
        this.MenuPGuid = MenuPGuid;
    }
    public void setShowNum(Integer ShowNum) {
        this.ShowNum = ShowNum;
    }
    public void setSort(Integer Sort) {
        this.Sort = Sort;
    }
    public void setUrl(String Url) {
        this.Url = Url;
    }

}
