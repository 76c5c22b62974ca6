package com.obbetec.bean;

import java.util.List;

/**
 * Answer of Gov_Inform/GetMyClueReportingList: one page of clue reports
 * (ReportListActivity, ClueActivity, ReportListAdapter).
 */
public class ReportListBean extends BaseBean {
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean {
        private String Guid;
        private String Name;
        private String Content;
        private String CreateTime;
        /**
         * 0 pending, 1 adopted, 2 not adopted.
         */
        private int ApprovalStatus;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(int ApprovalStatus) {
            this.ApprovalStatus = ApprovalStatus;
        }
    }
}
