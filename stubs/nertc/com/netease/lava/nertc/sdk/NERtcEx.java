// Stand-in for the NetEase NERTC SDK's NERtcEx (not served on Maven Central): the call engine's extended API.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public abstract class NERtcEx extends NERtc {
    public static NERtcEx getInstance() {
        return NERtcImpl.get();
    }

    public abstract int switchCamera();

    public abstract int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback);
}
