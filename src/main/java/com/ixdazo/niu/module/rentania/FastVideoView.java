/*
 * Hosts a two-pane video call view: one large and one small AVChatManager surface renderer, each
 * showing either the local camera or one remote account. setupVideo attaches the two renderers
 * once, after init() has created them. A tap on the small pane calls switchRender and then swaps
 * largeAccount and smallAccount, so each renderer shows the other stream. switchAndSetLayout then
 * flips largeIsLocal. The mute flags and largeIsLocal together decide which pane the ...Off/...On
 * methods hide, cover or show, and which tip appears. The small pane can also be dragged and
 * clamped to the screen by smallViewTouchListener.
 */
package com.ixdazo.niu.module.rentania;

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

import com.ixdazo.niu.R;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

import app.util.ScreenUtil;
import app.util.ToastUtil;

import app.util.glide.GlideImageLoader;

import app.image.ImageRequestListener;

public class FastVideoView extends BaseFastView {

    @BindView(R.id.large_size_preview_layout)
    public LinearLayout largeSizePreviewLayout;
    @BindView(R.id.small_size_preview_layout)
    public LinearLayout smallSizePreviewLayout;
    @BindView(R.id.small_size_preview_frame_layout)
    public FrameLayout smallSizePreviewFrameLayout;
    @BindView(R.id.small_size_preview_cover_img)
    public ImageView smallSizePreviewCoverImg;

    @BindView(R.id.tv_tips)
    public TextView tvTips;

    @BindView(R.id.touch_layout)
    public View touchLayout;
    @BindView(R.id.iv_large_cover)
    public ImageView ivLargeCover;

    /**
     * Set by peerVideoOff/peerVideoOn and localVideoOff. While either flag is true, a tap does not
     * swap the panes.
     */
    public boolean peerVideoMuted = false; // 对方视频状态
    public boolean localVideoMuted = false; // 视频状态

    /**
     * Picks which pane the ...Off/...On methods act on. It is flipped on every swap and
     * overwritten by each setupVideo call.
     */
    public boolean largeIsLocal = true;

    // 预览
    public boolean previewsStarted = false; // 是否已经调用了setupVideo
    /**
     * Set in init() and cleared in release(), so a second release() skips the renderer teardown.
     */
    public boolean renderersCreated;         // 两个renderer都已经创建完成
    public AVChatSurfaceViewRenderer largeRenderer;
    public AVChatSurfaceViewRenderer smallRenderer;
    /**
     * These record only what pauseLocalMedia itself muted, so restoreLocalMedia never unmutes
     * video or audio that was already muted before the pause.
     */
    public boolean localPreviewPaused = false; // local预览
    public boolean localAudioPaused = false; // local音频

    // 大小sv布局显示用户账号 小布局可拖动
    public String largeAccount;
    public String smallAccount;
    /**
     * Raw screen coordinates at ACTION_DOWN. The move and up cases measure distance from them.
     */
    public int touchDownX; //手指按下时X坐标
    public int touchDownY;
    /**
     * Gap between the finger and the small frame's on-screen top-left corner, so a drag keeps the
     * same grip point.
     */
    public int touchOffsetX; //手指与元件左边距离
    public int touchOffsetY;
    /**
     * Created lazily on the first drag. Its left/top/right/bottom are insets from the matching
     * screen edges, not coordinates.
     */
    public Rect dragBounds;

    public FastVideoView(@NonNull Context context) {
        super(context);
    }

    public FastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick({R.id.small_size_preview_frame_layout})
    public void click(View v) {
        // renderers are rewired before the names are exchanged, because switchRender decides which
        // renderer to use by comparing accountA with the current smallAccount.
        if (largeAccount != null && smallAccount != null && !localVideoMuted && !peerVideoMuted) {
            switchRender(smallAccount, largeAccount);
            String temp = largeAccount;
            largeAccount = smallAccount;
            smallAccount = temp;
            switchAndSetLayout();
        }
    }

    // 消费所有触摸事件
    OnTouchListener blockTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * Tells a drag from a tap by how far the finger moved from its ACTION_DOWN point, and always
     * consumes the event.
     */
    OnTouchListener smallViewTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates stay steady while the view itself moves; view-relative ones would
            // shift with every layout change.
            int ea = (int) event.getRawX();
            int eb = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ea;
                    touchDownY = eb;
                    // 记录触摸点坐标
                    int[] pos = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(pos);
                    touchOffsetX = ea - pos[0];
                    touchOffsetY = eb - pos[1];
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dX = Math.abs(touchDownX - ea);
                    int dY = Math.abs(touchDownY - eb);
                    int distance = Math.max(dX, dY);
                    // Moves under 10 px on both axes are ignored, so finger jitter does not nudge
                    // the view.
                    if (distance < 10) {
                        break;
                    }
                    // 移动View
                    int l, t;

