/*
 * Holds a single detailed record result: an outer MessageDetailBean carries a status code, message
 * strings, an untyped Page and ErrorMsg, and one ResultsBean. That ResultsBean carries the
 * record's text, creator and update fields, level strings and a list of attached FileListBean
 * entries. Every getter returns the stored field, and every setter assigns its argument with no
 * check, conversion or copy. No rule linking one field to another is enforced here, and fields
 * that were never set read as null, or 0 for the ints.
 */
package com.obbetec.bean;

import java.util.List;

public class MessageDetailBean {

    /**
     * One object rather than a list, and null until set, so callers must test it before reading
     * nested fields.
     */
    private ResultsBean Results;
    /**
     * Page is Object here, so it may hold any value and its type must be tested before use, unlike
     * the typed PageBean in LiftListBean.
     */
    private Object Page;
    /**
     * Reads 0 until set, and a caller can't tell that from a stored 0.
     */
    private int Status;
    private String Msg;
    private String ResultDate;
    private Object ErrorMsg;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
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

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Has twelve String fields, twelve declared as Object, one int and one list; the Object fields
     * accept any value and need a type test or cast before use.
     */
    public static class ResultsBean {

        private String Title;
        private String Contents;
        private Object LinkUrl;
        private String CreateUserInfoName;
        /**
         * CreateTime is a String while UpdateTime is an Object, so the two can't be compared or
         * sorted together without converting both, and nothing here orders them.
         */
        private String CreateTime;
        private String Guid;
        /**
         * CCategoryID and PCategoryID are separate Strings, and no code here ties one to the
         * other.
         */
        private String CCategoryID;
        private Object OrgID;
        private String CreateUserInfoID;
        /**
         * The getter and setter repeat the spelling Moblie, so renaming this field alone leaves
         * them unchanged; all three must change together.
         */
        private Object CreateUserInfoMoblie;
        private Object CompanyID;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String CityLevels;
        private String OrgLevels;
        private Object State;
        private Object OverTime;
        private Object BodyName;
        private Object BodyID;
        /**
         * ReceiverList is an Object, not a List, so callers must test its type before they iterate
         * it.
         */
        private Object ReceiverList;
        private String Describe;
        private String PCategoryID;
        /**
         * The only field here whose name starts with a lower-case letter, while its accessors are
         * named getIsRead and setIsRead; its value can be anything, since it is declared as
         * Object.
         */
        private Object isRead;
        private String MessageID;
        /**
         * An int here that reads 0 until set, while Login keeps IsDelete as a String.
         */
        private int IsDelete;
        /**
         * Stored by reference and may be null; nothing checks its length or removes duplicate
         * entries.
         */
        private List<FileListBean> FileList;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public Object getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(Object LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public String getCreateUserInfoName() {
            return CreateUserInfoName;
        }

        public void setCreateUserInfoName(String CreateUserInfoName) {
            this.CreateUserInfoName = CreateUserInfoName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getCCategoryID() {
            return CCategoryID;
        }

        public void setCCategoryID(String CCategoryID) {
            this.CCategoryID = CCategoryID;
        }

        public Object getOrgID() {
            return OrgID;
        }

        public void setOrgID(Object OrgID) {
            this.OrgID = OrgID;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public Object getCreateUserInfoMoblie() {
            return CreateUserInfoMoblie;
        }

        public void setCreateUserInfoMoblie(Object CreateUserInfoMoblie) {
            this.CreateUserInfoMoblie = CreateUserInfoMoblie;
        }

        public Object getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(Object CompanyID) {
            this.CompanyID = CompanyID;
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

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getState() {
            return State;
        }

        public void setState(Object State) {
            this.State = State;
        }

        public Object getOverTime() {
            return OverTime;
        }

        public void setOverTime(Object OverTime) {
            this.OverTime = OverTime;
        }

        public Object getBodyName() {
            return BodyName;
        }

        public void setBodyName(Object BodyName) {
            this.BodyName = BodyName;
        }

        public Object getBodyID() {
            return BodyID;
        }

        public void setBodyID(Object BodyID) {
            this.BodyID = BodyID;
        }

        public Object getReceiverList() {
            return ReceiverList;
        }

        public void setReceiverList(Object ReceiverList) {
            this.ReceiverList = ReceiverList;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getPCategoryID() {
            return PCategoryID;
        }

        public void setPCategoryID(String PCategoryID) {
            this.PCategoryID = PCategoryID;
        }

        public Object getIsRead() {
            return isRead;
        }

        public void setIsRead(Object isRead) {
            this.isRead = isRead;
        }

        public String getMessageID() {
            return MessageID;
        }

        public void setMessageID(String MessageID) {
            this.MessageID = MessageID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * One attached file entry. Its own IsDelete, CityLevels and OrgLevels are set apart from
         * the parent record's, and nothing here keeps them in step with it.
         */
        public static class FileListBean {

            private String Url;
            private String Name;
            private String Guid;
            private String CreateTime;
            private String Type;
            private String CreateUserInfoID;
            /**
             * UpdateTime and UpdateUserInfoID are Object, while CreateTime and CreateUserInfoID
             * above are Strings, so create and update values need different handling.
             */
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            /**
             * DYID is an Object that accepts any value, so its type must be tested before use.
             */
            private Object DYID;
            private String CityLevels;
            private String OrgLevels;
            /**
             * An int that reads 0 until set; the setter takes any int, with no limit to a fixed
             * set of values.
             */
            private int IsDelete;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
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

            public Object getDYID() {
                return DYID;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }
        }
    }
}
