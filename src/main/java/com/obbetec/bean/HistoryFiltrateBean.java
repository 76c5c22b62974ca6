/*
 * Models a list of dated groups under a Page slot and the members inherited from BaseBean. Each
 * ResultsBean pairs a DateStr with a list of WeekWorkTimeBean entries, which carry day, week and
 * work-time text plus weekDateStar. A caller walks getResults(), then each group's
 * getWeekWorkTime(), to reach the entries. Both lists stay null until set, so either level may
 * need a null check.
 */
package com.obbetec.bean;

import java.util.List;

public class HistoryFiltrateBean extends BaseBean {

    private Object Page;
    private List<ResultsBean> Results;

    public Object getPage() {
        return Page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean's contents.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setPage(Object value) {
        Page = value;
    }

    public void setResults(List<ResultsBean> list) {
        Results = list;
    }

    public static class ResultsBean {
        private String DateStr;
        /**
         * This field is spelled in lower camel case, unlike DateStr. Any code that maps by field
         * name must use this exact spelling.
         */
        private List<WeekWorkTimeBean> weekWorkTime;

        public String getDateStr() {
            return DateStr;
        }

        public List<WeekWorkTimeBean> getWeekWorkTime() {
            return weekWorkTime;
        }

        public void setDateStr(String value) {
            DateStr = value;
        }

        public void setWeekWorkTime(List<WeekWorkTimeBean> weekWorkTime) {
            this.weekWorkTime = weekWorkTime;
        }

        public static class WeekWorkTimeBean {
            /**
             * All four values are held as text, so durations such as WorkTimeStr are neither
             * parsed nor summed here.
             */
            private String DaysStr;
            private String WorkTimeStr;
            private String WeekStr;
            private String weekDateStar;

            public String getDaysStr() {
                return DaysStr;
            }

            public String getWeekDateStar() {
                return weekDateStar;
            }

            public String getWeekStr() {
                return WeekStr;
            }

            public String getWorkTimeStr() {
                return WorkTimeStr;
            }

            public void setDaysStr(String value) {
                DaysStr = value;
            }

            public void setWeekDateStar(String weekDateStar) {
                this.weekDateStar = weekDateStar;
            }

            public void setWeekStr(String value) {
                WeekStr = value;
            }

            public void setWorkTimeStr(String value) {
                WorkTimeStr = value;
            }
        }
    }
}
