/*
 * Runs the on-screen controls of a one-to-one video call: it times the call and derives its cost,
 * toggles speaker, microphone and camera, shows a chat list with a text input, and sends and
 * animates gifts. callVersion picks the media backend for each toggle: AVChatManager when it is 1,
 * NERtcEx otherwise. The views must be bound before init, which starts the chronometer and builds
 * the message list, and release stops what init started. Gift state lives in pendingGift and
 * comboCount, which are shared by the gift dialog callbacks, the combo button, the ComboTimer
 * callbacks and sendGift.
 */
package com.ixdazo.niu.module.rentania;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.util.ComboTimer;
import app.util.KeyboardWatcher;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;

import app.module.core.EventTracker;

public class FastVideoControlView extends BaseFastView implements Chronometer.OnChronometerTickListener, KeyboardWatcher.KeyboardListener, GiftShopListener, ComboTimer.CountDownListener {
    public FastVideoControlView(@NonNull Context context) {
        super(context);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_controlpanel;
    }

    /**
     * Implemented by the host for actions this view does not perform itself. Every call site
     * checks it for null, so leaving it unset only skips those actions.
     */
    public interface ControlCallBack {
        void onLocalVideoMuted(boolean muted);

        void switchCamera();

        void onTimeTick();
    }

    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.function)
    public View functionBar;
    @BindView(R.id.input)
    public View inputBar;
    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.iv_gift_select)
    public ImageView giftIv;
    @BindView(R.id.tv_time)
    public TextView timeTv;
    @BindView(R.id.btn_mute)
    public ImageView btn_mute;
    @BindView(R.id.btn_speaker)
    public ImageView btn_speaker;
    @BindView(R.id.btn_close_camera)
    public ImageView btn_close_camera;
    @BindView(R.id.btn_switch_camera)
    public ImageButton btn_switch_camera;

    /**
     * A value of 1 routes the audio and camera buttons to AVChatManager, and any other value
     * routes them to NERtcEx. It changes only through setCall_version.
     */
    public int callVersion = 1;
     public UserInfo myInfo;
     public UserInfo otherInfo;
    public ControlCallBack controlCallBack;
    public AvChatMsgAdapter msgAdapter;
    public KeyboardWatcher keyboardHelper;

    /**
     * The gift the combo button resends. It is set when a gift is sent or when the gift dialog
     * closes with one, and it is cleared only when the combo button is hidden.
     */
    public GiftChatMsg pendingGift;
    /**
     * Running count sent with pendingGift as multi_amount, reset to 1 when the combo ends.
     */
    public int comboCount = 1;
    /**
     * Cost of the call so far, recomputed on each chronometer tick. It stays 0 while startInfo or
     * its data is missing.
     */
    public int spend = 0;
    public FastVideoStartInfo startInfo;

    /**
     * Showing the button copies the gift's multi_amount into comboCount and loads the gift's
     * image. Any other value first sends the combo-end message, then drops the gift and resets the
     * count. With no pending gift the button is simply hidden and nothing is sent.
     */
    private void setComboBtnVisibility(int visibility) {
        if (pendingGift == null) {
            btn_combo.setVisibility(GONE);
            return;
        }
        if (visibility == VISIBLE) {
            comboCount = pendingGift.multi_amount;
            GlideImageLoader.loadImage(pendingGift.info.gift.realmGet$src(), giftIv);
        } else {
            NimCustomMsgManager.sendComboEndMsg(pendingGift);
            pendingGift = null;
            comboCount = 1;
        }
        btn_combo.setVisibility(visibility);
    }

    /**
     * Shows the other user's nickname when their id matches otherAccid, and otherwise the local
     * user's nickname. otherInfo must be non-null.
     */
    public void showNickname(UserInfo otherInfo, String otherAccid) {
        this.otherInfo = otherInfo;
        if (otherInfo.realmGet$userid().equals(otherAccid)) {
            tv_nickname.setText(otherInfo.realmGet$nickname());
        } else if (myInfo != null) {
            tv_nickname.setText(myInfo.realmGet$nickname());
        }
    }

    /**
     * Ignored until init creates the adapter. Once the list holds more than four items it jumps to
     * the newest, so the fifth message scrolls to position 4.
     */
    public final void addMsgData(BaseCustomMsg msg) {
        if (msgAdapter == null) {
            return;
        }
        msgAdapter.addData(msg);
        if (msgAdapter.getItemCount() > 4) {
            recyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }

    /**
     * Each step is null-checked so that release can still run after unbinding has cleared the
     * views.
     */
    public void release() {
        if (chronometer != null) {
            chronometer.stop();
        }
        if (keyboardHelper != null) {
            keyboardHelper.setListener(null);
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }
    }

    @OnClick({R.id.btn_speaker, R.id.btn_mute, R.id.btn_close_camera, R.id.btn_switch_camera, R.id.btn_chat, R.id.btn_send, R.id.btn_combo, R.id.btn_gift})
    public void click(View v) {
        // A second guard beside the binding's debouncing listener; a tap rejected here does
        // nothing.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_combo:
                sendGift();
                break;
            case R.id.btn_chat:
                showMsgInput();
                break;
            case R.id.btn_switch_camera:
                if (1 == callVersion) {
                    if (controlCallBack != null) {
                        controlCallBack.switchCamera();
                    }
                } else {

                    NERtcEx.getInstance().switchCamera();
                }
                break;
            case R.id.btn_send:
                // Empty input is ignored, and nothing is sent until both user infos are known. The
                // message returned by the send call is appended to the local list, and then the
                // field is cleared.
                String content = et_input.getText().toString();
                if ("".equals(content)) {
                    return;
                }
                if (myInfo == null || otherInfo == null) {
                    return;
                }
                addMsgData(NimCustomMsgManager.sendVideoTextMessage(otherInfo.realmGet$userid(), content, myInfo));
                et_input.getText().clear();
                break;
            case R.id.btn_mute:
                // In version 1 this button flips the speakerphone from the backend's current state
                // and mirrors the result in its selected state. Otherwise the selected state is
                // the source: its old value is passed to setSpeakerphoneOn and then inverted, so a
                // click on an unselected button turns the speakerphone off and selects the button.
                if (1 == callVersion) {
                    boolean ifOpen = !AVChatManager.getInstance().speakerEnabled();
                    AVChatManager.getInstance().setSpeaker(ifOpen);
                    v.setSelected(ifOpen);
                } else {
                    boolean  isEnable=v.isSelected();
                    v.setSelected(!isEnable);
                    NERtcEx.getInstance().setSpeakerphoneOn(isEnable);
                }
                break;
            case R.id.btn_speaker:
                // This button drives the microphone. In version 1 it flips microphone mute and
                // shows mute as selected. Otherwise selected means local audio is disabled, since
                // enableLocalAudio receives the inverse of the new selected state.
                if (1 == callVersion) {
                    boolean muteMic = !AVChatManager.getInstance().isMicrophoneMute();
                    AVChatManager.getInstance().setMicrophoneMute(muteMic);
                    v.setSelected(muteMic);
                } else {
                    boolean isEnable = !v.isSelected();
                    v.setSelected(isEnable);
                    NERtcEx.getInstance().enableLocalAudio(!isEnable);
                }
                break;
            case R.id.btn_close_camera:
                // Both branches report the new muted state to controlCallBack. In version 1 that
                // state comes from the backend; otherwise it comes from the selected state, where
                // selected means the local camera is off.
                if (1 == callVersion) {
                    boolean muteVideo = !AVChatManager.getInstance().isLocalVideoMuted();
                    AVChatManager.getInstance().muteLocalVideo(muteVideo);
                    v.setSelected(muteVideo);
                    if (controlCallBack != null) {
                        controlCallBack.onLocalVideoMuted(muteVideo);
                    }
                } else {
                    boolean muteVideo = v.isSelected();
                    NERtcEx.getInstance().enableLocalVideo(muteVideo);
                    v.setSelected(!muteVideo);
                    if (controlCallBack != null) {
                        controlCallBack.onLocalVideoMuted(!muteVideo);
                    }
                }
                break;
            case R.id.btn_gift:
                // The dialog receives pendingGift as its last combo gift before
                // setComboBtnVisibility(GONE) ends the combo and clears it, so this order matters.
                // Removing the ComboTimer listener keeps a running countdown from reaching this
                // view. getContext() must be a FragmentActivity for the cast to succeed.
                if (myInfo == null || otherInfo == null) {
                    return;
                }
                GiftShopDialog shopPageDialog = new GiftShopDialog();
                shopPageDialog.setForward(otherInfo.realmGet$userid()).setSessionId("call").setLastComboGift(pendingGift)
                        .setReceiver(MsgUserInfo.from(otherInfo))
                        .setGiftShopListener(this).show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
                ComboTimer.getInstance().removeListener(this);
                setComboBtnVisibility(GONE);
                break;
            case R.id.btn_close:
                if (callBack != null) {
                    callBack.closeActivity();
                }
                break;
        }
    }

    @Override
    public int getSpend() {
        return spend;
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
    }

    @Override
    public void init() {
        super.init();
        myInfo = UserBiz.getUserInfo();
        chronometer.setOnChronometerTickListener(this);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        keyboardHelper = new KeyboardWatcher((Activity) getContext());
        keyboardHelper.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        msgAdapter = new AvChatMsgAdapter(getContext());
        recyclerView.setAdapter(msgAdapter);
        // btn_mute starts selected when the AVChatManager speaker is enabled, which matches how
        // the version 1 branch of click reads it.
        btn_mute.setSelected(AVChatManager.getInstance().speakerEnabled());
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the function bar and puts the message list 50dp above the bottom, the same
        // offset it keeps above the keyboard while the keyboard shows.
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dpToPx(getContext(), 50.0F);
        recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void keyBoardShow(int height) {
        // The input bar sits right on the keyboard and the list 50dp above it. For example, an
        // 800px keyboard with 50dp converting to 150px gives the list a margin of 950px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        layoutParams.bottomMargin = height;
        layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = height + ScreenUtil.dpToPx(getContext(), 50.0F);
        recyclerView.setLayoutParams(layoutParams);
    }

    public void onActivityResume() {
        if (globalAnimView != null) {
            globalAnimView.initShellAnim();
        }
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Holds milliseconds since the chronometer base.
        long seconds = SystemClock.elapsedRealtime() - chronometer.getBase();
        if (startInfo != null && startInfo.data != null) {
            // Elapsed milliseconds rounded up to started minutes, times the per-minute rate
            long secondTemp = new Double(Math.ceil(seconds / 60)).longValue();
            // For 90,000 ms: 90000 / 60 is 1500 in long division, 1500 / 1000d is 1.5, which
            // rounds up to 2, so spend is twice feeRate. At 0 ms spend is 0.
            double minTemp = Math.ceil(secondTemp / 1000d);
            spend = (int) (startInfo.data.feeRate * new Double(minTemp).longValue());
        }
        // Fires on every tick whether or not spend was updated, so the host can read getSpend each
        // second.
        if (controlCallBack != null) {
            controlCallBack.onTimeTick();
        }
    }

    @Override
    public void onCountDownFinish() {
        setComboBtnVisibility(GONE);
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the remaining milliseconds as a raw number.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onGiftDismiss(GiftChatMsg msg) {
        ComboTimer.getInstance().addListener(this);
        pendingGift = msg;
        setComboBtnVisibility(VISIBLE);
    }

    public void onNewNotification(BaseCustomMsg msg) {
        // Routes incoming custom messages by cmd. Text and notices go to the list, barrages and
        // prize wins go to the animation layer, and gifts go through handleGiftMsg; any other
        // command is dropped. Each cast relies on the cmd matching the message's subclass.
        if ("live_notice".equals(msg.cmd) || "videotext".equals(msg.cmd)) {
            addMsgData(msg);
        } else if ("DANMU_GIFT".equals(msg.cmd)) {
            GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) msg;
            if (giftBarrageMsg.barrage != null) {
                globalAnimView.addBarrageAnim(giftBarrageMsg.barrage);
            }
        } else if ("DANMU_GENERAL".equals(msg.cmd)) {
            BarrageMsg barrageMsg = (BarrageMsg) msg;
            if (barrageMsg.barrage != null) {
                globalAnimView.addBarrageAnim(barrageMsg.barrage);
            }
        } else if ("GIFT_WINNING".equals(msg.cmd)) {
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) msg);
        } else if ("gift".equals(msg.cmd)) {
            handleGiftMsg((GiftChatMsg) msg);
        }
    }

    @Override
    public void onSendGiftMsg(GiftChatMsg msg) {
        if (msg == null) {
            return;
        }
        pendingGift = msg;
        handleGiftMsg(pendingGift);
    }

    public final void sendGift() {
        // Does nothing without a pending gift. The balance check and the deduction use the locally
        // stored account before sending. For example, with 100 gold and a price of 30, the account
        // is saved with 70, and comboCount goes from 1 to 2, which is sent as multi_amount.
        if (pendingGift != null) {
            MyAccount myAccount = PayBiz.getMyAccount();
            if (myAccount.realmGet$gold() < pendingGift.info.gift.realmGet$price()) {
                EventTracker.getInstance().track(getContext().getString(R.string.gold_not_enough), "sendgift", "call");
                return;
            }
            myAccount.realmSet$gold(myAccount.realmGet$gold() - pendingGift.info.gift.realmGet$price());
            PayBiz.setMyAccount(myAccount);
            comboCount++;
            pendingGift.multi_amount = comboCount;
            NimCustomMsgManager.sendGiftMsg(pendingGift, "call", SessionTypeEnum.P2P);
            // Each send restarts the countdown whose finish hides the combo button.
            ComboTimer.getInstance().start();
            handleGiftMsg(pendingGift);
        }
    }

    public void setCallType(int callType) {
        // Type 2 hides both camera buttons; any other value leaves them as they are.
        if (callType == 2) {
            btn_close_camera.setVisibility(GONE);
            btn_switch_camera.setVisibility(GONE);
        }
    }

    public void setCall_version(int callVersion) {
        // The version set here decides which branch every later audio or camera click takes. The
        // speaker button starts selected when the NERtc speakerphone is off, and the mute button
        // starts cleared.
        this.callVersion = callVersion;
        boolean isEnable = !NERtcEx.getInstance().isSpeakerphoneOn();
        btn_speaker.setSelected(isEnable);

        btn_mute.setSelected(false);

    }

    public void setControlCallBack(ControlCallBack controlCallBack) {
        this.controlCallBack = controlCallBack;
    }

    public void setStartInfo(FastVideoStartInfo startInfo) {
        this.startInfo = startInfo;
    }

    public final void showMsgInput() {
        // Swaps the function bar for the input bar and asks for the soft keyboard. keyBoardShow
        // then places the bar above the keyboard when KeyboardWatcher reports it.
        et_input.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_input, 0);
    }

    public void handleGiftMsg(GiftChatMsg msg) {
        // The message is listed before any check, so it still appears when the animation is
        // skipped for missing user or sender info.
        addMsgData(msg);
        if (msg == null || otherInfo == null || myInfo == null) {
            return;
        }
        // isFromOther is true when msg.info.from equals the local user's id, and in that case the
        // nickname taken below is otherInfo's.
        boolean isFromOther = myInfo.realmGet$userid().equals(msg.info.from);
        if (msg.info.msgUserInfo == null) {
            return;
        }
        String sendNickname = isFromOther ? otherInfo.realmGet$nickname() : myInfo.realmGet$nickname();
        // A gift with a special_zip effect and no receiver info gets a receiver filled in with
        // that nickname before the animation starts.
        if (!TextUtils.isEmpty(msg.info.gift.realmGet$special_zip()) && msg.info.toUserInfo == null) {
            MsgUserInfo msgUserInfo = new MsgUserInfo();
            msgUserInfo.nickname = sendNickname;
            msg.info.toUserInfo = msgUserInfo;
        }
        globalAnimView.showGiftAnim(msg);
    }


}
