/*
 * One selectable region with a Guid, a name and a numeric selection marker.
 */
package com.obbetec.bean.org;

public class RegionBean {

    private String Guid;
    private String Name;
    /**
     * An int here, unlike the boolean IsSelect of OrgBean and OrgParkBean, so callers compare
     * numbers; it is 0 when unset.
     */
    private int IsSelect;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getIsSelect() {
        return IsSelect;
    }

    public void setIsSelect(int IsSelect) {
        this.IsSelect = IsSelect;
    }
}
