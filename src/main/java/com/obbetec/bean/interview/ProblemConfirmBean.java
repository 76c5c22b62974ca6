/*
 * Holds a reply carrying a message, an error value typed Object, an opaque page value, a date
 * string, an int status and one boolean result. It matches CommitResult field for field, except
 * that errorMsg here accepts any object rather than only text. Results reads false and status
 * reads 0 until they are set.
 */
package com.obbetec.bean.interview;

public class ProblemConfirmBean {

	private Object errorMsg;
	private String msg;
	private Object page;
	private String resultDate;
	private int status;
	private boolean results;

	public void setErrorMsg(Object errorMsg) {
		this.errorMsg = errorMsg;
	}

	public Object getErrorMsg() {
		return errorMsg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setPage(Object page) {
		this.page = page;
	}

	public Object getPage() {
		return page;
	}

	public void setResultDate(String resultDate) {
		this.resultDate = resultDate;
	}

	public String getResultDate() {
		return resultDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setResults(boolean results) {
		this.results = results;
	}

	public boolean isResults() {
		return results;
	}

}
