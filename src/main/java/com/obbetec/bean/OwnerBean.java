/*
 * Holds one paged reply listing residents, each with a list of houses. The outer class is the
 * reply envelope and the nested PageBean carries the paging numbers. ResultsBean holds one
 * resident, and its HouseBean list holds that resident's houses, giving a three-level tree. Apart
 * from isOpen, every field matches a key in the sample comments; isOpen is absent there and
 * changes only through setOpen. Inside this class the bare name PageBean means the nested class.
 */
package com.obbetec.bean;

import java.util.List;

public class OwnerBean {


    /**
     * ErrorMsg : null
     * Msg : 请求成功
     * Page : {"order":"","pageNumber":1,"lastPage":true,"pages":1,"sort":null,"rows":10,"total":1}
     * ResultDate : null
     * Results : [{"house":[{"No":"0001","Number":"0101","UnitNo":1,"Layer":1}],"UserGuid":"d372aa4a-5d01-4c0b-ac56-0ff0141affcc","HouseGuid":"","ImgUrl":"","UseName":"测试用户","Mobile":"13800000000","Gender":"男","ICCard":"000000000000000000","CreateTime":"只有2018-10-22"}]
     * Status : 1
     */

    private Object ErrorMsg;
    private String Msg;
    /**
     * Resolves to OwnerBean.PageBean, not the same-package top-level PageBean.
     */
    private PageBean Page;
    private String ResultDate;
    /**
     * Null when unset, so iterate only after a null check.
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
     * Has the same fields and types as the page classes nested in OnTimeHistoryBean and
     * OwnerInfoBean. It is still a separate type, so values cannot pass between them without
     * copying.
     */
    public static class PageBean {
        /**
         * order :
         * pageNumber : 1
         * lastPage : true
         * pages : 1
         * sort : null
         * rows : 10
         * total : 1
         */

        private String order;
        private int pageNumber;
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
     * One resident with their houses. Identifiers, phone and card numbers are strings, which keeps
     * any leading zeros.
     */
    public static class ResultsBean {
        /**
         * house : [{"No":"0001","Number":"0101","UnitNo":1,"Layer":1}]
         * UserGuid : d372aa4a-5d01-4c0b-ac56-0ff0141affcc
         * HouseGuid :
         * ImgUrl :
         * UseName : 测试用户
         * Mobile : 13800000000
         * Gender : 男
         * ICCard : 000000000000000000
         * CreateTime : 只有2018-10-22
         */

        private String UserGuid;
        private String HouseGuid;
        private String ImgUrl;
        private String UseName;
        /**
         * Stored as text, so leading zeros and length are kept exactly as given.
         */
        private String Mobile;
        private String Gender;
        private String ICCard;
        private String CreateTime;
        /**
         * Named in lower case, matching the house key in the sample. The list reference is kept as
         * given and may be null, so check before iterating.
         */
        private List<HouseBean> house;
        /**
         * Starts false and changes only through setOpen; it is not among the sample keys above.
         */
        private boolean isOpen;

        /**
         * The getter is named isOpen and the setter setOpen, so under JavaBeans naming the
         * property is open rather than isOpen.
         */
        public boolean isOpen() {
            return isOpen;
        }

        /**
         * The parameter name differs from the field, so the bare isOpen here is the field and no
         * this prefix is needed.
         */
        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getUserGuid() {
            return UserGuid;
        }

        public void setUserGuid(String UserGuid) {
            this.UserGuid = UserGuid;
        }

        public String getHouseGuid() {
            return HouseGuid;
        }

        public void setHouseGuid(String HouseGuid) {
            this.HouseGuid = HouseGuid;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getUseName() {
            return UseName;
        }

        public void setUseName(String UseName) {
            this.UseName = UseName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getICCard() {
            return ICCard;
        }

        public void setICCard(String ICCard) {
            this.ICCard = ICCard;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<HouseBean> getHouse() {
            return house;
        }

        /**
         * Stores the caller's list itself, so later changes to it show through getHouse.
         */
        public void setHouse(List<HouseBean> house) {
            this.house = house;
        }

        /**
         * One house of a resident. Because it is nested inside ResultsBean, outside code names it
         * OwnerBean.ResultsBean.HouseBean.
         */
        public static class HouseBean {
            /**
             * No : 0001
             * Number : 0101
             * UnitNo : 1
             * Layer : 1
             */

            private String No;
            /**
             * Number is a String, so a value like 0101 keeps its leading zero; as an int it would
             * become 101.
             */
            private String Number;
            /**
             * UnitNo and Layer are primitive ints and read 0 when unset.
             */
            private int UnitNo;
            private int Layer;

            public String getNo() {
                return No;
            }

            public void setNo(String No) {
                this.No = No;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public int getUnitNo() {
                return UnitNo;
            }

            public void setUnitNo(int UnitNo) {
                this.UnitNo = UnitNo;
            }

            public int getLayer() {
                return Layer;
            }

            public void setLayer(int Layer) {
                this.Layer = Layer;
            }
        }
    }
}
