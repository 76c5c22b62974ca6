/*
 * Holds a notice's title and contents, and both must be supplied at construction.
 */
package com.obbetec.bean;

public class IssueNoticeEntity {
    private String Contents;
    private String Title;

    /**
     * The constructor takes Title first and Contents second, the reverse of the field order, so
     * swapping the arguments swaps the stored values.
     */
    public IssueNoticeEntity(String Title, String Contents) {
        this.Title = Title;
        this.Contents = Contents;
    }

    public String getContents() {
        return Contents;
    }

    public String getTitle() {
        return Title;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
