/*
 * Plain serializable holder for a signing response: an int code, a nested ResultBean with order,
 * face and sequence ids, a group of string signing parameters and an info message. No Gson
 * annotations appear, so any JSON mapping uses the field names exactly as written, such as
 * res_sign and is_voice. Each field has a plain getter and setter that only reads or assigns it.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

public class FaceSignInfo implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set rather than null; a code of 0 cannot be told
     * apart from a missing one.
     */
    public int code;
    /**
     * ResultBean is a static nested class and is Serializable, so this object serializes with a
     * non-null result.
     */
    public ResultBean result;
    public String sign;
    public String nonceStr;
    public String wbappid;
    public String ticket;
    public String res_sign;
    /**
     * Separate from ResultBean.bizSeqNo; setting one does not change the other, so callers must
     * choose which level they read.
     */
    public String bizSeqNo;
    public String transactionTime;
    public String userId;
    public String license;
    /**
     * A String, not a boolean, so any test of this value compares text.
     */
    public String is_voice;
    public String version;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getWbappid() {
        return wbappid;
    }

    public void setWbappid(String wbappid) {
        this.wbappid = wbappid;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRes_sign() {
        return res_sign;
    }

    public void setRes_sign(String res_sign) {
        this.res_sign = res_sign;
    }

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public void setBizSeqNo(String bizSeqNo) {
        this.bizSeqNo = bizSeqNo;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(String is_voice) {
        this.is_voice = is_voice;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }
    public ResultBean getResult() {
        return result;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Declared after the accessors, but it is an ordinary instance field read and written through
     * getInfo and setInfo.
     */
    public String info;


    /**
     * Serializable, like its outer class.
     */
    public static class ResultBean implements Serializable {

        /**
         * orderNo, faceId and bizSeqNo are all null until set, since the bean has no constructor
         * that fills them.
         */
        public String orderNo;
        public String faceId;
        public String bizSeqNo;

        public String getBizSeqNo() {
            return bizSeqNo;
        }

        public void setBizSeqNo(String bizSeqNo) {
            this.bizSeqNo = bizSeqNo;
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

    }
}
