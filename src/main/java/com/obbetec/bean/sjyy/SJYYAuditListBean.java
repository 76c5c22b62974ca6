/*
 * Holds a list response whose ResultsBean entries are wide records with login, contact, time,
 * location, approval and org fields, all bare fields behind getters and setters. The outer class
 * wraps that list with a status, date, message and two untyped slots. Nothing is computed or
 * checked: every setter stores its argument as given and every getter returns it unchanged. Both
 * classes are Serializable with no serialVersionUID, so adding, removing or renaming any field
 * changes the computed identifier and earlier serialized copies can no longer be read.
 */
package com.obbetec.bean.sjyy;

import java.io.Serializable;
import java.util.List;

public class SJYYAuditListBean implements Serializable {

    /**
     * Primitive, so a status that was never set cannot be told apart from an explicit 0.
     */
    private int Status;
    private String ResultDate;
    private String Msg;
    /**
     * Page is Object here, unlike SJYYListBean where it is a PageBean, so no paging figures can be
     * read from it without a runtime type check and cast.
     */
    private Object Page;
    private Object ErrorMsg;
    /**
     * Element type is this file's own nested ResultsBean, a different class from the ResultsBean
     * types nested in NeighborPointBean and SJYYListBean, so lists of one cannot be assigned to
     * the other.
     */
    private List<ResultsBean> Results;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing entries through it changes
     * this bean; null until setResults is called.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * One entry of Results. Fields typed Object accept any value, so code reading them must test
     * the runtime type before casting; int fields default to 0 and String or Object fields to null
     * when never set.
     */
    public static class ResultsBean implements Serializable {

        /**
         * TrueName is Object while UserName and LoginName are String, so only the latter two can
         * be used as text without a cast.
         */
        private Object TrueName;
        private String Gender;
        private String LoginName;
        private String Birthday;
        private String Mobile;
        private String Number;
        private Object OpenID;
        private String PassWord;
        /**
         * CreateTime, RegisteredTime, LastVisit, UpdateTime, ApproveTime and CoordinateTime are
         * all plain strings; nothing parses them, so sorting or comparing by time needs the caller
         * to parse them first.
         */
        private String CreateTime;
        private String RegAddress;
        private String RegisteredTime;
        private String LastVisit;
        /**
         * An int counter; an entry that never set it reads 0, the same as one whose count really
         * is 0.
         */
        private int LogOnCount;
        private String ImgUrl;
        /**
         * IsPassed is Object while IsDelete is int, so the two flags cannot be tested alike:
         * IsDelete compares to a number directly, while IsPassed needs a null and type check
         * first.
         */
        private Object IsPassed;
        private int IsDelete;
        /**
         * Stored as strings with no parsing or range check; converting with Double.parseDouble
         * throws NullPointerException on null and NumberFormatException on non-numeric text, so
         * callers must handle both.
         */
        private String Longitude;
        private String Latitude;
        private Object IP;
        /**
         * DYID and WYID differ in type, Object and String, so callers cannot read them the same
         * way.
         */
        private Object DYID;
        private String WYID;
        private String Cert;
        private Object Address;
        private Object Remark;
        private Object CreateUserInfoID;
        private Object PushID;
        private String UpdateTime;
        private Object BankCardNumber;
        /**
         * Defaults to 0 and has no bounds applied by any setter.
         */
        private int Fraction;
        private Object Bank;
        private String UpdateUserInfoID;
        /**
         * Held as a String like Mobile and Number, so leading zeros or letters survive unchanged.
         */
        private String IdCard;
        private String Guid;
        private String UserName;
        private String CategoryName;
        /**
         * ApproveState and ApproveStateName are set separately and nothing here keeps the name in
         * step with the number, so a caller changing one must change the other itself.
         */
        private int ApproveState;
        private String ApproveStateName;
        private Object ApproveBodyID;
        private String ApproveUserID;
        private String ApproveTime;
        private Object ApproveContent;
        private String ApproveUserName;
        private Object ApproveUserMobile;
        private Object OrgLevels;
        private Object CityLevels;
        /**
         * A plain int with no tie to any other field; reads 0 when never set.
         */
        private int First;
        private Object UserType;
        /**
         * CoordinateTime and CoordinateAddress sit beside Longitude and Latitude but no code here
         * links or updates them together.
         */
        private String CoordinateTime;
        private String CoordinateAddress;
        private Object CompanyId;
        private Object ZxGuid;
        private Object Unionid;
        /**
         * These fields start lower-case unlike the rest, so a binder that maps by field name
         * expects keys spelled orgunit and org1, while accessor-based binding sees names such as
         * trueName for the capitalised fields and orgunit for these.
         */
        private Object orgunit;
        private Object orgunitname;
        /**
         * The five org slots are independent Object fields; nothing here orders, fills or
         * validates them as a set.
         */
        private Object org1;
        private Object org2;
        private Object org3;
        private Object org4;
        private Object org5;

        /**
         * Returns Object; a caller wanting text must check for null and the runtime type before
         * casting.
         */
        public Object getTrueName() {
            return TrueName;
        }

