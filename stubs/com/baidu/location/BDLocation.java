// Stand-in for Baidu Location SDK's BDLocation: one location result. Coordinates start at
// Double.MIN_VALUE, the SDK's "no fix" value.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    int locType;
    String time;
    float radius;
    boolean hasRadius;
    int gpsAccuracyStatus;
    String addrStr;
    Address address = new Address(null);

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    /** When the fix was taken, as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public float getRadius() {
        return radius;
    }

    public boolean hasRadius() {
        return hasRadius;
    }

    /** 0 unknown, 1 good, 2 medium, 3 bad (GPS fixes only). */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public Address getAddress() {
        return address;
    }
}
