/*
 * Holds one company's detail record together with its list of visit records, each of which is
 * reduced to an id and a creation time. All scalar fields are strings held exactly as given. The
 * accessors only store and return fields, so the visit list comes back as the same reference the
 * setter received, with no ordering or deduplication applied.
 */
package com.obbetec.bean.interview;

import java.util.List;

/**
 * 拜访记录对象-详情
 *
 */
public class CompanyDetailBean {

    private String id;           //id
    private String name;        //公司名称
    private String type;
    private String address;     //地址
    private String legalPerson; //法人
    private String tel;
    private String legalPersonPhone;
    private String legalPersonCertNo;
    /**
     * Keeps its underscore, like visit_records, so its accessors are getService_type and
     * setService_type rather than the usual camel-case names.
     */
    private String service_type;
    /**
     * Coordinates are kept as text with no range or format check. A caller has to parse them
     * before using them as numbers, and Double.parseDouble throws on a null or blank value.
     */
    private String longitude;
    private String latitude;
    private String subBureau;       //所属分局
    private String policestation;   //所属派出所
    private String policecode;      //责任民警警号
    private String police;          //责任民警姓名
    private String policeTel;
    private String contacts;
    /**
     * Null until setVisit_records runs. getVisit_records returns this same list, so a caller that
     * adds to it changes the bean.
     */
    private List<VisitRecordsBean> visit_records;


    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonCertNo() {
        return legalPersonCertNo;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPolice() {
        return police;
    }

    public String getPoliceTel() {
        return policeTel;
    }

    public String getPolicecode() {
        return policecode;
    }

    public String getPolicestation() {
        return policestation;
    }

    public String getService_type() {
        return service_type;
    }

    public String getSubBureau() {
        return subBureau;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public List<VisitRecordsBean> getVisit_records() {
        return visit_records;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonCertNo(String legalPersonCertNo) {
        this.legalPersonCertNo = legalPersonCertNo;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public void setPoliceTel(String policeTel) {
        this.policeTel = policeTel;
    }

    public void setPolicecode(String policecode) {
        this.policecode = policecode;
    }

    public void setPolicestation(String policestation) {
        this.policestation = policestation;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setSubBureau(String subBureau) {
        this.subBureau = subBureau;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisit_records(List<VisitRecordsBean> visit_records) {
        this.visit_records = visit_records;
    }

    /**
     * Each visit record holds only an id and a creation time string. Because createtime is not
     * parsed, any ordering by it compares text, which matches time order only if every value uses
     * the same fixed-width format.
     */
    public static class VisitRecordsBean {

        private String createtime;
        private String id;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
