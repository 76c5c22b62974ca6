package com.obbetec.bean;

public class CopyRightBean {

    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private ResultsBean Results;
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class ResultsBean {

        private CopyrightBean Copyright;
        private Object DisclaimerCopyright;

        public CopyrightBean getCopyright() {
            return Copyright;
        }

        public void setCopyright(CopyrightBean Copyright) {
            this.Copyright = Copyright;
        }

        public Object getDisclaimerCopyright() {
            return DisclaimerCopyright;
        }

        public void setDisclaimerCopyright(Object DisclaimerCopyright) {
            this.DisclaimerCopyright = DisclaimerCopyright;
        }

        /**
         * Fields typed String hold text as given, with no parsing of CreateTime or TypeID; fields
         * typed Object (Images, UpdateTime, UpdateUserInfoID, Video) take any value and default to
         * null.
         */
        public static class CopyrightBean {

            private String CityLevels;
            private String Contents;
            private String CreateTime;
            private String CreateUserInfoID;
            private String Guid;
            private Object Images;
            /**
             * IsDelete and Num are ints with no bounds, both 0 when unset, so a record with no Num
             * reads the same as one with Num 0.
             */
            private int IsDelete;
            private int Num;
            private String OrgLevels;
            private String Title;
            private String TypeID;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            private Object Video;

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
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

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public Object getImages() {
                return Images;
            }

            public void setImages(Object Images) {
                this.Images = Images;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTypeID() {
                return TypeID;
            }

            public void setTypeID(String TypeID) {
                this.TypeID = TypeID;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public Object getVideo() {
                return Video;
            }

            public void setVideo(Object Video) {
                this.Video = Video;
            }
        }
    }
}
