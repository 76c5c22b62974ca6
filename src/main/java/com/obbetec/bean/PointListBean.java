/*
 * Holds one located point: an address, a time string, latitude and longitude as strings, and an
 * int Online value, each stored and returned unchanged by its accessor pair.
 */
package com.obbetec.bean;

public class PointListBean {

    private String Address;
    private String AppTime;
    private String Latitude;
    private String Longitude;
    /**
     * Online is an int that defaults to 0 when unset, and any int is accepted.
     */
    private int Online;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAppTime() {
        return AppTime;
    }

    public void setAppTime(String AppTime) {
        this.AppTime = AppTime;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public int getOnline() {
        return Online;
    }

    public void setOnline(int Online) {
        this.Online = Online;
    }
}
