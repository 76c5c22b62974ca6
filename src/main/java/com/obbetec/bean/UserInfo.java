/*
 * Holds one user account's login, contact and visit details as a mutable bean, with a getter and
 * setter per field and no other behavior. Nothing is checked or converted: time values such as
 * CreateTime and LastVisit stay as text, so comparing or sorting them needs parsing by the caller.
 */
package com.obbetec.bean;

public class UserInfo {

	private String IP;
	private String Remark;
	private String LastVisit;
	private String LoginName;
	private String PassWord;
	private String Mobile;
	/**
	 * IsDelete and LogOnCount are boxed Integers, so they are null until set, and unboxing such a
	 * null into an int throws a NullPointerException.
	 */
	private Integer IsDelete;
	private String CreateTime;
	private String UserName;
	private Integer LogOnCount;
	private String Guid;
	private String ImgUrl;
	private String Gender;

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public Integer getIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(Integer isDelete) {
		IsDelete = isDelete;
	}

	public Integer getLogOnCount() {
		return LogOnCount;
	}

	public void setLogOnCount(Integer logOnCount) {
		LogOnCount = logOnCount;
	}

	public String getGuid() {
		return Guid;
	}

	public String getLastVisit() {
		return LastVisit;
	}

	public String getIP() {
		return IP;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getRemark() {
		return Remark;
	}

	public String getLoginName() {
		return LoginName;
	}

	public String getPassWord() {
		return PassWord;
	}

	public String getUserName() {
		return UserName;
	}


	/**
	 * Each setter accepts any value, including null or an empty string, and simply overwrites the
	 * previous one.
	 */
	public void setIP(String IP) {
		this.IP = IP;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public void setLastVisit(String lastVisit) {
		LastVisit = lastVisit;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}



}
