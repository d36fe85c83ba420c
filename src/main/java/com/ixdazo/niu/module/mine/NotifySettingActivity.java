/*
 * Shows and edits notification preferences of two kinds. The message and call accept flags come
 * from SettingBiz: init fetches them into systemSettings, and updateAcceptSettings sends a change
 * through SettingBiz.set and updates the local copy and icon only on success. The ring, vibrate
 * and float switches are stored locally: init reads them as JSON from PropertiesUtil under a
 * per-account key, and onClick flips one, redraws its icon and writes the object back through
 * saveUserNotifyInfo. onClick relies on init having set userNotifyInfo and on initView having
 * created loadingDialog.
 */
package com.ixdazo.niu.module.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.DemoCache;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserNotifyInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.base.common.util.AitUtils;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;

public class NotifySettingActivity extends BaseActivity {
    @BindView(R.id.checkbox_accept_msg)
    public TextView checkboxAcceptMsg;
    @BindView(R.id.checkbox_accept_video)
    public TextView checkboxAcceptVideo;
    @BindView(R.id.ring_msg)
    public TextView ring_msg;//消息铃声
    @BindView(R.id.vibrate_msg)
    public TextView vibrate_msg;//消息震动
    @BindView(R.id.ring_call)
    public TextView ring_call;//通话铃声
    @BindView(R.id.vibrate_call)
    public TextView vibrate_call;//通话震动
    @BindView(R.id.ll_msg_float)
    public LinearLayout ll_msg_float;
    @BindView(R.id.msg_float)
    public TextView msg_float;//消息悬浮窗


    /**
     * Right-hand icon for a switch that is on; uncheck below is drawn otherwise, and every switch
     * row shows one of the two as its state.
     */
    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;

    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;

    /**
     * Starts as an object so onClick has something to read before the server answers; init sets
     * both flags to 1, and onSafeNext replaces the object with the fetched one.
     */
    public SystemSettings systemSettings = new SystemSettings();
    /**
     * Per-account local switches; null until init assigns it.
     */
    public UserNotifyInfo userNotifyInfo;
    /**
     * Property key for userNotifyInfo: USER_NOTIFY followed directly by the current account, so
     * each account keeps its own switches.
     */
    public String userNotifyKey;

