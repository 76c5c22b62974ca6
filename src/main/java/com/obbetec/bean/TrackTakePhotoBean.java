/*
 * Holds a result with a message string, an int state and one ResultsBean that lists
 * CoordinateListBean entries. Each entry pairs address, text, creation-time, image and coordinate
 * strings with a list of file entries typed as TakePhotoHomeBean.ResultsBean.FileListBean. Values
 * pass through plain accessors only, and none of these classes implements Serializable.
 */
package com.obbetec.bean;

import java.util.List;

public class TrackTakePhotoBean {

    /**
     * message and state start lower-case while Results starts with a capital. A mapper that binds
     * by field name would look for these exact spellings, so keep them as written.
     */
    private String message;
    private ResultsBean Results;
    /**
     * A primitive, so state reads 0 when setState was never called.
     */
    private int state;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultsBean {

        private String Guid;
        private String PoliceRoom;
        private String UserName;
        /**
         * Null until setCoordinateList is called. The getter returns the live list, so changes
         * made through it alter this bean.
         */
        private List<CoordinateListBean> CoordinateList;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getPoliceRoom() {
            return PoliceRoom;
        }

        public void setPoliceRoom(String PoliceRoom) {
            this.PoliceRoom = PoliceRoom;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public List<CoordinateListBean> getCoordinateList() {
            return CoordinateList;
        }

        public void setCoordinateList(List<CoordinateListBean> CoordinateList) {
            this.CoordinateList = CoordinateList;
        }

        public static class CoordinateListBean {

            private String Address;
            private String Contents;
            private String CreateTime;
            private String ImgUrl;
            private String Latitude;
            private String Longitude;
            /**
             * The element type belongs to TakePhotoHomeBean, so this list shares its element class
             * with that bean, and any change to TakePhotoHomeBean.ResultsBean.FileListBean changes
             * what this list holds.
             */
            private List<TakePhotoHomeBean.ResultsBean.FileListBean> FileList;

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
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

            public List<TakePhotoHomeBean.ResultsBean.FileListBean> getFileList() {
                return FileList;
            }

            public void setFileList(List<TakePhotoHomeBean.ResultsBean.FileListBean> FileList) {
                this.FileList = FileList;
            }
        }
    }
}
