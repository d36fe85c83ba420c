/*
 * Drives the controls of a voice call. It fills the header from the call configuration, runs a
 * call timer, and toggles the speaker and microphone through the RTC SDK. It also shows incoming
 * custom messages as a chat list and as gift, prize and barrage animations. Each chronometer tick
 * feeds a carousel that alternates a guard countdown panel with an intimacy score panel, through
 * tempInterval, showType and freeCall, which onChronometerTick, setGuardIntimacyCarousel and
 * refreshGuardView share. Gifts pass from the shop listener into lastComboGift, which the combo
 * button resends until the ComboTimer ends and setComboBtnVisibility(GONE) sends a combo-end
 * message.
 */
package com.netease.nim.nertc.view;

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

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.rabbit.view.VideoCallSurfaceView;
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
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.ClickGuard;
import app.base.lib.util.ComboTimer;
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
 * Controller view laid over a voice call. It listens to chronometer ticks, combo countdowns, touch
 * and keyboard changes, and its widgets are bound by Butterknife from the layout returned by
 * getViewId.
 */
public class NertcVoiceView extends BaseControllerView implements Chronometer.OnChronometerTickListener,
        ComboTimer.CountDownListener, VideoCallSurfaceView.DefTouch, KeyboardWatcher.KeyboardListener {

    public NertcVoiceView(@NonNull Context context) {
        super(context);
    }

    public NertcVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R2.id.iv_head)
    public HeadImageView ivHead;
    @BindView(R2.id.avchat_video_time)
    public Chronometer avchatVideoTime;
    @BindView(R2.id.iv_intimacy)
    public ImageView ivIntimacy;
    @BindView(R2.id.iv_level)
    public ImageView ivLevelLabel;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.tv_tuhao_label)
    public TextView tvTuhaoLabel;
    @BindView(R2.id.ll_guard)
    public LinearLayout llGuard;
    @BindView(R2.id.ll_intimacy)
    public LinearLayout llIntimacy;
    @BindView(2131427829)
    public ImageView ivGuard;
    @BindView(R2.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R2.id.tv_guard)
    public TextView tvGuard;
    @BindView(R2.id.ll_level_label)
    public LinearLayout llLevelLabel;
    @BindView(R2.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R2.id.tv_nickname)
    public TextView tvNickname;
    @BindView(2131427717)
    public LinearLayout flagLabelLayout;
    @BindView(R2.id.tv_intimacy_desc)
    public TextView tvIntimacyDesc;
    @BindView(R2.id.tv_charm)
    public TextView tvCharm;
    @BindView(2131427561)
    public LinearLayout charmLayout;
    @BindView(2131427484)
    public ImageView bgHead;
    @BindView(R2.id.btn_speaker)
    public ImageView btnSpeaker;
    @BindView(R2.id.btn_mute)
    public ImageView btnMute;
    @BindView(R2.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R2.id.tv_shell)
    public TextView tvShell;
    @BindView(R2.id.iv_shell)
    public ImageView ivShell;
    @BindView(R2.id.ll_shell)
    public LinearLayout llShell;
    @BindView(R2.id.et_input)
    public EditText etInput;
    @BindView(R2.id.btn_combo)
    public View btn_combo;
    @BindView(2131427827)
    public ImageView giftIv;
    @BindView(R2.id.tv_time)
    public TextView timeTv;
    @BindView(R2.id.function_bar)
    public RelativeLayout functionBar;
    @BindView(2131427800)
    public LinearLayout inputBar;
    @BindView(R2.id.v_barrage)
    public GlobalAnimView vGlobAnim;

    /**
     * Created in init; addMsgData ignores messages while it is still null.
     */
    public AvChatMsgAdapter chatMsgAdapter;
    /**
     * Gift the combo button resends; null means no combo is active, and setComboBtnVisibility then
     * only hides the button.
     */
    public GiftChatMsg lastComboGift;
    /**
     * Guard data from the join info; its freecall and guardscore feed the carousel and the
     * intimacy panel.
     */
    public Guardian guardian;

    /**
     * Only messages whose cmd is one of these values are added to the chat list; gift types may
     * also be animated by type.
     */
    public final List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift");
    /**
     * spend starts as the join fee rate and is reported to the gift shop through getSpend; combo
     * counts resends of the current combo gift.
     */
    public int spend, combo;
    public int showType = 0; //0 守护 1 亲密度
    /**
     * Remaining free-call seconds shown by the guard panel; refreshGuardView subtracts the elapsed
     * ticks from it.
     */
    public long freeCall = 0L;
    /**
     * Counts chronometer ticks since the last carousel switch; setGuardIntimacyCarousel compares
     * it with 30 and 15.
     */
    public int tempInterval = 0;       //间隔时间
    /**
     * True only when a guardian exists and its isAngel is 1.
     */
    public boolean isGuard = false;

    public KeyboardWatcher softKeyBoardUtil;
    public boolean muteAudio = false;
    public boolean muteSpeaker = false;

    @Override
    public int getViewId() {
        return R.layout.view_audio_call_control;
    }

    @Override
    public void init() {
        super.init();

        muteAudio = false;
        // The speaker flag is read from the SDK's current routing, so the button starts in step
        // with the real output; selected means the speaker is off.
        muteSpeaker = !NERtcEx.getInstance().isSpeakerphoneOn();
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);

        //通话：通知消息列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMsg.setLayoutManager(layoutManager);
        chatMsgAdapter = new AvChatMsgAdapter(getContext());
        rvMsg.setAdapter(chatMsgAdapter);

        vGlobAnim.initShellAnim();

        // The context is cast to Activity, so this view must be inflated inside an Activity; the
        // watcher reports keyboard height changes to keyBoardShow and keyBoardHide.
        softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
        softKeyBoardUtil.setListener(this);
    }

    @Override
    public void setCallConfig(AvCallConfig callConfig) {
        super.setCallConfig(callConfig);
        if (callConfig == null) return;

        // The join info supplies the fee rate, the guardian, the shell row and the free-call
        // seconds; without join info these keep their defaults.
        UserInfo otherUserInfo = callConfig.otherUserInfo;

        JoinInfo joinInfo = callConfig.joinInfo;
        if (joinInfo != null) {
            spend = joinInfo.feeRate;
            guardian = joinInfo.guardian;
            isGuard = (guardian != null && guardian.isAngel == 1);
            if (guardian != null) {
                updateShell(guardian.shellInfo);
                freeCall = guardian.freecall;
            }
        }

        tvNickname.setText(otherUserInfo.nickname);
        if (otherUserInfo.charm != null) {
            tvCharm.setText(getContext().getString(R.string.format_level, otherUserInfo.charm.level));
            charmLayout.setVisibility(View.VISIBLE);
        }
        if(otherUserInfo.tuhao != null) {
            tvTuhaoLabel.setVisibility(View.VISIBLE);
            // Guards get an icon label with the bare level, and only when an icon URL exists;
            // other users get the formatted level text instead.
            if (isGuard) {
                if (!TextUtils.isEmpty(otherUserInfo.tuhao.icon)) {
                    ImageLoader2.load(otherUserInfo.tuhao.icon, ivLevelLabel);
                    tvTuhaoLabel.setText(String.valueOf(otherUserInfo.tuhao.level));
                    llLevelLabel.setVisibility(View.VISIBLE);
                }
            } else {
                tvTuhaoLabel.setText(getContext().getString(R.string.format_level, otherUserInfo.tuhao.level));
            }
        }



        tvGuard.setVisibility(isGuard ? View.VISIBLE : View.GONE);

        // The avatar is loaded twice: transformed as the background and plain as the head image.
        GlideImageLoader.loadImageTransformed(otherUserInfo.avatar, bgHead, new ImageRequestListener());
        GlideImageLoader.loadImage(otherUserInfo.avatar, ivHead);
    }

    @Override
    public void setpresenter(AvCallPresenter presenter) {
    }

    @Override
    public void onUserJoin(String account) {
        if (avchatVideoTime == null) return;

        // The call timer starts when the other user joins, based on the current elapsed realtime,
        // so it counts from zero at that moment.
        avchatVideoTime.setOnChronometerTickListener(this);
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();
    }

    @Override
    public void onCallEstablished() {
    }


    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (msg == null) return;

        // A message can be both listed and animated; the type checks below are exclusive, and the
        // first matching class wins.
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
        } else if (msg instanceof UpdateguardscoreMsg) {
            updateGuardScore(((UpdateguardscoreMsg) msg).guardscore);
        } else if (msg instanceof UpdateShellMsg) {
            updateShell(((UpdateShellMsg) msg).shellInfo);
        }

    }


    private void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(msg);
        }
    }

    private void addMsgData(BaseCustomMsg msg) {
        if (chatMsgAdapter == null) return;

        chatMsgAdapter.addData(msg);
        // Scrolls to the newest item only once the list holds more than four items; with four or
        // fewer, no scroll is requested.
        if (chatMsgAdapter.getItemCount() > 4) {
            rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    @OnClick({R2.id.btn_endcall, R2.id.btn_speaker, R2.id.btn_mute, R2.id.btn_msg, R2.id.btn_send, R2.id.btn_gift, R2.id.btn_combo, R2.id.btn_dice, R2.id.ll_guard})
    public void onClick(View v) {
        int i = v.getId();
        // The combo button is handled before the fast-click guard, so rapid taps each resend the
        // gift.
        if (i == R.id.btn_combo) {
            sendGift();
            return;
        }

        if (ClickGuard.isFastClick()) {
            return;
        }

        if (i == R.id.btn_msg) {
            showMsgInput();
        } else if (i == R.id.btn_speaker) {
            // Selected state means the speaker is off, so the SDK is given the inverse of the
            // flag.
            muteSpeaker = !muteSpeaker;
            btnSpeaker.setSelected(muteSpeaker);
            NERtcEx.getInstance().setSpeakerphoneOn(!muteSpeaker);

        } else if (i == R.id.btn_mute) {
            muteAudio = !muteAudio;
            btnMute.setSelected(muteAudio);
            NERTCVideoCall.sharedInstance().muteLocalAudio(muteAudio);

        } else if (i == R.id.btn_gift) {
            // Opens the gift shop with the last combo gift and the shared listener, then stops the
            // combo timer and hides the combo button. Hiding sends the combo-end message and
            // clears lastComboGift after it has been passed on.
            SessionCustomization customization = SessionHelper.getAvChatCustomization();
            if (customization != null && customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(getContext(),
                        callConfig.otherUserInfo.userid,
                        lastComboGift,
                        MsgUserInfo.from(callConfig.otherUserInfo),
                        giftShopListener);
                ComboTimer.getInstance().unregister(this);
                setComboBtnVisibility(View.GONE);
            }
        } else if (i == R.id.btn_send) {
            String text = etInput.getText().toString();
            // Only an exactly empty string is ignored; the input is cleared only after a send goes
            // through with both user infos present.
            if ("".equals(text)) return;
            if (callConfig != null && callConfig.otherUserInfo != null && callConfig.mUserInfo != null) {
                addMsgData(NimCustomMsgManager.sendVideoTextMessage(callConfig.otherUserInfo.userid, text, callConfig.mUserInfo));
                etInput.getText().clear();
            }
        } else if (i == R.id.btn_endcall) {
            if (controlCallback != null) {
                controlCallback.closeActivity();
            }
        } else if (i == R.id.ll_guard) {
            // Only users who are not already guards are offered the guard conditions.
            if (!isGuard && callConfig.otherUserInfo != null) {
                GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userid);
            }
        } else if (i == R.id.btn_dice) {
            controlCallback.getDice();
        }
    }

    @Override
    public void sendDice(String score) {
        // Sends the dice score to the other user and shows the sent message in the local list.
        addMsgData(NimCustomMsgManager.sendVideoDiceMsg(callConfig.otherUserInfo.userid, score, callConfig.mUserInfo));
    }

    @Override
    public void onCountDownTicks(long millis) {
        // Shows the remaining countdown value reported by the shared ComboTimer.
        timeTv.setText(String.valueOf(millis));
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown ends, the combo is closed: the end message is sent and the button
        // hides.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        int minute = (int) (time / 6000);
        if (callConfig != null && callConfig.joinInfo != null) {
            spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(time / 60) / 1000);
        }
        if (callConfig != null) {
            int jifen = (minute * callConfig.mUserInfo.videoRate) / 10;
            if (jifen > 0) {
                tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(jifen)));
            }
        }

        if (controlCallback != null) {
            controlCallback.countTime();
        }

        // One tick per chronometer update; a guard whose guardian reports no free calls stays on
        // the intimacy panel, and every other case runs the carousel.
        tempInterval = tempInterval + 1;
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

    private void refreshGuardView(int diffTime, boolean isDiff) {
        // showType 0 draws the guard panel and takes diffTime seconds off freeCall; any other
        // value draws the intimacy score from the guardian.
        if (showType == 0) {
            ivGuard.setImageResource(isGuard ? R.drawable.avchat_guard : R.drawable.avchat_guard_n);
            tvDesc.setVisibility(isGuard ? View.VISIBLE : View.GONE);
            // For example, freeCall 600 with diffTime 1 shows 599 seconds; after a 15-second
            // intimacy phase, 15 is subtracted at once.
            freeCall -= diffTime;
            tvDesc.setText(TimeUtil.secToTime((int) freeCall));
            if (llGuard.getVisibility() == View.GONE) {
                llGuard.setVisibility(View.VISIBLE);
                if (isDiff) llIntimacy.setVisibility(View.GONE);
                else {
                    if (llGuard.getVisibility() == View.GONE)
                        llIntimacy.setVisibility(View.GONE);
                    if (llIntimacy.getVisibility() == View.VISIBLE)
                        llIntimacy.setVisibility(View.GONE);
                }
            }
        } else {
            if (guardian != null) tvIntimacyDesc.setText(String.valueOf(guardian.guardscore));
            // With isDiff, the intimacy panel replaces the guard panel outright; otherwise each
            // panel is only changed when it is not already in the wanted state.
            if (isDiff) {
                llGuard.setVisibility(View.GONE);
                llIntimacy.setVisibility(View.VISIBLE);
            } else {
                if (llGuard.getVisibility() == View.VISIBLE) llGuard.setVisibility(View.GONE);
                if (llIntimacy.getVisibility() == View.GONE) llIntimacy.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setGuardIntimacyCarousel() {
        if (showType == 0) {
            // The guard panel stays for 30 ticks, losing one second each, and on the 30th tick it
            // switches to intimacy; that same call already draws the intimacy panel.
            if (tempInterval == 30) {
                showType = 1;
                tempInterval = 0;
            }
            refreshGuardView(1, true);
        } else {
            // The intimacy panel stays for 15 ticks. The switch back passes the whole count to
            // refreshGuardView so freeCall catches up on the seconds it spent hidden, and the
            // count resets after that call.
            if (tempInterval == 15) {
                showType = 0;
                refreshGuardView(tempInterval, true);
                tempInterval = 0;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer, detaches the keyboard listener, leaves the combo timer and drops the
        // callback, so no tick or countdown reaches this view or its host once it is detached.
        if (avchatVideoTime != null)
            avchatVideoTime.stop();
        if (softKeyBoardUtil != null) softKeyBoardUtil.setListener((KeyboardWatcher.KeyboardListener) null);
        ComboTimer.getInstance().unregister(this);
        controlCallback = null;
    }

    @Override
    public void focusSuccess() {
    }

    @Override
    public void onActivityResume() {
        if (vGlobAnim != null) {
            // Restarts the shell animation whenever the hosting activity resumes.
            vGlobAnim.initShellAnim();
        }
    }

    @Override
    public void onActivityStop() {
    }


    @Override
    public void keyBoardHide(int height) {
        // Swaps back to the function bar and returns the message list to a 50dp bottom margin
        // above it.
        inputBar.setVisibility(GONE);
        functionBar.setVisibility(VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        params.bottomMargin = ScreenUtil.dpToPx(getContext(), 50.0F);
        rvMsg.setLayoutParams(params);
    }

    @Override
    public void keyBoardShow(int height) {
        // 软键盘已显示，做页面操作
        ViewGroup.MarginLayoutParams ip = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        // Raises the input bar by the keyboard height, and the list by that height plus 50dp; for
        // example, an 800px keyboard at density 3 gives the list a 950px margin.
        ip.bottomMargin = height;
        inputBar.setLayoutParams(ip);

        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        mp.bottomMargin = height + ScreenUtil.dpToPx(getContext(), 50.0F);
        rvMsg.setLayoutParams(mp);
    }

    private void addBarrageModel(BarrageInfo barrage) {
        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(barrage);
        }
    }

    private void sendGift() {
        // Does nothing without an active combo gift. The gold balance is checked and reduced
        // locally before the send; for example, 100 gold and a price of 30 store 70, while a price
        // above the balance only logs an event.
        if (lastComboGift != null) {
            MyAccount account = PayBiz.getMyAccount();
            int remain = account.gold - lastComboGift.info.gift.price;
            if (remain < 0) {
                EventTracker.getInstance().track(getContext().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough), "sendgift", "call");
                return;
            }
            account.gold = remain;
            PayBiz.setMyAccount(account);
            // Each resend raises the count sent as multi_amount, so a combo at 1 goes out as 2,
            // and the countdown restarts.
            combo++;
            lastComboGift.multi_amount = combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
            ComboTimer.getInstance().start();
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    }

    private void showGiftMsgAnim(GiftChatMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }

    private void showMsgInput() {
        // The field is focused before the keyboard is requested, because showSoftInput acts on the
        // focused view.
        etInput.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);

    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /**
     * Bridge to the gift shop: it reports the current spend, starts a combo when the shop closes
     * with a gift, and lists and animates each sent gift.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend",""+spend);
            return spend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Registering with the ComboTimer routes its ticks and finish to this view while the
            // combo button is shown.
            ComboTimer.getInstance().register(NertcVoiceView.this);
            lastComboGift = msg;
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            if (msg == null) return;

            lastComboGift = msg;
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    };

    private void setComboBtnVisibility(int visibility) {
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                // Showing the button continues the count from the gift's multi_amount and loads
                // its icon; hiding sends the end message and resets the count to 1.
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

    private void updateGuardScore(int score) {
        // Score updates are ignored without a guardian; the new value is stored so later intimacy
        // redraws show it.
        if (guardian != null) {
            guardian.guardscore = score;
            tvIntimacyDesc.setText(String.valueOf(guardian.guardscore));
        }
    }

    private void updateShell(final ChatShellInfo shellInfo) {
        // Returns without change when the shell row is not bound.
        if (llShell == null) {
            return;
        }
        if (shellInfo != null && shellInfo.icon != null && shellInfo.icon.h != 0) {
            // The click handler captures this shellInfo and opens its location_url through the app
            // router, when a router is available.
            llShell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppRouter router = AppRouterProvider.getNavigator();
                    if (router != null) {
                        router.handleUri((Activity) getContext(), shellInfo.location_url);
                    }
                }
            });
            tvShell.setText(shellInfo.text);

            IconInfo icon = shellInfo.icon;
            ViewGroup.LayoutParams params = ivShell.getLayoutParams();
            // Scales the icon to a fixed 14dp height while keeping its aspect ratio; for example,
            // a 42x14 icon gets a width of three times 14dp. Multiplying before dividing keeps
            // integer precision; an icon.h of zero hides the row instead.
            params.width = icon.w * ScreenUtil.dpToPx(14.0F) / icon.h;
            params.height = ScreenUtil.dpToPx(14.0F);
            ivShell.setLayoutParams(params);
            GlideImageLoader.loadImage(icon.url, ivShell);
            llShell.setVisibility(View.VISIBLE);
        } else {
            llShell.setVisibility(View.GONE);
        }
    }

}
