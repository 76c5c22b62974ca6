package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Notice {
    @Id(autoincrement = true)
    private Long id;
    @NotNull
    private String Guid;
    @NotNull
    private String Type;//类别
    @NotNull
    private String Value;
    @Generated(hash = 174909132)
    public Notice(Long id, @NotNull String Guid, @NotNull String Type,
            @NotNull String Value) {
        this.id = id;
        this.Guid = Guid;
        this.Type = Type;
        this.Value = Value;
    }
    @Generated(hash = 642148806)
    public Notice() {
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public String getType() {
        return this.Type;
    }
    public String getValue() {
        return this.Value;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setType(String Type) {
        this.Type = Type;
    }
    public void setValue(String Value) {
        this.Value = Value;
    }

}
