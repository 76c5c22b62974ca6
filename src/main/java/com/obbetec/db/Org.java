package com.obbetec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 存放部门数据
 */
@Entity
public class Org {
    @Id(autoincrement = true)
    private Long id;
    private String Guid;
    private String PGuid;
    private Integer Grade;
    private String Levels;
    private Boolean Leaf;
    private String State;
    private String Disable;
    private String ManageUrl;
    private String Target;
    private String Icos;
    private String Name;
    private String Type;//类型
    private String TypeOld;//类型Old
    private String Describe;//描述
    private String DistrictID;
    private String CreateTime;
    private Integer IsDelete;//是否删除
    @Generated(hash = 993721337)
    public Org(Long id, String Guid, String PGuid, Integer Grade, String Levels,
            Boolean Leaf, String State, String Disable, String ManageUrl,
            String Target, String Icos, String Name, String Type, String TypeOld,
            String Describe, String DistrictID, String CreateTime,
            Integer IsDelete) {
        this.id = id;
        this.Guid = Guid;
        this.PGuid = PGuid;
        this.Grade = Grade;
        this.Levels = Levels;
        this.Leaf = Leaf;
        this.State = State;
        this.Disable = Disable;
        this.ManageUrl = ManageUrl;
        this.Target = Target;
        this.Icos = Icos;
        this.Name = Name;
        this.Type = Type;
        this.TypeOld = TypeOld;
        this.Describe = Describe;
        this.DistrictID = DistrictID;
        this.CreateTime = CreateTime;
        this.IsDelete = IsDelete;
    }
    @Generated(hash = 566902896)
    public Org() {
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getDescribe() {
        return this.Describe;
    }
    public String getDisable() {
        return this.Disable;
    }
    public String getDistrictID() {
        return this.DistrictID;
    }
    public Integer getGrade() {
        return this.Grade;
    }
    public String getGuid() {
        return this.Guid;
    }
    public String getIcos() {
        return this.Icos;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public Boolean getLeaf() {
        return this.Leaf;
    }
    public String getLevels() {
        return this.Levels;
    }
    public String getManageUrl() {
        return this.ManageUrl;
    }
    public String getName() {
        return this.Name;
    }
    public String getPGuid() {
        return this.PGuid;
    }
    public String getState() {
        return this.State;
    }
    public String getTarget() {
        return this.Target;
    }
    public String getType() {
        return this.Type;
    }
    public String getTypeOld() {
        return this.TypeOld;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }
    public void setDisable(String Disable) {
        this.Disable = Disable;
    }
    public void setDistrictID(String DistrictID) {
        this.DistrictID = DistrictID;
    }
    public void setGrade(Integer Grade) {
        this.Grade = Grade;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setIcos(String Icos) {
        this.Icos = Icos;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setLeaf(Boolean Leaf) {
        this.Leaf = Leaf;
    }
    public void setLevels(String Levels) {
        this.Levels = Levels;
    }
    public void setManageUrl(String ManageUrl) {
        this.ManageUrl = ManageUrl;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }
    public void setState(String State) {
        this.State = State;
    }
    public void setTarget(String Target) {
        this.Target = Target;
    }
    public void setType(String Type) {
        this.Type = Type;
    }
    public void setTypeOld(String TypeOld) {
        this.TypeOld = TypeOld;
    }

}
