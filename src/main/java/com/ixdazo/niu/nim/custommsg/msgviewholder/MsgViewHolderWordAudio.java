/*
 * Shows a voice message (a CommonTextMsg carrying a duration and optional text) as a bubble whose
 * width grows with the clip length, plus a duration label, animated playback icon and unread dot.
 * All holders share one WordMessageAudioControl. A tap hands this message and this holder's
 * listener to that shared control, which starts playback after a delay. Because holders are
 * recycled, the message uuid is stored as a tag on the duration label, and every listener callback
 * compares it with the bound message before touching any view. Binding lays out by direction
 * first, then refreshes the status views, then syncs the animation with the shared player.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.audio.WordMessageAudioControl;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * 音频消息
 */
public class MsgViewHolderWordAudio extends MsgViewHolderBase {
    // 显示语音长度
    public TextView durationLabel;

    // 动画
    public ImageView animationView;

    // view：未播放消息的红点
    public View unreadIndicator;

    // view：触摸区域
    public View containerView;

    /**
     * Shared instance fetched at inflate time; it is not owned by this holder.
     */
    public WordMessageAudioControl audioControl;
    /**
     * Milliseconds passed to startPlayAudioDelay on each tap.
     */
    public static final int CLICK_TO_PLAY_AUDIO_DELAY = 500;



    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    public void inflateContentView() {
        durationLabel = (TextView) findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        animationView = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        animationView.setBackgroundResource(0);

        audioControl = WordMessageAudioControl.getInstance(context);
    }

