/*
 * Shows a video call as two renderers, one full-size and one small draggable window, and lets the
 * user swap which participant appears in each. init creates both renderers and the small window's
 * touch handler; initLargeSurfaceView and initSmallSurfaceView then bind an account's stream to
 * them, using the local camera when the account equals DemoCache.getAccount() and the remote
 * stream otherwise. largeAccount, smallAccount, localPreviewInSmallSize and the two video-off
 * flags are shared state: a tap on the small window swaps streams and accounts, and the camera
 * on/off methods read localPreviewInSmallSize to decide which window to hide or cover.
 * closeSession detaches both renderers and drops the references to them.
 */
package com.netease.nim.rabbit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseFrameView;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import app.image.ImageRequestListener;

public class VideoCallSurfaceView extends BaseFrameView {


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

    // constant
    public static final int TOUCH_SLOP = 10;
    /**
     * Codes passed to showNotificationLayout to pick the text and toast for a camera or call-mode
     * change.
     */
    public static final int PEER_CLOSE_CAMERA = 0;
    public static final int LOCAL_CLOSE_CAMERA = 1;
    public static final int AUDIO_TO_VIDEO_WAIT = 2;
    public static final int PEER_OPEN_CAMERA = 3;

    // data
    public boolean localPreviewInSmallSize = true;
    /**
     * Set by the on/off methods and read by the swap gesture, which refuses to swap while either
     * flag is true.
     */
    public boolean isPeerVideoOff = false;
    public boolean isLocalVideoOff = false;
    /**
     * lastX/lastY hold the raw screen point of ACTION_DOWN; inX/inY hold the finger's offset
     * inside the small window, so a drag keeps the same spot of the window under the finger.
     */
    public int lastX, lastY, inX, inY;
    /**
     * Created lazily on the first drag; its left, top, right and bottom are screen margins the
     * small window may not cross, not a rectangle's coordinates.
     */
    public Rect paddingRect;

    /**
     * Accounts currently shown in each window; both must be non-null for the tap-to-swap gesture
     * to do anything.
     */
    public String largeAccount;
    public String smallAccount;
    // 视频通话： 本地/远端画像。
    public AVChatSurfaceViewRenderer largeRender;
    public AVChatSurfaceViewRenderer smallRender;

    public DefTouch defTouch;


    public VideoCallSurfaceView(@NonNull Context context) {
        super(context);
    }

