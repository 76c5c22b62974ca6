/*
 * A tree node whose children list holds nodes of the same type, so nodes nest to any depth. Guid,
 * PGuid and Levels are stored strings, and a selection flag marks the node. OrgParkResultsBean
 * holds the top-level list of these nodes.
 */
package com.obbetec.bean.org;

import java.util.List;

public class OrgParkBean {
    private String id;
    private String text;
    private String Guid;
    /**
     * Holds OrgParkBean elements, the class's own type, which is what lets the tree nest; a node
     * with no children list returns null here.
     */
    private List<OrgParkBean> children;
    private String PGuid;
    private String Levels;
    public List<OrgParkBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrgParkBean> children) {
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
    }

    public String getLevels() {
        return Levels;
    }

    public void setLevels(String levels) {
        Levels = levels;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
    }

    public String getPGuid() {
        return PGuid;
    }

    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        IsSelect = select;
    }

    /**
     * Starts false; isSelect and setSelect expose it as the bean property select.
     */
    private boolean IsSelect = false;
 
}
