package org.un.sdgsinaction.app.model;

/**
 * Posted when a video upload ends: the uploaded URL, the local file and the upload result code.
 */
public class VideoUploadResult {

    private String url;
    private String filePath;
    private int result;

    public VideoUploadResult(String url, String filePath, int result) {
        this.url = url;
        this.filePath = filePath;
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getResult() {
        return result;
    }
}
