// Stand-in for the Tencent Cloud face verification SDK (proprietary, not served): the check is refused, so callers take their failure path.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
    public static final String WBFaceErrorDomainLoginServer = "WBFaceErrorDomainLoginServer";

    private final String domain;
    private final String desc;

    public WbFaceError(String domain, String desc) {
        this.domain = domain;
        this.desc = desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return domain + ": " + desc;
    }
}
