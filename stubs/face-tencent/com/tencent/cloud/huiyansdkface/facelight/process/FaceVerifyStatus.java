// Stand-in for the Tencent Cloud face verification SDK (proprietary, not served): the check is refused, so callers take their failure path.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
