package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Equipment {
    @Generated(hash = 2120401560)
    public Equipment(Long id, String Eid, String Cid, String Code, Long Update,
            String Json) {
        this.id = id;
        this.Eid = Eid;
        this.Cid = Cid;
        this.Code = Code;
        this.Update = Update;
        this.Json = Json;
    }
    @Generated(hash = 1757743894)
    public Equipment() {
    }
    @Id(autoincrement = true)
    private Long id;
    private String Eid;
    private String Cid;
    private String Code;
    private Long Update;
    private String Json;
    
    public String getCid() {
        return this.Cid;
    }
    public String getCode() {
        return this.Code;
    }
    public String getEid() {
        return this.Eid;
    }
    public Long getId() {
        return this.id;
    }
    public String getJson() {
        return this.Json;
    }
    public Long getUpdate() {
        return this.Update;
    }
    public void setCid(String Cid) {
        this.Cid = Cid;
    }
    public void setCode(String Code) {
        this.Code = Code;
    }
    public void setEid(String Eid) {
        this.Eid = Eid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setJson(String Json) {
        this.Json = Json;
    }
    public void setUpdate(Long Update) {
        this.Update = Update;
    }
}
