// Stand-in for the NetEase NIM SDK's signalling SignallingEventType (not served on Maven Central): kind of channel event.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    CLOSE, JOIN, INVITE, CANCEL_INVITE, REJECT, ACCEPT, LEAVE, CONTROL
}
