package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户表
 */
@Entity
public class Session {
    @Id(autoincrement = true)
    private Long id;
    private String Key;
    private String Guid;
    private String LoginName;
    private String UserName;
    private String OrgType;
    private String PassWord;
    private String ImgUrl;
    private String Gender;
    private String Mobile;
    private Integer LogOnCount;
    private String LastVisit;
    private String CreateTime;
    private String IP;
    private String Remark;
    private Integer IsDelete;//主要用来判断是否可用
    private Integer First;//首次登录
    private String WYID;
    private String Number;
    private String OrgLevels;
    private String CityLevels;
    @Generated(hash = 1860179618)
    public Session(Long id, String Key, String Guid, String LoginName,
            String UserName, String OrgType, String PassWord, String ImgUrl,
            String Gender, String Mobile, Integer LogOnCount, String LastVisit,
            String CreateTime, String IP, String Remark, Integer IsDelete,
            Integer First, String WYID, String Number, String OrgLevels,
            String CityLevels) {
        this.id = id;
        this.Key = Key;
        this.Guid = Guid;
        this.LoginName = LoginName;
        this.UserName = UserName;
        this.OrgType = OrgType;
        this.PassWord = PassWord;
        this.ImgUrl = ImgUrl;
        this.Gender = Gender;
        this.Mobile = Mobile;
        this.LogOnCount = LogOnCount;
        this.LastVisit = LastVisit;
        this.CreateTime = CreateTime;
        this.IP = IP;
        this.Remark = Remark;
        this.IsDelete = IsDelete;
        this.First = First;
        this.WYID = WYID;
        this.Number = Number;
        this.OrgLevels = OrgLevels;
        this.CityLevels = CityLevels;
    }
    @Generated(hash = 1632378789)
    public Session() {
    }
    public String getCityLevels() {
        return this.CityLevels;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public Integer getFirst() {
        return this.First;
    }
    public String getGender() {
        return this.Gender;
    }
    public String getGuid() {
        return this.Guid;
    }
    public String getIP() {
        return this.IP;
    }
    public Long getId() {
        return this.id;
    }
    public String getImgUrl() {
        return this.ImgUrl;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public String getKey() {
        return this.Key;
    }
    public String getLastVisit() {
        return this.LastVisit;
    }
    public Integer getLogOnCount() {
        return this.LogOnCount;
    }
    public String getLoginName() {
        return this.LoginName;
    }
    public String getMobile() {
        return this.Mobile;
    }
    public String getNumber() {
        return this.Number;
    }
    public String getOrgLevels() {
        return this.OrgLevels;
    }
    public String getOrgType() {
        return this.OrgType;
    }
    public String getPassWord() {
        return this.PassWord;
    }
    public String getRemark() {
        return this.Remark;
    }
    public String getUserName() {
        return this.UserName;
    }
    public String getWYID() {
        return this.WYID;
    }
    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setFirst(Integer First) {
        this.First = First;
    }
    public void setGender(String Gender) {
        this.Gender = Gender;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setIP(String IP) {
        this.IP = IP;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setKey(String Key) {
        this.Key = Key;
    }
    public void setLastVisit(String LastVisit) {
        this.LastVisit = LastVisit;
    }
    public void setLogOnCount(Integer LogOnCount) {
        this.LogOnCount = LogOnCount;
    }
    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }
    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }
    public void setNumber(String Number) {
        this.Number = Number;
    }
    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }
    public void setOrgType(String OrgType) {
        this.OrgType = OrgType;
    }
    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
    public void setWYID(String WYID) {
        this.WYID = WYID;
    }

}
