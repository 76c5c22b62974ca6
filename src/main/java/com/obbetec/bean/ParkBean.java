/*
 * Holds one park record as plain mutable state: each private field is read and written only
 * through its own getter and setter, with no validation, conversion or cross-field logic, so
 * values come back exactly as stored. Text fields start null and int fields start at 0 until set,
 * so a zero id or IsDelete cannot be told apart from one never assigned.
 */
package com.obbetec.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so the field names and types make up its serialized form; renaming,
 * retyping or removing a field changes which earlier serialized instances can be read back into
 * this class.
 */
public class ParkBean implements Serializable {

    private String CityLevels;
    private String CreateTime;
    private String CreateUserInfoID;
    private String Name;
    /**
     * Longitude and Latitude are kept as strings, so any numeric parsing or range check has to
     * happen in the caller, not here.
     */
    private String Longitude;
    private String Latitude;
    private String Address;
    private int provinceId;
    private int cityId;
    private int districtId;
    private int streetId;
    private String remark;
    private String Guid;
    private int IsDelete;

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String cityLevels) {
        // The parameter differs from the field only by case, so CityLevels = cityLevels writes the
        // field without needing this.; the same holds for the other capitalized fields in this
        // class.
        CityLevels = cityLevels;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }
}
