// Stand-in for the NetEase NIM SDK's MsgAttachmentParser (not served on Maven Central): turns a custom attachment's JSON back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
