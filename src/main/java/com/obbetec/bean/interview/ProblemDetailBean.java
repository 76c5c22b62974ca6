/*
 * Holds the detail of a single problem: title, description, company name, result text, creation
 * time, a numeric status and a status description. The accessors only store and return values, so
 * nothing keeps statusDesc in step with status; each must be set on its own, and status reads 0
 * until set.
 */
package com.obbetec.bean.interview;

public class ProblemDetailBean {

	private String createtime;
	private String describe;
	private String id;
	private String companyName;
	private String result;
	private int status;
	private String statusDesc;
	private String title;

	public String getCreatetime() {
		return createtime;
	}

	public String getDescribe() {
		return describe;
	}

	public String getId() {
		return id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getResult() {
		return result;
	}

	public int getStatus() {
		return status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public String getTitle() {
		return title;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
