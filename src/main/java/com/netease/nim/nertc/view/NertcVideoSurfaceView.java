/*
 * Shows a video call as two panes: a full-size pane and a small, draggable pane on top of it. Each
 * pane gets a fresh NERtcVideoView, which the shared NERTCVideoCall instance binds to local
 * capture when the pane's account equals DemoCache.getAccount(), and to that account's remote
 * stream otherwise. Callers fill the panes with initLargeSurfaceView and initSmallSurfaceView. A
 * short tap on the small pane swaps the two accounts and rebuilds both renderers. The flags
 * localPreviewInSmallSize, isPeerVideoOff and isLocalVideoOff together decide which pane the
 * camera on/off methods hide or show. init reads the bound smallSizePreviewLayout, so the layout
 * views must be bound before it runs.
 */
package com.netease.nim.nertc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.view.VideoCallSurfaceView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.base.BaseFrameView;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import app.image.ImageRequestListener;

/**
 * 视频通话 view
 */
public class NertcVideoSurfaceView extends BaseFrameView {

    /**
     * Codes passed to showNotificationLayout; each one picks a string resource and decides whether
     * the notification text is shown, hidden or left as it is.
     */
    public static final int PEER_CLOSE_CAMERA = 0;

    public static final int LOCAL_CLOSE_CAMERA = 1;

    public static final int AUDIO_TO_VIDEO_WAIT = 2;

    public static final int PEER_OPEN_CAMERA = 3;

    // 视频通话管理类
    public NERTCVideoCall nertcVideoCall;

    /**
     * Holds the large NERtcVideoView; it is hidden while the stream in it is off, which lets
     * ivLargeCover show through.
     */
    @BindView(R.id.large_size_preview)
    public LinearLayout largeSizePreview;

    @BindView(R.id.iv_large_cover)
    public ImageView ivLargeCover;

    @BindView(R.id.notificationLayout)
    public TextView notificationLayout;

    @BindView(R.id.small_size_preview)
    public LinearLayout smallSizePreview;

    @BindView(R.id.smallSizePreviewCoverImg)
    public ImageView smallSizePreviewCoverImg;

    @BindView(R.id.iv_guard_label)
    public ImageView ivGuardLabel;

    @BindView(R.id.small_size_preview_layout)
    public FrameLayout smallSizePreviewLayout;

    // 大画面账号
    public String largeAccount;

    // 小画面账号
    public String smallAccount;

    // 是否在小画面预览
    public boolean localPreviewInSmallSize = true;

    // 对方是否关摄像头
    public boolean isPeerVideoOff = false;

    // 自己是否关摄像头
    public boolean isLocalVideoOff = false;

    /**
     * surfaceView: 视频数据的渲染, 每一个 View 对应一路视频流渲染.
     */
    public NERtcVideoView largeVideoView;

    /**
     * Both video views are replaced with new instances in init and on every swap, so a reference
     * kept elsewhere points at a detached view.
     */
    public NERtcVideoView smallVideoView;

    /**
     * Raw pixels: a move shorter than this on both axes does not drag the small pane.
     */
    public static final int TOUCH_SLOP = 10;

    // 小画面拖动状态
    public int lastX;
    public int lastY;
    public Rect paddingRect;
    public int inX;
    public int inY;

    public NertcVideoSurfaceView(@NonNull Context context) {
        super(context);
    }

