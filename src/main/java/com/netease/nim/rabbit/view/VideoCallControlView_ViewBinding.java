/*
 * Connects the views of a video-call control layout to the fields of a VideoCallControlView and
 * routes clicks on fifteen of those views to the target's single onClick(View) method. The
 * two-argument constructor looks up each view by resource id under the given source view and casts
 * it to the field's declared type. It also keeps every clickable view in a field of this object,
 * so unbind can later detach those listeners even when the target has no field for a view.
 * Construction runs on the UI thread before the target reads its view fields. unbind may run only
 * once; afterwards the target's view fields are null and none of the clickable views reaches the
 * target any more.
 */
package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Holds the state needed to reverse one binding; each instance belongs to exactly one target,
 * which the constructor records and unbind releases.
 */
public class VideoCallControlView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as proof that the bindings
     * were already cleared.
     */
    public VideoCallControlView target;

    /**
     * Each of these View fields is the same object as the matching target field, where one exists.
     * The copy lets unbind reach the view after the target field is nulled, and btnDiceView and
     * ivHideView have no target field at all.
     */
    public View btnMsgView;

    public View btnSpeakerView;

    public View btnMuteView;

    public View btnCloseCameraView;

    public View btnSwitchCameraView;

    public View btnGiftView;

    public View etInputView;

    public View btnSendView;

    public View btnEndcallView;

    public View llGuardView;

    public View attentionTvView;

    public View btnComboView;

    public View actionDragIvView;

    public View btnDiceView;

    public View ivHideView;

    @UiThread
    public VideoCallControlView_ViewBinding(VideoCallControlView target) {
        // Uses the control view itself as the root for every lookup, so all ids must be found
        // inside its own hierarchy.
        this(target, target);
    }

    @Override
    @CallSuper

    public void unbind() {
        // Copies the target into a local and nulls the field before any clearing. A second call
        // then throws IllegalStateException at once instead of failing later on already-nulled
        // views.
        VideoCallControlView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the target no longer keeps these views reachable
        // after unbind. Target code that runs afterwards sees null, for example a later timer
        // callback touching avchatVideoTime.
        target.vSurface = null;
        target.btnMsg = null;
        target.btnSpeaker = null;
        target.btnMute = null;
        target.btnCloseCamera = null;
        target.btnSwitchCamera = null;
        target.btnGift = null;
        target.functionBar = null;
        target.rvMsg = null;
        target.etInput = null;
        target.btnSend = null;
        target.inputBar = null;
        target.extraFunctionLayout = null;
        target.avchatVideoTime = null;
        target.btnEndcall = null;
        target.vGlobAnim = null;
        target.tvNick = null;
        target.tvCharm = null;
        target.charmLayout = null;
        target.tvJifen = null;
        target.ivGuard = null;
        target.tvDesc = null;
        target.llGuard = null;
        target.ivIntimacy = null;
        target.tvIntimacyDesc = null;
        target.llIntimacy = null;
        target.ivShell = null;
        target.tvShell = null;
        target.llShell = null;
        target.avchatVideoHead = null;
        target.attention_tv = null;
        target.btn_combo = null;
        target.timeTv = null;
        target.giftIv = null;
        target.flagLayout = null;
        target.action_drag_iv = null;
        target.webView = null;
        target.rl_web = null;
        target.top_gift = null;


        // Removing the listener matters because each anonymous listener captures the target;
        // without it a click after unbind would still call target.onClick and keep the target
        // alive through the view.
        btnMsgView.setOnClickListener(null);
        btnMsgView = null;

        btnSpeakerView.setOnClickListener(null);
        btnSpeakerView = null;

        btnMuteView.setOnClickListener(null);
        btnMuteView = null;

        btnCloseCameraView.setOnClickListener(null);
        btnCloseCameraView = null;

        btnSwitchCameraView.setOnClickListener(null);
        btnSwitchCameraView = null;

        btnGiftView.setOnClickListener(null);
        btnGiftView = null;

        etInputView.setOnClickListener(null);
        etInputView = null;

        btnSendView.setOnClickListener(null);
        btnSendView = null;

        btnEndcallView.setOnClickListener(null);
        btnEndcallView = null;

        llGuardView.setOnClickListener(null);
        llGuardView = null;

        attentionTvView.setOnClickListener(null);
        attentionTvView = null;

        btnComboView.setOnClickListener(null);
        btnComboView = null;

        actionDragIvView.setOnClickListener(null);
        actionDragIvView = null;

        btnDiceView.setOnClickListener(null);
        btnDiceView = null;

        ivHideView.setOnClickListener(null);
        ivHideView = null;

    }

    /**
     * Binds in layout-declaration order. If any required id is missing or has the wrong type, the
     * lookup throws. Fields and listeners set before that point stay in place, and no Unbinder is
     * returned to clear them.
     */
    @UiThread
    public VideoCallControlView_ViewBinding(final VideoCallControlView target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast; the quoted text only names the field in
        // the exception message when the view is absent or not a VideoCallSurfaceView.
        target.vSurface = Utils.findRequiredViewAsType(source, R.id.v_surface, "field 'vSurface'", VideoCallSurfaceView.class);
        // A single local is reused for every clickable view so the raw View can be both cast into
        // the target and stored for unbind.
        View view;
        // Lookup and cast are split here, unlike plain fields, because the uncast view is also
        // needed for btnMsgView and the listener. The description mentions both the field and
        // onClick for error reporting.
        view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
        target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageView.class);
        btnMsgView = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double
        // tap reaches doClick, and therefore onClick, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same onClick, so the target must tell them
                // apart by v, typically its id; adding a view here means adding a branch there.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
        target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
        btnSpeakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
        target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
        btnMuteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
        target.btnCloseCamera = Utils.castView(view, R.id.btn_close_camera, "field 'btnCloseCamera'", ImageView.class);
        btnCloseCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
        target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
        btnSwitchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'");
        target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", ImageView.class);
        btnGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Containers and display-only views get no listener and no field in this class, so unbind
        // only has to null them on the target.
        target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        // The text field also carries a click listener, so tapping it goes through onClick in
        // addition to normal focus handling.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
        target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
        etInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnSend is cast to Button while the other controls above are ImageView; the cast fails
        // if the layout declares a different widget at this id.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
        target.extraFunctionLayout = Utils.findRequiredViewAsType(source, R.id.extraFunctionLayout, "field 'extraFunctionLayout'", RelativeLayout.class);
        // Bound as a Chronometer so the target can start and stop the call timer directly through
        // this field.
        target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
        // The hang-up control is an ImageButton; its clicks are debounced like the others, so
        // rapid taps produce a single end-call path through onClick.
        view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'");
        target.btnEndcall = Utils.castView(view, R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
        btnEndcallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
        target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // llGuard is a container that is both stored on the target and made clickable, while its
        // child views ivGuard and tvDesc are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'");
        target.llGuard = Utils.castView(view, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
        llGuardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIntimacy = Utils.findRequiredViewAsType(source, R.id.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
        target.tvIntimacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
        target.llIntimacy = Utils.findRequiredViewAsType(source, R.id.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
        target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ImageView.class);
        target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", TextView.class);
        target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
        // HeadImageView comes from the shared UI kit package; the cast requires the layout to use
        // that class at this id.
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        view = Utils.findRequiredView(source, R.id.attention_tv, "field 'attention_tv' and method 'onClick'");
        target.attention_tv = Utils.castView(view, R.id.attention_tv, "field 'attention_tv'", TextView.class);
        attentionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_combo is stored on the target as a plain View with no cast, so any widget type at
        // this id is accepted.
        view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        target.btn_combo = view;
        btnComboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        // action_drag_iv is likewise kept as an uncast View and wired to onClick like the other
        // controls.
        view = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onClick'");
        target.action_drag_iv = view;
        actionDragIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The web container and its BrowserView are bound without listeners, so their input is
        // handled by the views themselves rather than by onClick.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
        target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
        target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
        // btn_dice is bound only for its click: the target has no field for it, so btnDiceView is
        // the sole reference, and unbind relies on it to detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_dice, "method 'onClick'");
        btnDiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_hide follows the same click-only pattern, and ivHideView is the only reference unbind
        // can use to clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
        ivHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

}
