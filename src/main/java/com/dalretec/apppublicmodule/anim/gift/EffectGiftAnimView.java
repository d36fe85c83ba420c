/*
 * Queues gifts and plays them one at a time, with sender info and an optional reward shell panel.
 * Each gift plays as a full-screen SVGA animation, as decoded frame images, or through a fallback
 * GiftCommonAnimView. enqueueGift appends to the queue, and tryPlayGift starts the head gift when
 * nothing is playing. EffectGiftAnimUtil loads or downloads the asset and reports back through
 * onSVGAnimSuccess, onFrameFileSuccess or onEffectError, which post numbered messages to one
 * Handler. When a play ends, any pending shell is shown and waited out, then finishAndNext removes
 * the head and starts the next gift.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;
import com.dalretec.modellib.util.EffectGiftAnimListener;
import com.dalretec.modellib.util.EffectGiftAnimUtil;

import app.base.DownloadDirs;
import app.util.AnimatorUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.gift.GiftRewardManager;
import app.gift.ShellHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 禮物動畫，使用 SVGAImageView
 */
public class EffectGiftAnimView extends BaseFrameView implements EffectGiftAnimListener, AnimatorUtil.EffectListener {
    @BindView(R2.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R2.id.svga_img)
    public SVGAImageView svgaImg;
    @BindView(R2.id.normal_gift_anim_view)
    public GiftCommonAnimView normalGiftAnimView;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.rl_gift_info)
    public RelativeLayout rlGiftInfo;
    @BindView(R2.id.tv_shell)
    public TextView tv_shell;
    @BindView(R2.id.tv_more_shell)
    public TextView tv_more_shell;
    @BindView(R2.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R2.id.iv_prize_shell)
    public ImageView iv_prize_shell;
    @BindView(R2.id.iv_more_shell)
    public ImageView iv_more_shell;
    @BindView(R2.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;
    /**
     * True while the current gift has shell info. The end-of-play paths check it once to show the
     * shell and wait, then clear it.
     */
    public boolean shellShowing;
    public ShellHelper shellHelper;
    /**
     * Mutable options whose inBitmap is set to each decoded frame, so the next decode can reuse
     * that bitmap's memory.
     */
    public BitmapFactory.Options decodeOptions;
    /**
     * Set when a gift starts and cleared in finishAndNext. tryPlayGift does nothing while it is
     * true.
     */
    public boolean playing = false;
    public boolean released = false;
    /**
     * Index 0 is the gift currently playing. It stays in the list until finishAndNext removes it.
     */
    public List<GiftModel> giftQueue;
    public Handler handler;
    public List<File> frameFiles;
    /**
     * Milliseconds between frames, used as the delay for reposting message 4.
     */
    public int frameInterval;
    public int frameIndex;

    public SVGAParser svgaParser;
    public SVGAVideoEntity videoEntity;

    public EffectGiftAnimView(@NonNull Context context) {
        super(context);
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.dialog_svga_gift;
    }

    @Override
    public void init() {
        super.init();
        // initPlayer dereferences svgaImg, so the bound views must exist by this point. The common
        // anim view reports its end through onAnimEnd.
        initPlayer();
        shellHelper = new ShellHelper();
        normalGiftAnimView.setAnimListener(this);
    }

    @Override
    public void onAnimEnd(int code) {
        if (handler != null) {
            // Message 3 runs the same end-of-play path as a finished SVGA.
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onAnimProgress(int code) {

    }

    @Override
    public void onEffectError() {
        if (handler != null) {
            // With gifts still queued, a failed asset falls back to the common anim view (message
            // 5). Otherwise message 1 ends the play.
            if (giftQueue != null && !giftQueue.isEmpty()) {
                handler.sendEmptyMessage(5);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onFrameFileSuccess(List<File> frameFiles, int frameInterval) {
        // Only a positive interval is accepted. The head gift's info is shown, the frames are
        // stored, and message 4 shows the first frame.
        if (handler != null && !released && frameInterval > 0) {
            setGiftUserInfo(giftQueue.get(0));
            this.frameFiles = frameFiles;
            this.frameInterval = frameInterval;
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onSVGAnimSuccess(SVGAVideoEntity videoEntity) {
        // The entity is stored even after release, but message 2 is posted only while not
        // released.
        this.videoEntity = videoEntity;
        if (handler != null && !released) {
            setGiftUserInfo(giftQueue.get(0));
            handler.sendEmptyMessage(2);
        }
    }

    private void setGiftUserInfo(GiftModel giftItem) {
        tvNickName.setText(giftItem.sendUserName);
        GlideImageLoader.loadCircleImage(giftItem.sendUserPic, ivHead);
        tvDesc.setText(String.format("送给%s一个%s", giftItem.receiveUserName, giftItem.name));
        setShellView(giftItem);
    }

    @SuppressWarnings("deprecation")
    private void setShellView(GiftModel giftItem){
        // Looks up the shell info that addGifts stored under this gift's key. When it is found,
        // the panel is filled and the entry consumed.
        ChatShellInfo shellInfo=GiftRewardManager.getInstance().getShellInfo(GiftRewardManager.getShellKey(giftItem));
        shellShowing=shellInfo!=null;
        if(shellShowing){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell));
            }
            GlideImageLoader.loadRoundedImage(shellInfo.image_url,iv_prize_shell, ScreenUtil.dpToPx(10));
            // The "more" row shows only when both its text and description exist. Otherwise its
            // texts are cleared so a previous gift's values don't linger.
            if(!TextUtils.isEmpty(shellInfo.animMoreShell)&&!TextUtils.isEmpty(shellInfo.animMoreShellDesc)){
                tv_more_shell.setText(shellInfo.animMoreShell);
                tv_more_shell_desc.setText(shellInfo.animMoreShellDesc);
                iv_more_shell.setVisibility(VISIBLE);
                GlideImageLoader.loadRoundedImage(shellInfo.image_url,iv_more_shell, ScreenUtil.dpToPx(10));
            }else{
                iv_more_shell.setVisibility(GONE);
                tv_more_shell.setText(null);
                tv_more_shell_desc.setText(null);
            }
            GiftRewardManager.getInstance().consumeShellInfo(GiftRewardManager.getShellKey(giftItem));
        }else{
            // With shell info, the panel stays hidden until message 2 reveals it as the animation
            // starts.
            ll_anim_shell.setVisibility(GONE);
        }
    }

    public void release() {
        // Set first so callbacks and messages already under way return early. After this,
        // giftQueue, svgaImg and svgaParser are null.
        released = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (normalGiftAnimView != null) {
            normalGiftAnimView.setAnimListener(null);
        }
        if (giftQueue != null) {
            giftQueue.clear();
            giftQueue = null;
        }

        if (svgaImg != null) {
            svgaImg.stopAnimation(true);
            this.svgaImg = null;
            this.svgaParser = null;
        }
    }


    public void addGifts(List<GiftModel> list) {
        if(list==null){
            return;
        }
        // Each gift's shellInfo is registered before it is queued, because setShellView reads the
        // entry once the gift's asset is ready.
        for(int i=0;i<list.size();i++){
            if(list.get(i)!=null){
                GiftRewardManager.getInstance().putShellInfo(GiftRewardManager.getShellKey(list.get(i)),list.get(i).shellInfo);
            }
            enqueueGift(list.get(i));
        }
    }
    public final void initPlayer() {
        // Created before any enqueueGift call, which adds to this list.
        giftQueue = new ArrayList<>();
        UserBiz.getUserInfo();

        //重用Bitmap的方法
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
        // The Handler(Callback) constructor binds to the looper of the thread that calls
        // initPlayer, so every message below runs there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (released) {
                    return false;
                }
                switch (msg.what) {
                    // SVGA ready: bind and start it, then reveal the animation, the gift info and,
                    // if set up, the shell panel.
                    case 2:
                        if (videoEntity != null) {
                            svgaImg.setVideoItem(videoEntity);
                            svgaImg.startAnimation();
                        }
                        svgaImg.setVisibility(VISIBLE);
                        rlGiftInfo.setVisibility(View.VISIBLE);
                        if(shellShowing){
                            ll_anim_shell.setVisibility(VISIBLE);
                        }
                        break;
                    case 4:
                        // Each run shows one frame and reposts itself after frameInterval ms; 20
                        // frames at 50 ms play for about one second. Once frameIndex reaches the
                        // list size, message 3 ends the play 10 ms later.
                        if (frameFiles != null && !frameFiles.isEmpty() && frameIndex < frameFiles.size()) {
                            File frameFile = frameFiles.get(frameIndex);
                            Bitmap bitmap = BitmapFactory.decodeFile(frameFile.getAbsolutePath(), decodeOptions);
                            decodeOptions.inBitmap = bitmap;
                            svgaImg.setImageBitmap(bitmap);
                            frameIndex++;
                            handler.sendEmptyMessageDelayed(4, frameInterval);
                            svgaImg.setVisibility(VISIBLE);
                            rlGiftInfo.setVisibility(View.VISIBLE);
                            return false;
                        } else {
                            handler.sendEmptyMessageDelayed(3, 10);
                        }
                        break;
                    case 5:
                        if (giftQueue != null && !giftQueue.isEmpty()) {
                            // The common anim view plays the head gift and reports its end through
                            // onAnimEnd.
                            normalGiftAnimView.addModel(giftQueue.get(0));

                        } else {
                            handler.sendEmptyMessage(1);
                        }
                        break;
                    case 1:
                    case 3:
                        // Frame state is reset. If a shell is pending, it is shown and message 3
                        // is posted again after shellHelper's delay; on that second pass
                        // shellShowing is false, so finishAndNext moves on.
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        if(shellShowing){
                            showShellLocation();
                            shellShowing=false;
                            handler.sendEmptyMessageDelayed(3,shellHelper.getDelay());
                        }else{
                            finishAndNext();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // A single loop makes onFinished fire once per gift.
        svgaImg.setLoops(1);
        svgaImg.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onFinished() {
                // Same end-of-play logic as messages 1 and 3.
                if(shellShowing){
                    showShellLocation();
                    shellShowing=false;
                    handler.sendEmptyMessageDelayed(3,shellHelper.getDelay());
                }else{
                    finishAndNext();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
        svgaImg.setLayoutParams(params);

        svgaImg.setVisibility(GONE);
        svgaParser = new SVGAParser(getContext());
    }

    /**
     * 入列
     */
    public void enqueueGift(GiftModel itemInfo) {
        if (itemInfo == null) {
            return;
        }

        giftQueue.add(itemInfo);
        tryPlayGift();
    }

    /**
     * 播放队首的礼物
     */
    public final void tryPlayGift() {
        // Returns if the queue is empty, a gift is playing or the view is released. Otherwise it
        // marks playing and picks a source for the head gift.
        if (giftQueue == null || giftQueue.isEmpty()) {
            return;
        }

        Log.e("anim", "showGiftAnim isStart = " + playing);
        if (playing) {
            return;
        }

        if (released) {
            return;
        }
        playing = true;
        final GiftModel giftItem = giftQueue.get(0);
        if (giftItem == null) {
            return;
        }

        // An SVGA zip takes precedence. If a file named by its md5 exists in the download dir, it
        // is loaded directly; otherwise the asset is downloaded.
        if (!TextUtils.isEmpty(giftItem.special_zip_md5) && !TextUtils.isEmpty(giftItem.special_zip)) {
            String fileName = giftItem.special_zip_md5;
            File file = new File(DownloadDirs.downloadDir, fileName);
            if (file.exists()) {
                String key = giftItem.special_zip_md5;
                EffectGiftAnimUtil.loadAnimation(svgaParser, giftItem.special_zip, key, this);
            } else {
                EffectGiftAnimUtil.downLoadGiftMsg(giftItem, svgaParser, this);
            }
        } else if (!TextUtils.isEmpty(giftItem.frame_zip) && !TextUtils.isEmpty(giftItem.frame_zip_md5)) {
            // Frame zip: the same check on a file named by frame_zip_md5. If present, frame_num
            // frames are loaded from it.
            String path = String.format("%s/%s", DownloadDirs.downloadDir.getAbsolutePath(), giftItem.frame_zip_md5);
            File file = new File(path);
            if (!file.exists()) {
                EffectGiftAnimUtil.downLoadGiftMsg(giftItem, svgaParser, this);
            } else {
                EffectGiftAnimUtil.loadFrameFile(giftItem.frame_zip_md5, giftItem.frame_num, this);
            }
        } else {
            // A gift with neither asset is played by the common anim view.
            handler.sendEmptyMessage(5);
        }
    }

    public final void finishAndNext() {
        if (released) {
            return;
        }

        Log.e("anim", "finishAndNext isStart = " + playing);
        // playing is cleared and the finished head removed before tryPlayGift, so the next queued
        // gift can start.
        playing = false;
        if (giftQueue != null && !giftQueue.isEmpty()) {
            giftQueue.remove(0);
        }
        svgaImg.setVisibility(View.GONE);
        rlGiftInfo.setVisibility(View.GONE);
        ll_anim_shell.setVisibility(GONE);
        tryPlayGift();
    }

    public final void showShellLocation() {
        if(!shellShowing){
            return;
        }
        // Writes the panel's on-screen position into shellHelper's location array before showing
        // the shell.
        ll_anim_shell.getLocationOnScreen(shellHelper.getLocation());
        shellHelper.showShell(getContext());
    }
}
