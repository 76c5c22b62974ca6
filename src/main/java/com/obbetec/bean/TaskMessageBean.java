/*
 * Models a paged result that carries its own envelope: a status code, message text, an error value
 * and a result date, alongside a page descriptor and a list of message records. Every member is a
 * plain field with a getter and a setter and no logic, so values pass through unchanged. Fields
 * never set keep Java defaults. The code imposes no call order; any getter may run at any time and
 * returns the default until its setter has been called.
 */
package com.obbetec.bean;

import java.util.List;

public class TaskMessageBean {

    /**
     * Typed Object, so it may hold text, a nested structure or null; callers must test the runtime
     * type before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    /**
     * Kept as unparsed text; nothing here checks its format.
     */
    private String ResultDate;
    /**
     * Defaults to 0 when never set, so 0 is both the unset value and a possible real status.
     */
    private int Status;
    private List<ResultsBean> Results;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public PageBean getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Stores the given list reference without copying, so outside edits to that list are seen
     * through getResults().
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Has the same field names as TakePhotoHomeBean.PageBean but is a separate type with order and
     * sort as Object, so one cannot be assigned to the other; values must be copied field by
     * field.
     */
    public static class PageBean {

        /**
         * Each counter is independent; nothing checks that pageNumber lies within pages or that
         * lastPage agrees with them.
         */
        private boolean lastPage;
        private int total;
        private Object order;
        private int pageNumber;
        private Object sort;
        private int pages;
        private int rows;

        public boolean isLastPage() {
            return lastPage;
        }

        public int getTotal() {
            return total;
        }

        public Object getOrder() {
            return order;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public Object getSort() {
            return sort;
        }

        public int getPages() {
            return pages;
        }

        public int getRows() {
            return rows;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }

    /**
     * One message record. Most fields are Object and accept any value; only those declared String,
     * int or boolean have a fixed type.
     */
    public static class ResultsBean {

        private String BodyID;
        private String CCategoryID;
        private Object CityLevels;
        private Object CompanyID;
        private String Contents;
        private String CreateTime;
        private String CreateUserInfoID;
        /**
         * A field of type Object named Date; it can hold any value and is null until set.
         */
        private Object Date;
        private Object Describe;
        private String Guid;
        /**
         * 0 by default, so an unset record and one explicitly set to 0 look the same.
         */
        private int IsDelete;
        private Object LinkUrl;
        private Object MerchantName;
        private Object MsgContent;
        private Object MsgDescription;
        private Object MsgTitle;
        private Object OrgID;
        private Object OrgLevels;
        private Object OverTime;
        private Object PCategoryID;
        private Object ShopId;
        private Object ShopImg;
        private Object State;
        private Object Time;
        /**
         * Title and Contents are Strings, while MsgTitle, MsgContent and MsgDescription are
         * Object; text read from the latter must be cast or converted, and String.valueOf on a
         * null one yields the text "null".
         */
        private String Title;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        /**
         * Lower-case, unlike its neighbours; its accessors are isIsRead and setIsRead, which under
         * JavaBeans naming both describe one property called isRead.
         */
        private boolean isRead;

        public String getBodyID() {
            return BodyID;
        }

        public String getCCategoryID() {
            return CCategoryID;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public Object getCompanyID() {
            return CompanyID;
        }

        public String getContents() {
            return Contents;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public Object getDate() {
            return Date;
        }

        public Object getDescribe() {
            return Describe;
        }

        public String getGuid() {
            return Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public Object getLinkUrl() {
            return LinkUrl;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public Object getMsgContent() {
            return MsgContent;
        }

        public Object getMsgDescription() {
            return MsgDescription;
        }

        public Object getMsgTitle() {
            return MsgTitle;
        }

        public Object getOrgID() {
            return OrgID;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public Object getOverTime() {
            return OverTime;
        }

        public Object getPCategoryID() {
            return PCategoryID;
        }

        public Object getShopId() {
            return ShopId;
        }

        public Object getShopImg() {
            return ShopImg;
        }

        public Object getState() {
            return State;
        }

        public Object getTime() {
            return Time;
        }

        public String getTitle() {
            return Title;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        /**
         * Named isIsRead because the field is isRead; renaming only this getter or only the setter
         * would split that property into two.
         */
        public boolean isIsRead() {
            return isRead;
        }

        public void setBodyID(String BodyID) {
            this.BodyID = BodyID;
        }

        public void setCCategoryID(String CCategoryID) {
            this.CCategoryID = CCategoryID;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCompanyID(Object CompanyID) {
            this.CompanyID = CompanyID;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setDate(Object Date) {
            this.Date = Date;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setLinkUrl(Object LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setMsgContent(Object MsgContent) {
            this.MsgContent = MsgContent;
        }

        public void setMsgDescription(Object MsgDescription) {
            this.MsgDescription = MsgDescription;
        }

        public void setMsgTitle(Object MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public void setOrgID(Object OrgID) {
            this.OrgID = OrgID;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setOverTime(Object OverTime) {
            this.OverTime = OverTime;
        }

        public void setPCategoryID(Object PCategoryID) {
            this.PCategoryID = PCategoryID;
        }

        public void setShopId(Object ShopId) {
            this.ShopId = ShopId;
        }

        public void setShopImg(Object ShopImg) {
            this.ShopImg = ShopImg;
        }

        public void setState(Object State) {
            this.State = State;
        }

        public void setTime(Object Time) {
            this.Time = Time;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }
    }
}
