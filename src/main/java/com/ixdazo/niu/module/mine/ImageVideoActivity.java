/*
 * Previews a recorded video passed in through the launching intent and, on send, publishes it
 * together with a cover image. A send grabs a frame, saves it as a JPEG and compresses it. It then
 * uploads the video, then the cover, then calls UserBiz.updateVideo with both URLs, and each step
 * starts the next one from its success callback. Shared fields carry state along this chain: the
 * paths and URLs, cancelled to stop pending steps, submitted to let back exit without asking, and
 * errorMsg to block the next send. Both the back key and the back button go through confirmExit.
 */
package com.ixdazo.niu.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.xing.record.activity.RecordBaseActivity;

import app.navigation.IntentNavigator;
import app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageVideoActivity extends RecordBaseActivity implements View.OnClickListener {

    @BindView(R.id.image_video_view)
    public VideoView image_video_view;

    @BindView(R.id.image_back)
    public TextView image_back;

    @BindView(R.id.image_btn_send)
    public TextView image_btn_send;

    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;

    @BindView(R.id.image_tipsLoading)
    public TextView image_tipsLoading;

    /**
     * Read from the "video_path" extra; when it is null or empty, setupVideoPlayer finishes the
     * activity at once.
     */
    public String videoPath;
    public String videoUrl;
    public String picPath;   //截取视频的第一帧作为封面
    public String picUrl;
    public String errorMsg;

    /**
     * Read from "from_tag" with a default of 0; only the value 0 lets discardVideoAndExit delete
     * the video file.
     */
    public int fromTag;

    public boolean submitted = false;   //判断发布视频是否提交，如果提交，点击返回不再提示

    /**
     * Set to true only by the confirm dialog and reset in setupVideoPlayer. Each step checks it
     * before starting, so a request already running still completes, but the step after it stops.
     */
    public boolean cancelled = false;    //是否点击取消视频发布

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; bind must follow setContentView so
        // the views exist, and initView must follow bind because it uses the bound fields.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492942);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity leaves only through confirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView(){
        image_back.setOnClickListener(this);
        image_btn_send.setOnClickListener(this);

        setupVideoPlayer();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_back){
            confirmExit();
        }else if (v.getId() == R.id.image_btn_send){
            compressAndSend();
        }
    }

    public final void setupVideoPlayer(){
        Intent it = getIntent();
        videoPath = it.getStringExtra("video_path");
        fromTag = it.getIntExtra("from_tag",0);
        cancelled = false;
        if (TextUtils.isEmpty(videoPath)) {  //没有视频，直接退出
            finish();
            return;
        }

        // onPrepared switches on looping and starts the player once it is ready; the preview
        // therefore repeats until the activity exits.
        image_video_view.setVideoPath(videoPath);
        image_video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);    //设置循环播放
                mp.start();
            }
        });
        image_video_view.start();
    }


    /**
     * Writes the bitmap as a JPEG at quality 80 to <base folder>pic/<current millis>.jpg and
     * returns that path.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        String path = Constants.getBaseFolder()
                + "pic/";
        File writePath = new File(path);
        if (!writePath.exists()) {
            writePath.mkdir();
        }

        String fileName = "";
        fileName = System.currentTimeMillis() + ".jpg";
        File fin = new File(writePath, fileName);
        try {
            final FileOutputStream out = new FileOutputStream(fin);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path + fileName;
    }

    public Bitmap grabVideoFrame() {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is given in microseconds, so this asks for 1 µs; OPTION_CLOSEST_SYNC picks
            // the sync frame nearest to it. The result can be null, which compressAndSend handles.
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC); // 捕获第一帧
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // release runs in finally, so the retriever is freed even when setDataSource throws;
            // the IOException it can declare is ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    public final void confirmExit() {
        // With no video, or once publishing has been submitted, the method exits without a dialog;
        // the negative button only closes the dialog and leaves the user on the preview.
        if (videoPath == null || videoPath.isEmpty() || submitted) {
            discardVideoAndExit();
            return;
        }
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
                        cancelled = true;
                        dialog.dismiss();
                        discardVideoAndExit();
                    }
                })
                .show();
    }



    public final void discardVideoAndExit() {
        // The file is deleted only for fromTag 0. Every exit path then opens the video record
        // screen through IntentNavigator and finishes this activity.
        if (!TextUtils.isEmpty(videoPath) && fromTag== 0) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }

        IntentNavigator.openVideoRecord(this, 202, 0);
        finish();
    }

    /**
     * A stale errorMsg from a failed publish is shown once on the next send, then cleared.
     */
    public final void compressAndSend(){
        // When the frame grab returns null, picPath keeps whatever an earlier send saved, so the
        // emptiness check below fails only if no frame was ever saved.
        Bitmap bitmap = grabVideoFrame();
        if (bitmap != null) {  //先把第一帧保存为图片
            picPath = saveBitmapToFile(bitmap);
        }
        // Because this check comes first, a send without a cover leaves any stored errorMsg in
        // place for later.
        if (TextUtils.isEmpty(picPath)) {
            ToastUtil.showToastNoIcon("上传文件出错，请重新选择");
            return;
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToastNoIcon(errorMsg);
            errorMsg = null;
            return;
        }
        //压缩封面图片
        CompressImgUtil.compress(this, picPath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> result) {
                picPath = result.get(0).getCompressPath();
                // The video uploads first and the cover follows. When compression fails, the
                // uncompressed cover follows instead.
                uploadVideoFile(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> files, String msg) {
                uploadVideoFile(videoPath);
            }
        }).compress();
    }

    /**
     * The send button is unclickable while loading, so a tap during an upload cannot start a
     * second chain; hideLoading makes it clickable again.
     */
    public final void showLoading(String s) {
        image_rl_loading.setVisibility(View.VISIBLE);
        image_tipsLoading.setText(s);
        image_btn_send.setClickable(false);
    }
    public final void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        image_btn_send.setClickable(true);
    }

    public final void uploadVideoFile(String filePath) {
        showLoading("文件上传中，请耐心等待~");
        // Both branches reach uploadVideo with the same path, because retryUploadVideo only
        // forwards its argument; the size decides only which method is called first.
        double length= FileSizeUtil.getFileOrFilesSize(filePath,3);
        if (length>2.0){
            retryUploadVideo(filePath);
        }else{
            uploadVideo(filePath);
        }
    }

    public final void retryUploadVideo(String filePath) {
        uploadVideo(filePath);
    }

    public final void uploadVideo(final String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            ToastUtil.showToastNoIcon("上传视频文件出错，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (cancelled) {
            hideLoading();
            return;
        }

        // The observer's String result is the uploaded file's URL, which is stored as videoUrl
        // before the cover upload starts.
        UserBiz.uploadVideo(path)
                .subscribe(new BaseRespObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        Log.e("video", s);
                        videoUrl = s;
                        new File(path);
                        uploadPicture();
                    }

                    @Override
                    public void onError(String msg) {
                        // The retry dialog calls uploadPicture when it receives picPath, and
                        // uploadVideo otherwise.
                        showUploadRetryDialog(path);
                        hideLoading();
                    }
                });
    }

    public final void uploadPicture() {
        if (cancelled) {
            return;
        }
        // The cover goes through the same upload call as the video. After success, the local cover
        // file is deleted, whether it is the compressed copy or the saved frame.
        UserBiz.uploadVideo(picPath)
                .subscribe(new BaseRespObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        picUrl = s;
                        Log.e("image", s);
                        File editedFile = new File(picPath);
                        if (editedFile.exists()) {
                            editedFile.delete();
                        }
                        publishVideo();
                    }

                    @Override
                    public void onError(String msg) {
                        // Passing picPath lets the retry dialog match it and retry the cover
                        // rather than the video.
                        showUploadRetryDialog(picPath);
                        hideLoading();
                    }
                });
    }
    /**
     * Choosing cancel leaves loading hidden and the send button active, so the user can start the
     * whole chain again from compressAndSend.
     */
    public final void showUploadRetryDialog(final String path) {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (path.equals(picPath)) {
                            uploadPicture();
                        } else {
                            uploadVideo(path);
                        }
                    }
                }).show();
    }

    public final void publishVideo() {
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showToastNoIcon("视频上传异常，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (cancelled) {
            hideLoading();
            return;
        }
        // Set before the request is made, so back exits without the confirm dialog even if this
        // publish fails.
        submitted = true;
        UserBiz.updateVideo(picUrl, videoUrl)
                .subscribe(new BaseRespObserver<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp resp) {
                        // Success finishes the activity without calling hideLoading, since the
                        // screen is leaving anyway.
                        ToastUtil.showToastNoIcon("发布成功，等待后台审核");
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        ToastUtil.showToastNoIcon(msg);
                        // Storing the message makes compressAndSend refuse the next send.
                        errorMsg = msg;
                    }
                });
    }
}
