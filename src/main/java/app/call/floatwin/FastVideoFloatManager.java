/*
 * The video counterpart of the audio invite manager. It shows fast video invites in an overlay
 * window when float permission is granted, and otherwise in a dialog fragment on the foreground
 * activity. One shared instance keeps both surfaces, an enable flag and the recorded channel ids.
 * showInvite chooses the surface. hideAndTakeMsg dismisses it and returns the message it was
 * holding.
 */
package app.call.floatwin;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.module.rentania.FastVideoFloatDialog;
import com.ixdazo.niu.module.rentania.FastVideoFloatWindow;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.base.AppHolder;
import app.base.window.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪聊视频
 */
public class FastVideoFloatManager {
    /**
     * Lazily assigned in getInstance and kept for the process.
     */
    public static FastVideoFloatManager instance;
    public FastVideoFloatWindow videoWindow;
    /**
     * Channel ids of invites whose type is not "video_supei_valid" are appended here in order;
     * duplicates are kept and nothing here clears the list.
     */
    public final List<String> channelIds = new ArrayList<>();
    public FastVideoFloatDialog videoDialog;
    /**
     * False makes showInvite ignore every invite.
     */
    public boolean enabled = true;

    public boolean isEmptyText(String text) {
        if (TextUtils.isEmpty(text)) return true;
        return false;
    }


    public static FastVideoFloatManager getInstance() {
        if (instance == null) {
            instance = new FastVideoFloatManager();
        }
        return instance;
    }

    /**
     * The window has priority: if it was ever created, any dialog is left untouched. The result is
     * null when neither surface exists.
     */
    public FastVideoInviteMsg hideAndTakeMsg() {
        FastVideoInviteMsg msg = null;
        if (videoWindow != null) {
            msg = videoWindow.getInviteMsg();
            if (videoWindow.isShowing()) {
                videoWindow.dismiss();
            }
        } else if (videoDialog != null) {
            msg = videoDialog.getInviteMsg();
            if (videoDialog.isVisible()) {
                videoDialog.dismiss();
            }
        }
        return msg;

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void showInvite(FastVideoInviteMsg msg) {
        // Disabled, null message or empty channel id: return before any state changes.
        if (!enabled) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.channelid)) {
            return;
        }
        // Null-safe comparison; a null type counts as not supei.
        boolean isSupei = "video_supei_valid".equals(msg.type);
        if (!isSupei) {
            channelIds.add(msg.channelid);
        }
        if (MsgNotificationUtil.getInstance().hasFloatPermission()) {
            // Built once from the application context and then reused with each new message.
            if (videoWindow == null) {
                videoWindow = new FastVideoFloatWindow(AppHolder.getContext());
            }
            videoWindow.show(msg);
        } else {
            // The cast to FragmentActivity fails with ClassCastException for any other activity
            // type.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                // Only a supei invite can open a fresh dialog when none is showing. Other types
                // are silently not shown there. If a dialog is showing, it takes the new message
                // and refreshes.
                if (videoDialog == null || videoDialog.isClosed() || !videoDialog.isVisible()) {
                    if (isSupei) {
                        videoDialog = new FastVideoFloatDialog();
                        videoDialog.setInviteMsg(msg).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }
                } else {
                    videoDialog.setInviteMsg(msg);
                    videoDialog.refresh();
                }
            } else {
                // Clearing the field means hideAndTakeMsg will later return null for the dialog
                // path.
                videoDialog = null;
            }
        }
    }


}
