/*
 * Holds a version's code, name, URL string and update text as a plain bean; VersionCode is a
 * primitive int, so it reads 0 until set.
 */
package com.obbetec.bean;

public class Version {
	private int VersionCode;
	private String VersionName;
	private String Url;
	private String UpdateLog;

	public String getUpdateLog() {
		return UpdateLog;
	}

	public String getUrl() {
		return Url;
	}

	public int getVersionCode() {
		return VersionCode;
	}

	public String getVersionName() {
		return VersionName;
	}

	public void setUpdateLog(String updateLog) {
		UpdateLog = updateLog;
	}

	public void setUrl(String url) {
		Url = url;
	}

	public void setVersionCode(int versionCode) {
		VersionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		VersionName = versionName;
	}
}
