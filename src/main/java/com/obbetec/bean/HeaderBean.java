/*
 * Collects request header values. Format, ClientID, Client and SystemCategoryID are preset at
 * construction, while datetime, Version, ClientVersion and LoginKey stay null until their setters
 * are called.
 */
package com.obbetec.bean;

public class HeaderBean {
    private String datetime;

    /**
     * The presets are field initializers, so each new instance starts with them and a setter call
     * changes only that instance.
     */
    private String Format = "json";
    /**
     * ClientID and Client start with the same text but are separate fields, so changing one does
     * not change the other.
     */
    private String ClientID = "YOUR_CLIENT_ID";
    private String Version;
    private String Client = "YOUR_CLIENT_ID";
    private String ClientVersion;
    /**
     * LoginKey has no default, so it reads null until setLoginKey is called.
     */
    private String LoginKey;
    private String SystemCategoryID = "424cb369-9ab1-40bd-9aad-68b7ae032604";

    public String getClient() {
        return Client;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientVersion() {
        return ClientVersion;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getFormat() {
        return Format;
    }

    public String getLoginKey() {
        return LoginKey;
    }

    public String getSystemCategoryID() {
        return SystemCategoryID;
    }

    public String getVersion() {
        return Version;
    }

    public void setClient(String value) {
        Client = value;
    }

    public void setClientID(String value) {
        ClientID = value;
    }

    public void setClientVersion(String value) {
        ClientVersion = value;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setFormat(String value) {
        Format = value;
    }

    public void setLoginKey(String value) {
        LoginKey = value;
    }

    public void setSystemCategoryID(String value) {
        SystemCategoryID = value;
    }

    public void setVersion(String value) {
        Version = value;
    }
}
