package com.obbetec.bean.interview;

/**
 * One problem found on a visit: sent with a visit record (visit_records of api/visit_record/Save) and read
 * back with it (visit_questions). status is the problem's state (0 saved, 1 submitted, 2 and 3 handled).
 */
public class ProblemBean {
    private String id;
    private String title;
    private String describe;
    private int status;
    private String createuserid;

    public ProblemBean(String id, String title, String describe, int status, String createuserid) {
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.status = status;
        this.createuserid = createuserid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
    }
}
