/*
 * Holds one record popped from the failure cache: a popType status, the JSON data string and its
 * timestamp.
 */
package com.netease.yunxin.report.extra;

/**
 * 存储对象
 * pop type : 弹出的缓存类型
 * data 数据
 * 数据时间戳
 */
public class ReportEventData {

    /**
     * These are the status codes CacheController switches on. Only POP_CONTROL and POP_SUCCESS let
     * its polling continue.
     */
    public static final int POP_DISABLE = 0;
    public static final int POP_FAILED = 1;
    public static final int POP_EMPTY = 2;
    public static final int POP_CONTROL = 3;
    public static final int POP_SUCCESS = 4;

    //pop type
    public int popType;

    //data json
    public String data;

    //key time
    public long timestamp;

    /**
     * This constructor leaves popType at 0, which equals POP_DISABLE, so the record would end the
     * polling loop unless a type is set.
     */
    public ReportEventData() {
    }

    public ReportEventData(int popType, String data, long timestamp) {
        this.popType = popType;
        this.data = data;
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public int getPopType() {
        return popType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The output includes the full data string, and CacheController logs it after each handled
        // record.
        return "ReportEventData{" +
                "popType=" + popType +
                ", data='" + data + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
