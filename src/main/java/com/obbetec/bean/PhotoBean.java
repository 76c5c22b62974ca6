/*
 * Holds a photo's file name and URI string as two independent stored values.
 */
package com.obbetec.bean;

import java.io.Serializable;

/**
 * Serializable, so its two fields form its serialized shape.
 */
public class PhotoBean implements Serializable {
    private String  filename;
    private String uri;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