                    if (dragBounds == null) {
                        dragBounds = new Rect(ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(20.0F), ScreenUtil.dpToPx(10.0F),
                                ScreenUtil.dpToPx(70.0F));
                    }

                    // Clamps each axis between the near inset and the far edge minus the view
                    // size. For example, with screenWidth 1080, a view 300 wide, right inset 30,
                    // ea 1000 and touchOffsetX 100: 900+300 >= 1050, so l = 1080-300-30 = 750.
                    if (ea - touchOffsetX <= dragBounds.left) {
                        l = dragBounds.left;
                    } else if ((ea - touchOffsetX + v.getWidth()) >= ScreenUtil.screenWidth - dragBounds.right) {
                        l = ScreenUtil.screenWidth - v.getWidth() - dragBounds.right;
                    } else {
                        l = ea - touchOffsetX;
                    }

                    if (eb - touchOffsetY <= dragBounds.top) {
                        t = dragBounds.top;
                    } else if ((eb - touchOffsetY + v.getHeight()) >= ScreenUtil.screenHeight - dragBounds.bottom) {
                        t = ScreenUtil.screenHeight - v.getHeight() - dragBounds.bottom;
                    } else {
                        t = eb - touchOffsetY;
                    }


                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // With NO_GRAVITY, FrameLayout places the child from its top-left, so the
                    // margins act as absolute positions.
                    p.gravity = Gravity.NO_GRAVITY;
                    p.leftMargin = l;
                    p.topMargin = t;
                    v.setLayoutParams(p); // 改变布局，使它显示在当前触摸点

                    break;
                case MotionEvent.ACTION_UP:
                    int dx = Math.abs(touchDownX - ea);
                    int dy = Math.abs(touchDownY - eb);
                    int distanc = Math.max(dx, dy);

