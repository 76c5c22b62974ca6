package com.obbetec.bean;

import java.io.Serializable;

/**
 * One entered search keyword and the kind of list it was entered for (SearchActivity's searchType);
 * ObjectCache keeps a list of them serialized in preferences.
 */
public class SearchHistoryBean implements Serializable {
    private int searchType;
    private String content;

    public SearchHistoryBean(int searchType, String content) {
        this.searchType = searchType;
        this.content = content;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getContent() {
        return content;
    }
}
