/*
 * Models a paged result whose records describe tenants, with identity, address, location, audit
 * and deletion details. The records are wrapped in the same status, message, error and date
 * envelope as TaskMessageBean. All members are plain fields with accessors and no logic: values
 * are stored and returned as given, and unset ones keep Java defaults. The record type's setters
 * use two assignment styles, with and without this, and which one a setter needs depends on the
 * parameter's spelling. Anyone renaming a parameter must therefore check that the assignment still
 * reaches the field.
 */
package com.obbetec.bean;

import java.util.List;

public class TenantBean {

    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    /**
     * 0 until set, so an unset status reads the same as a real 0.
     */
    private int Status;
    /**
     * Null until setResults is called; readers must handle both a null list and an empty one.
     */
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
     * Keeps the caller's list itself rather than a copy, so changes made through either reference
     * are shared.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Field for field the same as TaskMessageBean.PageBean, yet a distinct type, so an instance of
     * one cannot be passed where the other is expected.
     */
    public static class PageBean {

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
     * One tenant record. Getters and setters are not in field order: getCommunityID, getIDCardPic
     * and getParkID sit at the top, apart from their setters further down. JavaBeans tools match
     * them by name, so position does not matter.
     */
    public static class ResultsBean {

        private String Id;
        /**
         * RowNumber, Audit, IsWhite, Status, TenantNumber and the floor, room and unit numbers are
         * ints and read 0 when never set; the class offers no way to tell that from a real 0.
         */
        private int RowNumber;
        private int Audit;
        private int IsWhite;
        /**
         * This Status belongs to the record and is separate from the outer TenantBean Status;
         * setting one leaves the other unchanged.
         */
        private int Status;
        private int TenantNumber;
        private String DistrictName;
        /**
         * Typed Object; a caller must check its runtime type before casting.
         */
        private Object DistrictBrigade;
        private String ProvinceName;
        private String IntermediaryName;
        private String CityName;
        private String ParkName;
        /**
         * BuildNum is text while FloorNum, RoomNum and UnitNum are int, so a value containing
         * letters fits only the building field.
         */
        private String BuildNum;
        private int FloorNum;
        private int RoomNum;
        private int UnitNum;
        private Object AuditTime;
        private Object AuditUserId;
        private String ProcessingTime;
        private String Name;
        /**
         * CardType, IDCard and the two picture fields are free text; no format is checked here.
         */
        private String CardType;
        private String IDCard;
        private String IDCardPic;
        private String IDCardbackPic;
        private String BlueCard;
        private String Phone;
        private String District;
        private String Province;
        private String City;
        private String CommunityName;
        private String CommunityID;
        private Object PoliceID;
        private Object PoliceName;
        private String StreetID;
        private String StreetName;
        private Object ParkID;
        private String Area;
        private Object PoliceStationID;
        private Object PoliceStationName;
        private String CityLevels;
        private String CreatorTime;
        private String CreatorUserId;
        /**
         * Read through isDeleteMark; it is false both when never set and when explicitly cleared.
         */
        private boolean DeleteMark;
        private Object DeleteTime;
        private Object DeleteUserId;
        private String LastModifyTime;
        private String LastModifyUserId;
        /**
         * Typed Object rather than a List, so a caller must check its runtime type before treating
         * it as a collection.
         */
        private Object RentTenantList;
        private String ParentId;

        public String getId() {
            return Id;
        }

        public String getCommunityID() {
            return CommunityID;
        }

        public String getIDCardPic() {
            return IDCardPic;
        }

        public Object getParkID() {
            return ParkID;
        }

        /**
         * Assigns without this because the parameter id differs from the field Id only by case,
         * which Java treats as different names; renaming the parameter to Id would make the line
         * assign the parameter to itself and leave the field unchanged.
         */
        public void setId(String id) {
            Id = id;
        }

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int rowNumber) {
            RowNumber = rowNumber;
        }

        public int getAudit() {
            return Audit;
        }

        public void setAudit(int audit) {
            Audit = audit;
        }

        public int getIsWhite() {
            return IsWhite;
        }