    public MsgViewHolderWordAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Order matters: layoutByDirection installs the animation-list background that
        // controlPlaying then starts or stops, so swapping these calls would act on a stale
        // drawable.
        layoutByDirection();
        refreshStatus();
        controlPlaying();
    }

    private void refreshStatus() {


        CommonTextMsg attachment = (CommonTextMsg) message.getAttachment();
        MsgStatusEnum status = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();

        // 语音待播放、语音进度、语音发送状态
        if (TextUtils.isEmpty(attachment.msg)) {
            // 发送失败/上传失败：显示重发图标
            if (attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }
            // 语音转换进度条
            if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            // 语音播放未读标识的显示
            if (!NimUIKitImpl.getOptions().disableAudioPlayedStatusIcon && isReceivedMessage()
                && status != MsgStatusEnum.read) {
                unreadIndicator.setVisibility(View.VISIBLE);
            } else {
                unreadIndicator.setVisibility(View.GONE);
            }

    }

    // 根据消息的收发方向设置：
    // 1、消息显示靠左还是靠右
    // 2、气泡的样式
    // 3、语音长度文字位置
    // 4、气泡大小
    // 5、文字颜色
    private void layoutByDirection() {
        if (isReceivedMessage()) {
            // 显示在左侧，根据文字长度设置控件宽度
            setGravity(animationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);

            // 语音长度文字（在右侧）
            setGravity(durationLabel, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            // 气泡（根据语音长度自适应，以及设定背景，以及padding值）
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            containerView.setPadding(ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8),
                    ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            // 显示在右侧，根据文字长度设置控件宽度
            setGravity(animationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // 语音长度文字（在左侧）
            setGravity(durationLabel, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // 未读消息红点（右侧消息不需要）
            unreadIndicator.setVisibility(View.GONE);

            // 气泡（根据语音长度自适应，以及设定背景，以及padding值）
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            containerView.setPadding(ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8),
                    ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
        // The same black color is used for both directions.
        durationLabel.setTextColor(0xff000000);
    }

    private void controlPlaying() {
        CommonTextMsg attachment = (CommonTextMsg) message.getAttachment();
        // attachment.duration must be empty or a decimal long string; empty becomes 0, and any
        // other text makes parseLong throw.
        long duration =
            Long.parseLong(TextUtils.isEmpty(attachment.duration) ? "0" : attachment.duration);
        setAudioBubbleWidth(duration);
        // Tags the label with this message's uuid; isTheSame compares against it, so callbacks for
        // another message are ignored.
        durationLabel.setTag(message.getUuid());

        // 更新语音播放状态
        if (isMessagePlaying(audioControl, message)) {
            // A recycled holder that now shows the playing message takes over the shared control's
            // callbacks and resumes the animation.
            audioControl.changeAudioControlListener(onPlayListener);
            play();
        } else {
            // 消息处于停止状态时，要从此消息界面移除语音播放监听
            if (audioControl.getAudioControlListener() != null
                && audioControl.getAudioControlListener().equals(onPlayListener)) {
                audioControl.changeAudioControlListener(null);
            }
            updateTime(duration);
            stop();
        }
    }

    // 根据语音时长设置气泡宽度
    private void setAudioBubbleWidth(long duration) {
        // The millisecond duration is turned into seconds, and the width is computed from those
        // seconds and the configured audioRecordMaxTime.
        long second = TimeUtil.getSecondsByMilliseconds(duration);
        int count = calculateBubbleWidth(second, NimUIKitImpl.getOptions().audioRecordMaxTime);
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.width = count;
        containerView.setLayoutParams(layoutParams);
    }

    private int calculateBubbleWidth(long duration, int audioRecordTime) {
        int maxSize = getAudioMaxEdge();
        int baseSize = getAudioMinEdge();
        // 按 atan 曲线由语音时长计算气泡宽度（0.6366… 即 2/π）
        int count;
        // Non-positive durations get the minimum width and durations above audioRecordMaxTime get
        // the maximum; others follow the curve below.
        if (duration <= 0) {
            count = baseSize;
        } else if (duration <= 0 || duration > audioRecordTime) {
            count = maxSize;
        } else {
            // Example with screenMinSide 1080: maxSize 648, baseSize 202; at 10 s, atan(1)·2/π =
            // 0.5, so (648−202)·0.5 + 202 = 425. As the duration grows the factor approaches 1 and
            // the width approaches maxSize.
            count = (int) ((maxSize - baseSize) * 0.6366197723675814 * Math.atan(duration / 10.0) + baseSize);
        }
        // Clamps the result to the [baseSize, maxSize] range whichever branch produced it.
        if (count < baseSize) {
            count = baseSize;
        } else if (count > maxSize) {
            count = maxSize;
        }
        return count;
    }

    public static int getAudioMaxEdge() {
        // Widest bubble: 60% of the screen's shorter side.
        return (int) (ScreenUtil.screenMinSide * 0.6);
    }

    public static int getAudioMinEdge() {
        // Narrowest bubble: 18.75% of the screen's shorter side.
        return (int) (ScreenUtil.screenMinSide * 0.1875);
    }

    @Override
    public int leftBackground() {
        // Returns 0 because the bubble background is set on containerView in layoutByDirection.
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        // Without a control instance, the tap only shows an error toast and starts nothing.
        if (audioControl == null) {
            ToastUtil.showToastRes(R.string.str_audio_msg_play_error);
            return;
        }

        // Hides the unread dot locally as soon as the user taps.
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }

        // Restores the animation-list background, since a previous stop replaced it with a static
        // frame and play() only starts an AnimationDrawable.
        initPlayAnim();

        audioControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, message, onPlayListener);
        // Auto-play of the next voice message is on unless the options disable it.
        audioControl.setPlayNext(!NimUIKitImpl.getOptions().disableAutoPlayNextAudio, adapter, message);
    }

    /**
     * 判断消息是否正在播放
     */
    public boolean isMessagePlaying(WordMessageAudioControl audioControl, IMMessage message) {
        // A message counts as playing only when the shared control has current audio and that
        // audio matches this message.
        return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
    }

    /**
     * 初始化播放动画
     */
    private void initPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    // 结束播放语音，停止动画，进度还原
    private void endPlayAnim() {
        if (isReceivedMessage()) {
            // The static last frame shown while idle; once it is set, the background is no longer
            // an AnimationDrawable until initPlayAnim runs.
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    // 开始播放语音动画
    private void play() {
        // Does nothing if the background is already a static frame.
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).start();
        }
    }

    // 停止语音播放动画
    private void stop() {
        // The static frame is swapped in only after stopping a real animation; if the background
        // is already static, nothing changes.
        if (animationView.getBackground() instanceof AnimationDrawable) {
            final AnimationDrawable drawable = (AnimationDrawable) animationView.getBackground();
            drawable.stop();
            endPlayAnim();
        }
    }

    // 到语音结束播放时更新播放时间（时间等于语音时长）
    private void updateTime(final long duration) {
        try {
            // Posted to the label's message queue so the text change happens on the UI thread; a
            // negative duration clears the label, otherwise it shows the seconds followed by a
            // double-quote mark.
            durationLabel.post(new Runnable() {
                @Override
                public void run() {
                    if (duration >= 0) {
                        String time = TimeUtil.getSecondsByMilliseconds(duration) + "\"";
                        durationLabel.setText(time);
                    } else {
                        durationLabel.setText("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isTheSame(String uuid) {
        // An empty or null uuid never matches.
        String durationUUID = durationLabel.getTag().toString();
        return !TextUtils.isEmpty(uuid) && uuid.equals(durationUUID);
    }

    // 监听音频播放事件，以更新语音气泡播放状态
    public final BaseAudioControl.AudioControlListener onPlayListener =  new BaseAudioControl.AudioControlListener() {
            @Override
            public void onAudioControllerReady(Playable audio) {
                // 如果是不同的语音消息，返回
                if (!isTheSame(message.getUuid())) {
                    return;
                }
                play();
            }

            @Override
            public void updatePlayingProgress(Playable audio, long currPosition) {
                // 如果是不同的语音消息，返回
                if (!isTheSame(message.getUuid())) {
                    return;
                }

                if (currPosition > audio.getDuration()) {
                }
            }

            @Override
            public void onEndPlay(Playable audio) {
                // 如果是不同的语音消息 ，返回
                if (!isTheSame(message.getUuid())) {
                    return;
                }
                // When playback ends, the label is reset to the full clip length and the icon
                // returns to its static frame.
                updateTime(audio.getDuration());
                stop();
            }
        };
}
