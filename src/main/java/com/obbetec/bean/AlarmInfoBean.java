/*
 * Holds one record with a title, product and park identifiers, the linked QR code both as an id
 * string and as a nested QrCodeBean, creation, update and handling details, a status with its text
 * and a delete flag. Each field is read and written through a plain getter and setter with no
 * checks, copies or derived values. Many fields are typed Object, so their readers must check the
 * stored type before casting.
 */
package com.obbetec.bean;

public class AlarmInfoBean {

    private String Guid;
    private String Title;
    private String ProductCode;
    private String ParkID;
    /**
     * QrCodeID, QrCode and QrCodeName are set independently; nothing keeps the id in step with the
     * nested object.
     */
    private String QrCodeID;
    /**
     * Null until set, so getQrCode().getAddress() throws NullPointerException on a record without
     * one; check it first.
     */
    private QrCodeBean QrCode;
    private String QrCodeName;
    /**
     * Kept as text, while UpdateTime and HandleCreateTime are typed Object and may hold values of
     * another type.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private Object UpdateTime;
    private Object UpdateUserInfoID;
    private Object HandleUserInfoID;
    /**
     * CategoryID, CategoryName, OrgLevels, CompanyID, CityLevels and HouseID are typed Object and
     * null until set.
     */
    private Object CategoryID;
    private Object CategoryName;
    private Object OrgLevels;
    private Object CompanyID;
    /**
     * An int flag, not a boolean, so any int can be stored; an unset value reads as 0.
     */
    private int IsDelete;
    /**
     * Text stored as given, with no check against any other field.
     */
    private String BeloneTo;
    /**
     * An int with a separate text in StatueStr; setting one does not update the other, so both
     * must be set to stay in step.
     */
    private int Status;
    /**
     * HandleResults, HandleCreateTime and HandleUserName are typed Object and stay null until set.
     */
    private Object HandleResults;
    private Object HandleCreateTime;
    private Object HandleUserName;
    private String QrCodeType;
    private String QrCategoryName;
    private Object CityLevels;
    private Object HouseID;
    private String StatueStr;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getQrCodeID() {
        return QrCodeID;
    }

    public void setQrCodeID(String QrCodeID) {
        this.QrCodeID = QrCodeID;
    }

    /**
     * Returns the nested object itself, so changes made through it alter this record.
     */
    public QrCodeBean getQrCode() {
        return QrCode;
    }

    public void setQrCode(QrCodeBean QrCode) {
        this.QrCode = QrCode;
    }

    public String getQrCodeName() {
        return QrCodeName;
    }

    public void setQrCodeName(String QrCodeName) {
        this.QrCodeName = QrCodeName;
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

    public Object getHandleUserInfoID() {
        return HandleUserInfoID;
    }

    public void setHandleUserInfoID(Object HandleUserInfoID) {
        this.HandleUserInfoID = HandleUserInfoID;
    }

    public Object getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(Object CategoryID) {
        this.CategoryID = CategoryID;
    }

    public Object getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(Object CategoryName) {
        this.CategoryName = CategoryName;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(Object OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public Object getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(Object CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getBeloneTo() {
        return BeloneTo;
    }

    public void setBeloneTo(String BeloneTo) {
        this.BeloneTo = BeloneTo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getHandleResults() {
        return HandleResults;
    }

    public void setHandleResults(Object HandleResults) {
        this.HandleResults = HandleResults;
    }

    public Object getHandleCreateTime() {
        return HandleCreateTime;
    }

    public void setHandleCreateTime(Object HandleCreateTime) {
        this.HandleCreateTime = HandleCreateTime;
    }

    public Object getHandleUserName() {
        return HandleUserName;
    }

    public void setHandleUserName(Object HandleUserName) {
        this.HandleUserName = HandleUserName;
    }

    public String getQrCodeType() {
        return QrCodeType;
    }

    public void setQrCodeType(String QrCodeType) {
        this.QrCodeType = QrCodeType;
    }

    public String getQrCategoryName() {
        return QrCategoryName;
    }

    public void setQrCategoryName(String QrCategoryName) {
        this.QrCategoryName = QrCategoryName;
    }

    public Object getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(Object CityLevels) {
        this.CityLevels = CityLevels;
    }

    public Object getHouseID() {
        return HouseID;
    }

    public void setHouseID(Object HouseID) {
        this.HouseID = HouseID;
    }

    public String getStatueStr() {
        return StatueStr;
    }

    /**
     * Stores the text only; Status keeps its own value.
     */
    public void setStatueStr(String StatueStr) {
        this.StatueStr = StatueStr;
    }

    /**
     * Holds only the QR code's address; being static, it can be built without an AlarmInfoBean.
     */
    public static class QrCodeBean {

        private String Address;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
