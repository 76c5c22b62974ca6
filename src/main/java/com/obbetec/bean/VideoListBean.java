/*
 * Models a paged list response of camera entries: Results holds one ResultsBean per entry, and
 * Page holds a PageBean with counts and a last-page flag. The envelope fields match
 * VideoFileResultBean's, except that Page has a concrete type here instead of Object. All three
 * classes are plain mutable beans. Nothing computes pages from totals or checks that the page
 * fields agree with the size of Results.
 */
package com.obbetec.bean;

import java.util.List;

public class VideoListBean {

	private String ResultDate;
	private String Msg;
	/**
	 * Inside this file, PageBean means the nested class below, which shadows any top-level
	 * PageBean in the same package. Outside code must write VideoListBean.PageBean to use this
	 * one.
	 */
	private PageBean Page;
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

	public PageBean getPage() {
		return Page;
	}

	public void setPage(PageBean Page) {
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
	 * The counters are primitive ints and lastPage is a primitive boolean, so a page that was
	 * never filled reads as pages 0, pageNumber 0, total 0, rows 0 and lastPage false. A loop that
	 * waits for isLastPage() to become true never sees it on such a bean.
	 */
	public static class PageBean {
		private int pages;
		private int pageNumber;
		private int total;
		private int rows;
		private boolean lastPage;
		/**
		 * order and sort are Object here, whereas ResultsBean.sort below is a String; they are
		 * unrelated fields that happen to share a name.
		 */
		private Object order;
		private Object sort;

		public int getPages() {
			return pages;
		}

		public void setPages(int pages) {
			this.pages = pages;
		}

		public int getPageNumber() {
			return pageNumber;
		}

		public void setPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public int getRows() {
			return rows;
		}

		public void setRows(int rows) {
			this.rows = rows;
		}

		public boolean isLastPage() {
			return lastPage;
		}

		public void setLastPage(boolean lastPage) {
			this.lastPage = lastPage;
		}

		public Object getOrder() {
			return order;
		}

		public void setOrder(Object order) {
			this.order = order;
		}

		public Object getSort() {
			return sort;
		}

		public void setSort(Object sort) {
			this.sort = sort;
		}
	}

	/**
	 * Accessor names copy the field names as written, mixing styles such as getCamera_url() and
	 * getParkId(). Renaming a field therefore means changing the field, its getter and its setter
	 * together.
	 */
	public static class ResultsBean {
		private String camera_group;
		private String address;
		private String car_upload;
		private Object creator;
		private String cross_code;
		private String face_upload;
		private String id;
		/**
		 * latitude and longitude are strings; nothing here parses them or checks their range.
		 */
		private String latitude;
		private String remarks;
		private String parkname;
		private String longitude;
		private String parkId;
		private String camera_number;
		private String name;
		private String camera_key;
		private String camera_url;
		/**
		 * sort is a String, so ordering entries by it compares text: under String.compareTo, "10"
		 * sorts before "9".
		 */
		private String sort;
		/**
		 * creator and type are Object, so readers must check the runtime type before casting.
		 */
		private Object type;

		public String getCamera_group() {
			return camera_group;
		}

		public void setCamera_group(String camera_group) {
			this.camera_group = camera_group;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getCar_upload() {
			return car_upload;
		}

		public void setCar_upload(String car_upload) {
			this.car_upload = car_upload;
		}

		public Object getCreator() {
			return creator;
		}

		public void setCreator(Object creator) {
			this.creator = creator;
		}

		public String getCross_code() {
			return cross_code;
		}

		public void setCross_code(String cross_code) {
			this.cross_code = cross_code;
		}

		public String getFace_upload() {
			return face_upload;
		}

		public void setFace_upload(String face_upload) {
			this.face_upload = face_upload;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public String getParkname() {
			return parkname;
		}

		public void setParkname(String parkname) {
			this.parkname = parkname;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getParkId() {
			return parkId;
		}

		public void setParkId(String parkId) {
			this.parkId = parkId;
		}

		public String getCamera_number() {
			return camera_number;
		}

		public void setCamera_number(String camera_number) {
			this.camera_number = camera_number;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCamera_key() {
			return camera_key;
		}

		public void setCamera_key(String camera_key) {
			this.camera_key = camera_key;
		}

		public String getCamera_url() {
			return camera_url;
		}

		public void setCamera_url(String camera_url) {
			this.camera_url = camera_url;
		}

		public String getSort() {
			return sort;
		}

		public void setSort(String sort) {
			this.sort = sort;
		}

		public Object getType() {
			return type;
		}

		public void setType(Object type) {
			this.type = type;
		}
	}
}