        public void setTrueName(Object TrueName) {
            this.TrueName = TrueName;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public Object getOpenID() {
            return OpenID;
        }

        public void setOpenID(Object OpenID) {
            this.OpenID = OpenID;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getRegAddress() {
            return RegAddress;
        }

        public void setRegAddress(String RegAddress) {
            this.RegAddress = RegAddress;
        }

        public String getRegisteredTime() {
            return RegisteredTime;
        }

        public void setRegisteredTime(String RegisteredTime) {
            this.RegisteredTime = RegisteredTime;
        }

        public String getLastVisit() {
            return LastVisit;
        }

        public void setLastVisit(String LastVisit) {
            this.LastVisit = LastVisit;
        }

        public int getLogOnCount() {
            return LogOnCount;
        }

        public void setLogOnCount(int LogOnCount) {
            this.LogOnCount = LogOnCount;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public Object getIsPassed() {
            return IsPassed;
        }

        public void setIsPassed(Object IsPassed) {
            this.IsPassed = IsPassed;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public Object getIP() {
            return IP;
        }

        public void setIP(Object IP) {
            this.IP = IP;
        }

        public Object getDYID() {
            return DYID;
        }

        public void setDYID(Object DYID) {
            this.DYID = DYID;
        }

        public String getWYID() {
            return WYID;
        }

        public void setWYID(String WYID) {
            this.WYID = WYID;
        }

        public String getCert() {
            return Cert;
        }

        public void setCert(String Cert) {
            this.Cert = Cert;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public Object getPushID() {
            return PushID;
        }

        public void setPushID(Object PushID) {
            this.PushID = PushID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getBankCardNumber() {
            return BankCardNumber;
        }

        public void setBankCardNumber(Object BankCardNumber) {
            this.BankCardNumber = BankCardNumber;
        }

        public int getFraction() {
            return Fraction;
        }

        public void setFraction(int Fraction) {
            this.Fraction = Fraction;
        }

        public Object getBank() {
            return Bank;
        }

        public void setBank(Object Bank) {
            this.Bank = Bank;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        /**
         * Returns 0 for an entry whose state was never set, so 0 cannot by itself show that a
         * state arrived.
         */
        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public String getApproveStateName() {
            return ApproveStateName;
        }

        public void setApproveStateName(String ApproveStateName) {
            this.ApproveStateName = ApproveStateName;
        }

        public Object getApproveBodyID() {
            return ApproveBodyID;
        }

        public void setApproveBodyID(Object ApproveBodyID) {
            this.ApproveBodyID = ApproveBodyID;
        }

        public String getApproveUserID() {
            return ApproveUserID;
        }

        public void setApproveUserID(String ApproveUserID) {
            this.ApproveUserID = ApproveUserID;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public Object getApproveContent() {
            return ApproveContent;
        }

        public void setApproveContent(Object ApproveContent) {
            this.ApproveContent = ApproveContent;
        }

        public String getApproveUserName() {
            return ApproveUserName;
        }

        public void setApproveUserName(String ApproveUserName) {
            this.ApproveUserName = ApproveUserName;
        }

        public Object getApproveUserMobile() {
            return ApproveUserMobile;
        }

        public void setApproveUserMobile(Object ApproveUserMobile) {
            this.ApproveUserMobile = ApproveUserMobile;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        /**
         * Same default rule as the other int fields: 0 when never set.
         */
        public int getFirst() {
            return First;
        }

        public void setFirst(int First) {
            this.First = First;
        }

        public Object getUserType() {
            return UserType;
        }

        public void setUserType(Object UserType) {
            this.UserType = UserType;
        }

        public String getCoordinateTime() {
            return CoordinateTime;
        }

        public void setCoordinateTime(String CoordinateTime) {
            this.CoordinateTime = CoordinateTime;
        }

        public String getCoordinateAddress() {
            return CoordinateAddress;
        }

        public void setCoordinateAddress(String CoordinateAddress) {
            this.CoordinateAddress = CoordinateAddress;
        }

        public Object getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(Object CompanyId) {
            this.CompanyId = CompanyId;
        }

        public Object getZxGuid() {
            return ZxGuid;
        }

        public void setZxGuid(Object ZxGuid) {
            this.ZxGuid = ZxGuid;
        }

        public Object getUnionid() {
            return Unionid;
        }

        public void setUnionid(Object Unionid) {
            this.Unionid = Unionid;
        }

        public Object getOrgunit() {
            return orgunit;
        }

        public void setOrgunit(Object orgunit) {
            this.orgunit = orgunit;
        }

        public Object getOrgunitname() {
            return orgunitname;
        }

        public void setOrgunitname(Object orgunitname) {
            this.orgunitname = orgunitname;
        }

        public Object getOrg1() {
            return org1;
        }

        public void setOrg1(Object org1) {
            this.org1 = org1;
        }

        public Object getOrg2() {
            return org2;
        }

        public void setOrg2(Object org2) {
            this.org2 = org2;
        }

        public Object getOrg3() {
            return org3;
        }

        public void setOrg3(Object org3) {
            this.org3 = org3;
        }

        public Object getOrg4() {
            return org4;
        }

        public void setOrg4(Object org4) {
            this.org4 = org4;
        }

        public Object getOrg5() {
            return org5;
        }

        public void setOrg5(Object org5) {
            this.org5 = org5;
        }
    }
}
