// Stand-in for the NetEase NERTC SDK's Http3Callback (not served on Maven Central): the receiver kept by an Http3Request.
package com.netease.lava.api.http3;

public interface Http3Callback {
}
