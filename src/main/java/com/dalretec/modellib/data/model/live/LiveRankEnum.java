/*
 * Ranking list kinds, each pairing a request key with a display label, with lookups by either
 * side.
 */
package com.dalretec.modellib.data.model.live;

public enum LiveRankEnum {
    DAILY("daily", "日榜"),
    WEEKLY("weekly", "周榜"),
    TOTAL("total", "总榜"),
    ONLINE("online", "在线观众"),
    LINK("link","连麦"),
    CLUB("club", "俱乐部榜单"),
    CONTROLLER("controller", "场控列表");

    public final String key;
    public final String value;

    private LiveRankEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    // Falls back to TOTAL when no key matches
    public static LiveRankEnum getEnumByKey(String key) {
        // Linear scan in declaration order; the constant's key is the receiver of equals, so a
        // null argument just falls through to TOTAL. For example "weekly" gives WEEKLY and
        // "monthly" gives TOTAL.
        for (LiveRankEnum t : LiveRankEnum.values()) {
            if (t.getKey().equals(key)) {
                return t;
            }
        }
        return TOTAL;
    }

    // Falls back to TOTAL when no value matches
    public static LiveRankEnum getEnumByValue(String value) {
        // Matching is exact and case-sensitive, so a label with extra spaces also yields TOTAL.
        for (LiveRankEnum t : LiveRankEnum.values()) {
            if (t.getValue().equals(value)) {
                return t;
            }
        }
        return TOTAL;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
