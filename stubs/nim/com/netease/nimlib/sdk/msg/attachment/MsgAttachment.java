// Stand-in for the NetEase NIM SDK's MsgAttachment (not served on Maven Central): the attachment of a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