        public void setIsWhite(int isWhite) {
            IsWhite = isWhite;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getTenantNumber() {
            return TenantNumber;
        }

        public void setTenantNumber(int tenantNumber) {
            TenantNumber = tenantNumber;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            DistrictName = districtName;
        }

        public Object getDistrictBrigade() {
            return DistrictBrigade;
        }

        public void setDistrictBrigade(Object districtBrigade) {
            DistrictBrigade = districtBrigade;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        /**
         * Uses this because the parameter has the same name as the field and hides it; dropping
         * this would turn the line into a self-assignment with no effect on the field.
         */
        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getIntermediaryName() {
            return IntermediaryName;
        }

        public void setIntermediaryName(String IntermediaryName) {
            this.IntermediaryName = IntermediaryName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String parkName) {
            ParkName = parkName;
        }

        public String getBuildNum() {
            return BuildNum;
        }

        public void setBuildNum(String buildNum) {
            BuildNum = buildNum;
        }

        public int getFloorNum() {
            return FloorNum;
        }

        public void setFloorNum(int floorNum) {
            FloorNum = floorNum;
        }

        public int getRoomNum() {
            return RoomNum;
        }

        public void setRoomNum(int roomNum) {
            RoomNum = roomNum;
        }

        public int getUnitNum() {
            return UnitNum;
        }

        public void setUnitNum(int unitNum) {
            UnitNum = unitNum;
        }

        /**
         * AuditTime and AuditUserId are Object and stay null until set; their runtime type is
         * whatever the caller stored.
         */
        public Object getAuditTime(){
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public Object getAuditUserId() {
            return AuditUserId;
        }

        public void setAuditUserId(Object auditUserId) {
            AuditUserId = auditUserId;
        }

        public String getProcessingTime() {
            return ProcessingTime;
        }

        public void setProcessingTime(String processingTime) {
            ProcessingTime = processingTime;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        /**
         * Setter for getIDCardPic near the top of the class; the two still form one property
         * because they are matched by name.
         */
        public void setIDCardPic(String IDCardPic) {
            this.IDCardPic = IDCardPic;
        }

        public String getIDCardbackPic() {
            return IDCardbackPic;
        }

        public void setIDCardbackPic(String IDCardbackPic) {
            this.IDCardbackPic = IDCardbackPic;
        }

        public String getBlueCard() {
            return BlueCard;
        }

        public void setBlueCard(String blueCard) {
            BlueCard = blueCard;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String communityName) {
            CommunityName = communityName;
        }

        /**
         * Pairs with getCommunityID at the top; CommunityID and StreetID are Strings, while
         * PoliceID and ParkID are Object.
         */
        public void setCommunityID(String communityID) {
            CommunityID = communityID;
        }

        public Object getPoliceID() {
            return PoliceID;
        }

        public void setPoliceID(Object policeID) {
            PoliceID = policeID;
        }

        public Object getPoliceName() {
            return PoliceName;
        }

        public void setPoliceName(Object policeName) {
            PoliceName = policeName;
        }

        public String getStreetID() {
            return StreetID;
        }

        public void setStreetID(String streetID) {
            StreetID = streetID;
        }

        public String getStreetName() {
            return StreetName;
        }

        public void setStreetName(String streetName) {
            StreetName = streetName;
        }

        /**
         * Pairs with getParkID near the top; it takes Object, so any value is accepted.
         */
        public void setParkID(Object parkID) {
            ParkID = parkID;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public Object getPoliceStationID() {
            return PoliceStationID;
        }

        public void setPoliceStationID(Object policeStationID) {
            PoliceStationID = policeStationID;
        }

        public Object getPoliceStationName() {
            return PoliceStationName;
        }

        public void setPoliceStationName(Object policeStationName) {
            PoliceStationName = policeStationName;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String cityLevels) {
            CityLevels = cityLevels;
        }

        public String getCreatorTime() {
            return CreatorTime;
        }

        /**
         * CreatorTime, LastModifyTime and ProcessingTime are unparsed Strings, so ordering by them
         * needs parsing first.
         */
        public void setCreatorTime(String CreatorTime) {
            this.CreatorTime = CreatorTime;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(String creatorUserId) {
            CreatorUserId = creatorUserId;
        }

        public boolean isDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(boolean deleteMark) {
            DeleteMark = deleteMark;
        }

        public Object getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(Object deleteTime) {
            DeleteTime = deleteTime;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(Object deleteUserId) {
            DeleteUserId = deleteUserId;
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

        public void setLastModifyUserId(String lastModifyUserId) {
            LastModifyUserId = lastModifyUserId;
        }

        public Object getRentTenantList() {
            return RentTenantList;
        }

        /**
         * Stores whatever object is given without copying it.
         */
        public void setRentTenantList(Object rentTenantList) {
            RentTenantList = rentTenantList;
        }

        public String getParentId() {
            return ParentId;
        }

        /**
         * A plain String; nothing here links it to another record's Id, so any relation between
         * records is up to the code that sets it.
         */
        public void setParentId(String parentId) {
            ParentId = parentId;
        }

    }
}
