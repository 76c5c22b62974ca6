/*
 * Models a response envelope whose Results hold a list of work areas, each with its own list of
 * map points carrying coordinates, area, type and a number. To reach a point, a caller goes
 * through getResults(), then getWorkAreas(), then getMapPoints(). Any level is null if it was
 * never set, so each step needs a null check. Msg, ResultDate, ErrorMsg, Page and Status sit
 * beside Results.
 */
package com.obbetec.bean;

import java.util.List;

public class UserMapPointsBean {

	private String Msg;
	private String ResultDate;
	private ResultsBean Results;
	private Object Page;
	private Object ErrorMsg;
	/**
	 * Status is a primitive int and reads 0 until set, so 0 can't be told apart from a missing
	 * value.
	 */
	private int Status;

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public String getResultDate() {
		return ResultDate;
	}

	public void setResultDate(String ResultDate) {
		this.ResultDate = ResultDate;
	}

	public ResultsBean getResults() {
		return Results;
	}

	public void setResults(ResultsBean Results) {
		this.Results = Results;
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

	/**
	 * The nested types are static, so they can be created without an outer instance. Outside this
	 * file they are named UserMapPointsBean.ResultsBean and so on, which keeps them apart from
	 * other classes' ResultsBean types.
	 */
	public static class ResultsBean {
		private List<WorkAreasBean> WorkAreas;

		public List<WorkAreasBean> getWorkAreas() {
			return WorkAreas;
		}

		public void setWorkAreas(List<WorkAreasBean> WorkAreas) {
			this.WorkAreas = WorkAreas;
		}

		public static class WorkAreasBean {
			private List<MapPointsBean> MapPoints;

			public List<MapPointsBean> getMapPoints() {
				return MapPoints;
			}

			public void setMapPoints(List<MapPointsBean> MapPoints) {
				this.MapPoints = MapPoints;
			}

			public static class MapPointsBean {
				private String BodyID;
				/**
				 * Coordinates are kept as strings, and converting them to numbers is left to the
				 * caller.
				 */
				private String Latitude;
				private String Longitude;
				private String pointArea;
				private String pointType;
				private int PointNumber;

				public String getBodyID() {
					return BodyID;
				}

				public void setBodyID(String BodyID) {
					this.BodyID = BodyID;
				}

				public String getLatitude() {
					return Latitude;
				}

				public void setLatitude(String Latitude) {
					this.Latitude = Latitude;
				}

				public String getLongitude() {
					return Longitude;
				}

				public void setLongitude(String Longitude) {
					this.Longitude = Longitude;
				}

				public String getPointArea() {
					return pointArea;
				}

				public void setPointArea(String pointArea) {
					this.pointArea = pointArea;
				}

				public String getPointType() {
					return pointType;
				}

				public void setPointType(String pointType) {
					this.pointType = pointType;
				}

				public int getPointNumber() {
					return PointNumber;
				}

				public void setPointNumber(int PointNumber) {
					this.PointNumber = PointNumber;
				}
			}
		}
	}
}
