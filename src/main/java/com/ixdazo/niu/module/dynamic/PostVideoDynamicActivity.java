/*
 * Shows a recorded video on a looping full-screen player with a caption box and publishes it as a
 * dynamic post. Send pauses playback and runs a fixed chain: grab a frame, save and compress it as
 * a JPEG, upload the video path, upload the frame, then submit the caption and both returned URLs
 * through NearbyBiz.dynamicAdd. Each step runs from the previous step's success callback. Each
 * network step first checks cancelled, so confirming the close dialog stops the chain at its next
 * step. A failed upload offers a retry of only that step, and submitted keeps the close dialog
 * from appearing once the final request is out.
 */
package com.ixdazo.niu.module.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;

import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.pingan.baselibs.widget.ResizeLayout;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.xing.record.activity.RecordBaseActivity;
import com.xing.record.gpufilter.helper.MagicFilterType;

import app.navigation.IntentNavigator;
import app.base.window.ActivityStack;
import app.util.ScreenUtil;
import app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Views, upload results and flags are plain fields shared by the callbacks, so each step of the
 * upload chain reads the state left by the one before it.
 */
public class PostVideoDynamicActivity extends RecordBaseActivity implements View.OnClickListener {

    public Handler handler;
    public String videoPath;
    public boolean playing = false;
    public String savedVideoPath;
    /**
     * Runs on a background executor started by handler message 0. It polls every 200 ms and posts
     * message 2 while playing is true. The loop ends only once onDestroy sets destroyed, so it can
     * run for up to one more 200 ms sleep after destruction.
     */
    public final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            while (!PostVideoDynamicActivity.this.destroyed) {
                if (!playing) {
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                handler.sendEmptyMessage(2);
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    public TextView backButton;
    public TextView sendButton;
    public ResizeLayout resizeLayout;
    public LinearLayout inputContainer;
    public VideoView videoView;
    public EditText contentInput;
    public boolean resumed;
    /**
     * Sent to dynamicAdd as 1 when true and 0 when false.
     */
    public boolean publicFlag;
    public boolean destroyed;
    public String imagePath;
    /**
     * Holds the URL returned by uploadVideo for the video path; publishDynamic refuses to submit
     * while it is null or empty.
     */
    public String coverUrl;
    /**
     * Holds the URL returned for the frame image in uploadImageThenPublish, which publishDynamic
     * passes alongside coverUrl.
     */
    public String uploadedVideoUrl;
    /**
     * Read from the from_tag extra and defaults to 0; the local video and uploaded files are
     * deleted only when it is 0.
     */
    public int fromTag;
    public RelativeLayout progressLayout;
    public TextView progressText;
    /**
     * True from the moment the publish request is sent until it fails; while it is true, closing
     * skips the discard dialog.
     */
    public boolean submitted = false;
    /**
     * Set when the user confirms the discard dialog. Each upload and publish step returns early
     * while it is true, so results still in flight are dropped at the next step.
     */
    public boolean cancelled = false;

    public PostVideoDynamicActivity() {
        MagicFilterType type = MagicFilterType.WARM;
    }

    /**
     * isBusy comes from the base class; while it returns true the back action is ignored.
     */
    @Override
    public void onBackPressed() {
        if (!isBusy()) {
            super.onBackPressed();
        }
    }

    /**
     * Back asks for confirmation before closing. Send is ignored while busy; otherwise it pauses
     * the preview and starts the upload chain.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                confirmCloseAndExit();
                break;
            case com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send:
                if (isBusy()) return;
                videoView.pause();
                compressAndUpload();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置窗口为全屏
        setContentView(R.layout.activity_post_video_dynamic);
        bindViews();
        initVideoAndListeners();
    }

    /**
     * Pending handler messages are dropped, and destroyed is set so frameTask's loop exits after
     * its current sleep.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        destroyed = true;
        videoView.stopPlayback();
    }

    /**
     * The back key is consumed here, so it goes through the same confirmation as the on-screen
     * back button instead of closing directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmCloseAndExit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * The first resume skips start because initVideoAndListeners has already started playback;
     * later resumes restart the video that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            videoView.start();
        }
        resumed = true;
    }

    /**
     * Built with the no-argument Handler constructor during onCreate, so messages run on the UI
     * thread. Message 0 starts frameTask on a new single-thread executor, and 1 and 3 set and
     * clear playing. Message 4 shows savedVideoPath, resets the upload UI and finishes.
     */
    public class FrameHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 启动线程池处理
                    Executors.newSingleThreadExecutor().execute(frameTask);
                    break;
                case 1://开始播放
                    playing = true;
                    break;
                case 2:
                    break;
                case 3://暂停播放
                    playing = false;
                    break;
                case 4:
                    Toast.makeText(PostVideoDynamicActivity.this, "视频保存地址   " + savedVideoPath, Toast.LENGTH_SHORT).show();
                    resetUploadUi();
                    PostVideoDynamicActivity.this.finish();
                    break;
            }
        }
    }

    /**
     * Requires bindViews to have run. Without a video_path extra the activity finishes before the
     * handler and listeners exist. Otherwise the video loops, because setLooping is applied in
     * onPrepared.
     */
    public final void initVideoAndListeners() {
        Intent intent = this.getIntent();
        videoPath = intent.getStringExtra("video_path");
        fromTag = intent.getIntExtra("from_tag", 0);
        cancelled = false;
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        handler = new FrameHandler();
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        videoView.start();
        // When the keyboard hides, the input box's margins go back to zero, undoing the lift that
        // touchListener applies.
        resizeLayout.setOnInputMethodShowListener(new ResizeLayout.OnInputMethodShowListener() {
            @Override
            public void onInputMethodShow(boolean isShow) {
                if (!isShow) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    inputContainer.setLayoutParams(layoutParams);
                }
            }
        });
        contentInput.setOnTouchListener(touchListener);
        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contentInput.requestFocus();
    }

    /**
     * Looks up every view the other methods use. The ids come from several R classes, and a layout
     * lacking one leaves that field null.
     */
    @SuppressLint("StringFormatMatches")
    public final void bindViews() {
        videoView = findViewById(com.netease.nim.demo.R.id.video_view);
        resizeLayout = findViewById(R.id.rl_layout);
        inputContainer = findViewById(R.id.edit_container);
        contentInput = findViewById(R.id.et_content);
        backButton = findViewById(R.id.back);
        sendButton = findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send);
        ImageView playButton = findViewById(R.id.iv_playpause);
        progressLayout = findViewById(R.id.rl_progress);
        progressText = findViewById(R.id.tv_progress);
    }

    /**
     * On touch-down it marks the keyboard as not shown, then after 10 ms lifts the input box by a
     * bottom margin of screenWidth / 1.3; for example, 1080 px gives 830 after the int cast.
     * Returning false lets the EditText still handle the touch for focus and the cursor.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) { //控制软键盘是否弹出切换
                resizeLayout.setInputMethodShowing(false);
                resizeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, (int) (ScreenUtil.screenWidth / 1.3));
                        inputContainer.setLayoutParams(layoutParams);
                    }
                }, 10L);
            }
            return false;
        }
    };

    /**
     * Reverses showProgress by hiding the overlay and re-enabling send and the caption box; the
     * chain calls it on each failure and on success.
     */
    public final void resetUploadUi() {
        progressLayout.setVisibility(View.GONE);
        sendButton.setClickable(true);
        contentInput.setClickable(true);
    }

    /**
     * Last step of the chain, run after both uploads succeed. An empty coverUrl aborts with a
     * message, and cancellation returns without sending anything.
     */
    public final void publishDynamic() {
        if (coverUrl == null || TextUtils.isEmpty(coverUrl)) {
            resetUploadUi();
            ToastUtil.showToastNoIcon("视频上传异常，请重新选择视频上传");
            return;
        }
        if (cancelled) {
            return;
        }
        // Set before the request so that closing during it skips the discard dialog; onError
        // clears it again.
        submitted = true;
        NearbyBiz.dynamicAdd(contentInput.getText().toString(), uploadedVideoUrl, coverUrl, publicFlag ? 1 : 0)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        submitted = false;
                        ToastUtil.showToastNoIcon(msg);
                        resetUploadUi();
                    }

                    @Override
                    public void onSuccess(VoidObject data) {
                        super.onSuccess(data);
                        ToastUtil.showToastNoIcon("发布成功，等待后台审核");
                        resetUploadUi();
                        // Any FriendDetailsActivity found in ActivityStack is marked to refresh
                        // before this screen closes.
                        Activity activity = ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
                        if (activity != null) {
                            FriendDetailsActivity activity1 = (FriendDetailsActivity) activity;
                            activity1.setNeedRefresh(true);
                        }
                        PostVideoDynamicActivity.this.finish();
                    }
                });
    }

    /**
     * Deletes the source video only when fromTag is 0, then opens the recording screen through
     * IntentNavigator with arguments 200 and 2, and finishes.
     */
    public final void exitAndCleanUp() {
        if (!TextUtils.isEmpty(videoPath) && fromTag == 0) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        IntentNavigator.openVideoRecord(this, 200, 2);
        finish();
    }

    /**
     * Second upload step, which sends the compressed frame at imagePath. On success it stores the
     * returned URL, deletes the local frame and moves on to publishDynamic.
     */
    public final void uploadImageThenPublish() {
        if (cancelled) {
            return;
        }
        NearbyBiz.blogsUpload(imagePath)
                .subscribe(new BaseRespObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        uploadedVideoUrl = data;
                        File file1 = new File(imagePath);
                        if (file1.exists()) {
                            file1.delete();
                        }
                        publishDynamic();
                    }

                    @Override
                    public void onError(String msg) {
                        resetUploadUi();
                        // The retry dialog is given imagePath, and retrying runs the frame upload
                        // again.
                        showRetryDialog(imagePath);
                    }
                });
    }

    /**
     * Reruns only the failed step. A path equal to imagePath repeats the frame upload; any other
     * path repeats uploadVideo and then the rest of the chain. Cancel only dismisses the dialog,
     * since the caller has already reset the progress UI.
     */
    public final void showRetryDialog(final String path) {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (TextUtils.equals(path, imagePath)) {
                            uploadImageThenPublish();
                        } else {
                            uploadVideo(path);
                        }
                    }
                })
                .show();
    }

    /**
     * Shows the overlay with the given text and disables send and the caption box until
     * resetUploadUi runs.
     */
    public final void showProgress(String text) {
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText(text);
        sendButton.setClickable(false);
        contentInput.setClickable(false);
    }

    /**
     * The size check on path, with unit argument 3 compared against 2, picks uploadFile or
     * uploadVideo. uploadFile forwards to uploadVideo, so both branches send the same request.
     */
    public final void uploadMedia(String path) {
        showProgress("文件上传中，请耐心等待~");
        if (FileSizeUtil.getFileOrFilesSize(path, 3) > 2) {
            uploadFile(path);
        } else {
            uploadVideo(path);
        }
    }

    /**
     * getFrameAtTime takes microseconds, so 1 asks for the sync frame nearest the very start of
     * the video. It returns null when the retriever rejects the path, and the retriever is
     * released in every case.
     */
    public Bitmap captureFirstFrame() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            Bitmap bitmap = media.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            return bitmap;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try { media.release(); } catch (java.io.IOException ignored) { }
        }
        return null;
    }

    /**
     * Writes a quality-100 JPEG, named by the current time in milliseconds, into a pic folder
     * under the base folder. The returned path is built from strings, so it comes back even when
     * the write threw and only a stack trace was printed. mkdir creates only the last folder
     * level.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        String filename = Constants.getBaseFolder() + "pic/";
        File folder = new File(filename);
        if (!folder.exists()) {
            folder.mkdir();
        }
        String pathName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, pathName);
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filename + pathName;
    }

    public final void uploadFile(String path) {
        uploadVideo(path);
    }

    /**
     * Without a video path it exits at once. Before publishing it asks first; once submitted is
     * set it exits without asking.
     */
    public final void confirmCloseAndExit() {
        if (videoPath == null || videoPath.isEmpty()) {
            exitAndCleanUp();
            return;
        }

        if (!submitted) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancelled is set before exiting so any upload callback still in
                            // flight stops at its next step. For example, a video upload that
                            // succeeds afterwards stores coverUrl, but uploadImageThenPublish then
                            // returns at once.
                            cancelled = true;
                            dialog.dismiss();
                            exitAndCleanUp();
                        }
                    })
                    .show();
        } else {
            exitAndCleanUp();
        }
    }

    /**
     * First step of the chain. A null frame leaves imagePath as it was, so only an empty imagePath
     * aborts here; otherwise the frame is compressed and the upload starts with the video path.
     */
    public final void compressAndUpload() {
        Bitmap currentFrame = captureFirstFrame();
        if (currentFrame != null) {
            imagePath = saveBitmapToFile(currentFrame);
        }
        // 上传文件压缩
        if (TextUtils.isEmpty(imagePath)) {
            resetUploadUi();
            ToastUtil.showToastNoIcon("上传文件出错，请重新选择");
            return;
        }
        CompressImgUtil.compress(this, imagePath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // Only the first compressed result is used, and its path replaces imagePath.
                imagePath = images.get(0).getCompressPath();
                uploadMedia(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                // When compression fails, the upload goes on with the uncompressed frame.
                uploadMedia(videoPath);
            }
        }).compress();
    }

    /**
     * Uploads the file at path. The returned URL becomes coverUrl and the chain goes on to the
     * frame upload; a failure resets the UI and offers a retry of the same path.
     */
    public final void uploadVideo(final String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            resetUploadUi();
            ToastUtil.showToastNoIcon("上传视频文件出错，请重新选择视频上传");
            return;
        }
        if (cancelled) {
            return;
        }
        NearbyBiz.blogsUpload(path)
                .subscribe(new BaseRespObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        coverUrl = data;
                        File file1 = new File(path);
                        if (file1.exists() && fromTag == 0) {
                            // The local file at the uploaded path is deleted once the upload
                            // succeeds when fromTag is 0, so a retry after this point has no file.
                            file1.delete();
                        }
                        uploadImageThenPublish();
                    }

                    @Override
                    public void onError(String msg) {
                        resetUploadUi();
                        showRetryDialog(path);
                    }
                });
    }
}
