/*
 * Holds a result envelope of message, error, date and status around one nested record whose fields
 * include a code string, a phone string, a guid, creation and update data and a delete flag. The
 * class only stores and returns these values; a caller reads the code through
 * getResults().getCode() after checking that Results is not null.
 */
package com.obbetec.bean;

/**
 * 获取验证码
 */

public class CodeBean {

    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    /**
     * Results is a single object, not a list, and stays null until set.
     */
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

        /**
         * CityLevels, CreateUserInfoID, OrgLevels, UpdateTime and UpdateUserInfoID are typed
         * Object, so their values need a check and a cast before use; CreateTime, in contrast, is
         * a String and is not parsed here.
         */
        private Object CityLevels;
        private String Code;
        private String CreateTime;
        private Object CreateUserInfoID;
        private String Guid;
        /**
         * IsDelete is an int with no range check; any value can be stored, and a record where it
         * was never set reads 0.
         */
        private int IsDelete;
        private Object OrgLevels;
        private String Phone;
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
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
    }
}