    public LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.uc_activity_notify_setting;
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("免打扰设置").setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadingDialog = new LoadingDialog2(this);
    }

    @OnClick({R.id.checkbox_accept_msg, R.id.checkbox_accept_video,R.id.ring_msg,R.id.vibrate_msg,R.id.ring_call,R.id.vibrate_call,R.id.msg_float})
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // accept values toggle between 1 and 2
        if (vId == R.id.checkbox_accept_msg) {
            updateAcceptSettings(systemSettings.realmGet$msgaccept() == 1 ? 2 : 1, null);
        } else if (vId == R.id.checkbox_accept_video) {
            updateAcceptSettings(null, systemSettings.realmGet$callaccept() == 1 ? 2 : 1);
        }else if (vId == R.id.ring_msg) {
            // The local switches change their state and icon at once and are persisted right away,
            // with no loading dialog or confirmation step.
            userNotifyInfo.msgRing = !userNotifyInfo.msgRing;
            ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgRing ? check : uncheck, null);
            saveUserNotifyInfo();
        } else if (vId == R.id.vibrate_msg) {
            userNotifyInfo.msgVibrate = !userNotifyInfo.msgVibrate;
            vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgVibrate ? check : uncheck, null);
            saveUserNotifyInfo();
        } else if (vId == R.id.ring_call) {
            userNotifyInfo.callRing = !userNotifyInfo.callRing;
            ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.callRing ? check : uncheck, null);
            saveUserNotifyInfo();
        } else if (vId == R.id.vibrate_call) {
            userNotifyInfo.callVibrate = !userNotifyInfo.callVibrate;
            vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.callVibrate ? check : uncheck, null);
            saveUserNotifyInfo();
        }  else if (vId == R.id.msg_float) {
            userNotifyInfo.msgFloat = !userNotifyInfo.msgFloat;
            // Besides being stored, the float switch is also handed to MsgNotificationUtil.
            MsgNotificationUtil.getInstance().setMsgFloat(userNotifyInfo.msgFloat);
            msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgFloat ? check : uncheck, null);
            saveUserNotifyInfo();
        }
    }

    /**
     * Serialises the whole userNotifyInfo with AitUtils.toJson and stores it under userNotifyKey,
     * replacing the earlier value; it does nothing while userNotifyInfo is null.
     */
    public final void saveUserNotifyInfo(){
        if (userNotifyInfo == null) return;
        PropertiesUtil.getInstance().setString(userNotifyKey, AitUtils.toJson(userNotifyInfo));
    }

    @Override
    public void init() {
        // Defaults of 1, drawn as unchecked, are set before the request, so a click before the
        // reply, or after a failed one, sends 2.
        systemSettings.realmSet$callaccept(1);
        systemSettings.realmSet$msgaccept(1);
        // The READ_CACHE property, false when unset, is passed on to SettingBiz.get.
        SettingBiz.get(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
               .subscribeWith(new BaseRequestObserver<SystemSettings>() {
                   @Override
                   public void onSafeNext(SystemSettings systemSettings) {
                       // The fetched object replaces the local one entirely, and each icon is
                       // drawn unchecked for a value of 1 and checked for any other value.
                       NotifySettingActivity.this.systemSettings = systemSettings;
                       checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, systemSettings.realmGet$msgaccept() == 1 ? uncheck : check, null);
                       checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null, null,
                               systemSettings.realmGet$callaccept() == 1 ? uncheck : check, null);
                   }

                   @Override
                   public void onError(String msg) {

                   }
               });
        // For example, for account "u1" the key is the value of USER_NOTIFY followed by "u1".
        userNotifyKey = String.format("%s%s",PropertiesUtil.SpKey.USER_NOTIFY,DemoCache.getAccount());
        // When parsing gives null, a new UserNotifyInfo with its own defaults is used, so the
        // toggles below have an object to work on.
        userNotifyInfo = AitUtils.fromJson(PropertiesUtil.getInstance().getString(userNotifyKey,""),UserNotifyInfo.class);
        if (userNotifyInfo == null){
            userNotifyInfo = new UserNotifyInfo();
        }
        ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgRing ? check : uncheck, null);
        vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgVibrate ? check : uncheck, null);
        ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.callRing ? check : uncheck, null);
        vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.callVibrate ? check : uncheck, null);
        msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null, userNotifyInfo.msgFloat ? check : uncheck, null);
        // The float row is visible only when MsgNotificationUtil reports the float permission;
        // otherwise it is gone, although its switch state is still loaded and drawn above.
        ll_msg_float.setVisibility(MsgNotificationUtil.getInstance().hasFloatPermission() ? View.VISIBLE : View.GONE);
    }

    /**
     * Either argument may be null to leave that flag unchanged, as onClick does. The dialog is
     * shown before the request and dismissed on both outcomes. On error only a failure toast
     * appears and systemSettings keeps its old values; on success each non-null value is written
     * into systemSettings and its icon is redrawn, with 1 shown as unchecked.
     */
    public void updateAcceptSettings(final Integer msg, final Integer call) {
        loadingDialog.show();
        SettingBiz.set(msg, call, null).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToastRes( R.string.set_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(VoidObject obj) {
                ToastUtil.showToastRes( R.string.set_success);
                if (msg != null) {
                    systemSettings.realmSet$msgaccept(msg);
                    checkboxAcceptMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, msg == 1 ? uncheck : check, null);
                }
                if (call != null) {
                    systemSettings.realmSet$callaccept(call);
                    checkboxAcceptVideo.setCompoundDrawablesWithIntrinsicBounds(null, null, call == 1 ? uncheck : check, null);
                }
                loadingDialog.dismiss();
            }
        });
    }
}
