/*
 * Carries one file's name, type and location fields as Strings, with plain setters and getters and
 * no logic.
 */
package com.obbetec.bean;

import java.io.Serializable;

/**
 * The class implements Serializable and holds only String fields, so a whole instance can go
 * through Java serialization. Each field is null until it is set.
 */
public class ImageBean implements Serializable {
    private String FileName;
    private String Url;
    private String FileUrl;
    private String Type;
    private String FileType;
    private String Name;

    public String getFileName() {
        return FileName;
    }

    /**
     * Each setter assigns the capitalized field without this, which works because the lowercase
     * parameter does not shadow it.
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
