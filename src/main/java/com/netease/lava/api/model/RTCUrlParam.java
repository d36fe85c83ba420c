/*
 * Address entry holding a type, a round-trip time, a URL and an IPv6 flag. It is built through the
 * static create factory, and its getters use names that differ from the fields: getRtt reads
 * addressRtt and getType reads addressType.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class RTCUrlParam {

    public int addressType;
    public int addressRtt;
    public String addressUrl;
    public boolean isIpv6;

    @Keep
    @CalledByNative
    public static RTCUrlParam create(){ return new RTCUrlParam(); }

    @Keep
    @CalledByNative
    public int getRtt() {
        return addressRtt;
    }

    @Keep
    @CalledByNative
    public int getType() {
        return addressType;
    }

    @Keep
    @CalledByNative
    public String getUrl() {
        return addressUrl;
    }

    public boolean isIpv6() { return isIpv6; }

    @Keep
    @CalledByNative
    public void setRtt(int roundTripTime) {
        this.addressRtt = roundTripTime;
    }

    @Keep
    @CalledByNative
    public void setType(int type) {
        this.addressType = type;
    }

    @Keep
    @CalledByNative
    public void setUrl(String url) {
        this.addressUrl = url;
    }

    public void setIpv6(boolean isIpv6) { this.isIpv6 = isIpv6; }
}
