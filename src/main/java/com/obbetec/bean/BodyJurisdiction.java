/*
 * Pairs a body id and name with a list of com.obbetec.db.Jurisdiction entries, stored and returned
 * as given.
 */
package com.obbetec.bean;

import java.util.List;

public class BodyJurisdiction {
    private String BodyID ;
    private String BodyName;
    /**
     * The element type is written in full; the list is null until set, and getJurisdiction returns
     * it without copying.
     */
    private List<com.obbetec.db.Jurisdiction> Jurisdiction;

    public String getBodyID() {
        return BodyID;
    }

    public void setBodyID(String bodyID) {
        BodyID = bodyID;
    }

    public String getBodyName() {
        return BodyName;
    }

    public void setBodyName(String bodyName) {
        BodyName = bodyName;
    }

    public List<com.obbetec.db.Jurisdiction> getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(List<com.obbetec.db.Jurisdiction> jurisdiction) {
        Jurisdiction = jurisdiction;
    }
}