                    // Only a lift within 5 px counts as a tap. A lift 6 to 9 px away neither swaps
                    // nor, if no move went past 10, moves the view.
                    if (distanc <= 5) {
                        if (largeAccount == null || smallAccount == null || localVideoMuted || peerVideoMuted) {
                            return true;
                        }
                        switchRender(smallAccount, largeAccount);
                        String temp = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = temp;
                        switchAndSetLayout();
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Argument order is small first, then large. init() must already have created the renderers.
     */
    public void setupVideo(String smallAccount, String largeAccount, boolean largeIsLocalCusSurfaceView) {
        this.largeIsLocal = largeIsLocalCusSurfaceView;
        // Renderers are attached only once, but largeIsLocal is still updated on every call.
        if (previewsStarted) {
            return;
        }
        initLargeSurfaceView(largeAccount);
        initSmallSurfaceView(smallAccount);
        previewsStarted = true;
    }

    /**
     * Undoes only what pauseLocalMedia recorded, starting the preview before unmuting video.
     */
    public void restoreLocalMedia() {
        if (localPreviewPaused) {
            AVChatManager.getInstance().startVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(false);
            localPreviewPaused = false;
        }
        if (localAudioPaused) {
            AVChatManager.getInstance().muteLocalAudio(false);
            localAudioPaused = false;
        }
    }

    public void pauseLocalMedia() {
        // Checks the manager's current state, so media already muted stays muted and is not
        // flagged for restore.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(true);
            AVChatManager.getInstance().stopVideoPreview();
            localPreviewPaused = true;
        }
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            AVChatManager.getInstance().muteLocalAudio(true);
            localAudioPaused = true;
        }
    }

    /**
     * The off states are reapplied because where a muted stream's pane is hidden depends on
     * largeIsLocal, which has just changed.
     */
    public final void switchAndSetLayout() {
        // 切换全屏对象
        largeIsLocal = !largeIsLocal;
        if (peerVideoMuted) {
            peerVideoOff();
        }
        if (localVideoMuted) {
            localVideoOff();
        }
    }


    public final void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // A View can have only one parent, so it is removed from its old pane before being added;
        // otherwise addView would throw.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.addView(surfaceView);
        // false keeps this surface under the small pane's surface. The small pane uses true to sit
        // above it.
        surfaceView.setZOrderMediaOverlay(false);
    }

    public final void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    public void initLargeSurfaceView(String account) {
        this.largeAccount = account;
        // The local account is told apart by comparing it with DemoCache.getAccount(). A null
        // account would make equals return false and take the remote branch.
        if (DemoCache.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRenderer, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRenderer, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRenderer);
    }

    public void initSmallSurfaceView(String account) {
        this.smallAccount = account;
        if (DemoCache.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(smallRenderer, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRenderer, false, 2);
        }
        addIntoSmallSizePreviewLayout(smallRenderer);
        // Raises the small frame above its siblings so it stays drawn over the large pane.
        smallSizePreviewFrameLayout.bringToFront();
    }

    public void setLargeCover(String url) {
        //  glide 加载图片
        if (ivLargeCover != null) {
            GlideImageLoader.loadImageTransformed(url, ivLargeCover, new ImageRequestListener());
        }
    }

    public void peerVideoOff() {
        peerVideoMuted = true;
        // 根据largeIsLocal设置SurfaceView;
        if (largeIsLocal) {
            largeSizePreviewLayout.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(View.GONE);
            smallRenderer.setVisibility(View.GONE);
        }
        // Type 0 sets the tip text, shows it and toasts the same message.
        showNotificationLayout(0);
    }


    public void peerVideoOn() {
        peerVideoMuted = false;
        // 根据largeIsLocal设置SurfaceView;
        if (largeIsLocal) {
            largeSizePreviewLayout.setVisibility(View.VISIBLE);
            ivLargeCover.setVisibility(View.GONE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
            smallRenderer.setVisibility(View.VISIBLE);
        }
        // Type 3 only toasts without changing the tip text. The tip is hidden right after because
        // the remote video is back.
        showNotificationLayout(3);
        tvTips.setVisibility(View.GONE);
    }

    public void localVideoOff() {
        localVideoMuted = true;
        // The tip and toast (type 1) appear only in the else branch, where the large pane is
        // hidden and covered.
        if (largeIsLocal) {
            smallSizePreviewFrameLayout.setVisibility(View.GONE);
            smallRenderer.setVisibility(View.GONE);
        } else {
            showNotificationLayout(1);
            largeSizePreviewLayout.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only types 0, 1 and 3 do anything. Any other value returns with nothing shown, as does a
     * call after tvTips was unbound.
     */
    public final void showNotificationLayout(int type) {
        if (tvTips == null) {
            return;
        }
        int msgRes;
        switch (type) {
            case 0:
                msgRes = R.string.normal_opposite_video_off;
                tvTips.setText(R.string.normal_opposite_video_off);
                break;
            case 1:
                msgRes = R.string.normal_local_offside_video;
                tvTips.setText(R.string.normal_local_offside_video);
                break;
            case 3:
                msgRes = R.string.normal_opposite_video_on;
                break;
            default:
                return;
        }
        tvTips.setVisibility(View.VISIBLE);
        ToastUtil.showToastRes(msgRes);
    }

    //切换画面
    public final void switchRender(String accountA, String accountB) {
        // Both accounts are first detached by passing a null renderer, so neither renderer is
        // bound to two streams while they are reassigned.
        if (DemoCache.getAccount().equals(accountA)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(accountA, null, false, 0);
        }
        if (DemoCache.getAccount().equals(accountB)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(accountB, null, false, 0);
        }

        // 交换两个账号所用的渲染器
        AVChatSurfaceViewRenderer mBigSurfaceView;
        AVChatSurfaceViewRenderer mSmallSurfaceView;
        // If accountA is the current small account, it moves into the large renderer and accountB
        // into the small one. Otherwise the mapping is reversed.
        if (accountA.equals(smallAccount)) {
            mBigSurfaceView = largeRenderer;
            mSmallSurfaceView = smallRenderer;
        } else {
            mBigSurfaceView = smallRenderer;
            mSmallSurfaceView = largeRenderer;
        }

        if (DemoCache.getAccount().equals(accountA)) {
            AVChatManager.getInstance().setupLocalVideoRender(mBigSurfaceView, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(accountA, mBigSurfaceView, false, 2);
        }
        if (DemoCache.getAccount().equals(accountB)) {
            AVChatManager.getInstance().setupLocalVideoRender(mSmallSurfaceView, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(accountB, mSmallSurfaceView, false, 2);
        }


    }

    @Override
    public int getViewId() {
        return R.layout.fast_video_view;
    }

    @Override
    public void init() {
        super.init();
        // The flag is set before the renderers are created; release() relies on it to know they
        // exist.
        renderersCreated = true;
        largeRenderer = new AVChatSurfaceViewRenderer(getContext());
        smallRenderer = new AVChatSurfaceViewRenderer(getContext());
    }

    /**
     * 释放两个渲染器并销毁视图
     */
    public void release() {
        // Removes both renderers from their panes before dropping them. destroyView() runs on
        // every call, even when the renderers are already gone.
        if (renderersCreated) {
            renderersCreated = false;
            if (largeRenderer.getParent() != null) {
                ((ViewGroup) largeRenderer.getParent()).removeView(largeRenderer);
            }
            if (smallRenderer.getParent() != null) {
                ((ViewGroup) smallRenderer.getParent()).removeView(smallRenderer);
            }
            largeRenderer = null;
            smallRenderer = null;
        }
        destroyView();
    }
}
