/*
 * Holds a paged staff list response: status fields, a PageBean and a list of ResultsBean rows,
 * each a long account record with login, identity, visit, location and bookkeeping fields. All
 * members just store and return what they are given; nothing validates, converts or derives
 * values. Many fields are Object because the sample shows them only as null, and several String
 * fields arrive empty in the sample, so callers should test for both null and empty text. The
 * outer class and PageBean match SurveyOnlineBean field for field.
 */
package com.obbetec.bean;

import java.util.List;

public class StaffBean {


    /**
     * ErrorMsg : 
     * Page : {"pages":1,"lastPage":true,"total":2,"pageNumber":0,"sort":null,"order":null,"rows":0}
     * ResultDate : 
     * Status : 1
     * Msg : 成功
     */

    private Object ErrorMsg;
    /**
     * Null until set. In the sample, pages 1 with lastPage true marks a single page, yet rows is 0
     * while total is 2, so rows cannot be used to recompute pages here.
     */
    private PageBean Page;
    /**
     * Empty in the sample, so do not assume it holds a parsable time.
     */
    private String ResultDate;
    /**
     * Primitive, reading 0 if never set. Status is 1 in both this sample and SecurityListBean's
     * while their Msg texts differ, so test Status rather than Msg when checking for success.
     */
    private int Status;
    private String Msg;
    /**
     * Stored by reference and returned as is; null until set.
     */
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Same counts as SecurityListBean's PageBean, but sort and order are Object since this sample
     * sends null for them; code reading them as text must check the type first.
     */
    public static class PageBean {
        /**
         * pages : 1
         * lastPage : true
         * total : 2
         * pageNumber : 0
         * sort : null
         * order : null
         * rows : 0
         */

        private int pages;
        private boolean lastPage;
        private int total;
        /**
         * The sample gives 0 alongside lastPage true, while SecurityListBean's sample gives 1 on a
         * page that is not last; the base is not fixed by this code.
         */
        private int pageNumber;
        private Object sort;
        private Object order;
        private int rows;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }

    /**
     * One staff row. LoginName, PassWord, UserName and Number are fields here but have no key in
     * the sample above, so a row built from that sample alone leaves them null.
     */
    public static class ResultsBean {
        /**
         * WYID : 
         * Unionid : 0
         * OpenID : null
         * CreateTime : 2013-10-31T19:14:00
         * CompanyId : null
         * Mobile : 
         * IdCard : 
         * Address : null
         * IP : null
         * First : 0
         * LastVisit : 2016-01-18T21:18:56
         * LogOnCount : 21
         * Gender : 男
         * Birthday : null
         * UserType : null
         * Remark : 
         * DYID : null
         * Cert : null
         * UpdateTime : null
         * PushID : null
         * IsPassed : null
         * CreateUserInfoID : null
         * OrgLevels : null
         * CityLevels : null
         * CoordinateTime : 
         * CoordinateAddress : 
         * Longitude : 
         * Latitude : 
         * ImgUrl : 
         * ZxGuid : null
         * Guid : d330c541-258b-4a81-b29e-07d9cfcbd9ec
         * IsDelete : 0
         * UpdateUserInfoID : null
         */

        private String LoginName;
        private String PassWord;
        private String WYID;
        /**
         * Typed String even though the sample value is 0, so compare it as text, not as a number.
         */
        private String Unionid;
        /**
         * Object like the other fields the sample shows only as null; its runtime type is whatever
         * was set.
         */
        private Object OpenID;
        /**
         * Text with a T separator in the sample; LastVisit uses the same form.
         */
        private String CreateTime;
        private Object CompanyId;
        private String UserName;
        private String Mobile;
        private String IdCard;
        private Object Address;
        private Object IP;
        /**
         * Primitive int, so a missing value reads 0, the same as the sample's value; 0 and absent
         * cannot be told apart.
         */
        private int First;
        private String LastVisit;
        /**
         * Count kept as int, 21 in the sample; nothing here increments it, so it changes only
         * through setLogOnCount.
         */
        private int LogOnCount;
        /**
         * Free text as set; no fixed set of values is enforced.
         */
        private String Gender;
        private Object Birthday;
        private Object UserType;
        private String Remark;
        private Object DYID;
        private Object Cert;
        private Object UpdateTime;
        private Object PushID;
        private Object IsPassed;
        private Object CreateUserInfoID;
        private Object OrgLevels;
        private Object CityLevels;
        /**
         * Empty in the sample, as are CoordinateAddress, Longitude and Latitude, so check for
         * empty text before use.
         */
        private String CoordinateTime;
        private String CoordinateAddress;
        /**
         * Kept as text; Double.parseDouble throws NumberFormatException on the empty string the
         * sample carries, so test before parsing.
         */
        private String Longitude;
        private String Latitude;
        private String ImgUrl;
        private Object ZxGuid;
        /**
         * Identifier text; the class checks neither its format nor its uniqueness.
         */
        private String Guid;
        /**
         * An int, 0 in the sample and also 0 when never set, so an unset row reads the same as one
         * sent with 0.
         */
        private int IsDelete;
        /**
         * Text, not numeric, despite its name; it has no sample key, so it stays null unless set.
         */
        private String Number;
        private Object UpdateUserInfoID;

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getWYID() {
            return WYID;
        }

        public void setWYID(String WYID) {
            this.WYID = WYID;
        }

        public String getUnionid() {
            return Unionid;
        }

        public void setUnionid(String Unionid) {
            this.Unionid = Unionid;
        }

        public Object getOpenID() {
            return OpenID;
        }

        public void setOpenID(Object OpenID) {
            this.OpenID = OpenID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(Object CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getIP() {
            return IP;
        }

        public void setIP(Object IP) {
            this.IP = IP;
        }

        public int getFirst() {
            return First;
        }

        public void setFirst(int First) {
            this.First = First;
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

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public Object getBirthday() {
            return Birthday;
        }

        public void setBirthday(Object Birthday) {
            this.Birthday = Birthday;
        }

        public Object getUserType() {
            return UserType;
        }

        public void setUserType(Object UserType) {
            this.UserType = UserType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Object getDYID() {
            return DYID;
        }

        public void setDYID(Object DYID) {
            this.DYID = DYID;
        }

        public Object getCert() {
            return Cert;
        }

        public void setCert(Object Cert) {
            this.Cert = Cert;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getPushID() {
            return PushID;
        }

        public void setPushID(Object PushID) {
            this.PushID = PushID;
        }

        public Object getIsPassed() {
            return IsPassed;
        }

        public void setIsPassed(Object IsPassed) {
            this.IsPassed = IsPassed;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public Object getZxGuid() {
            return ZxGuid;
        }

        public void setZxGuid(Object ZxGuid) {
            this.ZxGuid = ZxGuid;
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

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }
    }
}
