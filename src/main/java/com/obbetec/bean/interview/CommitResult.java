/*
 * Holds a reply with a message, error text, an opaque page value, a date string, an int status and
 * a single boolean result, each stored and read back unchanged. The status reads 0 and results
 * reads false until their setters run, so an unset result looks the same as a false one.
 */
package com.obbetec.bean.interview;

public class CommitResult {

	private String errorMsg;
	private String msg;
	private Object page;
	private String resultDate;
	private int status;
	private boolean results;

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg() {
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
