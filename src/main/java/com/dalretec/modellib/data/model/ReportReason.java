/*
 * Keeps a fixed list of report reasons, each pairing an int code from Type with a display label,
 * built once when the class loads.
 */
package com.dalretec.modellib.data.model;

import java.util.ArrayList;
import java.util.List;

public class ReportReason {
    public static final List<ReportReason> reasonList = new ArrayList<>();

    static {
        reasonList.add(new ReportReason(Type.SAORAO, "骚扰信息"));
        reasonList.add(new ReportReason(Type.SEQING, "色情信息"));
        reasonList.add(new ReportReason(Type.GENGER_ERROR, "性别不符"));
        reasonList.add(new ReportReason(Type.LAJI_AD, "垃圾广告"));
        reasonList.add(new ReportReason(Type.STEAL_INFO, "盗用他人资料"));
        reasonList.add(new ReportReason(Type.LIAR, "诈骗"));
    }

    public int type;
    public String content;

    public ReportReason(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Returns the shared static list itself, not a copy, so a change any caller makes is seen by
     * every later caller.
     */
    public static List<ReportReason> get() {
        return reasonList;
    }

    @Override
    public String toString() {
        return content;
    }

    public interface Type {
        int CUSTOM = 0;
        int SAORAO = 1;
        int SEQING = 2;
        int GENGER_ERROR = 3;
        int LAJI_AD = 4;
        int STEAL_INFO = 5;
        int LIAR = 6;
    }
}
