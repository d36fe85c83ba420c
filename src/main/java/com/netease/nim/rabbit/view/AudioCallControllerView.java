/*
 * Control overlay for a one-to-one audio call. It shows the other user's profile, the chat and
 * gift message list, the guard/intimacy panel and the gift combo button, and it turns button taps
 * into call, message and gift actions. init() must run before the other methods because it builds
 * the adapter and keyboard watcher they use. setCallConfig() loads the billing and guard data.
 * onUserJoin() starts the chronometer, and each tick then updates spend, points and the
 * guard/intimacy carousel. Incoming custom messages arrive through onNewNotification(), and the
 * gift panel and ComboTimer callbacks drive the combo button state.
 */
package com.netease.nim.rabbit.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.lib.util.ComboTimer;
import app.util.ClickGuard;
import app.util.ImageLoader2;
import app.util.KeyboardWatcher;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import app.module.core.EventTracker;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import app.image.ImageRequestListener;

import java.util.Arrays;
import java.util.List;

/**
 * 音频通话界面的控制布局，包含聊天消息列表
 */
public class AudioCallControllerView extends BaseControllerView implements Chronometer.OnChronometerTickListener,
        ComboTimer.CountDownListener, VideoCallSurfaceView.DefTouch, KeyboardWatcher.KeyboardListener {

    @BindView(R.id.bg_head)
    public ImageView bgHead;
    @BindView(R.id.iv_head)
    public HeadImageView ivHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_charm)
    public TextView tvCharm;
    @BindView(R.id.tv_tuhao_label)
    public TextView tvTuhaoLabel;
    @BindView(R.id.tv_guard)
    public TextView tvGuard;
    @BindView(R.id.charm_layout)
    public LinearLayout charmLayout;
    @BindView(R.id.iv_gift)
    public ImageView giftIv;
    @BindView(R.id.tv_time)
    public TextView timeTv;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.btn_mute)
    public ImageView btnMute;
    @BindView(R.id.btn_speaker)
    public ImageView btnSpeaker;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView vGlobAnim;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.avchat_video_time)
    public Chronometer avchatVideoTime;

    @BindView(R.id.iv_guard)
    public ImageView ivGuard;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_intimacy)
    public ImageView ivIntimacy;
    @BindView(R.id.tv_intimacy_desc)
    public TextView tvIntimacyDesc;
    @BindView(R.id.iv_level_label)
    public ImageView ivLevelLabel;
    @BindView(R.id.iv_shell)
    public ImageView ivShell;
    @BindView(R.id.tv_shell)
    public TextView tvShell;
    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R.id.function_bar)
    public RelativeLayout functionBar;
    @BindView(R.id.input_bar)
    public LinearLayout inputBar;

    @BindView(R.id.ll_guard)
    public LinearLayout llGuard;
    @BindView(R.id.ll_intimacy)
    public LinearLayout llIntimacy;
    @BindView(R.id.ll_level_label)
    public LinearLayout llLevelLabel;
    @BindView(R.id.ll_shell)
    public LinearLayout llShell;
    @BindView(R.id.flag_label_layout)
    public LinearLayout flagLabelLayout;

    public final List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift");//livenotice 通知语信息 videotext 文字消息 gift 礼物信息
    public AvChatMsgAdapter chatMsgAdapter;
    public KeyboardWatcher softKeyBoardUtil;
    public int showType = 0;//0:守护  1:亲密度
    /**
     * Remaining free-call seconds, seeded from guardian.freecall in setCallConfig and decremented
     * by refreshGuardView while the guard panel is showing.
     */
    public long freeCall = 0;
    /**
     * Chronometer ticks counted since the carousel last switched panels; a switch resets it to 0.
     */
    public int tempInterval = 0;

    /**
     * Starts as the fee rate from setCallConfig, is recomputed on every tick, and is passed to the
     * gift shop through giftShopListener.getSpend().
     */
    public int spend;
    public Guardian guardian;
    /**
     * Combo count; setComboBtnVisibility seeds it from the gift's multi_amount, and sendGift
     * increments it before each resend.
     */
    public int combo;
    public boolean isGuard = false;
    /**
     * Gift that the combo button resends; while it is null the combo button stays hidden.
     */
    public GiftChatMsg lastComboGift;

    public boolean muteAudio = false;
    public boolean muteSpeaker = false;

    public AudioCallControllerView(@NonNull Context context) {
        super(context);
    }

    public AudioCallControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioCallControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_audio_call_control;
    }

    @Override
    public void setpresenter(AvCallPresenter presenter) {

    }

    @Override
    public void init() {
        super.init();
        // Reads the SDK's current mute state so the button matches a call that may already be
        // muted.
        muteAudio = AVChatManager.getInstance().isLocalAudioMuted();//当前是否静音

        // Forces the speaker on at start, so muteSpeaker starts false regardless of any earlier
        // state.
        AVChatManager.getInstance().setSpeaker(true);////设置开启扬声器
        muteSpeaker = false;
        AVChatManager.getInstance().selectAudioDevice(0);// 选择扬声器

        // A selected button means the feature is off: speaker off or microphone muted.
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMsg.setLayoutManager(linearLayoutManager);
        chatMsgAdapter = new AvChatMsgAdapter(getContext());
        rvMsg.setAdapter(chatMsgAdapter);

        vGlobAnim.initShellAnim();
        // The cast requires that this view is hosted directly in an Activity context.
        softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
        softKeyBoardUtil.setListener(this);
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // The chronometer base is set in onUserJoin, so elapsed is the time in milliseconds since
        // the other user joined.
        long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        // 以 6 秒为单位的通话时长
        int tenthMinutes = (int) (elapsed / 6000L);
        if (callConfig != null) {
            if (callConfig.joinInfo != null) {
                // Billed minutes, rounded up, times the fee rate. For example, 125000 ms becomes
                // 2083, then 2.083, then 3 minutes, so spend = 3 × feeRate.
                spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(elapsed / 60L) / 1000.0);
            }
            // Points accrue in 6-second steps at videoRate per minute. For example, videoRate 20
            // at 18 s gives 3 × 20 / 10 = 6; nothing is shown while the result is 0.
            int minuteJifen = tenthMinutes * callConfig.mUserInfo.videoRate / 10;
            if (minuteJifen > 0) {
                tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(minuteJifen)));
            }
        }
        if (controlCallback != null) {
            controlCallback.countTime();
        }
        tempInterval++;
        // Non-guards, and guards who still have free time, rotate between the two panels; a guard
        // with no free time left is pinned to the intimacy panel.
        if (guardian == null || !isGuard) {
            setGuardIntimacyCarousel();
        } else {
            if (guardian.freecall > 0) {
                setGuardIntimacyCarousel();
            } else {
                showType = 1;
                refreshGuardView(tempInterval, false);
            }
        }
    }

    /**
     * Shows the guard panel for 30 ticks and then the intimacy panel for 15. The guard panel
     * counts freeCall down 1 per tick. On returning from intimacy, it subtracts the 15 hidden
     * ticks at once, so freeCall keeps tracking real call time.
     */
    private void setGuardIntimacyCarousel() {
        if (showType == 0) {
            // At tick 30 the type flips before the refresh below, so that same refresh already
            // shows the intimacy panel without changing freeCall.
            if (tempInterval == 30) {
                showType = 1;
                tempInterval = 0;
            }
            refreshGuardView(1, true);
        } else {//获取间隔时间
            if (tempInterval == 15) {
                showType = 0;
                refreshGuardView(tempInterval, true);
                tempInterval = 0;
            }
        }
    }

    /**
     * intervalTime is the number of seconds deducted from freeCall, and it is used only when the
     * guard panel is shown. isInterval true swaps the panels outright; false only corrects
     * whichever panel is in the wrong state.
     */
    private void refreshGuardView(int intervalTime, boolean isInterval) {
        if (showType == 0) {
            ivGuard.setImageResource(isGuard ? R.drawable.avchat_guard : R.drawable.avchat_guard_n);
            tvDesc.setVisibility(isGuard ? View.VISIBLE : View.GONE);

            // The remaining free time is shown even for non-guards' state, but tvDesc is hidden
            // unless isGuard.
            freeCall -= intervalTime;
            tvDesc.setText(TimeUtil.secToTime((int) freeCall));

            if (llGuard.getVisibility() == View.GONE) {
                llGuard.setVisibility(View.VISIBLE);
                if (isInterval) {
                    llIntimacy.setVisibility(View.GONE);
                } else {
                    if(llGuard.getVisibility() == View.GONE){
                        llIntimacy.setVisibility(View.GONE);
                    }
                    if (llIntimacy.getVisibility() == View.VISIBLE) {
                        llIntimacy.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (guardian != null) {
                tvIntimacyDesc.setText(String.valueOf(guardian.guardscore));
            }
            if (isInterval) {
                llGuard.setVisibility(View.GONE);
                llIntimacy.setVisibility(View.VISIBLE);
            } else {
                if (llGuard.getVisibility() == View.VISIBLE) {
                    llGuard.setVisibility(View.GONE);
                }
                if (llIntimacy.getVisibility() == View.GONE) {
                    llIntimacy.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @OnClick({R.id.btn_msg, R.id.btn_speaker, R.id.btn_mute, R.id.btn_endcall, R.id.btn_gift, R.id.btn_send, R.id.btn_combo, R.id.btn_dice, R.id.ll_guard})
    public void onClick(View view) {
        // The combo button skips ClickGuard so that rapid repeated taps each count toward the
        // combo.
        if (view.getId() == R.id.btn_combo) {
            sendGift();
            return;
        }
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_msg://消息
                showMsgInput();
                break;
            case R.id.btn_speaker://扬声器
                muteSpeaker = !muteSpeaker;
                btnSpeaker.setSelected(muteSpeaker);
                AvController.getInstance().toggleSpeaker();
                break;
            case R.id.btn_mute://麦克风
                muteAudio = !muteAudio;
                btnMute.setSelected(muteAudio);
                AvController.getInstance().toggleMute();
                break;
            case R.id.btn_gift://发送礼物
                SessionCustomization customization = SessionHelper.getAvChatCustomization();
                if (customization != null && customization.onSendGiftButtonClickListener != null) {
                    // The gift shop receives lastComboGift before setComboBtnVisibility below
                    // clears it.
                    customization.onSendGiftButtonClickListener.onClick(getContext(), callConfig.otherUserInfo.userid, lastComboGift, MsgUserInfo.from(callConfig.otherUserInfo), giftShopListener);
                    // Opening the panel ends any running combo. Hiding the button sends the
                    // combo-end message and resets the combo to 1.
                    ComboTimer.getInstance().unregister(AudioCallControllerView.this);//关闭礼物面板 连击停止
                    setComboBtnVisibility(View.GONE);//隐藏礼物栏
                }
                break;
            case R.id.btn_send://发送消息
                String text = etInput.getText().toString();
                // Only an exactly empty string is rejected; whitespace-only text is still sent.
                if ("".equals(text)) {//消息为空
                    return;
                }
                if (callConfig == null || callConfig.otherUserInfo == null || callConfig.mUserInfo == null) {
                    return;
                }
                // The sent message is appended locally, because this view only gets incoming
                // notifications through onNewNotification.
                BaseCustomMsg myChatMsg = NimCustomMsgManager.sendVideoTextMessage(callConfig.otherUserInfo.userid, text, callConfig.mUserInfo);
                addMsgData(myChatMsg);
                etInput.getText().clear();
                break;
            case R.id.btn_endcall://挂断电话
                if (controlCallback != null) {
                    controlCallback.closeActivity();
                }
                break;
            case R.id.ll_guard: //点击守护
                // Tapping the guard panel starts the guard flow only when the current user is not
                // already a guard.
                if (!isGuard && callConfig.otherUserInfo != null) {
                    Activity activity = (Activity) getContext();
                    GuardUtils.requestGuardCondition(activity, callConfig.otherUserInfo.userid);
                }
                break;
            case R.id.btn_dice:
                // Asks the controller for a dice roll; the resulting message comes back through
                // sendDice.
                controlCallback.getDice();
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the function bar for the input bar and opens the soft keyboard; keyBoardHide swaps
     * them back.
     */
    private void showMsgInput() {
        etInput.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    /**
     * 显示礼物
     */
    private void showGiftMsgAnim(GiftChatMsg chatMsg) {
        if (vGlobAnim != null)
            vGlobAnim.showGiftAnim(chatMsg);
    }

    /**
     * 显示礼品奖励
     */
    private void addGiftPrizeMsg(GiftPrizeMsg giftPrizeMsg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(giftPrizeMsg);
        }
    }


    private void addBarrageModel(final BarrageInfo model) {
        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(model);
        }
    }

    @Override
    public void onUserJoin(String account) {
        if (avchatVideoTime == null) {
            return;
        }
        avchatVideoTime.setOnChronometerTickListener(this);
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();
    }

    @Override
    public void onNewNotification(BaseCustomMsg notification) {
        if (notification == null) {
            return;
        }
        // List-worthy types are appended first. Gift messages can then also trigger an animation
        // below, so a gift appears both in the list and on screen.
        if (showMsgType.contains(notification.cmd)) {
            addMsgData(notification);
        }
        if (notification instanceof GiftChatMsg) {
            GiftChatMsg giftChatMsg = (GiftChatMsg) notification;
            showGiftMsgAnim(giftChatMsg);
        } else if (notification instanceof GiftPrizeMsg) { // 礼品奖励通知
            GiftPrizeMsg giftPrizeMsg = (GiftPrizeMsg) notification;
            addGiftPrizeMsg(giftPrizeMsg);
        } else if (notification instanceof GiftBarrageMsg) { // 礼品弹幕
            GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) notification;
            addBarrageModel(giftBarrageMsg.barrage);
        } else if (notification instanceof BarrageMsg) {
            BarrageMsg barrageMsg = (BarrageMsg) notification;
            addBarrageModel(barrageMsg.barrage);
        } else if (notification instanceof UpdateguardscoreMsg) {
            // Guard score and shell updates only refresh state and views; they are not added to
            // the message list.
            updateGuardScore(((UpdateguardscoreMsg) notification).guardscore);
        } else if (notification instanceof UpdateShellMsg) {
            updateShell(((UpdateShellMsg) notification).shellInfo);
        }
    }

    /**
     * Ignored when no guardian came with the join info.
     */
    private void updateGuardScore(int guardScore) {
        if (guardian != null) {
            guardian.guardscore = guardScore;
            tvIntimacyDesc.setText(String.valueOf(guardian.guardscore));
        }
    }

    private void addMsgData(BaseCustomMsg data) {
        if (chatMsgAdapter == null) {
            return;
        }
        chatMsgAdapter.addData(data);
        // With four or fewer messages the list already fits, so it is scrolled to the newest item
        // only from the fifth message on.
        if (chatMsgAdapter.getItemCount() > 4) {// 当数据大于4条，才让自动滑动
            rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    /**
     * Bridge passed to the gift shop panel; it reports the current call spend and feeds sent and
     * dismissed gifts back into the combo state.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend", String.valueOf(spend));
            return spend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg giftChatMsg) {
            // Closing the panel after a send arms the combo countdown and shows the combo button
            // for that gift.
            ComboTimer.getInstance().register(AudioCallControllerView.this);
            lastComboGift = giftChatMsg;
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
            if (giftChatMsg == null) {
                return;
            }
            lastComboGift = giftChatMsg;
            addMsgData(giftChatMsg);
            showGiftMsgAnim(lastComboGift);
        }
    };

    /**
     * Resends lastComboGift once per tap. It rejects the tap when local gold is below the gift
     * price; otherwise it deducts the price locally, raises the combo count and restarts the
     * countdown. For example, a gift sent once enters with combo 1, so the first tap sends it with
     * multi_amount 2.
     */
    private void sendGift() {
        if (lastComboGift != null) {
            // 减本地余额
            MyAccount myAccount = PayBiz.getMyAccount();
            // The balance check and deduction use only the locally cached account.
            if (myAccount.gold < lastComboGift.info.gift.price) {
                EventTracker.getInstance().track(getContext().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough), "sendgift","call");
                return;
            }
            myAccount.gold -= lastComboGift.info.gift.price;
            PayBiz.setMyAccount(myAccount);

            combo++;
            lastComboGift.multi_amount = combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
            ComboTimer.getInstance().start();
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    }

    /**
     * Showing the button restores the combo from the gift's multi_amount and loads its icon.
     * Hiding it sends the combo-end message, clears the gift and resets the combo to 1. With no
     * gift, the button is always hidden.
     */
    private void setComboBtnVisibility(int visibility) {
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                combo = lastComboGift.multi_amount;
                GlideImageLoader.loadImage(lastComboGift.info.gift.src, giftIv);
            } else {
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                lastComboGift = null;
                combo = 1;
            }
            btn_combo.setVisibility(visibility);
        }
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the raw millisecond value that ComboTimer reports.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown runs out, the combo ends exactly as when the button is hidden by
        // hand.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    @Override
    public void keyBoardShow(int height) {
        // Lifts the input bar by the keyboard height, and lifts the message list a further 50 dp
        // so it sits above the input bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        layoutParams.bottomMargin = height;
        inputBar.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParamsMsg = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        layoutParamsMsg.bottomMargin = height + ScreenUtil.dpToPx(getContext(), 50);
        rvMsg.setLayoutParams(layoutParamsMsg);

    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the function bar and returns the list to its normal 50 dp bottom margin.
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParamsMsg = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        layoutParamsMsg.bottomMargin = ScreenUtil.dpToPx(getContext(), 50);
        rvMsg.setLayoutParams(layoutParamsMsg);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks and detaches every callback, so billing, the keyboard and ComboTimer no
        // longer call into a detached view.
        if (avchatVideoTime != null) {
            avchatVideoTime.stop();
        }
        if (softKeyBoardUtil != null) {
            softKeyBoardUtil.setListener(null);
        }
        ComboTimer.getInstance().unregister(this);
        controlCallback = null;
    }

    @Override
    public void sendDice(String count) {
        //发出摇色子的消息
        addMsgData(NimCustomMsgManager.sendVideoDiceMsg(callConfig.otherUserInfo.userid, count, callConfig.mUserInfo));
    }

    @Override
    public void setCallConfig(AvCallConfig config) {
        super.setCallConfig(config);
        if (config == null) {
            return;
        }
        UserInfo userInfo = config.otherUserInfo;
        JoinInfo joinInfo = config.joinInfo;
        if (joinInfo != null) {
            // Until the first tick, spend holds one minute's fee.
            spend = joinInfo.feeRate;//每分钟的价钱
            guardian = joinInfo.guardian;
            // Only a guardian with isAngel 1 makes the user a guard; this drives the guard panel,
            // labels and the carousel.
            isGuard = (guardian != null && guardian.isAngel == 1) ? true : false;
            if (guardian != null) updateShell(guardian.shellInfo);
            if (guardian != null) freeCall = guardian.freecall;
        }
        tvNickname.setText(userInfo.nickname);
        if (userInfo.charm != null) {
            tvCharm.setText(getContext().getString(R.string.format_level, userInfo.charm.level));
            charmLayout.setVisibility(View.VISIBLE);
        }
        if (userInfo.tuhao != null) {
            tvTuhaoLabel.setVisibility(View.VISIBLE);
            // Guards see the rich-user icon with a bare level number, while others get the
            // formatted level text.
            if (isGuard) {
                if (!TextUtils.isEmpty(userInfo.tuhao.icon)) {
                    ImageLoader2.loadImage(userInfo.tuhao.icon, ivLevelLabel);
                    tvTuhaoLabel.setText(String.valueOf(userInfo.tuhao.level));
                    llLevelLabel.setVisibility(View.VISIBLE);
                }
            } else {
                tvTuhaoLabel.setText(getContext().getString(R.string.format_level, userInfo.tuhao.level));
            }
        }
        tvGuard.setVisibility(isGuard ? View.VISIBLE : View.GONE);
        // The avatar is loaded twice, as the background and as the round head image.
        GlideImageLoader.loadImageWithListener(userInfo.avatar, bgHead, new ImageRequestListener());
        GlideImageLoader.loadImage(userInfo.avatar, ivHead);
    }

    private void updateShell(final ChatShellInfo shellInfo) {
        if (llShell == null) {
            return;
        }
        if (shellInfo != null && shellInfo.icon != null && shellInfo.icon.h != 0) {
            // Tapping the shell row hands its location_url to the app router, if one is available.
            llShell.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppRouter appRouter = AppRouterProvider.getNavigator();
                    if (appRouter != null) {
                        appRouter.handleUri((Activity) getContext(), shellInfo.location_url);
                    }
                }
            });
            tvShell.setText(shellInfo.text);
            IconInfo info = shellInfo.icon;
            ViewGroup.LayoutParams layoutParams = ivShell.getLayoutParams();
            // The icon is scaled to a fixed 14 dp height with the same aspect ratio. For example,
            // w=30 and h=10 give a width three times the height. An h of 0 hides the row instead.
            layoutParams.width = ScreenUtil.dpToPx(14) * info.w / info.h;
            layoutParams.height = ScreenUtil.dpToPx(14);
            ivShell.setLayoutParams(layoutParams);
            GlideImageLoader.loadImage(info.url, ivShell);
            llShell.setVisibility(View.VISIBLE);
        } else {
            llShell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResume() {
        // Re-initialises the shell animation after the activity resumes.
        if (vGlobAnim != null)
            vGlobAnim.initShellAnim();
    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void focusSuccess() {
    }
}
