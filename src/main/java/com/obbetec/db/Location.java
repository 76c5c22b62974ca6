package com.obbetec.db;

import com.obbetec.bean.HeaderBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 轨迹
 */
@Entity
public class Location {

    @Id(autoincrement = true)
    private Long id;
    private String Guid;
    private String UserInfoID;
    private Double Longitude;
    private Double Latitude;
    private String Address;
    private String AppTime;
    private Boolean isUpload;//是否上传
    private Integer Online;//在线标识
    private String CategoryID;

    @Transient
    private HeaderBean headerBean;//标头

    @Override
    public String toString() {
        return "Location{" +
                "id=" + id +
                ", Guid='" + Guid + '\'' +
                ", UserInfoID='" + UserInfoID + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Address='" + Address + '\'' +
                ", AppTime='" + AppTime + '\'' +
                ", isUpload=" + isUpload +
                ", Online=" + Online +
                ", CategoryID='" + CategoryID + '\'' +
                ", headerBean=" + headerBean +
                '}';
    }

    @Generated(hash = 564830110)
    public Location(Long id, String Guid, String UserInfoID, Double Longitude,
            Double Latitude, String Address, String AppTime, Boolean isUpload,
            Integer Online, String CategoryID) {
        this.id = id;
        this.Guid = Guid;
        this.UserInfoID = UserInfoID;
        this.Longitude = Longitude;
        this.Latitude = Latitude;
        this.Address = Address;
        this.AppTime = AppTime;
        this.isUpload = isUpload;
        this.Online = Online;
        this.CategoryID = CategoryID;
    }
    @Generated(hash = 1488892870)
    public Location() {
    }
    public String getAddress() {
        return this.Address;
    }
    public String getAppTime() {
        return this.AppTime;
    }
    public String getCategoryID() {
        return this.CategoryID;
    }
    public String getGuid() {
        return this.Guid;
    }
    public HeaderBean getHeaderBean() {
        return this.headerBean;
    }
    public Long getId() {
        return this.id;
    }
    public Boolean getIsUpload() {
        return this.isUpload;
    }
    public Double getLatitude() {
        return this.Latitude;
    }
    public Double getLongitude() {
        return this.Longitude;
    }
    public Integer getOnline() {
        return this.Online;
    }
    public String getUserInfoID() {
        return this.UserInfoID;
    }
    public void setAddress(String Address) {
        this.Address = Address;
    }
    public void setAppTime(String AppTime) {
        this.AppTime = AppTime;
    }
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setHeaderBean(HeaderBean headerBean) {
        this.headerBean = headerBean;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }
    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }
    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }
    public void setOnline(Integer Online) {
        this.Online = Online;
    }
    public void setUserInfoID(String UserInfoID) {
        this.UserInfoID = UserInfoID;
    }
}
