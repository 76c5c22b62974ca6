/*
 * Holds a paged list result: the outer object carries Msg, Status, ErrorMsg and ResultDate, one
 * PageBean under Page and a List of ResultsBean records under Results. Every getter returns the
 * stored value and every setter stores its argument unchanged, with no checks. The pieces can
 * therefore be filled in any order, and nothing keeps the page counts consistent with the size of
 * the list. Unset references read null, and unset numbers and flags read zero or false.
 */
package com.obbetec.bean.report;

import java.util.List;

/**
 * With no declared constructor, the implicit public no-argument one creates an empty instance to
 * be filled through the setters.
 */
public class ReportNewListBean {

    private PageBean Page;
    private String Msg;
    private int Status;
    private Object ErrorMsg;
    private String ResultDate;
    /**
     * Results starts null rather than empty, so callers iterating getResults() must handle a list
     * that was never set.
     */
    private List<ResultsBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public List<ResultsBean> getResults() {
        // Hands back the stored list itself, so mutating it changes this bean's contents.
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        // Keeps the caller's list reference, so later edits to that list are visible here; the
        // parameter shadows the field, which is why this. is needed.
        this.Results = Results;
    }

    /**
     * Static nested, so new ReportNewListBean.PageBean() works without an outer instance. Its
     * fields use lower-case names, unlike the capitalized fields of the enclosing class, while the
     * accessor names follow the same get/set pattern either way.
     */
    public static class PageBean {

        private String order;
        private String sort;
        private int pageNumber;
        private int total;
        /**
         * Because lastPage is a boolean, its getter is isLastPage rather than getLastPage; an
         * unset bean reports false.
         */
        private boolean lastPage;
        private int rows;
        /**
         * total, rows and pages are stored independently: no code derives pages from total and
         * rows or checks them against each other, so a caller who sets one must set the others
         * itself.
         */
        private int pages;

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

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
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

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }

    /**
     * Separate type from ReportDetailNewBean.ResultsBean despite the shared simple name, so code
     * that refers to both must qualify them with their outer class names. This one adds an int
     * Status and has no FileList, Police, PoliceName, CityLevelsName or CreateUserInfoName.
     */
    public static class ResultsBean {

        private String Guid;
        private String CreateTime;
        private String CreateUserInfoID;
        /**
         * Typed Object, while the detail record types UpdateTime as String, so copying between the
         * two needs a runtime type check.
         */
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private int IsDelete;
        private String PoliceID;
        /**
         * This record-level Status is separate from the outer bean's Status field; both are ints
         * that read 0 until set.
         */
        private int Status;
        private String TypeID;
        private String TypeName;
        private String CategoryID;
        private String Content;
        /**
         * Latitude and Longitude are typed Object here, so an unset coordinate stays null. A
         * reader must check the runtime type before using them as numbers, unlike the double
         * fields of the detail bean.
         */
        private Object Latitude;
        private Object Longitude;
        private Object Address;
        private String IDCard;
        private Object BodyID;
        private String Name;
        private String Telephone;
        private String OccureTime;
        private int ApprovalStatus;
        private String CityLevels;
        private String OrgLevels;
        private String ClientType;
        private String ClientAppType;
        private Object ParkID;
        private String PoliceOrgLevels;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(String PoliceID) {
            this.PoliceID = PoliceID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTypeID() {
            return TypeID;
        }

        public void setTypeID(String TypeID) {
            this.TypeID = TypeID;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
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

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public Object getBodyID() {
            return BodyID;
        }

        public void setBodyID(Object BodyID) {
            this.BodyID = BodyID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getOccureTime() {
            return OccureTime;
        }

        public void setOccureTime(String OccureTime) {
            this.OccureTime = OccureTime;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(int ApprovalStatus) {
            this.ApprovalStatus = ApprovalStatus;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String ClientType) {
            this.ClientType = ClientType;
        }

        public String getClientAppType() {
            return ClientAppType;
        }

        public void setClientAppType(String ClientAppType) {
            this.ClientAppType = ClientAppType;
        }

        public Object getParkID() {
            return ParkID;
        }

        public void setParkID(Object ParkID) {
            this.ParkID = ParkID;
        }

        public String getPoliceOrgLevels() {
            return PoliceOrgLevels;
        }

        public void setPoliceOrgLevels(String PoliceOrgLevels) {
            this.PoliceOrgLevels = PoliceOrgLevels;
        }
    }
}