    public NertcVideoSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_video_nertc_surface;
    }

    /**
     * Shows largeAccount's avatar as the large cover; if the provider has no user info, the
     * previous image stays.
     */
    private void initLargeImgCover(){
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
        if (userInfo != null) {
            GlideImageLoader.loadImageTransformed(userInfo.getAvatar(), ivLargeCover, new ImageRequestListener(90));
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        super.init();
        nertcVideoCall = NERTCVideoCall.sharedInstance();

        // 每次初始化都重新创建 videoView
        largeVideoView = new NERtcVideoView(getContext());

        smallVideoView = new NERtcVideoView(getContext());

        smallSizePreviewLayout.setFocusable(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Raw screen coordinates are used because the pane moves under the finger, so
                // view-relative coordinates would shift with every move.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        int[] coord = new int[2];
                        smallSizePreviewLayout.getLocationOnScreen(coord);
                        // Example: a finger at raw x 300 over a pane whose left edge is at 250
                        // gives inX 50; a later x of 400 puts the left margin at 350, so the
                        // grabbed point stays under the finger.
                        inX = x - coord[0];
                        inY = y - coord[1];
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 大于阈值才开始滑动
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) < TOUCH_SLOP) {
                            break;
                        }
                        // Created once, on the first real drag: 10dp left and right, 20dp top and
                        // 70dp bottom, converted to pixels.
                        if (paddingRect == null) {
                            paddingRect = new Rect(
                                    ScreenUtil.dpToPx(10.0F),
                                    ScreenUtil.dpToPx(20.0F),
                                    ScreenUtil.dpToPx(10.0F),
                                    ScreenUtil.dpToPx(70.0F));
                        }

                        int leftMargin;
                        // 横向移动 空间控制
                        if (x - inX <= paddingRect.left) {
                            leftMargin = paddingRect.left;
                        } else if (x - inX + view.getWidth() >= ScreenUtil.screenWidth - paddingRect.right) {
                            // Clamps to the right edge. Example: screenWidth 1080, pane width 300
                            // and a right padding of 30px allow a left margin of at most 750, so a
                            // wanted 800 becomes 750.
                            leftMargin = ScreenUtil.screenWidth - view.getWidth() - paddingRect.right;
                        } else {
                            leftMargin = x - inX;
                        }

                        int topMargin;
                        // 纵向移动 空间控制
                        if (y - inY <= paddingRect.top) {
                            topMargin = paddingRect.top;
                        } else if (y - inY + view.getHeight() >= ScreenUtil.screenHeight - paddingRect.bottom) {
                            topMargin = ScreenUtil.screenHeight - view.getHeight() - paddingRect.bottom;
                        } else {
                            topMargin = y - inY;
                        }
                        // The cast requires the parent to be a FrameLayout. NO_GRAVITY makes the
                        // margins count from the parent's top-left corner instead of from a
                        // gravity anchor.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.gravity = Gravity.NO_GRAVITY;

                        layoutParams.leftMargin = leftMargin;
                        layoutParams.topMargin = topMargin;
                        view.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 5px of the down point counts as a tap. A move of 6 to
                        // 9px neither drags, because it is under TOUCH_SLOP, nor swaps. The swap
                        // also needs both accounts set and both cameras on.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) <= 5 //快速滑动大于5认为是滑动
                                && largeAccount != null && smallAccount != null
                                && !isLocalVideoOff && !isPeerVideoOff) {
                            String tempAccount = largeAccount;
                            largeAccount = smallAccount;
                            smallAccount = tempAccount;
                            // The accounts have already been exchanged, so the new small pane
                            // shows the old large account and the new large pane shows the old
                            // small one.
                            switchRender(smallAccount, largeAccount);
                            switchAndSetLayout();
                        }
                        break;
                }
                // Every event is consumed, so the pane never passes touches to views below it.
                return true;
            }
        });
    }

    /**
     * Keeps ancestors from intercepting, so scrolling or gesture parents cannot take over a drag
     * on the small pane.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs after the swap. It reloads the large cover for the new largeAccount and flips
     * localPreviewInSmallSize, because the local stream changed panes. It then reapplies any
     * camera-off hiding to the new arrangement.
     */
    private void switchAndSetLayout() {
        initLargeImgCover();

        localPreviewInSmallSize = !localPreviewInSmallSize;

        if (isPeerVideoOff) {
            peerVideoOff();
        }
        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    /**
     * The parameters shadow the fields. Old views are removed and new NERtcVideoView instances are
     * made before each pane is set up again for its new account.
     */
    private void switchRender(String smallAccount, String largeAccount) {
        smallSizePreview.removeAllViews();
        largeSizePreview.removeAllViews();

        largeVideoView = new NERtcVideoView(this.getContext());
        smallVideoView = new NERtcVideoView(this.getContext());

        initSmallSurfaceView(smallAccount);
        initLargeSurfaceView(largeAccount);
    }

    public boolean isLocalPreviewInSmallSize() {
        return localPreviewInSmallSize;
    }

    public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
        this.localPreviewInSmallSize = localPreviewInSmallSize;
    }

    /**
     * Sets largeAccount, then binds the view to local capture or to that account's remote stream.
     * setZOrderMediaOverlay(false) keeps this surface below the small pane's surface.
     */
    public void initLargeSurfaceView(String account) {
        this.largeAccount = account;
        initLargeImgCover();
        largeSizePreview.setVisibility(VISIBLE);
        largeVideoView.setScalingType(2);
        if (DemoCache.getAccount().equals(account)) {
            setupLocalVideo(largeVideoView);
        } else {
            setupRemoteVideo(account, largeVideoView);
        }
        largeVideoView.setZOrderMediaOverlay(false);
        largeSizePreview.addView(largeVideoView);
    }

    /**
     * setZOrderMediaOverlay(true) places this surface above the large one. bringToFront then
     * raises the pane container, and after it the guard label above the pane.
     */
    public void initSmallSurfaceView(String account) {
        this.smallAccount = account;
        smallSizePreviewLayout.setVisibility(VISIBLE);
        smallSizePreview.setVisibility(VISIBLE);
        smallVideoView.setScalingType(2);
        if (DemoCache.getAccount().equals(account)) {
            setupLocalVideo(smallVideoView);
        } else {
            setupRemoteVideo(account, smallVideoView);
        }
        smallVideoView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.bringToFront();
        ivGuardLabel.bringToFront();
        smallSizePreview.addView(smallVideoView);
    }

    private void setupLocalVideo(NERtcVideoView view) {
        nertcVideoCall.setupLocalView(view);
    }

    private void setupRemoteVideo(String account, NERtcVideoView remoteSurfaceView) {
        nertcVideoCall.setupRemoteView(remoteSurfaceView, account);
    }

    /**
     * When the local stream is in the small pane, the peer's stream is in the large one, so the
     * large pane is hidden and the avatar cover is shown. Otherwise the small pane and its
     * container are hidden.
     */
    public void peerVideoOff() {
        // 对方关闭摄像头
        isPeerVideoOff = true;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewLayout.setVisibility(GONE);
            smallSizePreview.setVisibility(GONE);
        }
        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    public void peerVideoOn() {
        // 对方打开摄像头
        isPeerVideoOff = false;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewLayout.setVisibility(VISIBLE);
            smallSizePreview.setVisibility(VISIBLE);
        }
        showNotificationLayout(PEER_OPEN_CAMERA);
    }

    /**
     * Stops local capture through NERTCVideoCall and hides whichever pane holds the local stream.
     * No cover or notification is shown.
     */
    public void localVideoOff() {
        isLocalVideoOff = true;
        nertcVideoCall.enableLocalVideo(false);
        if (localPreviewInSmallSize) {
            smallSizePreview.setVisibility(GONE);
        } else {
            largeSizePreview.setVisibility(GONE);
        }
    }

    public void localVideoOn() {
        isLocalVideoOff = false;
        nertcVideoCall.enableLocalVideo(true);
        if (localPreviewInSmallSize) {
            smallSizePreview.setVisibility(VISIBLE);
        } else {
            largeSizePreview.setVisibility(VISIBLE);
        }
    }

    /**
     * The null check covers calls made after unbind has cleared the field.
     */
    public void setGuardLabelVisibility(int guardLabelVisibility) {
        if (ivGuardLabel != null) {
            ivGuardLabel.setVisibility(guardLabelVisibility);
        }
    }

    /**
     * Does nothing once the views are unbound. Each known code sets or hides the text and then
     * shows a toast. An unknown code returns before the toast, so the initial id of 0 is never
     * shown. PEER_OPEN_CAMERA hides the text but still toasts. LOCAL_CLOSE_CAMERA changes the text
     * but leaves its visibility as it is.
     */
    private void showNotificationLayout(int code) {
        if (notificationLayout == null) {
            return;
        }
        int id = 0;
        switch (code) {
            case PEER_CLOSE_CAMERA:
                id = R.string.avchat_peer_close_camera;
                notificationLayout.setText(id);
                break;
            case LOCAL_CLOSE_CAMERA:
                id = R.string.avchat_local_close_camera;
                notificationLayout.setText(id);
                break;
            case AUDIO_TO_VIDEO_WAIT:
                id = R.string.avchat_audio_to_video_wait;
                notificationLayout.setText(id);
                notificationLayout.setVisibility(View.VISIBLE);
                break;
            case PEER_OPEN_CAMERA:
                id = R.string.avchat_peer_open_camera;
                notificationLayout.setVisibility(View.GONE);
                break;
            default:
                return;
        }
        ToastUtil.showToastRes(id);
    }

    /**
     * Bound to the touch_zone view. The tap reaches the listener only when one is set.
     */
    @OnClick(R.id.touch_zone)
    public void onClick() {
        if (defTouch != null) {
            defTouch.hideInputMethod();
        }
    }

    public VideoCallSurfaceView.DefTouch defTouch;

    public void setDefTouch(VideoCallSurfaceView.DefTouch defTouch) {
        this.defTouch = defTouch;
    }

    public interface DefTouch {
        public void hideInputMethod();
    }

    /**
     * Drops the listener, so later taps on touch_zone do nothing.
     */
    public void closeSession() {
        try {
            defTouch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
