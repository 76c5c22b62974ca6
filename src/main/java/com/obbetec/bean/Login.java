/*
 * Holds one user record as a flat set of mutable fields plus a list of SystemCategoryWrap entries,
 * with plain getters and setters and a toString that builds one line of text from the fields.
 * Twenty-two fields are Strings, First is an int and SystemCategory is a list, and every setter
 * stores what it receives without any check or copy. Nothing in the class links one field to
 * another or needs calls in a set order, and unset fields read as null, or 0 for First.
 */
package com.obbetec.bean;

import java.util.List;

public class Login {

    private String Key;
    private String LoginName;
    private String UserName;
    private String OrgType;
    private String BranchName;
    private String JurisdictionName;
    private String OrgID;
    private String Guid;
    private String PassWord;
    private String ImgUrl;
    private String Gender;
    private String Mobile;
    /**
     * LogOnCount is kept as a String, not a number, so counting or comparing it needs a parse that
     * fails on text that isn't numeric.
     */
    private String LogOnCount;
    private String LastVisit;
    private String CreateTime;
    private String IP;
    private String Remark;
    /**
     * IsDelete is a String here, while MessageDetailBean keeps its IsDelete fields as int, so
     * values from the two classes can't be compared directly.
     */
    private String  IsDelete;
    private String WYID;
    private String Number;
    /**
     * The only int field; it reads 0 until setFirst is called, so an unset value looks the same as
     * a stored 0.
     */
    private int First;
    private String OrgLevels;
    private String CityLevels;
    /**
     * The list is stored by reference and may be null; within this class it is read only by its
     * getter and by toString.
     */
    private List<SystemCategoryWrap> SystemCategory;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getOrgType() {
        return OrgType;
    }

    public void setOrgType(String OrgType) {
        this.OrgType = OrgType;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String BranchName) {
        this.BranchName = BranchName;
    }

    public String getJurisdictionName() {
        return JurisdictionName;
    }

    public void setJurisdictionName(String JurisdictionName) {
        this.JurisdictionName = JurisdictionName;
    }

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String OrgID) {
        this.OrgID = OrgID;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getLogOnCount() {
        return LogOnCount;
    }

    public void setLogOnCount(String LogOnCount) {
        this.LogOnCount = LogOnCount;
    }

    public String getLastVisit() {
        return LastVisit;
    }

    public void setLastVisit(String LastVisit) {
        this.LastVisit = LastVisit;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getWYID() {
        return WYID;
    }

    public void setWYID(String WYID) {
        this.WYID = WYID;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public int getFirst() {
        return First;
    }

    public void setFirst(int First) {
        this.First = First;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public List<SystemCategoryWrap> getSystemCategory() {
        return SystemCategory;
    }

    public void setSystemCategory(List<SystemCategoryWrap> SystemCategory) {
        this.SystemCategory = SystemCategory;
    }

    /**
     * Builds the text by concatenation in a fixed order that differs from the field order, with
     * SystemCategory placed before OrgLevels and CityLevels. String fields are wrapped in single
     * quotes, and a null one prints as the word null inside them, so an unset Key gives
     * Key='null'. First is printed bare, for example First=0. SystemCategory goes through the
     * list's own toString, or prints as null if it was never set.
     */
    @Override
    public String toString() {
        return "Login{" +
                "Key='" + Key + '\'' +
                ", LoginName='" + LoginName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", OrgType='" + OrgType + '\'' +
                ", BranchName='" + BranchName + '\'' +
                ", JurisdictionName='" + JurisdictionName + '\'' +
                ", OrgID='" + OrgID + '\'' +
                ", Guid='" + Guid + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", LogOnCount='" + LogOnCount + '\'' +
                ", LastVisit='" + LastVisit + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", IP='" + IP + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsDelete='" + IsDelete + '\'' +
                ", WYID='" + WYID + '\'' +
                ", Number='" + Number + '\'' +
                ", First=" + First +
                ", SystemCategory=" + SystemCategory +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
