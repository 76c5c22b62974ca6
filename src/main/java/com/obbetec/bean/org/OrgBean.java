/*
 * A node carrying an id, a text, a list of LowerTypeBean children and a selection flag;
 * OrgResultsBean holds a list of these.
 */
package com.obbetec.bean.org;

import java.util.List;

public class OrgBean {

    private String id;
    private String text;
    private List<LowerTypeBean> children;

    public List<LowerTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<LowerTypeBean> children) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        IsSelect = select;
    }

    /**
     * Starts false; isSelect and setSelect expose it as the bean property select rather than
     * IsSelect.
     */
    private boolean IsSelect = false;
    private String Guid;


}
