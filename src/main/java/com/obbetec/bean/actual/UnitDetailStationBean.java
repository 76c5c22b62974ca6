/*
 * Holds the same status envelope as the room bean, but each entry in its results list is a wide
 * record of String, int, boolean and Object fields. Every setter stores its argument as given and
 * every getter returns the stored value. The class therefore enforces no rule, and the entries
 * keep whatever order the list was built in. Its nested ResultsBean shares only its simple name
 * with the room bean's nested type; the two are separate classes and one cannot be used where the
 * other is expected.
 */
package com.obbetec.bean.actual;

import java.util.List;

public class UnitDetailStationBean {

	private Object ErrorMsg;
	private String Msg;
	private Object Page;
	private String ResultDate;
	private int Status;
	/**
	 * Null until setResults runs, and getResults returns this same list reference, so a caller
	 * that adds or removes entries through it changes the bean.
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

		/**
		 * Grade and IsDelete are plain ints, so an entry whose value was never set reads 0, which
		 * cannot be told apart from an explicit 0.
		 */
		private int Grade;
		private String Guid;
		private String Name;
		/**
		 * Defaults to false. Its accessor follows the boolean convention and is named isLeaf, not
		 * getLeaf.
		 */
		private boolean Leaf;
		private String PGuid;
		/**
		 * Fields typed Object, such as Icos, CityLevels, OrgLevels and DYID, accept any value.
		 * Nothing here narrows that type, so a reader has to check or cast what it gets back.
		 */
		private Object Icos;
		private String Disable;
		private String State;
		private Object CityLevels;
		private Object OrgLevels;
		private int IsDelete;
		private Object CreateUserInfoID;
		private String CreateTime;
		private Object DYID;
		private Object UpdateUserInfoID;
		/**
		 * UpdateTime is an Object while CreateTime is a String, so code that handles both
		 * timestamps needs a type check before treating them alike.
		 */
		private Object UpdateTime;
		private String DistrictID;
		/**
		 * Levels, Type, State, Disable and the other String fields are kept as raw text; no
		 * parsing or validation happens here.
		 */
		private String Levels;
		private String Target;
		private String Type;
		private Object TypeOld;
		private Object Describe;
		private String ManageUrl;
		private String SystemCategory;

		public int getGrade() {
			return Grade;
		}

		public String getGuid() {
			return Guid;
		}

		public String getName() {
			return Name;
		}

		public boolean isLeaf() {
			return Leaf;
		}

		public String getPGuid() {
			return PGuid;
		}

		public Object getIcos() {
			return Icos;
		}

		public String getDisable() {
			return Disable;
		}

		public String getState() {
			return State;
		}

		public Object getCityLevels() {
			return CityLevels;
		}

		public Object getOrgLevels() {
			return OrgLevels;
		}

		public int getIsDelete() {
			return IsDelete;
		}

		public Object getCreateUserInfoID() {
			return CreateUserInfoID;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public Object getDYID() {
			return DYID;
		}

		public Object getUpdateUserInfoID() {
			return UpdateUserInfoID;
		}

		public Object getUpdateTime() {
			return UpdateTime;
		}

		public String getDistrictID() {
			return DistrictID;
		}

		public String getLevels() {
			return Levels;
		}

		public String getTarget() {
			return Target;
		}

		public String getType() {
			return Type;
		}

		public Object getTypeOld() {
			return TypeOld;
		}

		public Object getDescribe() {
			return Describe;
		}

		public String getManageUrl() {
			return ManageUrl;
		}

		public String getSystemCategory() {
			return SystemCategory;
		}

		public void setGrade(int Grade) {
			this.Grade = Grade;
		}

		public void setGuid(String Guid) {
			this.Guid = Guid;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setLeaf(boolean Leaf) {
			this.Leaf = Leaf;
		}

		public void setPGuid(String PGuid) {
			this.PGuid = PGuid;
		}

		public void setIcos(Object Icos) {
			this.Icos = Icos;
		}

		public void setDisable(String Disable) {
			this.Disable = Disable;
		}

		public void setState(String State) {
			this.State = State;
		}

		public void setCityLevels(Object CityLevels) {
			this.CityLevels = CityLevels;
		}

		public void setOrgLevels(Object OrgLevels) {
			this.OrgLevels = OrgLevels;
		}

		public void setIsDelete(int IsDelete) {
			this.IsDelete = IsDelete;
		}

		public void setCreateUserInfoID(Object CreateUserInfoID) {
			this.CreateUserInfoID = CreateUserInfoID;
		}

		public void setCreateTime(String CreateTime) {
			this.CreateTime = CreateTime;
		}

		public void setDYID(Object DYID) {
			this.DYID = DYID;
		}

		public void setUpdateUserInfoID(Object UpdateUserInfoID) {
			this.UpdateUserInfoID = UpdateUserInfoID;
		}

		public void setUpdateTime(Object UpdateTime) {
			this.UpdateTime = UpdateTime;
		}

		public void setDistrictID(String DistrictID) {
			this.DistrictID = DistrictID;
		}

		public void setLevels(String Levels) {
			this.Levels = Levels;
		}

		public void setTarget(String Target) {
			this.Target = Target;
		}

		public void setType(String Type) {
			this.Type = Type;
		}

		public void setTypeOld(Object TypeOld) {
			this.TypeOld = TypeOld;
		}

		public void setDescribe(Object Describe) {
			this.Describe = Describe;
		}

		public void setManageUrl(String ManageUrl) {
			this.ManageUrl = ManageUrl;
		}

		public void setSystemCategory(String SystemCategory) {
			this.SystemCategory = SystemCategory;
		}
	}
}
