/*
 * Carries a fuller user profile than UserInfo: identity, organization and city levels,
 * jurisdiction, coordinates and account fields, plus a selection flag. Many fields are typed
 * Object, so whatever value is set is kept as is, and readers must check its runtime type before
 * casting. The class is Serializable, so Java serialization can write instances, which requires
 * every non-null field value to be serializable itself. Getters and setters are plain
 * pass-throughs, and no field depends on another.
 */
package com.obbetec.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written before the change then fail to read with an
 * InvalidClassException.
 */
public class UserInfoBean implements Serializable {

	/**
	 * Object is used where the value's type is not fixed here; a cast such as (String)
	 * getAddress() throws a ClassCastException if another type was stored.
	 */
	private Object Address;
	private Object Birthday;
	private Object Cert;
	private Object CompanyId;
	private Object CoordinateAddress;
	private Object CoordinateTime;
	private String CreateTime;
	private Object CreateUserInfoID;
	private Object DYID;
	private Object First;
	private String Gender;
	private String Guid;
	private Object IP;
	private Object IdCard;
	private String ImgUrl;
	/**
	 * IsDelete, IsPassed and LogOnCount are Object rather than number types, so code that reads
	 * them as numbers must cast, e.g. ((Number) getLogOnCount()).intValue(). That throws a
	 * ClassCastException for a non-number and a NullPointerException when the field was never set.
	 */
	private Object IsDelete;
	private Object IsPassed;
	private String JurisdictionID;
	private String JurisdictionName;
	private Object LastVisit;
	/**
	 * Latitude and Longitude are Object as well; nothing here parses them or checks their range.
	 */
	private Object Latitude;
	private Object LogOnCount;
	private String LoginName;
	private Object Longitude;
	private String Mobile;
	private String Number;
	private Object OpenID;
	/**
	 * OrgLevels, OrgLevelsCode and OrgLevelsName are three separate strings, and nothing keeps
	 * them consistent, so changing one leaves the other two as they were. The CityLevels trio at
	 * the end of the list works the same way.
	 */
	private String OrgLevels;
	private String OrgLevelsCode;
	private String OrgLevelsName;
	private String OrgName;
	/**
	 * PassWord is typed Object here but String in UserInfo, so copying it between the two classes
	 * needs a check or a conversion.
	 */
	private Object PassWord;
	private Object PushID;
	private Object Remark;
	private Object Unionid;
	private Object UpdateTime;
	private Object UpdateUserInfoID;
	private String UserName;
	private Object UserType;
	private String WYID;
	private Object ZxGuid;
	private String CityLevels;
	private String CityLevelsCode;
	private String CityLevelsName;

	/**
	 * Starts false on each new instance. It is an ordinary instance field, not transient, so
	 * serialization keeps its value along with the profile fields.
	 */
	private boolean IsSelect=false;

	/**
	 * The accessor pair is named isSelect/setSelect, so bean-style tools see a boolean property
	 * called select rather than IsSelect.
	 */
	public boolean isSelect() {
		return IsSelect;
	}

	public void setSelect(boolean select) {
		IsSelect = select;
	}

	public Object getAddress() {
		return Address;
	}

	/**
	 * Returns BelongName, whose field is declared just below this getter rather than with the
	 * other fields; where a field is declared in the source does not change how it behaves.
	 */
	public Object getBelongName() {
		return BelongName;
	}

	private Object BelongName;



	public void setAddress(Object address) {
		Address = address;
	}

	public void setBelongName(Object belongName) {
		BelongName = belongName;
	}

	public Object getBirthday() {
		return Birthday;
	}

	public void setBirthday(Object birthday) {
		Birthday = birthday;
	}

	public Object getCert() {
		return Cert;
	}

	public void setCert(Object cert) {
		Cert = cert;
	}

	public Object getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(Object companyId) {
		CompanyId = companyId;
	}

	public Object getCoordinateAddress() {
		return CoordinateAddress;
	}

	public void setCoordinateAddress(Object coordinateAddress) {
		CoordinateAddress = coordinateAddress;
	}

	public Object getCoordinateTime() {
		return CoordinateTime;
	}

