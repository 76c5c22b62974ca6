package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Company {

    @Id
    private Long id;
    @NotNull
    private String Json;
    @Generated(hash = 1926134502)
    public Company(Long id, @NotNull String Json) {
        this.id = id;
        this.Json = Json;
    }
    @Generated(hash = 637306882)
    public Company() {
    }
    public Long getId() {
        return this.id;
    }
    public String getJson() {
        return this.Json;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setJson(String Json) {
        this.Json = Json;
    }

}
