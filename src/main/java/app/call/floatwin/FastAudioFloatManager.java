/*
 * Routes fast audio invites to one of two surfaces. If float permission is held, the invite goes
 * to a system-level window. Otherwise it goes to a dialog fragment on the top activity. A single
 * lazily created instance holds both surfaces, an on/off switch and the channel ids of invites.
 * showInvite records and displays an invite. hideAndTakeMsg closes whichever surface exists and
 * hands back the invite it held.
 */
package app.call.floatwin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.module.rentania.FastAudioFloatDialog;
import com.ixdazo.niu.module.rentania.FastAudioFloatWindow;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.base.AppHolder;
import app.base.window.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪聊语音
 */
public class FastAudioFloatManager {
    /**
     * Each accepted invite whose type is not "audio_supei_valid" adds its channel id here, in
     * arrival order and with duplicates kept; nothing in this class removes entries.
     */
    public final List<String> channelIds = new ArrayList<>();
    /**
     * Created on the first getInstance call and then reused for the process.
     */
    public static FastAudioFloatManager instance;
    public FastAudioFloatWindow audioWindow;
    public FastAudioFloatDialog audioDialog;
    /**
     * When false, showInvite returns before recording or showing anything.
     */
    public boolean enabled = true;

    public boolean isEmptyText(String text) {
        if (TextUtils.isEmpty(text)) return true;
        return false;
    }

    public static FastAudioFloatManager getInstance() {
        if (instance == null) {
            instance = new FastAudioFloatManager();
        }
        return instance;
    }

    /**
     * The window is checked first, so once it has been created the dialog is never consulted here,
     * even when the window is hidden and a dialog is up. Returns null when neither surface exists.
     */
    public FastAudioInviteMsg hideAndTakeMsg() {
        FastAudioInviteMsg msg = null;
        if (audioWindow != null) {
            msg = audioWindow.getInviteMsg();
            if (audioWindow.isShowing()) {
                audioWindow.dismiss();
            }

        } else if (audioDialog != null) {
            msg = audioDialog.getInviteMsg();
            if (audioDialog.isVisible()) {
                audioDialog.dismiss();
            }
        }
        return msg;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * 悬浮窗口
     */
    public void showInvite(FastAudioInviteMsg msg) {
        // A disabled manager, a null message or an empty channel id each return early, with
        // nothing recorded.
        if (!enabled) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.channelid)) {
            return;
        }
        Log.d("wwwwdd", "show: " + msg.type);
        // A null type gives false. Only this exact type is kept out of channelIds, and only it may
        // create a new dialog below.
        boolean isSupei = "audio_supei_valid".equals(msg.type);
        if (!isSupei) {
            channelIds.add(msg.channelid);
        }
        if (MsgNotificationUtil.getInstance().hasFloatPermission()) {
            // The window is created once, from the application context, and reused for later
            // invites.
            if (audioWindow == null) {
                audioWindow = new FastAudioFloatWindow(AppHolder.getContext());
            }
            audioWindow.show(msg);
        } else {
            // This cast throws ClassCastException if the top activity is not a FragmentActivity.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                // A new dialog is built only when none is live (null, closed or not visible) and
                // the type is supei. Other types show nothing in that case. A live dialog is
                // updated in place instead.
                if (audioDialog == null || audioDialog.isClosed() || !audioDialog.isVisible()) {
                    if (isSupei) {
                        audioDialog = new FastAudioFloatDialog();
                        audioDialog.setInviteMsg(msg).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }
                } else {
                    audioDialog.setInviteMsg(msg);
                    audioDialog.refresh();
                }
            } else {
                // With no usable activity the reference is dropped, so a later hideAndTakeMsg
                // finds no dialog.
                audioDialog = null;
            }
        }
    }

}
