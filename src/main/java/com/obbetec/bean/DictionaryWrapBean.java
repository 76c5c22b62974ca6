/*
 * Carries a list of Dictionary records on top of the BaseBean fields, stored and returned without
 * copying.
 */
package com.obbetec.bean;

import com.obbetec.db.Dictionary;

import java.util.List;

/**
 * 接口字典类
 */

public class DictionaryWrapBean extends BaseBean {
    private List<Dictionary> Results;

    public List<Dictionary> getResults() {
        return Results;
    }

    public void setResults(List<Dictionary> results) {
        Results = results;
    }
}
