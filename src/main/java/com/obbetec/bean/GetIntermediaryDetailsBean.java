/*
 * Holds one response envelope (a message, a status code, a result date, and untyped error and page
 * slots) around a single ResultsBean record with identity, contact, company, audit, deletion,
 * police-station and location details. A caller fills the outer object through its setters and
 * reaches the record's fields by calling getResults() first and then the nested getters. No method
 * computes, checks or converts anything. Every setter stores its argument as given, including
 * null, and every getter returns the stored value or reference.
 */
package com.obbetec.bean;

import java.io.Serializable;

public class GetIntermediaryDetailsBean implements Serializable{

    /**
     * ErrorMsg and Page are typed Object, so any value set is kept without a type check. A reader
     * must test and cast it before use.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    /**
     * Results holds a single record, not a list. It stays null until setResults is called, so a
     * getResults().getX() chain throws NullPointerException on a bean that never received a
     * record.
     */
    private ResultsBean Results;
    /**
     * Status is a primitive int, so it reads 0 until setStatus is called. That default cannot be
     * told apart from a real status of 0.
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

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * A static nested class, so a record can be created and filled on its own, without an
     * enclosing GetIntermediaryDetailsBean instance.
     */
    public static class ResultsBean {

        private String Address;
        private String Area;
        private String AreaId;
        /**
         * Audit and RowNumber are ints that default to 0, and DeleteMark and Gender are booleans
         * that default to false. An unset value therefore reads the same as an explicit 0 or
         * false.
         */
        private int Audit;
        /**
         * AuditTime, AuditUserId, DeleteUserId and Guid are typed Object, unlike the String
         * creator and modifier fields. Callers must check the runtime type before treating them as
         * text.
         */
        private Object AuditTime;
        private Object AuditUserId;
        private String CompanyName;
        /**
         * CreatorTime and LastModifyTime are kept as strings, and nothing here parses or checks
         * their format.
         */
        private String CreatorTime;
        private String CreatorUserId;
        private boolean DeleteMark;
        private Object DeleteUserId;
        private String Describe;
        private boolean Gender;
        private Object Guid;
        /**
         * IDCard, IDCardPic and IDCardbackPic are separate strings with no link enforced between
         * them, so setting one leaves the others unchanged.
         */
        private String IDCard;
        private String IDCardPic;
        private String IDCardbackPic;
        private String Id;
        private String LastModifyTime;
        private String LastModifyUserId;
        /**
         * Latitude and Longitude are typed Object, so no numeric conversion happens here. Reading
         * them as coordinates needs an instanceof check and a cast or parse by the caller.
         */
        private Object Latitude;
        private String LegalIDCard;
        private String LegalPhone;
        private String Legalperson;
        private String LogoPic;
        private Object Longitude;
        private String Name;
        private String OpenId;
        private String Phone;
        private String PoliceID;
        private String PoliceName;
        private String PoliceStationID;
        private String PoliceStationName;
        private int RowNumber;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public int getAudit() {
            return Audit;
        }

        public void setAudit(int Audit) {
            this.Audit = Audit;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public Object getAuditUserId() {
            return AuditUserId;
        }

        public void setAuditUserId(Object AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCreatorTime() {
            return CreatorTime;
        }

        public void setCreatorTime(String CreatorTime) {
            this.CreatorTime = CreatorTime;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(String CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        /**
         * The boolean properties use the is prefix (isDeleteMark, isGender) while every other
         * property uses get. This matters to any code that finds accessors by name.
         */
        public boolean isDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(boolean DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(Object DeleteUserId) {
            this.DeleteUserId = DeleteUserId;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public boolean isGender() {
            return Gender;
        }

        public void setGender(boolean Gender) {
            this.Gender = Gender;
        }

        public Object getGuid() {
            return Guid;
        }

        public void setGuid(Object Guid) {
            this.Guid = Guid;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getIDCardPic() {
            return IDCardPic;
        }

        public void setIDCardPic(String IDCardPic) {
            this.IDCardPic = IDCardPic;
        }

        public String getIDCardbackPic() {
            return IDCardbackPic;
        }

        public void setIDCardbackPic(String IDCardbackPic) {
            this.IDCardbackPic = IDCardbackPic;
        }

        /**
         * Id is a String, separate from the Object-typed Guid. The two are stored independently
         * and nothing keeps them in step.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getLastModifyTime() {
            return LastModifyTime;
        }

        public void setLastModifyTime(String LastModifyTime) {
            this.LastModifyTime = LastModifyTime;
        }

        public String getLastModifyUserId() {
            return LastModifyUserId;
        }

        public void setLastModifyUserId(String LastModifyUserId) {
            this.LastModifyUserId = LastModifyUserId;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public String getLegalIDCard() {
            return LegalIDCard;
        }

        public void setLegalIDCard(String LegalIDCard) {
            this.LegalIDCard = LegalIDCard;
        }

        public String getLegalPhone() {
            return LegalPhone;
        }

        public void setLegalPhone(String LegalPhone) {
            this.LegalPhone = LegalPhone;
        }

        public String getLegalperson() {
            return Legalperson;
        }

        public void setLegalperson(String Legalperson) {
            this.Legalperson = Legalperson;
        }

        public String getLogoPic() {
            return LogoPic;
        }

        public void setLogoPic(String LogoPic) {
            this.LogoPic = LogoPic;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(String PoliceID) {
            this.PoliceID = PoliceID;
        }

        public String getPoliceName() {
            return PoliceName;
        }

        public void setPoliceName(String PoliceName) {
            this.PoliceName = PoliceName;
        }

        public String getPoliceStationID() {
            return PoliceStationID;
        }

        public void setPoliceStationID(String PoliceStationID) {
            this.PoliceStationID = PoliceStationID;
        }

        public String getPoliceStationName() {
            return PoliceStationName;
        }

        public void setPoliceStationName(String PoliceStationName) {
            this.PoliceStationName = PoliceStationName;
        }

        /**
         * RowNumber is a plain stored int. Nothing here assigns or increments it, so it holds only
         * what the last setRowNumber call gave.
         */
        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int RowNumber) {
            this.RowNumber = RowNumber;
        }
    }
}
