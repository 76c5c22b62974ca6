/*
 * Holds an id, a text and a Guid as strings; OrgBean keeps a list of these as its children.
 */
package com.obbetec.bean.org;

public class LowerTypeBean  {
    private String id;
    private String text;
    private String Guid;

    /**
     * Quotes each value, so id 7, text A and Guid g print as LowerTypeBean{id='7', text='A',
     * Guid='g'}, and a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "LowerTypeBean{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", Guid='" + Guid + '\'' +
                '}';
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

    public String getText() {
        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
