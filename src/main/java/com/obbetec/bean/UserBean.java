/*
 * Holds a room record together with one user's identity and status fields as a mutable bean. Each
 * getter returns the field as last set, and each setter stores its argument unchanged, with no
 * checks or defaults beyond Java's own. toString joins every field into one line.
 */
package com.obbetec.bean;

public class UserBean {

	private String roomid;
	private String roomname;
	private String CreateUserInfoID;
	/**
	 * A primitive int flag reads 0 until it is set, so an unset value can't be told apart from an
	 * explicit 0; the same holds for IsOnLine below.
	 */
	private int iscreate;
	private int IsOnLine;
	private String WYUserID;
	private String UserName;
	private String UserNumber;
	private String ImageUrl;
	private String OrgLevels;
	private String CityLevels;

	public String getCityLevels() {
		return CityLevels;
	}

	public String getCreateUserInfoID() {
		return CreateUserInfoID;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public int getIsOnLine() {
		return IsOnLine;
	}

	public int getIscreate() {
		return iscreate;
	}

	public String getOrgLevels() {
		return OrgLevels;
	}

	public String getRoomid() {
		return roomid;
	}

	public String getRoomname() {
		return roomname;
	}


	public String getUserName() {
		return UserName;
	}

	public String getUserNumber() {
		return UserNumber;
	}

	public String getWYUserID() {
		return WYUserID;
	}

	public void setCityLevels(String cityLevels) {
		CityLevels = cityLevels;
	}

	public void setCreateUserInfoID(String createUserInfoID) {
		CreateUserInfoID = createUserInfoID;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public void setIsOnLine(int isOnLine) {
		IsOnLine = isOnLine;
	}

	public void setIscreate(int iscreate) {
		this.iscreate = iscreate;
	}

	public void setOrgLevels(String orgLevels) {
		OrgLevels = orgLevels;
	}

	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}

	public void setRoomname(String roomname) {
		this.roomname = roomname;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setUserNumber(String userNumber) {
		UserNumber = userNumber;
	}

	public void setWYUserID(String WYUserID) {
		this.WYUserID = WYUserID;
	}

	/**
	 * Quotes each String field but prints a null one as the bare word null, and prints the two int
	 * fields unquoted, e.g. roomid='r1', iscreate=0. A new field must be added here as well, or it
	 * will be left out of the output.
	 */
	@Override
	public String toString() {
		return "UserBean{" +
				"roomid='" + roomid + '\'' +
				", roomname='" + roomname + '\'' +
				", CreateUserInfoID='" + CreateUserInfoID + '\'' +
				", iscreate=" + iscreate +
				", IsOnLine=" + IsOnLine +
				", WYUserID='" + WYUserID + '\'' +
				", UserName='" + UserName + '\'' +
				", UserNumber='" + UserNumber + '\'' +
				", ImageUrl='" + ImageUrl + '\'' +
				", OrgLevels='" + OrgLevels + '\'' +
				", CityLevels='" + CityLevels + '\'' +
				'}';
	}
}
