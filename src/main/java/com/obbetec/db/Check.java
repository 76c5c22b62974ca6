package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 检查
 */
@Entity
public class Check {
    @Id(autoincrement = true)
    private Long id;
    private Long CreateTime;
    @NotNull
    private String Json;

    @Generated(hash = 362035395)
    public Check(Long id, Long CreateTime, @NotNull String Json) {
        this.id = id;
        this.CreateTime = CreateTime;
        this.Json = Json;
    }

    @Generated(hash = 2035115677)
    public Check() {
    }

    public Long getCreateTime() {
        return this.CreateTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getJson() {
        return this.Json;
    }

    public void setCreateTime(Long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJson(String Json) {
        this.Json = Json;
    }

}
