// Stand-in for the NetEase NIM SDK's AudioAttachment (not served on Maven Central): attachment of an audio message (a local file and its length).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class AudioAttachment implements MsgAttachment {
    private String path;
    private long duration;
    private long size;
    private String url;

    public AudioAttachment() {
    }

    public AudioAttachment(File file, long duration) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getPathForSave() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"dur\":" + duration + ",\"size\":" + size + (url == null ? "" : ",\"url\":\"" + url + "\"") + "}";
    }
}
