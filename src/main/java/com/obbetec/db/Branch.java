package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 支队
 */
@Entity
public class Branch {
    @Id(autoincrement = true)
    private Long id;
    private String Guid;
    private String Name;//名字
    private String Remarks;//备注
    private Integer Valid;//有效的
    private String Phone;
    private String CreateTime;//创建时间
    private Integer IsDelete;//是否删除
    @Generated(hash = 1164674795)
    public Branch(Long id, String Guid, String Name, String Remarks,
            Integer Valid, String Phone, String CreateTime, Integer IsDelete) {
        this.id = id;
        this.Guid = Guid;
        this.Name = Name;
        this.Remarks = Remarks;
        this.Valid = Valid;
        this.Phone = Phone;
        this.CreateTime = CreateTime;
        this.IsDelete = IsDelete;
    }
    @Generated(hash = 1282465466)
    public Branch() {
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public String getName() {
        return this.Name;
    }
    public String getPhone() {
        return this.Phone;
    }
    public String getRemarks() {
        return this.Remarks;
    }
    public Integer getValid() {
        return this.Valid;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }
    public void setValid(Integer Valid) {
        this.Valid = Valid;
    }

}
