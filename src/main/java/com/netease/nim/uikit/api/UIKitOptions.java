package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * Options passed to NimUIKit.init. Every field has a default except appCacheDir, which starts
 * null.
 */
public class UIKitOptions {

    public String appCacheDir;

    public boolean aitEnable = true;

    public boolean aitTeamMember = true;

    public boolean aitIMRobot = true;

    public int messageLeftBackground = R.drawable.nim_message_left_white_bg;

    public int messageRightBackground = R.drawable.nim_message_right_blue_bg;

    public RecordType audioRecordType = RecordType.AAC;

    public int audioRecordMaxTime = 60;

    public boolean disableAudioPlayedStatusIcon = false;

    public boolean disableAutoPlayNextAudio = false;
}
