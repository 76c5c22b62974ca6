package com.obbetec.bean;

import java.util.List;

/**
 * Gov_AppStats/GetPagesListEquip and GetPagesListStoreEquip answer: one page of security devices.
 */
public class SafeDetailBean {
    private int Status;
    private String Msg;
    private List<ResultsBean> Results;

    public int getStatus() {
        return Status;
    }

    public String getMsg() {
        return Msg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    /** One device: its code, category name and where it is installed. */
    public static class ResultsBean {
        private String Code;
        private String CategoryName;
        private String Address;

        public String getCode() {
            return Code;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getAddress() {
            return Address;
        }
    }
}
