/*
 * Extends BaseBean with an int OrgGrade and the top-level list of OrgParkBean nodes in OrgTree.
 */
package com.obbetec.bean.org;

import com.obbetec.bean.BaseBean;

import java.util.List;

public class OrgParkResultsBean  extends BaseBean{

    /**
     * Stays 0 when unset, as it is a primitive int.
     */
    private int OrgGrade;
    private List<OrgParkBean> OrgTree;

    public int getOrgGrade() {
        return OrgGrade;
    }

    public void setOrgGrade(int OrgGrade) {
        this.OrgGrade = OrgGrade;
    }

    public List<OrgParkBean> getOrgTree() {
        return OrgTree;
    }

    public void setOrgTree(List<OrgParkBean> OrgTree) {
        this.OrgTree = OrgTree;
    }


}
