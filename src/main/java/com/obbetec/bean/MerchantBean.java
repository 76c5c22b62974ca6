/*
 * Holds a single-record result: an outer MerchantBean carries a status code, message strings and
 * one ResultsBean, which in turn holds descriptive fields, counts and two lists of file entries.
 * Unlike LiftListBean, Results is one object rather than a list, and Page and ErrorMsg are plain
 * Strings. Every getter returns the stored field, and every setter assigns its argument with no
 * check or copy. Fields that were never set read as null, or 0 for the ints.
 */
package com.obbetec.bean;

import java.util.List;

public class MerchantBean {

    /**
     * A single object, not a list, and null until set, so callers must test it before they read
     * nested fields.
     */
    private ResultsBean Results;
    /**
     * Page is a String here, not a paging object, so no page counts can be read from it as
     * numbers.
     */
    private String Page;
    private int Status;
    private String Msg;
    private String ResultDate;
    /**
     * ErrorMsg is typed String here, while LiftListBean and MessageDetailBean declare it as
     * Object.
     */
    private String ErrorMsg;

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String Page) {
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

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Mixes six fields declared as Object, twelve Strings, three ints and two lists of file
     * entries; the Object ones accept any value.
     */
    public static class ResultsBean {

        /**
         * BestDiscount, BestCoupon and BestCouponName are Object, so a reader must test their type
         * or cast them before treating them as numbers or text.
         */
        private Object BestDiscount;
        private Object BestCoupon;
        private Object BestCouponName;
        /**
         * CategoryID is an Object while CategoryName is a String, and nothing here keeps the two
         * consistent with each other.
         */
        private Object CategoryID;
        private String CategoryName;
        private Object Nature;
        private String CityLevelsName;
        private String Guid;
        private String Address;
        /**
         * EquipCount and PersonCount are ints that read 0 until set, so an unset count can't be
         * told apart from a real zero.
         */
        private int EquipCount;
        private String Faren;
        private String IconUrl;
        private String Images;
        /**
         * Longitude and Latitude are Strings, so using them as numbers needs a parse that fails on
         * text that isn't numeric.
         */
        private String Longitude;
        private String Latitude;
        private String Mobile;
        private String Name;
        private String PoliceOrg;
        private int PersonCount;
        /**
         * Distance is stored as given, and no code here computes it from Longitude and Latitude;
         * as an int it holds no fractional part, so a value such as 12.7 can't be kept.
         */
        private int Distance;
        /**
         * Each file list is stored by reference and may be null or empty, and nothing checks the
         * FileType or FileUrl values inside.
         */
        private List<FileListSFZBean> FileListSFZ;
        private List<FileListYYZZBean> FileListYYZZ;
        private Object CreateUserInfoID;

        public Object getBestDiscount() {
            return BestDiscount;
        }

        public void setBestDiscount(Object BestDiscount) {
            this.BestDiscount = BestDiscount;
        }

        public Object getBestCoupon() {
            return BestCoupon;
        }

        public void setBestCoupon(Object BestCoupon) {
            this.BestCoupon = BestCoupon;
        }

        public Object getBestCouponName() {
            return BestCouponName;
        }

        public void setBestCouponName(Object BestCouponName) {
            this.BestCouponName = BestCouponName;
        }

        public Object getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(Object CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public Object getNature() {
            return Nature;
        }

        public void setNature(Object Nature) {
            this.Nature = Nature;
        }

        public String getCityLevelsName() {
            return CityLevelsName;
        }

        public void setCityLevelsName(String CityLevelsName) {
            this.CityLevelsName = CityLevelsName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }
        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getEquipCount() {
            return EquipCount;
        }

        public void setEquipCount(int EquipCount) {
            this.EquipCount = EquipCount;
        }

        public String getFaren() {
            return Faren;
        }

        public void setFaren(String Faren) {
            this.Faren = Faren;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
        }

        public String getImages() {
            return Images;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPoliceOrg() {
            return PoliceOrg;
        }

        public void setPoliceOrg(String PoliceOrg) {
            this.PoliceOrg = PoliceOrg;
        }

        public int getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(int PersonCount) {
            this.PersonCount = PersonCount;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }


        public List<FileListSFZBean> getFileListSFZ() {
            return FileListSFZ;
        }

        public void setFileListSFZ(List<FileListSFZBean> FileListSFZ) {
            this.FileListSFZ = FileListSFZ;
        }

        public List<FileListYYZZBean> getFileListYYZZ() {
            return FileListYYZZ;
        }

        public void setFileListYYZZ(List<FileListYYZZBean> FileListYYZZ) {
            this.FileListYYZZ = FileListYYZZ;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        /**
         * FileListSFZBean and FileListYYZZBean have the same three String fields but are separate
         * types, so a list of one can't be passed to the other's setter.
         */
        public static class FileListSFZBean {

            private String FileName;
            private String FileType;
            private String FileUrl;

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getFileType() {
                return FileType;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }
        }

        public static class FileListYYZZBean {

            private String FileName;
            private String FileType;
            private String FileUrl;

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getFileType() {
                return FileType;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }
        }
    }
}
