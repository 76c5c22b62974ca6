/*
 * Describes a work area response: it extends BaseBean with an untyped Page and a single
 * ResultsBean. That ResultsBean holds a list of WorkAreaOneselfBean items, and each item pairs two
 * point lists, BufferMapPoints and MapPoints, whose entries have the same six fields. To reach a
 * point, a caller walks Results, then WorkAreaOneself, then one of the two point lists. Nothing is
 * initialized, so any of those steps may be null.
 */
package com.obbetec.bean;

import java.util.List;

public class WorkSpaceBean extends BaseBean {

    /**
     * Untyped, so callers must check its runtime type before using it as paging data.
     */
    private Object Page;
    /**
     * A single object here rather than a list; it starts null.
     */
    private ResultsBean Results;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    /**
     * Wrapper whose only content is the WorkAreaOneself list.
     */
    public static class ResultsBean {
        private List<WorkAreaOneselfBean> WorkAreaOneself;

        public List<WorkAreaOneselfBean> getWorkAreaOneself() {
            return WorkAreaOneself;
        }

        public void setWorkAreaOneself(List<WorkAreaOneselfBean> WorkAreaOneself) {
            this.WorkAreaOneself = WorkAreaOneself;
        }

        /**
         * One area with two point sets; both lists start null and are stored by reference, so
         * edits to a list passed to a setter show through the getter.
         */
        public static class WorkAreaOneselfBean {
            private List<BufferMapPointsBean> BufferMapPoints;
            private List<MapPointsBean> MapPoints;

            public List<BufferMapPointsBean> getBufferMapPoints() {
                return BufferMapPoints;
            }

            public void setBufferMapPoints(List<BufferMapPointsBean> BufferMapPoints) {
                this.BufferMapPoints = BufferMapPoints;
            }

            public List<MapPointsBean> getMapPoints() {
                return MapPoints;
            }

            public void setMapPoints(List<MapPointsBean> MapPoints) {
                this.MapPoints = MapPoints;
            }

            /**
             * Same fields as MapPointsBean but a separate type, so a list of one cannot be
             * assigned to the other without copying each field.
             */
            public static class BufferMapPointsBean {

                /**
                 * Coordinates are Strings; parsing them and handling null or malformed text are
                 * left to callers.
                 */
                private String Latitude;
                private String Longitude;
                private String pointArea;
                private String pointType;
                /**
                 * An int that reads 0 when unset, so an unset point number and 0 look the same.
                 */
                private int PointNumber;
                private String BodyID;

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

                public String getBodyID() {
                    return BodyID;
                }

                public void setBodyID(String BodyID) {
                    this.BodyID = BodyID;
                }
            }

            /**
             * Identical in shape to BufferMapPointsBean; a change to the fields of one point type
             * is not reflected in the other.
             */
            public static class MapPointsBean {

                private String Latitude;
                private String Longitude;
                private String pointArea;
                private String pointType;
                /**
                 * Reads 0 when unset, as in BufferMapPointsBean.
                 */
                private int PointNumber;
                private String BodyID;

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

                public String getBodyID() {
                    return BodyID;
                }

                public void setBodyID(String BodyID) {
                    this.BodyID = BodyID;
                }
            }
        }
    }
}
