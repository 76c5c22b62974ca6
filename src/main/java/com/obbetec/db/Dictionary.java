package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 字典表
 */
@Entity
public class Dictionary {
    @Id(autoincrement = true)
    private Long id;
    @NotNull
    private String Keys;
    @NotNull
    private String Value;
    @NotNull
    private String PGuid;
    @NotNull
    private String Guid;
    @NotNull
    private String Name;
    @NotNull
    private String Android;
    @Generated(hash = 759452830)
    public Dictionary(Long id, @NotNull String Keys, @NotNull String Value,
            @NotNull String PGuid, @NotNull String Guid, @NotNull String Name,
            @NotNull String Android) {
        this.id = id;
        this.Keys = Keys;
        this.Value = Value;
        this.PGuid = PGuid;
        this.Guid = Guid;
        this.Name = Name;
        this.Android = Android;
    }
    @Generated(hash = 56065417)
    public Dictionary() {
    }
    public String getAndroid() {
        return this.Android;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public String getKeys() {
        return this.Keys;
    }
    public String getName() {
        return this.Name;
    }
    public String getPGuid() {
        return this.PGuid;
    }
    public String getValue() {
        return this.Value;
    }
    public void setAndroid(String Android) {
        this.Android = Android;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setKeys(String Keys) {
        this.Keys = Keys;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }
    public void setValue(String Value) {
        this.Value = Value;
    }
}
