/*
 * Shows two video renders of a call, a large area and a draggable small frame, each holding an
 * NERtcVideoView set up as a local or remote canvas. init creates both views, and bindSurfaces
 * then attaches them through initLargeSurfaceView and initSmallSurfaceView. A tap on the small
 * frame swaps the two accounts through switchRender and flips the arrangement with
 * switchAndSetLayout. The on and off handlers for peer and local video hide or show areas
 * according to the shared layoutSwapped flag. pauseLocalMedia and resumeLocalMedia form a pair:
 * flags record what the pause turned off.
 */
package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.yunxin.nertc.nertcvideocall.R;

import app.image.ImageRequestListener;

public class FastNertcView extends BaseFastView{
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
     * 对方视频关闭
     */
    public boolean peerVideoMuted = false;
    /**
     * 本地视频关闭
     */
    public boolean localVideoMuted = false;
    /**
     *  大图小图是否切换
     * */
    public boolean layoutSwapped = true;

    /**
     * These record which local streams pauseLocalMedia found active, so resumeLocalMedia acts only
     * on those.
     */
    public boolean localVideoPaused = false;
    public boolean localAudioPaused = false;

    /**
     * These hold the raw screen coordinates of the last ACTION_DOWN and the finger's offset from
     * the small frame's top-left corner. dragTouchListener uses them to tell taps from drags and
     * to keep the frame under the finger.
     */
    public int touchDownX;
    public int touchDownY;
    public int touchOffsetX;
    public int touchOffsetY;
    /**
     * Pixel margins (10dp left and right, 20dp top, 70dp bottom) are created lazily on the first
     * drag; right and bottom are insets from the screen edges, not coordinates.
     */
    public Rect dragBounds;

    public FastNertcView(@NonNull Context context) {
        super(context);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastNertcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return 2131496682;
    }


    /**
     * Consumes every touch event without acting on it.
     */
    private View.OnTouchListener onTouchDummy = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * Makes bindSurfaces create and attach the surfaces only once.
     */
    public boolean surfacesBound = false;

    // Drags the touched view within the screen margins; a tap swaps the large and small renders.
    private View.OnTouchListener dragTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates are screen-relative, so they stay stable while the touched view
            // itself moves.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    touchDownY = y;

                    int[] location = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(location);

