/*
 * Pairs a file code with a file name as two strings.
 */
package com.obbetec.bean;

public class FilesBean {
    private String FileCode;
    private String FileName;

    public String getFileCode() {
        return FileCode;
    }

    public String getFileName() {
        return FileName;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment reaches the field
     * without needing this.
     */
    public void setFileCode(String fileCode) {
        FileCode = fileCode;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
