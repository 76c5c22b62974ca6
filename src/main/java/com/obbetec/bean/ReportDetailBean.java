package com.obbetec.bean;

import java.util.List;

/**
 * Answer of Gov_SqjwApp/SqjwGetClueReportingDetailsMsg: one clue report with its pictures
 * (ReportDetailActivity, ClueDetailActivity, FilePictureAdapter).
 */
public class ReportDetailBean extends BaseBean {
    private ResultsBean Results;

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public static class ResultsBean {
        private String Name;
        private String Content;
        private String Telephone;
        private String CreateTime;
        private String IDCard;
        /**
         * 0 pending, 1 adopted, 2 not adopted.
         */
        private int ApprovalStatus;
        private List<FileListBean> FileList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(int ApprovalStatus) {
            this.ApprovalStatus = ApprovalStatus;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        public static class FileListBean {
            /**
             * Path relative to the server root, sometimes with a leading slash.
             */
            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
