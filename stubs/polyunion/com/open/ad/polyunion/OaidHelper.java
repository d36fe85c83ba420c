// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the device OAID (no OAID service here, so none is known).
package com.open.ad.polyunion;

public final class OaidHelper {
    public static volatile String oaid;

    public static String getOaid() {
        return oaid;
    }
}
