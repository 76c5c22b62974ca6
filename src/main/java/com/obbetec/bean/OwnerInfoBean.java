/*
 * Holds one paged reply listing residents flattened with their house. Each ResultsBean row carries
 * person data plus building name, house number, unit and layer in one flat record. The outer class
 * is the reply envelope and the nested PageBean holds the paging numbers. Every method is a plain
 * getter or setter that stores and returns values unchanged. Inside this class the bare name
 * PageBean means the nested class, not the same-package top-level one.
 */
package com.obbetec.bean;

import java.util.List;

public class OwnerInfoBean {

    /**
     * ErrorMsg : null
     * Msg : 请求成功
     * Page : {"order":"","pageNumber":1,"lastPage":false,"pages":2,"sort":null,"rows":10,"total":11}
     * ResultDate : null
     * Results : [{"HouseID":"c36475f1-9cd6-4f4b-ff09-08d569c27542","Name":"测试用户","Identitys":"志愿者","Gender":"女","Mobile":"13800000000","IdCard":"0000000000","ImgUrl":null,"BlueCard":null,"ParkName":"示例小区16栋","CreateTime":"2018-01-02 16:06:12","HouseNumber":"0201","BuildName":"6号楼","HouseUnitNo":2,"HouseLayer":2}]
     * Status : 1
     */

    private Object ErrorMsg;
    private String Msg;
    /**
     * Resolves to OwnerInfoBean.PageBean because the member class shadows the top-level one.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Null until set, so check before iterating.
     */
    private List<ResultsBean> Results;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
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

    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Keeps the given list reference and makes no copy, so caller and bean share one list.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Has the same fields as the other nested page classes but is a distinct type.
     */
    public static class PageBean {
        /**
         * order :
         * pageNumber : 1
         * lastPage : false
         * pages : 2
         * sort : null
         * rows : 10
         * total : 11
         */

        private String order;
        private int pageNumber;
        /**
         * Reads false when never set. It is stored as given, not computed from pageNumber and
         * pages.
         */
        private boolean lastPage;
        private int pages;
        private String sort;
        private int rows;
        private int total;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        /**
         * Returned as stored, with no check that it lies between 1 and pages.
         */
        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One resident row. Unlike OwnerBean, the house fields sit directly on the row rather than in
     * a nested list.
     */
    public static class ResultsBean {
        /**
         * HouseID : c36475f1-9cd6-4f4b-ff09-08d569c27542
         * Name : 测试用户
         * Identitys : 志愿者
         * Gender : 女
         * Mobile : 13800000000
         * IdCard : 0000000000
         * ImgUrl : null
         * BlueCard : null
         * ParkName : 示例小区16栋
         * CreateTime : 2018-01-02 16:06:12
         * HouseNumber : 0201
         * BuildName : 6号楼
         * HouseUnitNo : 2
         * HouseLayer : 2
         */

        private String HouseID;
        private String Name;
        /**
         * Holds a text label as given; nothing here restricts its values.
         */
        private String Identitys;
        private String Gender;
        private String Mobile;
        private String IdCard;
        /**
         * ImgUrl and BlueCard can be null, as in the sample, so check them before use.
         */
        private String ImgUrl;
        private String BlueCard;
        private String ParkName;
        /**
         * CreateTime stays as text; nothing here parses it.
         */
        private String CreateTime;
        /**
         * HouseNumber, IdCard and Mobile are strings, so a value like 0201 keeps its leading zero
         * instead of becoming 201.
         */
        private String HouseNumber;
        private String BuildName;
        /**
         * HouseUnitNo and HouseLayer are primitive ints and read 0 when unset.
         */
        private int HouseUnitNo;
        private int HouseLayer;
        /**
         * UserInfoId and PoliceId are not among the sample keys above, and they capitalise Id
         * differently from HouseID. Both stay null until set.
         */
        private String UserInfoId;
        private String PoliceId;

        public String getPoliceId() {
            return PoliceId;
        }

        /**
         * The parameter is lower camel case, so the bare PoliceId on the next line is the field
         * and no this prefix is needed.
         */
        public void setPoliceId(String policeId) {
            PoliceId = policeId;
        }

        public String getUserInfoId() {
            return UserInfoId;
        }

        /**
         * Assigns the field directly; the lower-case parameter name avoids shadowing.
         */
        public void setUserInfoId(String userInfoId) {
            UserInfoId = userInfoId;
        }

        public String getHouseID() {
            return HouseID;
        }

        public void setHouseID(String HouseID) {
            this.HouseID = HouseID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIdentitys() {
            return Identitys;
        }

        public void setIdentitys(String Identitys) {
            this.Identitys = Identitys;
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

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getBlueCard() {
            return BlueCard;
        }

        public void setBlueCard(String BlueCard) {
            this.BlueCard = BlueCard;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getHouseNumber() {
            return HouseNumber;
        }

        public void setHouseNumber(String HouseNumber) {
            this.HouseNumber = HouseNumber;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public int getHouseUnitNo() {
            return HouseUnitNo;
        }

        public void setHouseUnitNo(int HouseUnitNo) {
            this.HouseUnitNo = HouseUnitNo;
        }

        public int getHouseLayer() {
            return HouseLayer;
        }

        /**
         * Stores the value as given; zero or negative values are not rejected.
         */
        public void setHouseLayer(int HouseLayer) {
            this.HouseLayer = HouseLayer;
        }
    }
}
