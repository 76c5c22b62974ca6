/*
 * Holds one paged list response: a status code, messages and a result date, a PageBean with paging
 * figures, and a list of ResultsBean rows that carry identity-card and photo fields, company and
 * legal person details, location, police station details and audit and delete bookkeeping. Every
 * member is a plain field behind a getter and setter that store and return the reference as given,
 * with no checks, copies or derived values, so whatever fills the bean decides what each field
 * holds. Fields left unset stay null for references, 0 for int and false for boolean.
 */
package com.obbetec.bean;

import java.io.Serializable;
import java.util.List;

public class AgentListBean implements Serializable {

    /**
     * Typed Object rather than String, unlike Msg, so any value can be stored here and a reader
     * must check its type before casting.
     */
    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    /**
     * The date is kept as text; nothing here parses it or checks its format.
     */
    private String ResultDate;
    /**
     * Primitive int, so a response that never sets it reads as 0, and an unset status cannot be
     * told apart from an explicit 0.
     */
    private int Status;
    /**
     * Null until setResults is called; a null list and an empty list are different states, and
     * iterating a null one throws NullPointerException.
     */
    private List<ResultsBean> Results;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the returned list changes
     * this bean's contents.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through getResults.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Paging figures for the list; being a static nested class, it can be created without an outer
     * AgentListBean instance.
     */
    public static class PageBean {

        /**
         * order and sort are typed Object and null until set, so a reader must check the stored
         * type before use.
         */
        private Object order;
        /**
         * false until set, so a page whose flag was never filled reads as not the last one.
         */
        private boolean lastPage;
        /**
         * total, pages, rows and pageNumber are independent ints with no relation enforced;
         * setting total 45 and rows 10 leaves pages at 0 unless it is also set to 5.
         */
        private int total;
        private int pages;
        private int rows;
        private Object sort;
        /**
         * No base of 0 or 1 is fixed here; the value is stored exactly as set and defaults to 0.
         */
        private int pageNumber;

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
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

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }
    }

    /**
     * One row of the list, also a static nested class; every accessor only stores or returns its
     * field.
     */
    public static class ResultsBean {

        /**
         * Defaults to 0; nothing here ties it to the row's position in the outer Results list.
         */
        private int RowNumber;
        private String IDCardbackPic;
        /**
         * A boolean, so only two values exist and an unset gender reads as false; its getter is
         * isGender rather than getGender.
         */
        private boolean Gender;
        /**
         * AuditUserId, DeleteUserId, AuditTime, Latitude and Longitude are typed Object, so each
         * may hold a value of any type and needs a check before casting.
         */
        private Object AuditUserId;
        private Object DeleteUserId;
        /**
         * An int code stored as given; an unset value reads as 0 and no range is checked.
         */
        private int Audit;
        private String Describe;
        private String Name;
        /**
         * CreatorTime and LastModifyTime are text, with no parsing or format check here.
         */
        private String CreatorTime;
        private String Area;
        private String Legalperson;
        private String CompanyName;
        private String LegalIDCard;
        private String IDCardPic;
        private String Address;
        private String LogoPic;
        private Object AuditTime;
        private Object Latitude;
        private Object Longitude;
        private String LegalPhone;
        /**
         * Id and Guid are separate String fields; setting one does not change or check the other.
         */
        private String Id;
        private String LastModifyUserId;
        private String Phone;
        private String AreaId;
        private String CreatorUserId;
        private String LastModifyTime;
        /**
         * false until set; the bean does not hide or filter rows whose mark is true.
         */
        private boolean DeleteMark;
        private String IDCard;
        private String PoliceName;
        private String OpenId;
        private String PoliceStationID;
        private String Guid;
        private String PoliceID;
        private String PoliceStationName;

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getIDCardbackPic() {
            return IDCardbackPic;
        }

        public void setIDCardbackPic(String IDCardbackPic) {
            this.IDCardbackPic = IDCardbackPic;
        }

        public boolean isGender() {
            return Gender;
        }

        public void setGender(boolean Gender) {
            this.Gender = Gender;
        }

        public Object getAuditUserId() {
            return AuditUserId;
        }

        public void setAuditUserId(Object AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(Object DeleteUserId) {
            this.DeleteUserId = DeleteUserId;
        }

        public int getAudit() {
            return Audit;
        }

        public void setAudit(int Audit) {
            this.Audit = Audit;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreatorTime() {
            return CreatorTime;
        }

        public void setCreatorTime(String CreatorTime) {
            this.CreatorTime = CreatorTime;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getLegalperson() {
            return Legalperson;
        }

        public void setLegalperson(String Legalperson) {
            this.Legalperson = Legalperson;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getLegalIDCard() {
            return LegalIDCard;
        }

        public void setLegalIDCard(String LegalIDCard) {
            this.LegalIDCard = LegalIDCard;
        }

        public String getIDCardPic() {
            return IDCardPic;
        }

        public void setIDCardPic(String IDCardPic) {
            this.IDCardPic = IDCardPic;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLogoPic() {
            return LogoPic;
        }

        public void setLogoPic(String LogoPic) {
            this.LogoPic = LogoPic;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        /**
         * Returns the raw Object as stored, so numeric use needs a type check first, since a
         * string or a number may equally have been set.
         */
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

        public String getLegalPhone() {
            return LegalPhone;
        }

        public void setLegalPhone(String LegalPhone) {
            this.LegalPhone = LegalPhone;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getLastModifyUserId() {
            return LastModifyUserId;
        }

        public void setLastModifyUserId(String LastModifyUserId) {
            this.LastModifyUserId = LastModifyUserId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(String CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        public String getLastModifyTime() {
            return LastModifyTime;
        }

        public void setLastModifyTime(String LastModifyTime) {
            this.LastModifyTime = LastModifyTime;
        }

        public boolean isDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(boolean DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPoliceName() {
            return PoliceName;
        }

        public void setPoliceName(String PoliceName) {
            this.PoliceName = PoliceName;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getPoliceStationID() {
            return PoliceStationID;
        }

        public void setPoliceStationID(String PoliceStationID) {
            this.PoliceStationID = PoliceStationID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(String PoliceID) {
            this.PoliceID = PoliceID;
        }

        public String getPoliceStationName() {
            return PoliceStationName;
        }

        public void setPoliceStationName(String PoliceStationName) {
            this.PoliceStationName = PoliceStationName;
        }
    }
}
