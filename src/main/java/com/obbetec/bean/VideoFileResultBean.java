/*
 * Models a response envelope whose Results is a list of file entries, each with a name, Guid, type
 * and URL, all kept as strings. Page and ErrorMsg are Object, and Status is a primitive int that
 * reads 0 until set. getResults returns the stored list itself, so changes made through it show in
 * this bean.
 */
package com.obbetec.bean;

import java.util.List;

public class VideoFileResultBean {

	private String ResultDate;
	private String Msg;
	private Object Page;
	private Object ErrorMsg;
	private int Status;
	private List<ResultsBean> Results;

	public String getResultDate() {
		return ResultDate;
	}

	public void setResultDate(String ResultDate) {
		this.ResultDate = ResultDate;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public Object getPage() {
		return Page;
	}

	public void setPage(Object Page) {
		this.Page = Page;
	}

	public Object getErrorMsg() {
		return ErrorMsg;
	}

	public void setErrorMsg(Object ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int Status) {
		this.Status = Status;
	}

	public List<ResultsBean> getResults() {
		return Results;
	}

	public void setResults(List<ResultsBean> Results) {
		this.Results = Results;
	}

	/**
	 * This static nested type is named VideoFileResultBean.ResultsBean outside this file. It
	 * shares its simple name with other classes' ResultsBean types, so imports must pick the right
	 * one.
	 */
	public static class ResultsBean {
		private String FileName;
		private String Guid;
		private String FileType;
		private String FileUrl;

		public String getFileName() {
			return FileName;
		}

		public void setFileName(String FileName) {
			this.FileName = FileName;
		}

		public String getGuid() {
			return Guid;
		}

		public void setGuid(String Guid) {
			this.Guid = Guid;
		}

		public String getFileType() {
			return FileType;
		}

		public void setFileType(String FileType) {
			this.FileType = FileType;
		}

		public String getFileUrl() {
			return FileUrl;
		}

		public void setFileUrl(String FileUrl) {
			this.FileUrl = FileUrl;
		}
	}
}
