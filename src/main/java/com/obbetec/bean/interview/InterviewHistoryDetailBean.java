package com.obbetec.bean.interview;

import java.util.List;

/**
 * One visit record (api/visit_record/GetDetail/{id}, GetDetailByCompanyid/{id}): its company, the visit's
 * photos (imgUrls, relative paths joined by commas), its video (videoUrl, a relative path) and its problems.
 */
public class InterviewHistoryDetailBean {
    private String id;
    private String createtime;
    private String companyName;
    private String companyAddress;
    private String latitude;
    private String longitude;
    private String imgUrls;
    private String videoUrl;
    private List<ProblemBean> visit_questions;

    public String getId() {
        return id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<ProblemBean> getVisit_questions() {
        return visit_questions;
    }
}
