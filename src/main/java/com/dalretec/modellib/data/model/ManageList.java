package com.dalretec.modellib.data.model;

/**
 * One album photo change sent to the server: status "0" adds the photo at url, "2" deletes it.
 */
public class ManageList {
    private String id;
    private String url;
    private int order;
    /**
     * A string, not an int, so compare it with "0" or "2", not with numbers.
     */
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
