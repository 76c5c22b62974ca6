/*
 * Models a paged result as plain mutable objects: a page descriptor, a list of result records, and
 * inside each record a list of attached file records. No member computes or checks anything, so
 * each getter returns exactly what its setter last stored. Fields never set keep Java defaults:
 * null for references, 0 for int, false for boolean. The class extends BaseBean and so also
 * inherits whatever members that type exposes. Data goes in through the setters, and readers walk
 * getResults() and then each record's getFileList().
 */
package com.obbetec.bean;

import java.util.List;

public class TakePhotoHomeBean extends BaseBean {

    /**
     * Field names keep their capitalised spelling; renaming one changes the name that
     * reflection-based tools see, while the getter and setter names stay as they are.
     */
    private PageBean Page;
    /**
     * Null until setResults is called, so a reader must check for null before iterating.
     */
    private List<ResultsBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later edits to that list by the caller
     * show through getResults(), and the reverse.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its values are independent:
     * nothing derives pages from total and rows, or lastPage from pageNumber, so each holds only
     * what was set.
     */
    public static class PageBean {

        private int pageNumber;
        /**
         * order and sort are Strings here, while the page types in TaskMessageBean and TenantBean
         * declare them as Object.
         */
        private String order;
        private boolean lastPage;
        private int pages;
        private int rows;
        private String sort;
        private int total;

        public int getPageNumber() {
            return pageNumber;
        }

        public String getOrder() {
            return order;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPages() {
            return pages;
        }

        public int getRows() {
            return rows;
        }

        public String getSort() {
            return sort;
        }

        public int getTotal() {
            return total;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One result record; the fields typed Object accept any value, so a reader must test with
     * instanceof before casting, or a ClassCastException follows.
     */
    public static class ResultsBean {

        private String Address;
        private String CityLevels;
        private String Contents;
        /**
         * Kept as unparsed text; no format is enforced, so any date comparison needs parsing
         * first.
         */
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        private String IMGUrl;
        /**
         * An int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int IsDelete;
        /**
         * Latitude and Longitude are typed Object, not numbers; no range or format is checked, and
         * a caller doing arithmetic must first find out the runtime type.
         */
        private Object Latitude;
        private Object Longitude;
        private String OrgLevels;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String UserInfoID;
        /**
         * Null until setFileList is called; an empty list and a missing one are different states
         * that a reader has to handle separately.
         */
        private List<FileListBean> FileList;

        public String getAddress() {
            return Address;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public String getContents() {
            return Contents;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public String getIMGUrl() {
            return IMGUrl;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setIMGUrl(String IMGUrl) {
            this.IMGUrl = IMGUrl;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * Static nested inside ResultsBean, so it is built as new
         * TakePhotoHomeBean.ResultsBean.FileListBean() with no ResultsBean instance; which record
         * a file belongs to is known only from the list that holds it.
         */
        public static class FileListBean {

            private Object CityLevels;
            private String CreateTime;
            private Object CreateUserInfoID;
            private Object DYID;
            private String Guid;
            private int IsDelete;
            private String Name;
            private Object OrgLevels;
            /**
             * Type and Url are free text; no set of allowed values or URL format is checked here.
             */
            private String Type;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            private String Url;

            public Object getCityLevels() {
                return CityLevels;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public Object getDYID() {
                return DYID;
            }

            public String getGuid() {
                return Guid;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public String getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public String getType() {
                return Type;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public String getUrl() {
                return Url;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(Object CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
