/*
 * Holds a response with a status code, message, sequence number, transaction time and a nested
 * ResultBean of ten String values. Each value is reachable both as a public field and through a
 * getter and setter that read or write that same field. Nothing is computed or checked: every
 * field starts null and keeps whatever a caller or a reflective mapper puts in it. Both the outer
 * class and ResultBean are Serializable, so a whole instance, result included, can be written out
 * with Java serialization.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

public class QueryfacerecordInfo implements Serializable {
    public String code;
    public String msg;
    public String bizSeqNo;
    public String transactionTime;
    /**
     * Stays null until setResult or a mapper fills it, so callers must check it before reading the
     * nested fields.
     */
    public ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBizSeqNo(String bizSeqNo) {
        this.bizSeqNo = bizSeqNo;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Implements Serializable so an outer instance with a non-null result can be serialized.
     */
    public static class ResultBean implements Serializable {
        /**
         * Every result field, liveRate and similarity included, is a String that starts null; no
         * conversion or range check happens here, so callers parse and null-check values
         * themselves.
         */
        public String orderNo;
        public String photo;
        public String video;
        public String liveRate;
        public String similarity;
        public String appId;
        /**
         * This bizSeqNo is separate from the outer one; nothing here copies or compares the two,
         * so they can differ.
         */
        public String bizSeqNo;
        public String sdkVersion;
        public String trtcFlag;
        public String occurredTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVideo() {
            return video;
        }

        public String getLiveRate() {
            return liveRate;
        }

        public String getSimilarity() {
            return similarity;
        }

        public String getAppId() {
            return appId;
        }

        public String getBizSeqNo() {
            return bizSeqNo;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public String getTrtcFlag() {
            return trtcFlag;
        }

        public String getOccurredTime() {
            return occurredTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setLiveRate(String liveRate) {
            this.liveRate = liveRate;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBizSeqNo(String bizSeqNo) {
            this.bizSeqNo = bizSeqNo;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setTrtcFlag(String trtcFlag) {
            this.trtcFlag = trtcFlag;
        }

        public void setOccurredTime(String occurredTime) {
            this.occurredTime = occurredTime;
        }
    }
}
