/*
 * Holds seven String request values, each a public field that its getter and setter read or write
 * directly, with no checks or defaults.
 */
package com.dalretec.modellib.data.model;

public class RequestRenLIanReq {
    public String orderNo;
    public String queryVersion;
    public String version;
    public String appId;
    /**
     * Because the field itself is named getFile, its bean accessors are getGetFile and setGetFile.
     */
    public String getFile;
    /**
     * sign and nonce are stored as given; nothing in this class computes or verifies them.
     */
    public String sign;
    public String nonce;

    public String getOrderNo() {
        return orderNo;
    }

    public String getQueryVersion() {
        return queryVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public String getGetFile() {
        return getFile;
    }

    public String getSign() {
        return sign;
    }

    public String getNonce() {
        return nonce;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQueryVersion(String queryVersion) {
        this.queryVersion = queryVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGetFile(String getFile) {
        this.getFile = getFile;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
