package com.obbetec.bean;

import java.util.List;

/**
 * Gov_AppStats/GetEquipPark answer: a park's security equipment counted by category.
 */
public class SafeListBean {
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

    /** One equipment category: its parent category's id, name and icon path, and how many devices it holds. */
    public static class ResultsBean {
        private int Count;
        private String CategoryParentName;
        private String CategoryParentID;
        private String Image;

        public int getCount() {
            return Count;
        }

        public String getCategoryParentName() {
            return CategoryParentName;
        }

        public String getCategoryParentID() {
            return CategoryParentID;
        }

        public String getImage() {
            return Image;
        }
    }
}