    public VideoCallSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.view_video_call_surface;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        super.init();
        // Both renderers live for the whole view; swaps rebind streams to them rather than moving
        // them between layouts.
        largeRender = new AVChatSurfaceViewRenderer(getContext());
        smallRender = new AVChatSurfaceViewRenderer(getContext());
        smallSizePreviewLayout.setFocusable(true);
        // Together with dispatchTouchEvent, this keeps ancestors from stealing the gesture, so a
        // drag of the small window is not taken by a scrolling parent.
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        int[] position = new int[2];
                        smallSizePreviewLayout.getLocationOnScreen(position);
                        inX = x - position[0];
                        inY = y - position[1];
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Slop is measured from the ACTION_DOWN point, because lastX/lastY are not
                        // updated during moves; a finger that has stayed within 9 px on both axes
                        // does not move the window yet.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) < TOUCH_SLOP) {
                            return true;
                        }
                        if (paddingRect == null) {
                            paddingRect = new Rect(ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(20.0F), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(70.0F));
                        }

                        // Subtracting the down offset turns the finger position into the window's
                        // top-left corner.
                        int left = x - inX;
                        int top = y - inY;

                        // Clamp into the screen minus the margins; for example, with a 1080 px
                        // screen, a 300 px wide window and a 30 px right margin, a candidate left
                        // of 900 gives 900+300 ≥ 1050, so left becomes 1080-300-30 = 750.
                        if (left <= paddingRect.left) {
                            left = paddingRect.left;
                        } else if (left + v.getWidth() >= ScreenUtil.screenWidth - paddingRect.right) {
                            left = ScreenUtil.screenWidth - v.getWidth() - paddingRect.right;
                        }
                        if (top <= paddingRect.top) {
                            top = paddingRect.top;
                        } else if (top + v.getHeight() >= ScreenUtil.screenHeight - paddingRect.bottom) {
                            top = ScreenUtil.screenHeight - v.getHeight() - paddingRect.bottom;
                        }

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // Gravity must be cleared, or the FrameLayout would place the child by
                        // gravity and the margins would not act as absolute screen offsets.
                        params.gravity = Gravity.NO_GRAVITY;
                        params.leftMargin = left;
                        params.topMargin = top;
                        v.setLayoutParams(params);

                        break;
                    case MotionEvent.ACTION_UP:
                        // A release more than 5 px from the down point counts as the end of a
                        // drag, not a tap, so the windows are not swapped.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) > 5) {
                            return true;
                        }
                        // Swapping is skipped when either window has no account or either camera
                        // is off, since one side would then have no stream to show.
                        if (largeAccount == null || smallAccount == null || isLocalVideoOff || isPeerVideoOff) {
                            return true;
                        }
                        //切换数据源
                        switchRender(smallAccount, largeAccount);
                        //修改用户信息
                        String temp = largeAccount;
                        // The fields are swapped only after switchRender, which compares its first
                        // argument with the old smallAccount to pick renderers; swapping first
                        // would choose them the other way round and leave the streams where they
                        // were.
                        largeAccount = smallAccount;
                        smallAccount = temp;
                        //修改UI
                        switchAndSetLayout();
                }
                return true;
            }
        });
    }


    /**
     * *************************** smallSizePreview  **********************************
     */
   private void closeSmallSizePreview() {

    }


    /**
     * *************************** 上层 UI  **********************************
     */

    public void closeSession() {
        try {
            AbsNimLog.i("VideoCallSurfaceView", "closeSession");
            // A View can only have one parent, so each renderer is removed from whatever layout
            // holds it before the references are cleared.
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }
            if (smallRender.getParent() != null) {
                ((ViewGroup) smallRender.getParent()).removeView(smallRender);
            }
            largeRender = null;
            smallRender = null;
            defTouch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Called on every event that reaches this view, so neither the parent nor the small
        // window's ancestors intercept the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.touch_zone)
    public void onClick() {
        // defTouch is optional and set by setDefTouch; closeSession clears it, after which taps on
        // the touch zone do nothing.
        if (defTouch != null) {
            defTouch.hideInputMethod();
        }
    }

    /**
     * *************************** 初始化Surface **********************************
     */


    /**
     * 初始化大窗口
     */
    public void initLargeSurfaceView(String account) {
        largeAccount = account;
        // The avatar cover is loaded first so it is ready if the large video is later turned off
        // and the cover is shown.
        initLargeImgCover();
        // Local versus remote is decided by comparing with the logged-in account from DemoCache,
        // the same test used throughout this class.
        if (DemoCache.getAccount().equals(largeAccount)) {
            // 视频通话，本地预览。
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            // 视频通话，远端图像。
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRender);
    }

    /**
     * 初始化小窗口
     */
    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        smallSizePreviewLayout.setVisibility(VISIBLE);
        if (DemoCache.getAccount().equals(smallAccount)) {
            // 视频通话，本地预览。
            AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        } else {
            // 视频通话，远端图像。
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);
        }
        addIntoSmallSizePreviewLayout(smallRender);
        // In a FrameLayout later children draw on top, so moving the small window and then the
        // guard label to the front keeps the label above the small window and both above the large
        // preview.
        smallSizePreviewLayout.bringToFront();
        ivGuardLabel.bringToFront();
    }

    public void setGuardLabelVisibility(int visibility) {
        // The null check covers the case where the bindings have already been cleared by unbind.
        if (ivGuardLabel != null) {
            ivGuardLabel.setVisibility(visibility);
        }
    }


    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // Removing from any previous parent first avoids the exception addView throws for a child
        // that already has a parent.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreview.addView(surfaceView);
        // The large surface stays in the normal layer while the small one is a media overlay, so
        // the small video draws above the large one where they overlap.
        surfaceView.setZOrderMediaOverlay(false);
    }

    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        // The small window's cover image is hidden as soon as a live renderer is placed in it.
        smallSizePreviewCoverImg.setVisibility(GONE);
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(VISIBLE);
    }

    /**
     * *************************** Surface控制 **********************************
     */

    public boolean isLocalPreviewInSmallSize() {
        return localPreviewInSmallSize;
    }

    public void localVideoOff() {

        isLocalVideoOff = true;
        // The local stream is in whichever window localPreviewInSmallSize points to: the small
        // window is hidden outright, while the large one is replaced by the avatar cover.
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(GONE);
            smallRender.setVisibility(GONE);
        } else {
            largeSizePreview.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        }
    }


    public void localVideoOn() {
        isLocalVideoOff = false;
        // Mirror of localVideoOff: shows again exactly what that method hid for the current
        // layout.
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(VISIBLE);
            smallRender.setVisibility(VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreview.setVisibility(VISIBLE);
        }
    }

    public void peerVideoOff() {
        isPeerVideoOff = true;
        // The peer is in the opposite window from the local preview, so the branches are the
        // reverse of localVideoOff.
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewLayout.setVisibility(GONE);
            smallRender.setVisibility(GONE);
        }
        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    public void peerVideoOn() {
        isPeerVideoOff = false;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewLayout.setVisibility(VISIBLE);
            smallRender.setVisibility(VISIBLE);
        }
        // Reporting PEER_OPEN_CAMERA hides the notification text and shows a toast.
        showNotificationLayout(PEER_OPEN_CAMERA);
    }


    /**
     * 状况通知
     */
    private void showNotificationLayout(int type) {
        if (notificationLayout == null) {
            return;
        }

        // tip stays 0 only on the default branch, which returns before the toast, so an unknown
        // type shows nothing.
        int tip = 0;

        switch (type) {
            case LOCAL_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_local_close_camera);
                tip = R.string.avchat_local_close_camera;
                break;
            // The close-camera cases only change the text; the notification's visibility is left
            // as it was.
            case PEER_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_peer_close_camera);
                tip = R.string.avchat_peer_close_camera;
                break;
            case PEER_OPEN_CAMERA:
                tip = R.string.avchat_peer_open_camera;
                notificationLayout.setVisibility(GONE);
                break;

            case AUDIO_TO_VIDEO_WAIT:
                tip = R.string.avchat_audio_to_video_wait;
                notificationLayout.setText(R.string.avchat_audio_to_video_wait);
                notificationLayout.setVisibility(VISIBLE);
                break;
            default:
                return;
        }
        ToastUtil.showToastRes(tip);
    }


    /**
     * *************************** 初始化及切换surface渲染 **********************************
     */

    /**
     * 初始化封面
     */
    private void initLargeImgCover() {
        // Uses the cached user-info provider for whoever is now in the large window; with no info
        // found the previous cover stays.
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
        if (userInfo != null) {
            GlideImageLoader.loadImageTransformed(userInfo.getAvatar(), ivLargeCover, new ImageRequestListener(90));
        }
    }

    /**
     * 切换surface时布局的调整
     */
    private void switchAndSetLayout() {
        // 加载 大窗口 封面。
        initLargeImgCover();
        // 切换窗口。
        localPreviewInSmallSize = !localPreviewInSmallSize;
        // 对方 视频 off
        if (isPeerVideoOff) {
            // Reapplied after the toggle so the hide/cover lands on the window that now shows the
            // stopped video; peerVideoOff also shows its notification and toast again.
            peerVideoOff();
        }
        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    /**
     * 切换数据源
     *
     * @param account1 切换后位于大窗口的用户account
     * @param account2 切换后位于小窗口的用户account
     */
    private void switchRender(String account1, String account2) {
        // 清空。
        if (DemoCache.getAccount().equals(account1)) {
            // Both accounts are unbound from any renderer first, so neither renderer is left bound
            // to two streams while they are reassigned.
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account1, null, false, 0);
        }
        if (DemoCache.getAccount().equals(account2)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account2, null, false, 0);
        }

        // 选出正确的surfaceview。
        AVChatSurfaceViewRenderer surfaceView1;
        AVChatSurfaceViewRenderer surfaceView2;
        // When account1 is the current small account, its stream moves to largeRender and the
        // other stream to smallRender; the renderers themselves stay in their layouts.
        if (account1.equals(smallAccount)) {
            surfaceView1 = largeRender;
            surfaceView2 = smallRender;
        } else {
            surfaceView1 = smallRender;
            surfaceView2 = largeRender;
        }
        // 重新设置数据源。
        if (DemoCache.getAccount().equals(account1)) {
            AVChatManager.getInstance().setupLocalVideoRender(surfaceView1, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account1, surfaceView1, false, 2);
        }
        if (DemoCache.getAccount().equals(account2)) {
            AVChatManager.getInstance().setupLocalVideoRender(surfaceView2, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account2, surfaceView2, false, 2);
        }
    }

    /**
     * 重新初始化渲染控件
     *
     * @param account  小窗口account
     * @param account2 大窗口account
     */
    public void reloadLargeView(String account, String account2) {
        // 视频
        if (DemoCache.getAccount().equals(account)) {
            // The local account is rebound to smallRender, and so is a remote account.
            AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        } else {
            // Only the stream bindings are redone; largeAccount, smallAccount and the layouts are
            // left unchanged.
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);
        }
        if (DemoCache.getAccount().equals(account2)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account2, largeRender, false, 2);
        }
    }

    /**
     * 通话状态变化
     */
    public void onCallStateChange(CallStateEnum state) {
        // Other call states only fall through to the visibility update below.
        switch (state) {
            // 当通话变为视频模式，直接关闭 语音通话 的通知
            case VIDEO:
                notificationLayout.setVisibility(GONE);
                break;
            case AUDIO:
                // 转audio时， 主动隐藏小窗口
                if (smallSizePreviewLayout != null) {
                    // INVISIBLE rather than GONE keeps the small window's size and margins for
                    // when video resumes.
                    smallSizePreviewLayout.setVisibility(INVISIBLE);
                }
                break;
        }
        // The whole view is shown or hidden according to CallStateEnum.isVideoMode for the new
        // state.
        setSurfaceRoot(CallStateEnum.isVideoMode(state));
    }

    /**
     * 控件是否展示
     */
    private void setSurfaceRoot(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }


    public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
        // Only the flag changes; callers must bind the streams to match, for example with
        // reloadLargeView.
        this.localPreviewInSmallSize = localPreviewInSmallSize;
    }

    public void setDefTouch(DefTouch defTouch) {
        this.defTouch = defTouch;
    }

    /**
     * Callback the host supplies so a tap on the touch zone can dismiss the keyboard.
     */
    public interface DefTouch {
        void hideInputMethod();

    }
}
