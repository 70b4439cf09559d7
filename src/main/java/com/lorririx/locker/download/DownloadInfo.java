package com.lorririx.locker.download;

/**
 * What to download and the file name to save it under.
 */
public class DownloadInfo {

    private String url;

    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
