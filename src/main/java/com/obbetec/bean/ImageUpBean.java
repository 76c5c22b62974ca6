/*
 * Serializable bean holding one Image String, which is null until setImage is called.
 */
package com.obbetec.bean;

import java.io.Serializable;

public class ImageUpBean implements Serializable {
    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
