/*
 * Drives the in-call screen of a one-to-one NERTC audio or video call: it binds the layout, shows
 * the peer's profile, tags, guard and shell badges, and wires the controls for speaker,
 * microphone, camera, video quality, text chat, dice, follow, gifts and hang-up. `setCallConfig`
 * fills the screen from the call data. `onUserJoin` then attaches the video surfaces and starts
 * the call chronometer, whose per-tick callback updates the displayed points, the shared `spend`
 * value that gift dialogs read, and the guard/intimacy carousel counters. Incoming custom messages
 * arrive through `onNewNotification` and go either into the chat list or to the global animation
 * view. Gift combos share `lastComboGift` and `combo` between the gift listeners, the combo button
 * and `ComboTimer`, which hides the button when its countdown ends.
 */
package com.netease.nim.nertc.view;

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
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.netease.nim.rabbit.view.AvController;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.rabbit.view.VideoCallSurfaceView;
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
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import app.util.glide.GlideImageLoader;
import app.base.lib.util.ComboTimer;
import app.util.ClickGuard;
import app.util.ScreenUtil;
import app.util.KeyboardWatcher;
import app.util.ToastUtil;
import app.module.core.EventTracker;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;

public class NertcVideoView extends BaseControllerView
    implements Chronometer.OnChronometerTickListener, ComboTimer.CountDownListener,
    VideoCallSurfaceView.DefTouch, KeyboardWatcher.KeyboardListener, BrowserView.WebLoadListener {

  @BindView(R2.id.avchat_intimacy_text)
  public TextView tvIntimacyDesc;
  @BindView(R2.id.avchat_video_head)
  public HeadImageView avchatVideoHead;
  @BindView(R2.id.videocall_text)
  public TextView tvDesc;
  @BindView(R2.id.videocall_center)
  public TextView tvNick;
  @BindView(R2.id.btn_msg)
  public ImageView btnMsg;
  @BindView(R2.id.btn_switch_camera)
  public ImageView btnSwitchCamera;
  @BindView(R2.id.par_layout)
  public RelativeLayout functionBar;
  @BindView(R2.id.inputBar)
  public LinearLayout inputBar;
  @BindView(R2.id.et_input)
  public EditText etInput;
  @BindView(R2.id.rv_msg)
  public RecyclerView rvMsg;
  @BindView(R2.id.btn_speaker)
  public ImageView btnSpeaker;
  @BindView(R2.id.btn_mute)
  public ImageView btnMute;
  @BindView(R2.id.btn_close_camera)
  public ImageView btnCloseCamera;
  @BindView(R2.id.btn_endcall)
  public ImageButton btnEndcall;
  @BindView(R2.id.avchat_audio_time)
  public Chronometer avchatVideoTime;
  @BindView(R2.id.time_tv)
  public TextView timeTv;
  @BindView(R2.id.extra_function_layout)
  public RelativeLayout extraFunctionLayout;
  @BindView(R2.id.video_surface)
  public NertcVideoSurfaceView vSurface;
  @BindView(R2.id.btn_gift)
  public ImageView btnGift;
  @BindView(R2.id.btn_send)
  public Button btnSend;
  @BindView(R2.id.give_gift_iv)
  public ImageView giftIv;
  @BindView(R2.id.btn_combo)
  public View btn_combo;
  @BindView(R2.id.v_glob_anim)
  public GlobalAnimView vGlobAnim;
  @BindView(R2.id.ll_guard)
  public LinearLayout llGuard;
  @BindView(R2.id.ll_intimacy)
  public LinearLayout llIntimacy;
  @BindView(R2.id.avchat_intimacy_icon)
  public ImageView ivIntimacy;
  @BindView(R2.id.avchat_guard_icon)
  public ImageView ivGuard;
  @BindView(R2.id.avchat_charm_layout)
  public LinearLayout charmLayout;
  @BindView(2131428482)
  public TextView tvCharm;
  @BindView(R2.id.flag_layout)
  public LinearLayout flagLayout;
  @BindView(R2.id.attention_tv)
  public TextView attention_tv;
  @BindView(R2.id.action_drag_iv)
  public View action_drag_iv;
  @BindView(R2.id.rl_web)
  public RelativeLayout rl_web;
  @BindView(R2.id.webview)
  public BrowserView webView;
  @BindView(R2.id.ll_shell)
  public LinearLayout llShell;
  @BindView(R2.id.tv_jifen)
  public TextView tvJifen;
  @BindView(R2.id.iv_shell)
  public ImageView ivShell;
  @BindView(R2.id.tv_shell)
  public TextView tvShell;
  @BindView(R2.id.top_gift) public RecyclerView top_gift;
  @BindView(R2.id.quality_tv) public TextView quality_tv;

  /**
   * Custom-message commands that `onNewNotification` appends to the chat list; messages with other
   * commands may still trigger animations or state updates but are not listed.
   */
  public final List<String> showMsgType =
      Arrays.asList(
          "live_notice",
          "videotext",
          "gift",
          "LIVE_DICE");
  /**
   * Which panel the carousel is in: 0 for the first phase and 1 for the second;
   * `setGuardIntimacyCarousel` flips it after 30 and 15 ticks respectively.
   */
  public int showType = 0;
  public final long freeCall = 0;
  /**
   * Chronometer ticks counted since the last carousel switch; incremented in `onChronometerTick`
   * and reset to 0 on each switch.
   */
  public int tempInterval = 0;
  /**
   * Running count for the current gift combo; set from the combo gift's `multi_amount` when the
   * combo button appears, incremented per combo send, and reset to 1 when the combo ends.
   */
  public int combo;
  /**
   * Starts as the join fee rate and is recomputed on each chronometer tick;
   * `giftShopListener.getSpend` hands this value to the gift dialog.
   */
  public int spend;
  public boolean isGuard = false;
  /**
   * Gift the combo button resends; null means no combo is active, and then the combo button is
   * kept hidden.
   */
  public GiftChatMsg lastComboGift;
  public KeyboardWatcher softKeyBoardUtil;
  public AvChatMsgAdapter chatMsgAdapter;
  public NERTCVideoCall nertcVideoCall;
  public boolean muteAudio = false;
  public boolean muteSpeaker = false;
  public boolean muteCamera = false;
  /**
   * Starting index for the quality button; each tap increments it before taking it modulo 5, so
   * the first tap selects profile 4.
   */
  public int profile = 3;
  public Guardian guardian;
  public InitConfig initConfig;
  public WishgiftAdapter wishgiftAdapter;
  public NertcVideoView(@NonNull Context context) {
    super(context);
  }

  public NertcVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NertcVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getViewId() {
    return R.layout.view_video_call_nertc;
  }

  @Override
  public boolean isOpenVideo() {
    return !muteCamera;
  }

  @Override
  public void init() {
    // Super's `init` runs first because the ButterKnife-bound views used below must already be
    // bound.
    super.init();
    webView.setLoadListener(this);
    nertcVideoCall = NERTCVideoCall.sharedInstance();
    muteCamera = false;
    muteAudio = false;
    // The speaker flag mirrors the engine's current speakerphone state rather than assuming a
    // default, so the button's selected state matches the real audio route.
    muteSpeaker = !NERtcEx.getInstance().isSpeakerphoneOn();
    btnCloseCamera.setSelected(muteCamera);
    btnSpeaker.setSelected(muteSpeaker);
    btnMute.setSelected(muteAudio);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvMsg.setLayoutManager(linearLayoutManager);
    chatMsgAdapter = new AvChatMsgAdapter(getContext());
    rvMsg.setAdapter(chatMsgAdapter);
    vGlobAnim.initShellAnim();
    // The keyboard watcher casts the context to `Activity`, so this view must be inflated with an
    // Activity context; the later gift dialog likewise needs a `FragmentActivity`.
    softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
    softKeyBoardUtil.setListener(this);
    quality_tv.setVisibility(GONE);
    initConfig = DbCacheManager.getInstance().getInitConfig();
    // The first-pay shortcut button is shown only when the cached init config's `is_frist_pay` is
    // "1"; with no cached config the layout's default visibility stays.
    if(initConfig != null){
      if("1".equals(initConfig.is_frist_pay)){
        action_drag_iv.setVisibility(VISIBLE);
      }else {
        action_drag_iv.setVisibility(GONE);
      }
    }

    wishgiftAdapter = new WishgiftAdapter();
    // The top-gift strip scrolls horizontally, and each tap opens a send dialog through
    // `wishgiftadaterclick`.
    wishgiftAdapter.setList_item(1);
    top_gift.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    top_gift.setAdapter(wishgiftAdapter);
    wishgiftadaterclick();
  }

  @Override
  public void setpresenter(AvCallPresenter presenter) {}

  @Override
  public void setCallConfig(AvCallConfig callConfig) {
    // The config is stored even when null so later callbacks see the same value; returning early
    // leaves the views as laid out. `otherUserInfo` is read without a null check, so a non-null
    // config must carry it.
    this.callConfig = callConfig;
    if(callConfig == null){
      return;
    }
    UserInfo userInfo = callConfig.otherUserInfo;
    avchatVideoHead.loadAvatar(userInfo.avatar);
    tvNick.setText(userInfo.nickname);
    // The intimacy icon depends on the local user's gender, not the peer's: gender 1 gets the
    // call-intimacy drawable.
    ivIntimacy.setImageResource(
        callConfig.mUserInfo.gender == 1 ? R.drawable.ic_call_intimacy : R.drawable.ic_intimacy_ss);
    // The follow button appears only while the peer is not followed (`isfollowed == 0`);
    // `focusSuccess` hides it again once following succeeds.
    if (userInfo.isfollowed == 0) {
      attention_tv.setVisibility(VISIBLE);
    } else {
      attention_tv.setVisibility(GONE);
    }
    RealmList<IconInfo> iconInfos = callConfig.otherUserInfo.call_tags;
    if (iconInfos != null) {
      updateTags(iconInfos);
    }
    if (userInfo.charm != null) {
      tvCharm.setText(getContext().getString(R.string.format_level, userInfo.charm.level));
      charmLayout.setVisibility(GONE);
    }
    //扣费相关
    JoinInfo joinInfo = callConfig.joinInfo;
    // Fee and guard state come only from `joinInfo`; without it, `spend` stays 0, `guardian` stays
    // null and the guard label is left untouched.
    if (joinInfo != null) {
      spend = joinInfo.feeRate;
      guardian = joinInfo.guardian;
      // A guardian record alone is not enough: only `isAngel == 1` marks this user as a guard,
      // which switches the surface label and the tick carousel logic.
      isGuard = guardian != null && guardian.isAngel == 1;
      if(guardian != null){
        updateShell(guardian.shellInfo);
      }

      vSurface.setGuardLabelVisibility(isGuard ? View.VISIBLE : View.GONE);
    }
    // For non-video calls the camera toggle and camera switch buttons are hidden, since there is
    // no local video to control.
    boolean isVideo = callConfig.callType == AVChatType.VIDEO.getValue();
    btnCloseCamera.setVisibility(isVideo ? VISIBLE : GONE);
    btnSwitchCamera.setVisibility(isVideo ? VISIBLE : GONE);
    // The caller (not an incoming call) sees their own preview in the small window; the callee
    // sees it large.
    vSurface.setLocalPreviewInSmallSize(!callConfig.isIncomingCall);
    vSurface.setDefTouch(this);
    List<Gift> topgifts = joinInfo != null ? joinInfo.topgifts : null;
    // An empty or missing top-gift list hides the whole strip instead of showing an empty row.
    if(topgifts != null && topgifts.size()>0){
      wishgiftAdapter.setNewData(callConfig.joinInfo.topgifts);
    }else {
      top_gift.setVisibility(GONE);
    }
  }

  @Override
  public void onCallEstablished() {}

  /**
   * Called when the peer joins: it binds the large surface to `calledId` and the small one to
   * `callId`, then starts the chronometer from now so call time counts from the join rather than
   * from the dial.
   */
  @Override
  public void onUserJoin(String s) {
    if (vSurface == null) {
      return;
    }
    vSurface.initLargeSurfaceView(callConfig.calledId);
    vSurface.initSmallSurfaceView(callConfig.callId);
    avchatVideoTime.setOnChronometerTickListener(this);
    avchatVideoTime.setBase(SystemClock.elapsedRealtime());
    avchatVideoTime.start();
    // Only for a local user with gender 1, the camera and mic choices carried in the call config
    // are applied now and the buttons are synced to them; other users keep the state set in
    // `init`.
    if (callConfig.mUserInfo.gender == 1) {
      muteCamera = callConfig.isNotVideo;
      muteAudio = callConfig.isMute;
      nertcVideoCall.muteLocalAudio(muteAudio);
      btnCloseCamera.setSelected(muteCamera);
      btnMute.setSelected(muteAudio);
      if (muteCamera) {
        vSurface.localVideoOff();
      } else {
        vSurface.localVideoOn();
      }
    }
  }

  @Override
  public void onActivityResume() {
    if (vGlobAnim != null) {
      vGlobAnim.initShellAnim();
    }
    if (callConfig == null) {
      return;
    }
    // 视频
    if (callConfig.isCallEstablish && vSurface != null) {
      if (!muteCamera) {
        AVChatManager.getInstance().startVideoPreview();
        AVChatManager.getInstance().muteLocalVideo(false);
      }
      // 音频
      if (!muteAudio) {
        AVChatManager.getInstance().muteLocalAudio(false);
      }
    }
  }

  @Override
  public void onActivityStop() {
    if (callConfig == null) {
      return;
    }
    if (callConfig.isCallEstablish && vSurface != null) {
      // 视频
      if (!muteCamera) {
        AVChatManager.getInstance().startVideoPreview();
        AVChatManager.getInstance().muteLocalVideo(true);
      }
      // 音频
      if (!muteAudio) {
        AVChatManager.getInstance().muteLocalAudio(true);
      }
    }
  }

  @Override
  public void onChronometerTick(Chronometer chronometer) {
    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
    int second = (int) (time / 6000);
    if (callConfig != null) {
      if (callConfig.joinInfo != null) {
        spend = (int) Math.ceil(Math.ceil(time / 60) / 1000) * callConfig.joinInfo.feeRate;
      }
      int videoRate = second * callConfig.mUserInfo.videoRate / 10;
      if (videoRate > 0) {
        tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(videoRate)));
      }
    }
    // The controller callback is notified on every tick so the owner can keep its own call-time
    // bookkeeping in step with this chronometer.
    if (controlCallback != null) {
      controlCallback.countTime();
    }
    // The carousel counter advances once per tick. A guard with no free calls left (`freecall <=
    // 0`) stays on panel 1 and skips the carousel; everyone else alternates panels.
    tempInterval++;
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

  /**
   * Shows the combo countdown's remaining milliseconds as a raw number.
   */
  @Override
  public void onCountDownTicks(long millisUntilFinished) {
    timeTv.setText(String.valueOf(millisUntilFinished));
  }

  /**
   * When the combo countdown expires, the combo is ended: the end message is sent and the button
   * hidden.
   */
  @Override
  public void onCountDownFinish() {
    setComboBtnVisibility(View.GONE);
  }

  @OnClick({
    R2.id.btn_msg,
    R2.id.btn_speaker,
    R2.id.btn_mute,
    R2.id.btn_close_camera,
    R2.id.btn_switch_camera,
    R2.id.btn_gift,
    R2.id.et_input,
    R2.id.btn_send,
    R2.id.btn_endcall,
    R2.id.ll_guard,
    R2.id.btn_combo,
    R2.id.btn_dice,
    R2.id.attention_tv,
    R2.id.action_drag_iv,
          R2.id.iv_hide,
          R2.id.quality_tv
  })
  public void onClick(View v) {

    int i = v.getId();
    // The combo button is handled before the fast-click guard, so rapid repeated taps each send
    // another gift in the combo.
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
      // The flag stores "speaker muted", so the engine receives its negation; the button's
      // selected state shows the muted state.
      muteSpeaker = !muteSpeaker;
      btnSpeaker.setSelected(muteSpeaker);
      NERtcEx.getInstance().setSpeakerphoneOn(!muteSpeaker);

    } else if (i == R.id.btn_mute) {
      muteAudio = !muteAudio;
      btnMute.setSelected(muteAudio);
      nertcVideoCall.muteLocalAudio(muteAudio);

    } else if (i == R.id.quality_tv) {
      // Cycles through five profiles. Starting at 3, successive taps give 4 ("1280p"), 0 ("120p"),
      // 1 ("240p"), 2 ("480p"), 3 ("720p"), and then repeat; the frame rate is pinned at 15 fps.
      profile ++;

      NERtcVideoConfig videoConfig = new NERtcVideoConfig();
      videoConfig.videoProfile = profile % 5;
      videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
      NERtc.getInstance().setLocalVideoConfig(videoConfig);
      String resolution = "720p";
      switch (videoConfig.videoProfile){
        case 0: {
         resolution =  "120p";
          break;
        }
        case 1: {
          resolution =  "240p";
          break;
        }
        case 2: {
          resolution =  "480p";
          break;
        }
        case 3: {
          resolution =  "720p";
          break;
        }
        case 4: {
          resolution =  "1280p";
          break;
        }
      }
      quality_tv.setText(resolution);
    }else if (i == R.id.btn_close_camera) {
      // The camera toggle only changes local video through the surface view; `isOpenVideo` reports
      // the negated flag to the base class.
      muteCamera = !muteCamera;
      btnCloseCamera.setSelected(muteCamera);
      if (muteCamera) {
        vSurface.localVideoOff();
      } else {
        vSurface.localVideoOn();
      }

    } else if (i == R.id.btn_switch_camera) {
      NERtcEx.getInstance().switchCamera();

    } else if (i == R.id.btn_gift) {
      // The gift panel opens only when the A/V chat customization provides a listener. Opening it
      // also ends any running combo: the timer is unregistered, and hiding the button sends the
      // combo-end message and clears `lastComboGift`.
      SessionCustomization sessionCustomization = SessionHelper.getAvChatCustomization();
      if (sessionCustomization != null && sessionCustomization.onSendGiftButtonClickListener != null) {
        sessionCustomization.onSendGiftButtonClickListener.onClick(
                getContext(),
                callConfig.otherUserInfo.userid,
                lastComboGift,
                MsgUserInfo.from(callConfig.otherUserInfo),
                giftShopListener);
        ComboTimer.getInstance().unregister(this);
        setComboBtnVisibility(View.GONE);
      }

    } else if (i == R.id.btn_send) {
      // Empty input is ignored. The text is sent as a video text message, echoed into the local
      // chat list, and the field is cleared only after a send attempt.
      String content = etInput.getText().toString();
      if ("".equals(content)) {
        return;
      }
      if (callConfig != null
              && callConfig.otherUserInfo != null
              && callConfig.mUserInfo != null) {
        addMsgData(NimCustomMsgManager.sendVideoTextMessage(
                callConfig.otherUserInfo.userid, content, callConfig.mUserInfo));
        etInput.getText().clear();
      }

    } else if (i == R.id.btn_endcall) {
      // The hang-up confirmation only appears for a local user whose gender is not 1 and who is
      // not the caller (`callId`). Before 60 call seconds, and unless `hangup_not_income` is "0",
      // a titled warning is shown; otherwise a shorter prompt. In both dialogs only the second
      // button closes the activity, and every other user hangs up at once.
      if (callConfig != null
              && callConfig.mUserInfo != null
              && callConfig.mUserInfo.gender != 1
              && !callConfig.mUserInfo.userid.equals(callConfig.callId)) {
        if (callConfig.callTime < 60 && initConfig != null && !"0".equals(initConfig.hangup_not_income)) {
          PopCallDialog1.build(getContext(), 1, false)
                  .setTitle("挂断提醒")
                  .setContent("主动挂断将不会获得收益哦，确认不继续聊一下吗？")
                  .setButton("再聊一会", null, "去意已决",
                          new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              if (controlCallback != null) {
                                controlCallback.closeActivity();
                              }
                            }
                          }).show(v);
        } else {
          PopCallDialog1.build(getContext(), 1, false)
                  .setContent("相遇不易，确认不继续聊一下吗？")
                  .setButton("再聊一会", null, "去意已决",
                          new OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

      // Tapping the guard badge requests guard conditions only for users who are not already a
      // guard.
      if (!isGuard && callConfig.otherUserInfo != null) {
        GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userid);
      }
    } else if(i == R.id.btn_dice){
      controlCallback.getDice();
    }else if(i == R.id.attention_tv){
      controlCallback.attention(callConfig.otherUserInfo.userid);
    }else if(i == R.id.action_drag_iv){
      // The prize page is loaded into the embedded web view; `loadFinish` reveals its container
      // once it has loaded.
      webView.load(initConfig.prize_url);
    }else if(i == R.id.iv_hide){
      rl_web.setVisibility(GONE);
    }
  }

  @Override
  public void peerVideoOn() {
    if (vSurface != null) {
      vSurface.peerVideoOn();
    }
  }

  @Override
  public void peerVideoOff() {
    if (vSurface != null) {
      vSurface.peerVideoOff();
    }
  }

  @Override
  public void onNewNotification(BaseCustomMsg msg) {
    if (msg == null) {
      return;
    }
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

    } else if(msg instanceof UpdateShellMsg) {
      updateShell(((UpdateShellMsg) msg).shellInfo);

    } else if("endcamera".equals(msg.cmd)){
      // The forced camera close is applied only when the message's channel id equals the current
      // NERTC call id, so a stale message from an earlier call is ignored.
      CloseCameraMsg closeCameraMsg = (CloseCameraMsg)msg;
      if(isCurrentChat(closeCameraMsg.channelid)){//再次确认是当前聊天
        if(!TextUtils.isEmpty(closeCameraMsg.msg)){
          ToastUtil.showToastNoIcon(closeCameraMsg.msg);
        }
        setForceCloseCamera();
      }
    }
  }

  private boolean isCurrentChat(long channelid){
    // Matches a channel id against the id reported by the shared `NERTCVideoCall` instance, and
    // only while a call config is set.
    return callConfig != null && channelid == nertcVideoCall.getCid();
  }

  private void setForceCloseCamera(){
    // The camera is closed through the shared controller and the toggle is made unclickable, so
    // the user cannot turn the camera back on for the rest of this view's life.
    AvController.getInstance().closeCamera(true);
    btnCloseCamera.setClickable(false);
  }

  private void addMsgData(BaseCustomMsg msg) {
    if (chatMsgAdapter == null) {
      return;
    }
    chatMsgAdapter.addData(msg);
    // Scrolls to the newest item once the list holds more than one entry, so the latest message
    // stays visible.
    if (chatMsgAdapter.getItemCount() > 1) {
      rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
    }
  }

  private void addGiftPrizeMsg(GiftPrizeMsg giftPrizeMsg) {
    if (vGlobAnim != null) {
      vGlobAnim.addGiftPrizeAnim(giftPrizeMsg);
    }
  }

  private void showGiftMsgAnim(GiftChatMsg giftChatMsg) {
    if (vGlobAnim != null) {
      vGlobAnim.showGiftAnim(giftChatMsg);
    }
  }

  private void updateGuardScore(int score) {
    // The score is stored on the guardian record and rendered with a degree sign, e.g. 42 becomes
    // "42°"; it is ignored when no guardian is known.
    if (guardian != null) {
      guardian.guardscore = score;
      tvIntimacyDesc.setText(String.format("%s°", guardian.guardscore));
    }
  }

  private void updateTags(List<IconInfo> icons) {
    // Existing tags are cleared first so repeated calls do not stack duplicates; tags that are
    // null or have a zero width or height are skipped, which also keeps the division below from
    // dividing by zero.
    flagLayout.removeAllViews();
    if (icons == null || icons.isEmpty()) {
      return;
    }
    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
    for (int i = 0; i < icons.size(); i++) {
      IconInfo iconInfo = icons.get(i);
      if (iconInfo == null || iconInfo.w == 0 || iconInfo.h == 0) {
        continue;
      }
      ImageView iv = new ImageView(getContext());
      // Each tag is drawn 12dp tall and keeps its aspect ratio using integer math: w=30, h=10
      // gives 30*12/10 = 36dp wide; w=10, h=30 gives 120/30 = 4dp.
      int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
              iconInfo.w * 12 / iconInfo.h, displayMetrics);
      int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
              12, displayMetrics);
      GlideImageLoader.loadImageWithScale(iconInfo.url, iv, ImageView.ScaleType.FIT_CENTER);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
      params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
      flagLayout.addView(iv, params);
    }
  }

  @Override
  public void hideInputMethod() {
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
        .hideSoftInputFromWindow(etInput.getWindowToken(), 0);
  }

  private void addBarrageModel(BarrageInfo barrageInfo) {
    if (vGlobAnim != null) {
      vGlobAnim.addBarrageAnim(barrageInfo);
    }
  }

  /**
   * Swaps the function bar for the input bar and asks for the soft keyboard. The bars are swapped
   * back in `keyBoardHide`, so the input bar stays visible only while the keyboard is up.
   */
  private void showMsgInput() {
    etInput.requestFocus();
    inputBar.setVisibility(View.VISIBLE);
    functionBar.setVisibility(View.GONE);
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(etInput, 0);
  }

  @Override
  public void keyBoardShow(int height) {
    // The input bar is lifted by the keyboard height, and the message list sits 50dp above that,
    // so both stay above the keyboard.
    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) inputBar.getLayoutParams();
    marginLayoutParams.bottomMargin = height;
    inputBar.setLayoutParams(marginLayoutParams);
    MarginLayoutParams params2 = (MarginLayoutParams) rvMsg.getLayoutParams();
    params2.bottomMargin = height + ScreenUtil.dpToPx(getContext(), 50.0F);
    rvMsg.setLayoutParams(params2);
  }

  @Override
  public void keyBoardHide(int height) {
    inputBar.setVisibility(View.GONE);
    functionBar.setVisibility(View.VISIBLE);
    // The message list returns to its 50dp bottom margin above the restored function bar.
    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) rvMsg.getLayoutParams();
    marginLayoutParams.bottomMargin = ScreenUtil.dpToPx(getContext(), 50.0F);
    rvMsg.setLayoutParams(marginLayoutParams);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (avchatVideoTime != null) {
      avchatVideoTime.stop();
    }
    if (vSurface != null) {
      vSurface.closeSession();
    }
    if (softKeyBoardUtil != null) {
      softKeyBoardUtil.setListener(null);
    }
  }

  private void setComboBtnVisibility(int visibility) {
    // Without a combo gift the button is always hidden. Showing it seeds `combo` from the gift's
    // `multi_amount` and loads its icon; hiding it sends the combo-end message, clears the gift
    // and resets `combo` to 1.
    if (lastComboGift == null) {
      btn_combo.setVisibility(GONE);
      return;
    }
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

  /**
   * Each combo send checks the cached account's gold against the gift price and tracks an event
   * when it is too low. Otherwise the price is deducted from the cached account, `combo` is
   * increased and written into the gift's `multi_amount`, the gift is sent, the countdown is
   * restarted, and the gift is shown locally.
   */
  private void sendGift() {
    if (lastComboGift == null) {
      return;
    } else {
      MyAccount myAccount = PayBiz.getMyAccount();
      int cost = lastComboGift.info.gift.price;
      if (myAccount.gold < cost) {
        EventTracker.getInstance().track(
            getContext().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough),
            "sendgift", "call");
        return;
      }
      myAccount.gold -= cost;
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
   * Listener handed to the gift panel: a sent gift becomes the combo gift and is shown locally,
   * `getSpend` exposes the tick-updated spend, and dismissing the panel registers this view with
   * `ComboTimer` and shows the combo button.
   */
  public final GiftShopListener giftShopListener =
      new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
          if (giftChatMsg == null) {
            return;
          }
          lastComboGift = giftChatMsg;

          addMsgData(lastComboGift);
          showGiftMsgAnim(lastComboGift);
        }

        @Override
        public int getSpend() {
          Log.e("GiftShopListener spend", spend + "");
          return spend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg giftChatMsg) {
          ComboTimer.getInstance().register(NertcVideoView.this);
          lastComboGift = giftChatMsg;
          setComboBtnVisibility(View.VISIBLE);
        }
      };

    @Override
    public void sendDice(String text) {
      addMsgData(NimCustomMsgManager.sendVideoDiceMsg(
              callConfig.otherUserInfo.userid, text, callConfig.mUserInfo));
    }

  @Override
  public void focusSuccess() {
    // The cached peer record is marked as followed, so a later `setCallConfig` with this same
    // config keeps the follow button hidden.
    callConfig.otherUserInfo.isfollowed = 1;
    attention_tv.setVisibility(GONE);
  }

  @Override
  public void loadFinish() {
    rl_web.setVisibility(VISIBLE);
  }

  @Override
  public void loadClose() {
    rl_web.setVisibility(GONE);
  }

  /**
   * Alternates panels by tick count: with `showType` 0 the view refreshes every tick and switches
   * to 1 on tick 30; with 1 it waits 15 ticks, then switches back to 0 with one refresh. At about
   * one tick per second this gives a 30-then-15 cycle.
   */
  private void setGuardIntimacyCarousel() {
    if (showType == 0) {
      if (tempInterval == 30) {
        showType = 1;
        tempInterval = 0;
      }
      refreshGuardView(1, true);
    } else {
      if (tempInterval == 15) {
        showType = 0;
        refreshGuardView(tempInterval, true);

        tempInterval = 0;
      }
    }
  }

  private void refreshGuardView(int second, boolean isAutomaticRunning) {}

  private void wishgiftadaterclick() {
    wishgiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the tapped gift has the same id as the running combo gift, the dialog continues that
        // combo from its current `multi_amount`; otherwise it starts with no combo and a count of
        // 0.
        Gift gift = (Gift) adapter.getItem(position);
        PayBiz.getMyAccount();
        MsgUserInfo choseUser = MsgUserInfo.from(callConfig.otherUserInfo);
        int multi = 0;
        GiftChatMsg giftChatMsg = null;
        if (gift != null) {
          if (lastComboGift != null && gift.id.equals(lastComboGift.info.gift.id)) {
            giftChatMsg = lastComboGift;
            multi = lastComboGift.multi_amount;
          }
        }
        SendGiftDialog gift_dialog = new SendGiftDialog().setGift(gift).setChoseUser(choseUser).setSend_type(
            "call").setLastComboGift(giftChatMsg).setCombo(multi).setForward(choseUser.userid).setGiftShopListener(
            new GiftShopListener() {

              //如果是连送，在这里处理
              @Override
              public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
                // Only a "multi" animation gift sent as a single unit enters combo mode. Showing
                // the button sets `combo` to `multi_amount`, the next line lowers it by one, and
                // `sendGift` raises it back. With `multi_amount` 3, `combo` goes to 2 and then
                // back to 3, so the first send keeps the count it arrived with and charges the
                // price once.
                if ("multi".equals(giftChatMsg.info.gift.animType) && giftChatMsg.info.number == 1) {
                  lastComboGift = giftChatMsg;
                  ComboTimer.getInstance().register(NertcVideoView.this);
                  setComboBtnVisibility(View.VISIBLE);
                  if (lastComboGift.multi_amount > 0) {
                    combo = lastComboGift.multi_amount - 1;
                  }
                  sendGift();
                } else {
                  // Non-combo gifts are only echoed into the chat list and animated; they leave
                  // any running combo untouched.
                  addMsgData(giftChatMsg);
                  showGiftMsgAnim(giftChatMsg);
                }
              }

              @Override
              public void onGiftDismiss(GiftChatMsg giftChatMsg) {

              }

              @Override
              public int getSpend() {
                return 0;
              }
            });
        gift_dialog.show(((FragmentActivity)getContext()).getSupportFragmentManager(),null);
      }
    });
  }

  private void updateShell(ChatShellInfo shellInfo) {

    // The badge is hidden when the shell info, its icon, or the icon height is missing or zero;
    // the height check also keeps the width calculation below from dividing by zero.
    if(llShell == null) return;

    if(shellInfo == null || shellInfo.icon == null || shellInfo.icon.h == 0){
      llShell.setVisibility(GONE);
      return;
    }
    // The click listener reads `location_url` from this `shellInfo` when tapped, so a later update
    // replaces both the listener and its target.
    llShell.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        AppRouter router = AppRouterProvider.getNavigator();
        if(router != null) {
          router.handleUri((Activity)getContext(), shellInfo.location_url);
        }
      }
    });
    tvShell.setText(shellInfo.text);
    IconInfo icon = shellInfo.icon;

    ViewGroup.LayoutParams params = ivShell.getLayoutParams();
    // The icon is 14dp tall and its width follows its aspect ratio in pixels: at 3x density 14dp
    // is 42px, so w=20, h=10 gives 42*20/10 = 84px wide.
    params.width = ScreenUtil.dpToPx(14.0F) * icon.w /icon.h;
    params.height = ScreenUtil.dpToPx(14.0F);
    ivShell.setLayoutParams(params);

    GlideImageLoader.loadImage(icon.url, ivShell);
    llShell.setVisibility(VISIBLE);
  }
}
