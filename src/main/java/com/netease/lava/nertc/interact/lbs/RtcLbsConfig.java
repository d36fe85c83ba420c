/*
 * Holds the LBS configuration built by the parser: a list of channel domains, a list of
 * live-stream domains, a racing limit and the type constants. Each domain entry keeps its IPv4 and
 * IPv6 address lists and a current IPv4 index, which reset() sets back to 0. deepObjCopy gives a
 * copy with its own new lists, so adding to or removing from the copy's lists leaves the source
 * lists unchanged.
 */
package com.netease.lava.nertc.interact.lbs;

import com.netease.lava.base.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * LBS 配置
 */
public class RtcLbsConfig {

    public List<RtcLbsDomain> lbsChannelDomainList;
    public List<RtcLbsDomain> lbsLiveStreamDomainList;
    public int lbsRacingLimit;

    public static int LBS_TYPE_HTTPS = 1;
    public static int LBS_TYPE_HTTP = 2;
    public static int LBS_TYPE_QUIC = 3;

    /**
     * LBS域名
     */
    public static class RtcLbsDomain {

        public String domain; // 域名
        public int type;
        public List<String> ipv4List;
        public List<String> ipv6List;

        /**
         * Position in ipv4List. deepObjCopy carries it over to the copy, and reset() sets it back
         * to 0.
         */
        public int currentUsedIpv4Index;

        /**
         * 注意：此为深拷贝
         *
         * @return RtcLbsDomain
         */
        public RtcLbsDomain deepObjCopy() {
            RtcLbsDomain rtcLbsDomain = new RtcLbsDomain();
            rtcLbsDomain.domain = domain;
            rtcLbsDomain.type = type;

            // A source list that is null or empty leaves the copy's list null, not empty, so code
            // reading a copy must null-check both lists.
            if (CommonUtils.isCollectionNotEmpty(ipv4List)) {
                rtcLbsDomain.ipv4List = new ArrayList<>();
                rtcLbsDomain.ipv4List.addAll(ipv4List);
            }

            if (CommonUtils.isCollectionNotEmpty(ipv6List)) {
                rtcLbsDomain.ipv6List = new ArrayList<>();
                rtcLbsDomain.ipv6List.addAll(ipv6List);
            }

            rtcLbsDomain.currentUsedIpv4Index = currentUsedIpv4Index;
            return rtcLbsDomain;
        }

        public void reset() {
            currentUsedIpv4Index = 0;
        }

    }

}