	public void setCoordinateTime(Object coordinateTime) {
		CoordinateTime = coordinateTime;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public Object getCreateUserInfoID() {
		return CreateUserInfoID;
	}

	public void setCreateUserInfoID(Object createUserInfoID) {
		CreateUserInfoID = createUserInfoID;
	}

	public Object getDYID() {
		return DYID;
	}

	public void setDYID(Object DYID) {
		this.DYID = DYID;
	}

	public Object getFirst() {
		return First;
	}

	public void setFirst(Object first) {
		First = first;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getGuid() {
		return Guid;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public Object getIP() {
		return IP;
	}

	public void setIP(Object IP) {
		this.IP = IP;
	}

	public Object getIdCard() {
		return IdCard;
	}

	public void setIdCard(Object idCard) {
		IdCard = idCard;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public Object getIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(Object isDelete) {
		IsDelete = isDelete;
	}

	public Object getIsPassed() {
		return IsPassed;
	}

	public void setIsPassed(Object isPassed) {
		IsPassed = isPassed;
	}

	public String getJurisdictionID() {
		return JurisdictionID;
	}

	public void setJurisdictionID(String jurisdictionID) {
		JurisdictionID = jurisdictionID;
	}

	public String getJurisdictionName() {
		return JurisdictionName;
	}

	public void setJurisdictionName(String jurisdictionName) {
		JurisdictionName = jurisdictionName;
	}

	public Object getLastVisit() {
		return LastVisit;
	}

	public void setLastVisit(Object lastVisit) {
		LastVisit = lastVisit;
	}

	public Object getLatitude() {
		return Latitude;
	}

	public void setLatitude(Object latitude) {
		Latitude = latitude;
	}

	public Object getLogOnCount() {
		return LogOnCount;
	}

	public void setLogOnCount(Object logOnCount) {
		LogOnCount = logOnCount;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public Object getLongitude() {
		return Longitude;
	}

	public void setLongitude(Object longitude) {
		Longitude = longitude;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getNumber() {
		return Number;
	}

	public void setNumber(String number) {
		Number = number;
	}

	public Object getOpenID() {
		return OpenID;
	}

	public void setOpenID(Object openID) {
		OpenID = openID;
	}

	public String getOrgLevels() {
		return OrgLevels;
	}

	public void setOrgLevels(String orgLevels) {
		OrgLevels = orgLevels;
	}

	public String getOrgLevelsCode() {
		return OrgLevelsCode;
	}

	public void setOrgLevelsCode(String orgLevelsCode) {
		OrgLevelsCode = orgLevelsCode;
	}

	public String getOrgLevelsName() {
		return OrgLevelsName;
	}

	public void setOrgLevelsName(String orgLevelsName) {
		OrgLevelsName = orgLevelsName;
	}

	public String getOrgName() {
		return OrgName;
	}

	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	public Object getPassWord() {
		return PassWord;
	}

	public void setPassWord(Object passWord) {
		PassWord = passWord;
	}

	public Object getPushID() {
		return PushID;
	}

	public void setPushID(Object pushID) {
		PushID = pushID;
	}

	public Object getRemark() {
		return Remark;
	}

	public void setRemark(Object remark) {
		Remark = remark;
	}

	public Object getUnionid() {
		return Unionid;
	}

	public void setUnionid(Object unionid) {
		Unionid = unionid;
	}

	public Object getUpdateTime() {
		return UpdateTime;
	}

	public void setUpdateTime(Object updateTime) {
		UpdateTime = updateTime;
	}

	public Object getUpdateUserInfoID() {
		return UpdateUserInfoID;
	}

	public void setUpdateUserInfoID(Object updateUserInfoID) {
		UpdateUserInfoID = updateUserInfoID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public Object getUserType() {
		return UserType;
	}

	public void setUserType(Object userType) {
		UserType = userType;
	}

	public String getWYID() {
		return WYID;
	}

	public void setWYID(String WYID) {
		this.WYID = WYID;
	}

	public Object getZxGuid() {
		return ZxGuid;
	}

	public void setZxGuid(Object zxGuid) {
		ZxGuid = zxGuid;
	}

	public String getCityLevels() {
		return CityLevels;
	}

	public void setCityLevels(String cityLevels) {
		CityLevels = cityLevels;
	}

	public String getCityLevelsCode() {
		return CityLevelsCode;
	}

	public void setCityLevelsCode(String cityLevelsCode) {
		CityLevelsCode = cityLevelsCode;
	}

	public String getCityLevelsName() {
		return CityLevelsName;
	}

	public void setCityLevelsName(String cityLevelsName) {
		CityLevelsName = cityLevelsName;
	}
}
