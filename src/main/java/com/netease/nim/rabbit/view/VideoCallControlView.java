/*
 * Runs the on-screen controls for a one-to-one audio or video call: the caller's header, mute,
 * speaker and camera buttons, a text input bar, a message list, gift sending with a combo button,
 * and guard and shell badges. setCallConfig fills the views from the call config, onUserJoin
 * starts the call clock, and each clock tick updates the shown points, the spend figure and the
 * guard and intimacy carousel. Incoming custom messages arrive through onNewNotification and are
 * routed into the message list and the animation layer. Gift flows share lastComboGift and combo
 * with the shared ComboTimer, whose countdown ends a combo.
 */
package com.netease.nim.rabbit.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.adapter.WishgiftAdapter;
import com.netease.nim.uikit.business.session.dialog.SendGiftDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Beauty;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import app.util.ClickGuard;
import app.base.lib.util.ComboTimer;
import app.util.KeyboardWatcher;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.module.core.EventTracker;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;

/**
 * The surface view reports touches back through DefTouch, KeyboardWatcher reports keyboard height,
 * and BrowserView reports when the prize page has loaded or closed.
 */
public class VideoCallControlView extends BaseControllerView implements
        ComboTimer.CountDownListener, Chronometer.OnChronometerTickListener,
        VideoCallSurfaceView.DefTouch, KeyboardWatcher.KeyboardListener, BrowserView.WebLoadListener {
    @BindView(R2.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R2.id.tv_nick)
    public TextView tvNick;
    @BindView(R2.id.avchat_video_time)
    public Chronometer avchatVideoTime;
    @BindView(R2.id.remoteShellIv)
    public ImageView ivShell;
    @BindView(R2.id.tvShell)
    public TextView tvShell;
    @BindView(R2.id.remoteShellTv)
    public TextView tvJifen;

    @BindView(R2.id.view_surface)
    public VideoCallSurfaceView vSurface;
    @BindView(R2.id.btn_msg)
    public ImageView btnMsg;
    @BindView(R2.id.btn_speaker)
    public ImageView btnSpeaker;
    @BindView(R2.id.btn_mute)
    public ImageView btnMute;
    @BindView(R2.id.btn_close_camera)
    public ImageView btnCloseCamera;
    @BindView(R2.id.btn_switch_camera)
    public ImageView btnSwitchCamera;
    @BindView(R2.id.btn_gift)
    public ImageView btnGift;
    @BindView(R2.id.et_input)
    public EditText etInput;
    @BindView(R2.id.btn_send)
    public Button btnSend;
    @BindView(R2.id.btn_endcall)
    public ImageButton btnEndcall;
    @BindView(R2.id.iv_gift)
    public ImageView giftIv;
    @BindView(R2.id.btn_combo)
    public View btn_combo;
    @BindView(R2.id.ll_guard)
    public LinearLayout llGuard;
    @BindView(R2.id.ivGuard)
    public ImageView ivGuard;
    @BindView(R2.id.ll_intimacy)
    public LinearLayout llIntimacy;
    @BindView(R2.id.ivIntimacy)
    public ImageView ivIntimacy;
    @BindView(R2.id.tvIntimacyDesc)
    public TextView tvIntimacyDesc;
    @BindView(R2.id.ll_shell)
    public LinearLayout llShell;
    @BindView(R2.id.flag_layout)
    public LinearLayout flagLayout;
    @BindView(R2.id.charm_layout)
    public LinearLayout charmLayout;
    @BindView(R2.id.time_tv)
    public TextView timeTv;
    @BindView(R2.id.action_drag_iv)
    public View action_drag_iv;
    @BindView(R2.id.attention_tv)
    public TextView attention_tv;
    @BindView(R2.id.web_view)
    public BrowserView webView;
    @BindView(R2.id.rl_web)
    public RelativeLayout rl_web;
    @BindView(R2.id.tvCharm)
    public TextView tvCharm;

    @BindView(R2.id.inputBar)
    public LinearLayout inputBar;

    @BindView(R2.id.functionBar)
    public RelativeLayout functionBar;
    @BindView(R2.id.extra_function_layout)
    public RelativeLayout extraFunctionLayout;
    @BindView(R2.id.rvMsg)
    public RecyclerView rvMsg;

    @BindView(R2.id.tvDesc)
    public TextView tvDesc;
    @BindView(R2.id.vGlobAnim)
    public GlobalAnimView vGlobAnim;

    @BindView(R2.id.top_gift)
    public RecyclerView top_gift;
    public WishgiftAdapter wishgiftAdapter;


    /**
     * Only custom messages whose cmd is in this list are added to the chat list in
     * onNewNotification; other message types are only animated or handled by type.
     */
    public final List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift","LIVE_DICE");

    /**
     * The gift that the combo button resends, or null when no combo is running. It is set by the
     * gift listeners and cleared when the combo countdown finishes.
     */
    public GiftChatMsg lastComboGift;
    /**
     * Running combo count. sendGift increments it before writing it into
     * lastComboGift.multi_amount, and ending the combo resets it to 1.
     */
    public int combo;
    /**
     * Per-call spend figure: feeRate from joinInfo at setup, then recomputed on each clock tick.
     * giftShopListener.getSpend returns it.
     */
    public int spend;
    public final long freeCall=0;
    public Guardian guardian;
    /**
     * Clock ticks since the guard and intimacy carousel last switched. It is incremented once per
     * tick and reset when showType flips.
     */
    public int tempInterval = 0;
    /**
     * True only when joinInfo carries a guardian whose isAngel is 1. It controls the guard label
     * and whether tapping the guard row requests guard conditions.
     */
    public boolean isGuard = false;

    public AvChatMsgAdapter chatMsgAdapter;

    /**
     * The mute flags mirror the selected state of their buttons and are read on activity stop and
     * resume, so that the user's own choices survive backgrounding.
     */
    public boolean muteAudio = false;
    public boolean muteSpeaker = false;
    public boolean muteCamera = false;
    public AvCallPresenter callPresenter;
    public InitConfig initConfig;
    public KeyboardWatcher softKeyBoardUtil;


    public VideoCallControlView(@NonNull Context context) {
        super(context);
    }

    public VideoCallControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_video_call_control;
    }

    /**
     * Which of the two carousel panels is current: 0 is the longer 30-tick panel and 1 is the
     * shorter 15-tick panel.
     */
    public int showType = 0;

    @Override
    public void init() {
        super.init();

        webView.setLoadListener(this);
        // The cached config may be null. Every later use of initConfig in init is guarded, but
        // action_drag_iv clicks read prize_url directly.
        initConfig = DbCacheManager.getInstance().getInitConfig();
        // Button states are seeded from the call engine's current state, so that re-inflating the
        // view mid-call shows what is really muted.
        muteSpeaker = !AVChatManager.getInstance().speakerEnabled();
        muteCamera = AVChatManager.getInstance().isLocalVideoMuted();
        muteAudio = AVChatManager.getInstance().isLocalAudioMuted();
        InitConfig_Beauty config = initConfig != null ? initConfig.beauty : null;
        String defaultVideo = (config != null && !"-1".equals(config.defaultSe)) ? config.defaultSe : "";

        btnCloseCamera.setSelected(muteCamera);
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvMsg.setLayoutManager(layoutManager);
        chatMsgAdapter = new AvChatMsgAdapter(getContext());
        rvMsg.setAdapter(chatMsgAdapter);
        vGlobAnim.initShellAnim();

        // The cast requires this view to be inflated with an Activity context; any other context
        // makes it throw ClassCastException.
        softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
        softKeyBoardUtil.setListener(this);

        if (initConfig != null) {
            // The floating prize entry is shown only when is_frist_pay is "1". With no cached
            // config, its visibility is left as set in the layout.
            if ("1".equals(initConfig.is_frist_pay)) {
                action_drag_iv.setVisibility(View.VISIBLE);
            } else {
                action_drag_iv.setVisibility(View.GONE);
            }
        }

        wishgiftAdapter = new WishgiftAdapter();
        // The wish gift row is horizontal. Tapping an item opens a single-gift send dialog.
        wishgiftAdapter.setList_item(1);
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        top_gift.setAdapter(wishgiftAdapter);

        wishgiftadaterclick();
    }

    private void wishgiftadaterclick() {
        wishgiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gift gift = (Gift) adapter.getItem(position);
                MyAccount myAccount = PayBiz.getMyAccount();
                MsgUserInfo msgUserInfo = MsgUserInfo.from(callConfig.otherUserInfo);
                int tmp_combo = 0;
                GiftChatMsg tmp_lastComboGift = null;
                // A tap continues the current combo only when the tapped gift has the same id as
                // lastComboGift. Otherwise the dialog starts with combo 0 and no previous gift.
                if (gift != null && lastComboGift != null && gift.id.equals(lastComboGift.info.gift.id)) {
                    tmp_combo = lastComboGift.multi_amount;
                    tmp_lastComboGift = lastComboGift;
                }
                SendGiftDialog dialog = new SendGiftDialog()
                        .setGift(gift)
                        .setChoseUser(msgUserInfo)
                        .setSend_type("call")
                        .setLastComboGift(tmp_lastComboGift)
                        .setCombo(tmp_combo)
                        .setForward(msgUserInfo.userid)
                        .setGiftShopListener(new GiftShopListener() {


                            @Override
                            public int getSpend() {
                                return 0;
                            }

                            @Override
                            public void onGiftDismiss(GiftChatMsg msg) {

                            }

                            @Override
                            public void onSendGiftMsg(GiftChatMsg msg) {
                                // Only single-count gifts with the "multi" animation type become
                                // combos. The combo is counted down by one before sendGift adds it
                                // back. For example, multi_amount 3 becomes combo 3 in
                                // setComboBtnVisibility, then 2, then 3 again in sendGift, which
                                // resends with multi_amount 3.
                                if ("multi".equals(msg.info.gift.animType) && msg.info.number == 1) {
                                    lastComboGift = msg;
                                    ComboTimer.getInstance().addListener(VideoCallControlView.this);
                                    setComboBtnVisibility(View.VISIBLE);
                                    if (lastComboGift.multi_amount > 0) {
                                        combo = lastComboGift.multi_amount - 1;
                                    }
                                    sendGift();
                                } else {
                                    // Non-combo gifts are only echoed locally into the list and
                                    // animation.
                                    addMsgData(msg);
                                    showGiftMsgAnim(msg);
                                }
                            }
                        });

                // The cast requires the context to be a FragmentActivity for the dialog's fragment
                // manager.
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    private void showMsgInput() {
        // Focus is requested before showSoftInput, because the input method is shown for the
        // focused EditText. The function bar is swapped out for the input bar.
        etInput.requestFocus();
        inputBar.setVisibility(VISIBLE);
        functionBar.setVisibility(GONE);
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(etInput, 0);
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    @Override
    public boolean isOpenVideo() {
        return !muteCamera;
    }

    @Override
    public void keyBoardShow(int height) {
        // The input bar sits just above the keyboard. The message list is lifted by the keyboard
        // height plus 50dp, so it stays above the bar. For example, an 800px keyboard on a device
        // where 50dp is 150px gives a 950px bottom margin.
        MarginLayoutParams params = (MarginLayoutParams) inputBar.getLayoutParams();
        params.bottomMargin = height;
        inputBar.setLayoutParams(params);

        MarginLayoutParams params1 = (MarginLayoutParams) rvMsg.getLayoutParams();
        params1.bottomMargin = height + ScreenUtil.dpToPx(getContext(), 50);
        rvMsg.setLayoutParams(params1);
    }

    @Override
    public void keyBoardHide(int height) {
        // Closing the keyboard also closes the input mode and restores the list's 50dp margin,
        // which clears the function bar.
        inputBar.setVisibility(GONE);
        functionBar.setVisibility(VISIBLE);
        MarginLayoutParams params1 = (MarginLayoutParams) rvMsg.getLayoutParams();
        params1.bottomMargin = ScreenUtil.dpToPx(getContext(), 50);
        rvMsg.setLayoutParams(params1);
    }

    private void setForceCloseCamera() {
        // The camera is closed through the controller. The button is made unclickable, so the user
        // cannot reopen it for the rest of the call.
        AvController.getInstance().closeCamera(true);
        btnCloseCamera.setClickable(false);
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Elapsed milliseconds since the base set in onUserJoin.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Divides the elapsed milliseconds by 6000. For example, 125000 ms gives 20.
        int minutes = (int) (time / (60 * 100));
        if (callConfig != null) {
            if (callConfig.joinInfo != null) {
                // Integer division by 60 happens first, then division by 1000 is rounded up. For
                // example, 125000 ms gives 2083, then 2.083, then 3, so spend is three times
                // feeRate.
                spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(time / 60) / 1000);
            }
            // The points label is left unchanged while the computed value is 0 or less. It assumes
            // mUserInfo is set whenever callConfig is.
            int jifen = (callConfig.mUserInfo.videoRate * minutes / 10);
            if (jifen > 0)
                tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(jifen)));
        }

        if (controlCallback != null) {
            controlCallback.countTime();
        }

        tempInterval++;
        // For a guard with no free calls left, the carousel is pinned to panel 1 on every tick.
        // Otherwise the panels alternate by tick count.
        if (guardian != null && isGuard) {
            if (guardian.freecall > 0) {
                setGuardIntimacyCarousel();
            } else {
                showType = 1;
                refreshGuardView(tempInterval, false);
            }
        } else {
            setGuardIntimacyCarousel();
        }

    }

    @Override
    public void peerVideoOff() {
        super.peerVideoOff();
        if (vSurface != null) {
            vSurface.peerVideoOff();
        }
    }

    @Override
    public void peerVideoOn() {
        super.peerVideoOn();
        if (vSurface != null) {
            vSurface.peerVideoOn();
        }
    }

    @Override
    public void onUserJoin(String account) {
        if (vSurface == null) {
            return;
        }
        // The peer's stream goes in the large surface and callId's in the small one. Both need
        // callConfig to be set before the peer joins.
        vSurface.initLargeSurfaceView(callConfig.calledId);
        vSurface.initSmallSurfaceView(callConfig.callId);

        //开始计时
        avchatVideoTime.setOnChronometerTickListener(this);
        // Resetting the base to now makes every tick measure time from the peer's join, not from
        // when the view was created.
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();
    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onCountDownTicks(long ticks) {
        // Shows the remaining seconds of the combo window on the combo button.
        timeTv.setText(String.valueOf(ticks));
    }

    @Override
    public void onCountDownFinish() {
        // When the combo window runs out, the combo is closed and its end message is sent.
        setComboBtnVisibility(View.GONE);
    }

    private void setComboBtnVisibility(int visibility) {
        // With no combo gift there is nothing to show, so the button is hidden whatever visibility
        // was asked for.
        if (lastComboGift == null) {
            btn_combo.setVisibility(GONE);
            return;
        }

        // Showing restarts the count from the gift's current multi_amount. Hiding sends the
        // combo-end message for that gift, then drops it and resets combo to 1.
        if (visibility == VISIBLE) {
            combo = lastComboGift.multi_amount;
            GlideImageLoader.loadImage(lastComboGift.info.gift.src, giftIv);
        } else {
            NimCustomMsgManager.sendComboEndMsg(lastComboGift);
            lastComboGift = null;
            combo = 1;
        }
        btn_combo.setVisibility(visibility);
    }

    @Override
    public void sendDice(String content) {
        AvCallConfig config = callConfig;
        // The dice message is sent to the peer with our own user info, and then echoed into the
        // local list.
        addMsgData(NimCustomMsgManager.sendVideoDiceMsg(config.otherUserInfo.userid,
                content, config.mUserInfo));
    }

    @OnClick({R2.id.btn_msg, R2.id.btn_speaker, R2.id.btn_mute, R2.id.btn_close_camera,
            R2.id.btn_switch_camera, R2.id.btn_gift, R2.id.et_input, R2.id.btn_send
            , R2.id.btn_endcall, R2.id.ll_guard, R2.id.btn_combo, R2.id.btn_dice, R2.id.attention_tv,
            R2.id.action_drag_iv, R2.id.iv_hide})
    public void onClick(View v) {
        int i = v.getId();
        // Combo taps are handled before the double-click guard, so rapid repeated taps each send a
        // gift.
        if (i == R.id.btn_combo) {
            sendGift();
            return;
        }
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        if (i == R.id.btn_msg) {
            showMsgInput();
        } else if (i == R.id.btn_speaker) {
            // Each toggle flips the local flag and the button state together, then asks the
            // controller to flip the engine. The flag and the engine stay in step only while every
            // change goes through here.
            muteSpeaker = !muteSpeaker;
            btnSpeaker.setSelected(muteSpeaker);
            AvController.getInstance().toggleSpeaker();
        } else if (i == R.id.btn_mute) {
            muteAudio = !muteAudio;
            btnMute.setSelected(muteAudio);
            AvController.getInstance().toggleMute();
        } else if (i == R.id.btn_close_camera) {
            muteCamera = !muteCamera;
            btnCloseCamera.setSelected(muteCamera);
            // The local preview is hidden or shown before the engine camera state changes.
            if (muteCamera) {
                vSurface.localVideoOff();
            } else {
                vSurface.localVideoOn();
            }
            AvController.getInstance().closeCamera(muteCamera);
        } else if (i == R.id.btn_switch_camera) {
            AvController.getInstance().switchCamera();
        } else if (i == R.id.btn_gift) {
            SessionCustomization avChatCustomization = SessionHelper.getAvChatCustomization();
            if (avChatCustomization != null) {
                SessionCustomization.GiftButtonClickListener onSendGiftButtonClickListener = avChatCustomization.onSendGiftButtonClickListener;
                // The gift shop is opened by an external handler with the current combo gift and
                // giftShopListener. Any running combo is then ended, which sends its end message.
                if (onSendGiftButtonClickListener != null) {
                    onSendGiftButtonClickListener.onClick(getContext(), callConfig.otherUserInfo.userid, lastComboGift, MsgUserInfo.from(callConfig.otherUserInfo), giftShopListener);
                    ComboTimer.getInstance().removeListener(this);
                    setComboBtnVisibility(GONE);
                }
            }
        } else if (i == R.id.btn_send) {
            String tx = etInput.getText().toString();
            // Empty text is ignored. The input is cleared only after a send, which needs both user
            // infos to be present.
            if ("".equals(tx)) {
                return;
            }
            if (callConfig != null && callConfig.otherUserInfo != null && callConfig.mUserInfo != null) {
                addMsgData(NimCustomMsgManager.sendVideoTextMessage(callConfig.otherUserInfo.userid, tx, callConfig.mUserInfo));

                etInput.getText().clear();
            }
        } else if (i == R.id.btn_endcall) {
            // A confirmation is asked only when our gender is not 1 and we are not the caller.
            // Everyone else ends the call at once through controlCallback.
            if (callConfig != null && callConfig.mUserInfo != null && callConfig.mUserInfo.gender != 1 && !callConfig.mUserInfo.userid.equals(callConfig.callId)) {
                // The income warning applies in the first 60 seconds unless hangup_not_income is
                // "0"; a null initConfig falls to the plain confirmation.
                if (callConfig.callTime < 60 && (initConfig != null && !"0".equals(initConfig.hangup_not_income))) {
                    // 挂断一分钟,不给收益
                    PopCallDialog1.build(getContext(), 1, false)
                            .setTitle("挂断提醒")
                            .setContent("主动挂断将不会获得收益哦，确认不继续聊一下吗？")
                            .setButton("再聊一会", null, "去意已决", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (controlCallback != null) {
                                        controlCallback.closeActivity();
                                    }
                                }
                            }).show(v);
                } else {
                    PopCallDialog1.build(getContext(), 1, false)
                            .setContent("相遇不易，确认不继续聊一下吗？")
                            .setButton("再聊一会", null, "去意已决", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (controlCallback != null) {
                                        controlCallback.closeActivity();
                                    }
                                }
                            }).show(v);
                }
            } else {
                if (controlCallback != null) {
                    controlCallback.closeActivity();
                }
            }
        } else if (i == R.id.ll_guard) {
            // Guard conditions are requested only when we are not already a guard.
            if (!isGuard && callConfig.otherUserInfo != null)
                GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userid);
        } else if (i == R.id.btn_dice) {
            controlCallback.getDice();
        } else if (i == R.id.attention_tv) {
            controlCallback.attention(callConfig.otherUserInfo.userid);
        } else if (i == R.id.action_drag_iv) {
            // Loads the prize page. rl_web becomes visible only when the browser reports
            // loadFinish.
            webView.load(initConfig.prize_url);
        } else if (i == R.id.iv_hide) {
            // Hiding the panel leaves the page loaded.
            rl_web.setVisibility(GONE);
        }
    }

    @Override
    public void setCallConfig(AvCallConfig config) {
        // The base class stores the config first, so callConfig is set even when the rest of the
        // setup is skipped for null.
        super.setCallConfig(config);
        if (config == null) {
            return;
        }
        UserInfo userInfo = config.otherUserInfo;
        avchatVideoHead.loadAvatar(userInfo.avatar);
        tvNick.setText(userInfo.nickname);
        // The intimacy icon depends on our gender. Later code assumes mUserInfo and otherUserInfo
        // are non-null.
        ivIntimacy.setImageResource(config.mUserInfo.gender == 1 ? R.drawable.ic_call_intimacy : R.drawable.ic_intimacy_ss);

        if (userInfo.isfollowed == 0)
            attention_tv.setVisibility(View.VISIBLE);
        else attention_tv.setVisibility(View.GONE);

        boolean isvideo = false;

        // For gender 1 the config's preset camera and mic flags are pushed to the engine, and the
        // buttons and preview are brought into line with them.
        if (config.mUserInfo.gender == 1) {
            muteCamera = config.isNotVideo;
            muteAudio = config.isMute;
            AVChatManager.getInstance().muteLocalAudio(muteAudio);
            AVChatManager.getInstance().muteLocalVideo(muteCamera);
            btnCloseCamera.setSelected(muteCamera);
            btnMute.setSelected(muteAudio);
            if (muteCamera) {
                vSurface.localVideoOff();
            } else {
                vSurface.localVideoOn();
            }
        }
        RealmList<IconInfo> call_tags = config.otherUserInfo.call_tags;
        if (call_tags != null) {
            updateTags(call_tags);
        }

        if (userInfo.charm != null) {
            tvCharm.setText(getContext().getString(R.string.format_level, userInfo.charm.level));
            charmLayout.setVisibility(View.GONE);
        }

        if (config.joinInfo != null) {
            spend = config.joinInfo.feeRate;
            guardian = config.joinInfo.guardian;
            // The shell badge is drawn from the guardian's shellInfo even when the user is not an
            // angel guard.
            isGuard = guardian != null && guardian.isAngel == 1;
            if (guardian != null) {
                updateShell(guardian.shellInfo);
            }
            vSurface.setGuardLabelVisibility(isGuard ? VISIBLE : GONE);
        }
        // The camera buttons are shown only for video calls, using the SDK's video type value.
        isvideo = config.callType == AVChatType.VIDEO.getValue();
        btnCloseCamera.setVisibility(isvideo ? VISIBLE : GONE);
        btnSwitchCamera.setVisibility(isvideo ? VISIBLE : GONE);
        // Outgoing calls show the local preview small. Incoming calls show it large.
        vSurface.setLocalPreviewInSmallSize(!config.isIncomingCall);
        vSurface.setDefTouch(this);

        List<Gift> topgifts = config.joinInfo != null ? config.joinInfo.topgifts : null;
        // A null or empty top gift list hides the wish gift row.
        if (topgifts != null&&topgifts.size()>0) wishgiftAdapter.setNewData(topgifts);
        else top_gift.setVisibility(GONE);
    }

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }

        // A message can be both listed and animated. For example, a gift chat message whose cmd is
        // "gift" is added to the list and also animated by the branch below.
        if (showMsgType.contains(msg.cmd)) {
            addMsgData(msg);
        }
        if (msg instanceof GiftChatMsg) {
            showGiftMsgAnim((GiftChatMsg) msg);
        } else if (msg instanceof GiftPrizeMsg) {
            addGiftPrizeMsg((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {
            addBarrageModel(((GiftBarrageMsg) msg).barrage);
        } else if (msg instanceof BarrageMsg) {
            addBarrageModel(((BarrageMsg) msg).barrage);
        } else if (msg instanceof UpdateguardscoreMsg) {//更新亲密度
            updateGuardScore(((UpdateguardscoreMsg) msg).guardscore);
        } else if (msg instanceof UpdateShellMsg) {
            updateShell(((UpdateShellMsg) msg).shellInfo);
        } else if ("endcamera".equals(msg.cmd)) {
            // The "endcamera" cmd is assumed to arrive as a CloseCameraMsg.
            CloseCameraMsg closeCameraMsg = (CloseCameraMsg) msg;
            // The camera is forced closed only if the message is for this call's channel; messages
            // for other channels are ignored.
            if (isCurrentChat(closeCameraMsg.channelid)) {
                if (!TextUtils.isEmpty(closeCameraMsg.msg)) {
                    ToastUtil.showToastNoIcon(closeCameraMsg.msg);
                }
                setForceCloseCamera();
            }
        }
    }

    private boolean isCurrentChat(long channelId) {
        // Matches against chatId, and is false when no config is set.
        return callConfig != null && channelId == callConfig.chatId;
    }

    private void updateShell(ChatShellInfo shellInfo) {
        if (llShell == null)
            return;
        // Hides the shell row for a missing icon. A zero height is also needed to avoid dividing
        // by zero below.
        if (shellInfo == null || shellInfo.icon == null || shellInfo.icon.h == 0) {
            llShell.setVisibility(GONE);
            return;
        }
        llShell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps open shellInfo.location_url through the app router when a navigator is
                // available.
                AppRouter router = AppRouterProvider.getNavigator();
                if (router != null) {
                    router.handleUri((Activity) getContext(), shellInfo.location_url);
                }
            }
        });
        tvShell.setText(shellInfo.text);
        IconInfo icon = shellInfo.icon;
        // The width keeps the icon's aspect ratio at a 14dp height. An icon of 28x14 gives 28dp.
        // An h of 0 hides the row above, before this point.
        int width = ScreenUtil.dpToPx(14) * icon.w / icon.h;
        ViewGroup.LayoutParams params = ivShell.getLayoutParams();
        params.width = width;
        params.height = ScreenUtil.dpToPx(14);
        ivShell.setLayoutParams(params);
        GlideImageLoader.loadImage(icon.url, ivShell);
        llShell.setVisibility(VISIBLE);
    }

    private void setGuardIntimacyCarousel() {
        if (showType == 0) {
            // Panel 0 stays for 30 ticks, then flips to panel 1 and restarts the count. Panel 1
            // stays for 15 ticks and then flips back. This gives a 45-tick cycle.
            if (tempInterval == 30) {
                showType = 1;
                tempInterval = 0;
            }
            refreshGuardView(1,true);
        } else {
            if (tempInterval == 15) {
                showType = 0;
                refreshGuardView(tempInterval, true);
                tempInterval = 0;
            }
        }
    }

    private void refreshGuardView(int tempInterval, boolean isFree) {
    }

    @Override
    public void focusSuccess() {
        // Recording the follow on the shared user info keeps the follow button hidden if the
        // config is applied again.
        callConfig.otherUserInfo.isfollowed = 1;
        attention_tv.setVisibility(View.GONE);
    }

    private void addMsgData(BaseCustomMsg msg) {
        if (chatMsgAdapter == null) {
            return;
        }

        chatMsgAdapter.addData(msg);
        // The list scrolls to the newest item only once there are at least two items.
        if (chatMsgAdapter.getItemCount() > 1) {
            rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    private void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(msg);
        }
    }

    private void showGiftMsgAnim(GiftChatMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }


    private void addBarrageModel(BarrageInfo info) {

        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(info);
        }
    }

    public final GiftShopListener giftShopListener = new GiftShopListener() {

        // The gift shop reads the current per-call spend from here.
        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend", spend + "");
            return spend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Closing the gift shop with a gift starts a combo window for it. The combo button
            // then shows with the ComboTimer countdown.
            ComboTimer.getInstance().addListener(VideoCallControlView.this);
            lastComboGift = msg;
            setComboBtnVisibility(VISIBLE);
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            if (msg == null) {
                return;
            }
            // A sent gift becomes the combo candidate and is echoed into the list and animation.
            lastComboGift = msg;
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    };

    private void sendGift() {
        if (lastComboGift != null) {
            MyAccount myAccount = PayBiz.getMyAccount();
            // The balance check and deduction work on the locally cached account. For example, a
            // gold balance of 100 and a price of 30 leave 70 stored back through PayBiz.
            int goid = myAccount.gold;
            int cost = lastComboGift.info.gift.price;
            // With too little gold, only a tracking event is recorded. Nothing is sent and combo
            // is unchanged.
            if (goid < cost) {
                EventTracker.getInstance().track(getContext().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough), "sendgift", "call");
                return;
            } else {
                myAccount.gold = goid - cost;
                PayBiz.setMyAccount(myAccount);
            }

            // Each send raises the count by one and stamps it on the message. Restarting
            // ComboTimer extends the combo window.
            combo++;
            lastComboGift.multi_amount = combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
            ComboTimer.getInstance().start();
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the clock and closes the video session. Detaching the keyboard and combo timer
        // listeners and clearing the callback keeps later events from reaching a detached view.
        if (avchatVideoTime != null) {
            avchatVideoTime.stop();
        }
        if (vSurface != null) {
            vSurface.closeSession();
        }
        if (softKeyBoardUtil != null)
            softKeyBoardUtil.setListener(null);
        ComboTimer.getInstance().removeListener(this);
        controlCallback = null;
    }

    @Override
    public void onActivityStop() {
        // When the activity stops during an established call, the engine is muted only for sources
        // the user has not muted. onActivityResume undoes exactly those, so the user's own mute
        // choices are kept.
        if (callConfig != null && callConfig.isCallEstablish && vSurface != null) {
            if (!muteCamera) {
                AVChatManager.getInstance().stopVideoPreview();
                AVChatManager.getInstance().muteLocalVideo(true);
            }
            if (!muteAudio) {
                AVChatManager.getInstance().muteLocalAudio(true);
            }
        }
    }

    @Override
    public void onActivityResume() {
        // The shell animation is re-initialised on every resume, even when no call is established.
        if (vGlobAnim != null) {
            vGlobAnim.initShellAnim();
        }
        if (callConfig != null && callConfig.isCallEstablish && vSurface != null) {

            if (!muteCamera) {
                AVChatManager.getInstance().startVideoPreview();
                AVChatManager.getInstance().muteLocalVideo(false);
            }
            if (!muteAudio) {
                AVChatManager.getInstance().muteLocalAudio(false);
            }
        }
    }

    @Override
    public void setpresenter(AvCallPresenter callPresenter) {
        this.callPresenter = callPresenter;
    }

    private void updateTags(List<IconInfo> tagList) {
        // Old tags are always cleared first, so an empty or null list leaves the row empty.
        flagLayout.removeAllViews();
        if (tagList == null || tagList.isEmpty()) {
            return;
        }

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < tagList.size(); i++) {
            IconInfo iconInfo = tagList.get(i);
            // Tags with no size are skipped, which also avoids dividing by zero.
            if (iconInfo == null || iconInfo.w == 0 || iconInfo.h == 0) {
                continue;
            }
            ImageView iv = new ImageView(getContext());
            // The width keeps the tag's aspect ratio at a 12dp height, using integer division. For
            // example, a 30x12 icon gives 360/12, so it is 30dp wide.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 * iconInfo.w / iconInfo.h, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
            GlideImageLoader.loadImageWithScale(iconInfo.url, iv, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(iv, lp);
        }
    }

    private void updateGuardScore(int guardscore) {
        // The score is stored and shown only when a guardian came with the call. For example, a
        // score of 42 displays as "42°".
        if (guardian != null) {
            guardian.guardscore = guardscore;
            tvIntimacyDesc.setText(String.format("%s°", guardian.guardscore));
        }
    }

    @Override
    public void loadFinish() {
        // The prize panel is shown only after the page finishes loading, and is hidden again when
        // the page asks to close.
        rl_web.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadClose() {
        rl_web.setVisibility(View.GONE);
    }
}
