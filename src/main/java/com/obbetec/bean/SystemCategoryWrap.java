/*
 * Pairs one SystemCategory with a list of BodyJurisdiction values; both are stored and returned by
 * reference, and each stays null until its setter is called.
 */
package com.obbetec.bean;

import java.util.List;

public class SystemCategoryWrap {
    private SystemCategory SystemCategory;
    private List<BodyJurisdiction> BodyJurisdiction;

    public com.obbetec.bean.SystemCategory getSystemCategory() {
        return SystemCategory;
    }

    public void setSystemCategory(com.obbetec.bean.SystemCategory systemCategory) {
        SystemCategory = systemCategory;
    }

    public List<com.obbetec.bean.BodyJurisdiction> getBodyJurisdiction() {
        return BodyJurisdiction;
    }

    public void setBodyJurisdiction(List<com.obbetec.bean.BodyJurisdiction> bodyJurisdiction) {
        BodyJurisdiction = bodyJurisdiction;
    }
}
