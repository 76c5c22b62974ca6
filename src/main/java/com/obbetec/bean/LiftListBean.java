/*
 * Holds a paged list result as plain mutable objects: an outer LiftListBean carries a status code,
 * message strings, an error value, a PageBean of paging figures and a list of ResultsBean rows,
 * and each row carries its own two lists of user name and mobile pairs. No method computes
 * anything: every getter returns the field as last stored, and every setter assigns its argument
 * with no check or copy, so lists handed in stay shared with the caller. Nothing ties the fields
 * together, and fields that were never set read as null, 0 or false.
 */
package com.obbetec.bean;

import java.util.List;

public class LiftListBean {

    /**
     * Typed as PageBean here, while MerchantBean keeps Page as a String and MessageDetailBean
     * keeps it as an Object, so code that reads Page from one of these classes can't be reused on
     * another without changes.
     */
    private PageBean Page;
    /**
     * An int, so it reads 0 until set, and a caller can't tell an unset status from a stored 0.
     */
    private int Status;
    private String Msg;
    private String ResultDate;
    /**
     * Declared as Object, so any value can be stored, and callers must test its type or cast it
     * before use; it reads null until set.
     */
    private Object ErrorMsg;
    /**
     * The list reference is kept as given, so later changes to the caller's list show here, and a
     * null list stays null rather than becoming empty; its size is never checked against total or
     * rows in Page.
     */
    private List<ResultsBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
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

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Paging figures kept side by side with no rule linking them: nothing here derives pages from
     * total and rows, so for example total 25 with rows 10 is stored just as given even if pages
     * is set to 1.
     */
    public static class PageBean {

        private String order;
        private String sort;
        /**
         * The four int counts default to 0 and accept any value, negatives included, because the
         * setters do no range check.
         */
        private int rows;
        private int pageNumber;
        private int pages;
        private int total;
        /**
         * A stored flag only; it stays false until setLastPage is called, whatever pageNumber and
         * pages hold.
         */
        private boolean lastPage;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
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

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    /**
     * One row of the Results list: six fields are Strings and eleven are declared as Object, so
     * each Object one takes any value and needs a type test or cast before use.
     */
    public static class ResultsBean {

        private String Address;
        private String MaintDept;
        private String LiftNum;
        private String ParkName;
        private String CertificateNum;
        private String UseDept;
        private Object BaiduMapXY;
        /**
         * Latitude and Longitude are Object here, while MerchantBean keeps them as Strings, so
         * values from the two classes are not interchangeable without a conversion.
         */
        private Object Latitude;
        private Object Longitude;
        private Object MadeDept;
        private Object CityPath;
        private Object InspectionDept;
        private Object Brand;
        /**
         * GuanLiUsersJoin and WeiBaoUsersJoin are set apart from the GuanLiUsers and WeiBaoUsers
         * lists below, and no code here keeps the Object values and the lists in step.
         */
        private Object GuanLiUsersJoin;
        private Object WeiBaoUsersJoin;
        private Object YearInspectionResult;
        private Object YearInspectionDate;
        /**
         * Both user lists are stored by reference as given and may be null; nothing limits their
         * length or removes duplicate entries.
         */
        private List<GuanLiUsersBean> GuanLiUsers;
        private List<WeiBaoUsersBean> WeiBaoUsers;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getMaintDept() {
            return MaintDept;
        }

        public void setMaintDept(String MaintDept) {
            this.MaintDept = MaintDept;
        }

        public String getLiftNum() {
            return LiftNum;
        }

        public void setLiftNum(String LiftNum) {
            this.LiftNum = LiftNum;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getCertificateNum() {
            return CertificateNum;
        }

        public void setCertificateNum(String CertificateNum) {
            this.CertificateNum = CertificateNum;
        }

        public String getUseDept() {
            return UseDept;
        }

        public void setUseDept(String UseDept) {
            this.UseDept = UseDept;
        }

        public Object getBaiduMapXY() {
            return BaiduMapXY;
        }

        public void setBaiduMapXY(Object BaiduMapXY) {
            this.BaiduMapXY = BaiduMapXY;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public Object getMadeDept() {
            return MadeDept;
        }

        public void setMadeDept(Object MadeDept) {
            this.MadeDept = MadeDept;
        }

        public Object getCityPath() {
            return CityPath;
        }

        public void setCityPath(Object CityPath) {
            this.CityPath = CityPath;
        }

        public Object getInspectionDept() {
            return InspectionDept;
        }

        public void setInspectionDept(Object InspectionDept) {
            this.InspectionDept = InspectionDept;
        }

        public Object getBrand() {
            return Brand;
        }

        public void setBrand(Object Brand) {
            this.Brand = Brand;
        }

        public Object getGuanLiUsersJoin() {
            return GuanLiUsersJoin;
        }

        public void setGuanLiUsersJoin(Object GuanLiUsersJoin) {
            this.GuanLiUsersJoin = GuanLiUsersJoin;
        }

        public Object getWeiBaoUsersJoin() {
            return WeiBaoUsersJoin;
        }

        public void setWeiBaoUsersJoin(Object WeiBaoUsersJoin) {
            this.WeiBaoUsersJoin = WeiBaoUsersJoin;
        }

        public Object getYearInspectionResult() {
            return YearInspectionResult;
        }

        public void setYearInspectionResult(Object YearInspectionResult) {
            this.YearInspectionResult = YearInspectionResult;
        }

        public Object getYearInspectionDate() {
            return YearInspectionDate;
        }

        public void setYearInspectionDate(Object YearInspectionDate) {
            this.YearInspectionDate = YearInspectionDate;
        }

        public List<GuanLiUsersBean> getGuanLiUsers() {
            return GuanLiUsers;
        }

        public void setGuanLiUsers(List<GuanLiUsersBean> GuanLiUsers) {
            this.GuanLiUsers = GuanLiUsers;
        }

        public List<WeiBaoUsersBean> getWeiBaoUsers() {
            return WeiBaoUsers;
        }

        public void setWeiBaoUsers(List<WeiBaoUsersBean> WeiBaoUsers) {
            this.WeiBaoUsers = WeiBaoUsers;
        }

        /**
         * GuanLiUsersBean and WeiBaoUsersBean have the same two String fields but are distinct
         * types, so a list of one can't be passed to the setter of the other.
         */
        public static class GuanLiUsersBean {

            private String UserName;
            private String Mobile;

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
        }

        public static class WeiBaoUsersBean {

            private String UserName;
            private String Mobile;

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
        }
    }
}
