/*
 * Holds one history summary under a Page slot and the members inherited from BaseBean. Its single
 * ResultsBean has day, week, work-time and overtime text, plus a list of DaysWorkTimeBean entries.
 * Each entry pairs a HistoryCreateTime with its own work-time and overtime text. Readers go
 * through getResults() and then getDaysWorkTime(), and every value is stored exactly as set.
 */
package com.obbetec.bean;

import java.util.List;

public class HistoryNewBean extends BaseBean {

    private Object Page;
    private ResultsBean Results;

    public Object getPage() {
        return Page;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setPage(Object value) {
        Page = value;
    }

    public void setResults(ResultsBean bean) {
        Results = bean;
    }

    public static class ResultsBean {

        /**
         * The summary strings sit beside the per-entry list but are not computed from it. Changing
         * DaysWorkTime leaves WorkTimeStr and WorkOverTimeStr as they were.
         */
        private String DaysStr;
        private String WeekStr;
        private String WorkOverTimeStr;
        private String WorkTimeStr;
        private List<DaysWorkTimeBean> DaysWorkTime;

        public String getDaysStr() {
            return DaysStr;
        }

        public void setDaysStr(String value) {
            DaysStr = value;
        }

        public String getWeekStr() {
            return WeekStr;
        }

        public void setWeekStr(String value) {
            WeekStr = value;
        }

        public String getWorkOverTimeStr() {
            return WorkOverTimeStr;
        }

        public void setWorkOverTimeStr(String value) {
            WorkOverTimeStr = value;
        }

        public String getWorkTimeStr() {
            return WorkTimeStr;
        }

        public void setWorkTimeStr(String value) {
            WorkTimeStr = value;
        }

        /**
         * Returns the stored list reference, or null if setDaysWorkTime was never called. The list
         * is not copied, so edits through it affect this bean.
         */
        public List<DaysWorkTimeBean> getDaysWorkTime() {
            return DaysWorkTime;
        }

        public void setDaysWorkTime(List<DaysWorkTimeBean> list) {
            DaysWorkTime = list;
        }

        public static class DaysWorkTimeBean {

            /**
             * HistoryCreateTime is a string that is not parsed here. Ordering or comparing entries
             * by time needs the caller to parse it first.
             */
            private String HistoryCreateTime;
            private String WorkOverTimeStr;
            private String WorkTimeStr;

            public String getHistoryCreateTime() {
                return HistoryCreateTime;
            }

            public void setHistoryCreateTime(String value) {
                HistoryCreateTime = value;
            }

            public String getWorkOverTimeStr() {
                return WorkOverTimeStr;
            }

            public void setWorkOverTimeStr(String value) {
                WorkOverTimeStr = value;
            }

            public String getWorkTimeStr() {
                return WorkTimeStr;
            }

            public void setWorkTimeStr(String value) {
                WorkTimeStr = value;
            }
        }
    }
}
