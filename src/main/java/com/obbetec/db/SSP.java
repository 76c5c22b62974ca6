package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 队站点
 */
@Entity
public class SSP {
    @Id(autoincrement = true)
    private Long id;
    private String ImgJson;
    private String Header;
    private String Contents;
    private String ParkID;//当前驻停Guid
    @Generated(hash = 1339276330)
    public SSP(Long id, String ImgJson, String Header, String Contents,
            String ParkID) {
        this.id = id;
        this.ImgJson = ImgJson;
        this.Header = Header;
        this.Contents = Contents;
        this.ParkID = ParkID;
    }
    @Generated(hash = 1276645456)
    public SSP() {
    }
    public String getContents() {
        return this.Contents;
    }
    public String getHeader() {
        return this.Header;
    }
    public Long getId() {
        return this.id;
    }
    public String getImgJson() {
        return this.ImgJson;
    }
    public String getParkID() {
        return this.ParkID;
    }
    public void setContents(String Contents) {
        this.Contents = Contents;
    }
    public void setHeader(String Header) {
        this.Header = Header;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setImgJson(String ImgJson) {
        this.ImgJson = ImgJson;
    }
    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

}