                    touchOffsetX = x - location[0];
                    touchOffsetY = y - location[1];
                    break;
                case MotionEvent.ACTION_UP:
                    // Movement of at most 5 px on both axes counts as a tap; e.g. down at
                    // (100,200) and up at (103,198) gives max(3,2)=3, so the renders swap.
                    if (Math.max(Math.abs(touchDownX - x), Math.abs(touchDownY - y)) <= 5) {
                        if (largeUid != null && smallUid != null && !localVideoMuted && !peerVideoMuted) {
                            switchRender(smallUid,largeUid);
                            String tmp = largeUid;
                            largeUid = smallUid;
                            smallUid = tmp;
                            switchAndSetLayout();
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag starts only beyond 10 px, so a release after moving 6 to 9 px neither
                    // moves the view nor counts as a tap.
                    if (Math.max(Math.abs(touchDownX - x), Math.abs(touchDownY - y)) >= 10) {
                        if (dragBounds == null) {
                            dragBounds = new Rect(ScreenUtil.dpToPx(10f),
                                    ScreenUtil.dpToPx(20f), ScreenUtil.dpToPx(10f),
                                    ScreenUtil.dpToPx(70f));
                        }
                        // Subtracting the offset keeps the grab point under the finger. E.g. with
                        // screenWidth 1080, view width 300 and right margin 30, a left of 900 puts
                        // the edge at 1200 ≥ 1050, so left clamps to 750.
                        int left = x - touchOffsetX;
                        if (left <= dragBounds.left) {
                            left = dragBounds.left;
                        } else if (left + v.getWidth() >= ScreenUtil.screenWidth - dragBounds.right) {
                            left = ScreenUtil.screenWidth - v.getWidth() - dragBounds.right;
                        }
                        int top = y - touchOffsetY;
                        if (top <= dragBounds.top) {
                            top = dragBounds.top;
                        } else if (top + v.getHeight() >= ScreenUtil.screenHeight - dragBounds.bottom) {
                            top = ScreenUtil.screenHeight - v.getHeight() - dragBounds.bottom;
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // Clearing gravity lets the margins alone position the view; the cast
                        // requires the parent to be a FrameLayout.
                        layoutParams.gravity = Gravity.NO_GRAVITY;
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        v.setLayoutParams(layoutParams);
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Swaps only while both uids are set and neither video is muted. After the swap, the former
     * large account is passed as small, and the two init methods then record the new uids.
     */
    @OnClick(R.id.small_size_preview_frame_layout)
    public void click(View view){
        if (largeUid != null && smallUid != null && !localVideoMuted && !peerVideoMuted){
            String tmp = largeUid;
            largeUid = smallUid;
            smallUid = tmp;
            switchRender(smallUid,largeUid);
            switchAndSetLayout();
        }
    }

    @Override
    public void init() {
        super.init();

        largeVideoView = new NERtcVideoView(getContext());
        smallVideoView = new NERtcVideoView(getContext());
    }

    public NERtcVideoView largeVideoView;

    public  String largeUid;
    /**
     * An account equal to the logged-in one gets the local canvas. Any other is parsed as a
     * numeric uid for a remote canvas, so a non-numeric account throws NumberFormatException.
     */
    public void initLargeSurfaceView(String account) {
        largeUid = account;
        largeVideoView.setScalingType(2);
        if(DemoCache.getAccount().equals(account)){
            NERtcEx.getInstance().setupLocalVideoCanvas(largeVideoView);
        }else{
            NERtcEx.getInstance().setupRemoteVideoCanvas(largeVideoView, Long.parseLong(account));
        }
        attachLargeView(largeVideoView);
    }

    public NERtcVideoView smallVideoView;
    public  String smallUid;
    public void initSmallSurfaceView(String account) {
        smallUid = account;
        smallVideoView.setScalingType(2);
        if(DemoCache.getAccount().equals(account)){
            NERtcEx.getInstance().setupLocalVideoCanvas(smallVideoView);
        }else{
            NERtcEx.getInstance().setupRemoteVideoCanvas(smallVideoView,Long.parseLong(account));
        }
        attachSmallView(smallVideoView);
        // Raises the small frame above the large area so it stays visible and tappable.
        smallSizePreviewFrameLayout.bringToFront();
    }

    /**
     * The view is removed from any previous parent first, because a view can have only one parent
     * and addView would otherwise throw IllegalStateException.
     */
    public final void attachLargeView(NERtcVideoView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.addView(surfaceView);
        // Z-order false keeps this surface beneath the small view, which is marked as a media
        // overlay.
        surfaceView.setZOrderMediaOverlay(false);
    }

    public final void attachSmallView(NERtcVideoView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * layoutSwapped is updated on every call, but surfaces are attached only on the first; myFace
     * goes to the large area and smallFace to the small frame.
     */
    public void bindSurfaces(String smallFace,String myFace,boolean isSwapped){
        layoutSwapped = isSwapped;
        if (surfacesBound) {
            return;
        }
        initLargeSurfaceView(myFace);
        initSmallSurfaceView(smallFace);
        surfacesBound = true;
    }


    /**
     * Skips loading when the views are not bound.
     */
    public void setLargeCover(String avatar){
        if (ivLargeCover != null){
			GlideImageLoader.loadImageTransformed(avatar, ivLargeCover,new ImageRequestListener());
        }
    }

    public void peerVideoOff() {
        peerVideoMuted = true;
        // With layoutSwapped true, peer changes act on the large area; otherwise they act on the
        // small frame.
        if (layoutSwapped) {
            largeSizePreviewLayout.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(GONE);
            smallVideoView.setVisibility(GONE);
        }
        showNotificationLayout(0);
    }

    public void peerVideoOn() {
        peerVideoMuted = false;
        if (layoutSwapped) {
            largeSizePreviewLayout.setVisibility(View.VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
            smallVideoView.setVisibility(View.VISIBLE);
        }
        // Status 3 shows and toasts without setting text, and the tip is hidden on the next line.
        showNotificationLayout(3);
        tvTips.setVisibility(GONE);
    }

    // 本地关闭视频
    public void localVideoOff() {
        localVideoMuted = true;
        if (layoutSwapped) {
            smallSizePreviewFrameLayout.setVisibility(View.GONE);
            smallVideoView.setVisibility(GONE);
        } else {
            // Only the unswapped arrangement shows a notice, before the large area is replaced by
            // the cover image.
            showNotificationLayout(1);
            largeSizePreviewLayout.setVisibility(GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        }
    }

    public void localVideoOn() {
        localVideoMuted = false;
        if (layoutSwapped) {
            smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
            smallVideoView.setVisibility(View.VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreviewLayout.setVisibility(View.VISIBLE);
        }
        tvTips.setVisibility(GONE);
    }

    /**
     * Statuses 0 and 1 set the tip text, show it and toast it, and status 3 shows and toasts
     * without changing the text. Any other status returns with no effect, and the method does
     * nothing while the views are unbound.
     */
    public final void showNotificationLayout(int status) {
        if (tvTips==null) {
            return;
        }
        int tips = 2131755145;
        switch (status) {
            case 0:
                tips = 2131755157;
                tvTips.setText(tips);
                break;
            case 1:
                tips = 2131755145;
                tvTips.setText(tips);
                break;
            case 3:
                tips = 2131755158;
                break;
            default:
                return;
        }
        tvTips.setVisibility(View.VISIBLE);
        ToastUtil.showToastRes(tips);
    }

    /**
     * The off handlers run again for each muted side, so the hiding follows the flipped
     * arrangement.
     */
    public final void switchAndSetLayout() {
        layoutSwapped = !layoutSwapped;
        if (peerVideoMuted) {
            peerVideoOff();
        }
        if (localVideoMuted) {
            localVideoOff();
        }
    }

    /**
     * Both old views are discarded and fresh ones are built. The small view is set up first, then
     * the large one, and each init records its own uid.
     */
    public final void switchRender(String small, String large) {
        smallSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.removeAllViews();
        largeVideoView = new NERtcVideoView(getContext());
        smallVideoView = new NERtcVideoView(getContext());
        initSmallSurfaceView(small);
        initLargeSurfaceView(large);
    }

    //暂停推流
    public void pauseLocalMedia() {
        // Local video is disabled only if AVChatManager does not already report it muted, so
        // resume re-enables only this case; audio is only flagged here.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            NERtcEx.getInstance().enableLocalVideo(false);
            localVideoPaused = true;
        }

        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            localAudioPaused = true;
        }
    }


    //恢复推流
    public void resumeLocalMedia() {
        if (localVideoPaused) {
            NERtcEx.getInstance().enableLocalVideo(true);
            localVideoPaused = false;
        }
        if (localAudioPaused) {
            localAudioPaused = false;
        }
    }

    /**
     * Shows the cover in place of the large area without touching any mute flag or layoutSwapped.
     */
    public void hideLargePreview(){
        largeSizePreviewLayout.setVisibility(GONE);
        ivLargeCover.setVisibility(View.VISIBLE);
    }

}
