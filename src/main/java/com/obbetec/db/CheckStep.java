package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CheckStep {
    @Generated(hash = 1751307693)
    public CheckStep(Long id, String Cid, Long Update, String Json) {
        this.id = id;
        this.Cid = Cid;
        this.Update = Update;
        this.Json = Json;
    }
    @Generated(hash = 1932631338)
    public CheckStep() {
    }
    @Id(autoincrement = true)
    private Long id;
    private String Cid;
    private Long Update;
    private String Json;

    public String getCid() {
        return this.Cid;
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
