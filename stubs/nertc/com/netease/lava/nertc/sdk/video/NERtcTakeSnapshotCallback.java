// Stand-in for the NetEase NERTC SDK's NERtcTakeSnapshotCallback (not served on Maven Central): result of a snapshot.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int result, Bitmap bitmap);
}
