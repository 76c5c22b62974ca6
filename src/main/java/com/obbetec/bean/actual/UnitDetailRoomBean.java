/*
 * Holds a status envelope whose results list carries entries with only a Guid and a Name. Each
 * setter stores its argument unchanged and each getter returns it, with no checks or conversion.
 * The int Status reads 0 until it is set.
 */
package com.obbetec.bean.actual;

import java.util.List;

public class UnitDetailRoomBean {

	private Object ErrorMsg;
	private String Msg;
	private Object Page;
	private String ResultDate;
	private int Status;
	/**
	 * Stays null until setResults is called. getResults hands back this same list, not a copy, so
	 * changes made through the returned list show up in the bean.
	 */
	private List<ResultsBean> Results;

	public Object getErrorMsg() {
		return ErrorMsg;
	}

	public String getMsg() {
		return Msg;
	}

	public Object getPage() {
		return Page;
	}

	public String getResultDate() {
		return ResultDate;
	}

	public int getStatus() {
		return Status;
	}

	public List<ResultsBean> getResults() {
		return Results;
	}

	public void setErrorMsg(Object ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public void setPage(Object Page) {
		this.Page = Page;
	}

	public void setResultDate(String ResultDate) {
		this.ResultDate = ResultDate;
	}

	public void setStatus(int Status) {
		this.Status = Status;
	}

	public void setResults(List<ResultsBean> Results) {
		this.Results = Results;
	}

	public static class ResultsBean {

		private String Guid;
		private String Name;

		public String getGuid() {
			return Guid;
		}

		public String getName() {
			return Name;
		}

		public void setGuid(String Guid) {
			this.Guid = Guid;
		}

		public void setName(String Name) {
			this.Name = Name;
		}
	}
}
