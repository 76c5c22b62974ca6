package com.obbetec.bean.interview;

import java.util.List;

/**
 * A page of service companies (info_bigemap_poi/GetPolicePoiPages). progressCount is the number of the
 * company's visit records still in progress (saved, not yet submitted).
 */
public class CompanyListBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String id;
        private String name;
        private String address;
        private String tel;
        private String contacts;
        private String latitude;
        private String longitude;
        private int progressCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getContacts() {
            return contacts;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getProgressCount() {
            return progressCount;
        }
    }
}
