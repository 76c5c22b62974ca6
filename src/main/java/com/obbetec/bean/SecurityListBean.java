/*
 * Holds one paged list response: top-level status fields, a PageBean with paging counts and a list
 * of ResultsBean rows, each a person record with category, contact and location text. Every type
 * only stores and returns values through plain getters and setters. Nothing validates values or
 * derives one from another, so later reads return exactly what a caller or mapper set. Field names
 * keep the capitalized keys of the sample in the class comment. Any by-name mapping ties each
 * field to the key spelled the same, so renaming a field detaches it from that key.
 */
package com.obbetec.bean;

import java.util.List;

public class SecurityListBean {


    /**
     * ErrorMsg : 
     * Page : {"pages":2,"lastPage":false,"total":12,"pageNumber":1,"sort":"CreateTime","order":"desc","rows":10}
     * ResultDate : 2016-11-28 12:05:11
     * Status : 1
     * Msg : success
     */

    private Object ErrorMsg;
    /**
     * Null until setPage is called, so check it before reading any paging count.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * A primitive, so an unset Status reads 0 rather than null; the sample pairs 1 with the Msg
     * text success, but nothing here ties the two together.
     */
    private int Status;
    private String Msg;
    /**
     * Null until set, and getResults returns the stored list itself, so edits made through the
     * getter change this bean's list.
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
     * Paging counts kept as sent, with none derived from another. The sample's total 12 with rows
     * 10 fits pages 2 (12 / 10 rounded up), but the class would hold inconsistent numbers just as
     * well.
     */
    public static class PageBean {
        /**
         * pages : 2
         * lastPage : false
         * total : 12
         * pageNumber : 1
         * sort : CreateTime
         * order : desc
         * rows : 10
         */

        private int pages;
        private boolean lastPage;
        private int total;
        /**
         * The sample gives 1 here while StaffBean's sample gives 0, so the numbering base is not
         * fixed by these beans.
         */
        private int pageNumber;
        /**
         * Holds a key name as text, such as CreateTime in the sample; the same field in
         * StaffBean's PageBean is typed Object because that sample carries null.
         */
        private String sort;
        private String order;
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

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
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
     * One row of Results. UserName, Mobile, IdCard, ImgUrl and CompanyName have no key in the
     * sample above, so a row built from that sample alone leaves them null.
     */
    public static class ResultsBean {
        /**
         * HouseID : 
         * CategoryName : 保安员
         * CreateTime : 2016-11-28T10:27:14
         * Gender : 男
         * CoordinateAddress : 定位超时
         * OrgName : null
         * ManagerType : null
         * Phone : null
         * Guid : 668a284f-a3b4-4521-a1f5-0376f7428eb1
         * MassCategory : null
         * MassCategoryStr : null
         */

        private String HouseID;
        private String CategoryName;
        /**
         * Kept as text; the sample uses a T between date and time, unlike ResultDate's space, so
         * each needs its own pattern if parsed.
         */
        private String CreateTime;
        private String UserName;
        private String Mobile;
        private String IdCard;
        private String Gender;
        private String ImgUrl;
        private String CompanyName;
        private String CoordinateAddress;
        /**
         * Typed Object, as are ManagerType, Phone, MassCategory and MassCategoryStr, because the
         * sample shows only null for them; the runtime type is whatever was set, so check it with
         * instanceof before casting.
         */
        private Object OrgName;
        private Object ManagerType;
        private Object Phone;
        /**
         * Row identifier text stored as given; no format check happens here.
         */
        private String Guid;
        private Object MassCategory;
        private Object MassCategoryStr;

        public String getHouseID() {
            return HouseID;
        }

        public void setHouseID(String HouseID) {
            this.HouseID = HouseID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCoordinateAddress() {
            return CoordinateAddress;
        }

        public void setCoordinateAddress(String CoordinateAddress) {
            this.CoordinateAddress = CoordinateAddress;
        }

        public Object getOrgName() {
            return OrgName;
        }

        public void setOrgName(Object OrgName) {
            this.OrgName = OrgName;
        }

        public Object getManagerType() {
            return ManagerType;
        }

        public void setManagerType(Object ManagerType) {
            this.ManagerType = ManagerType;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public Object getMassCategory() {
            return MassCategory;
        }

        public void setMassCategory(Object MassCategory) {
            this.MassCategory = MassCategory;
        }

        public Object getMassCategoryStr() {
            return MassCategoryStr;
        }

        public void setMassCategoryStr(Object MassCategoryStr) {
            this.MassCategoryStr = MassCategoryStr;
        }
    }
}
