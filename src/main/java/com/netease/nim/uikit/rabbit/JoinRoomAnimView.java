/*
 * Plays join banners one after another. joinNewUser queues a TeamJoinMsg and starts playback when
 * nothing is playing. startAnim shows the head of the queue as a JoinRoomItem sliding across this
 * layout. When a slide ends, the item is removed, the head is dequeued, isPlaying is cleared and
 * startAnim runs again, so the queue drains in arrival order.
 */
package com.netease.nim.uikit.rabbit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;

import app.util.AnimatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 新用户加入房间动画
 */
public class JoinRoomAnimView extends FrameLayout {
    public static final int CHAT_TYPE = 0;
    public static final int LIVE_TYPE = 1;
    public static final int CLUB_TYPE = 2;
    public final int type;
    /**
     * Only the three-argument constructor creates this list; joinNewUser creates it when it is
     * missing.
     */
    public List<TeamJoinMsg> joinMsgs;
    /**
     * True from a slide's start to its end. While true, new messages wait in the queue.
     */
    public boolean isPlaying;

    public JoinRoomAnimView(@NonNull Context context) {
        super(context);
        type = CHAT_TYPE;
    }

    public JoinRoomAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        type = CHAT_TYPE;
    }

    public JoinRoomAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        type = CHAT_TYPE;
        joinMsgs = new ArrayList<>();
    }

    public void joinNewUser(TeamJoinMsg joinMsg, int type) {
    }

    public void joinNewUser(TeamJoinMsg joinMsg) {
        if (joinMsgs == null) {
            joinMsgs = new ArrayList<>();
        }
        if (joinMsg == null) {
            return;
        }
        joinMsgs.add(joinMsg);
        if (!isPlaying) {
            startAnim();
        }
    }

    private void startAnim() {
        // An empty queue ends the chain of startAnim calls until the next joinNewUser.
        if (joinMsgs == null || joinMsgs.isEmpty()) {
            return;
        }
        NimMsgUserInfo info = joinMsgs.get(0).userinfo;
        final JoinRoomItem itemView = new JoinRoomItem(getContext(), info, joinMsgs.get(0).scene_type);
        addView(itemView);

        // The slide distance is the item's measured width, which is available because JoinRoomItem
        // measures itself in its constructor.
        AnimatorSet animatorSet = AnimatorUtil.createSlideAnimator(itemView.getViewWidth(), itemView);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                removeView(itemView);
                // The head is removed only here, so a message stays at index 0 for its whole
                // slide.
                joinMsgs.remove(0);
                isPlaying = false;
                startAnim();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }
}
