/*
 * Plays a recorded verification video full-screen and, when opened to submit it, uploads it for
 * review. The intent extras choose the mode: from_tag 1 shows the title bar with submit and
 * cancel, and any other value only previews. Playback follows the lifecycle: onStart loads and
 * starts the file, onPause stores the position and stops, and onResume seeks back to that
 * position. A successful upload deletes the local file, may open name authentication and closes
 * the screen. Cancelling in submit mode also deletes the file and returns to real-person
 * verification.
 */
package com.ixdazo.niu.module.mine.recordvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.navigation.IntentNavigator;
import app.util.ToastUtil;

import java.io.File;

public class VideoAuthPlayActivity extends PictureBaseActivity implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, View.OnClickListener {
    public ImageView backButton;
    public TextView submitButton;
    public TextView cancelButton;
    public RelativeLayout layout;
    public VideoView videoView;
    public ImageView playButton;
    public String videoPath = "";
    /**
     * -1 means there is no position to restore; onPause sets it and onResume consumes it.
     */
    public int savedPosition = -1;
// 0 预览视频    1 提交视频
    public int fromTag = 0;
    /**
     * When true, a successful upload continues to the name-authentication screen.
     */
    public boolean nameAuth = false;
    public LoadingDialog loadingDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        // Audio service lookups are sent to the application context, so the audio manager that
        // VideoView obtains is not tied to this activity's context.
        ContextWrapper wrapper = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(wrapper);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picture_left_back || id == R.id.btn_cancel) {
            // The file is deleted on leaving only in submit mode; preview mode keeps it.
            if (fromTag == 1 && !TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            // Both back and cancel return to real-person verification instead of just closing.
            IntentNavigator.openRealVerify(this);
            finish();
        } else if (id == com.dalretec.modellib.R.id.iv_play) {
            videoView.start();
            playButton.setVisibility(View.INVISIBLE);

        } else if (id == R.id.btn_submit) {
            // The size is read with unit argument 3 and compared against 3. Larger files show the
            // loading dialog during the upload; smaller ones upload without it.
            double fileSizeNum = FileSizeUtil.getFileOrFilesSize(videoPath, 3);
            if (fileSizeNum > 3L) {
                verifyWithLoading(videoPath, fileSizeNum);
            } else {
                verifyVideo(videoPath);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A translucent status bar lets the video layout extend beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_video_play);
        layout = (RelativeLayout) findViewById(R.id.rl_title);
        submitButton = (TextView) findViewById(R.id.btn_submit);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        backButton = (ImageView) findViewById(R.id.picture_left_back);
        playButton = (ImageView) findViewById(com.dalretec.modellib.R.id.iv_play);
        videoView = (VideoView) findViewById(R.id.video_view);

        videoPath = getIntent().getStringExtra("video_path");
        fromTag = getIntent().getIntExtra("from_tag", 0);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        // The title bar that holds submit and cancel is shown only in submit mode.
        if (fromTag == 1) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(this);
        // The black background covers the view until the first frame renders, and the info
        // listener set in onPrepared clears it.
        videoView.setBackgroundColor(Color.BLACK);
        // 监听视频播放完毕的事件
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        videoView = null;
        playButton = null;
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The position is read before stopPlayback, because stopping releases the player and the
        // position would be lost.
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        // Returning false leaves the error to VideoView's own handling.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // On the first rendered frame, the black cover is removed and the clip loops from
                // then on.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // video started
                    videoView.setBackgroundColor(Color.TRANSPARENT);
                    mp.setLooping(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        // onStart has already set the path and started playback, and VideoView applies the seek
        // once the reopened video is prepared.
        if (savedPosition >= 0) {
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        // The file is reloaded on every start because onPause released the player.
        videoView.setVideoPath(videoPath);
        videoView.start();
        super.onStart();
    }

    public final void verifyVideo(String path) {
        // Both outcomes dismiss the loading dialog, whether or not verifyWithLoading showed it.
        VideoBiz.videoverify(new File(path)).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToastNoIcon(errorMessage);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(VoidObject data) {
                ToastUtil.showToastRes(com.luck.picture.lib.R.string.upload_success_and_wait_for_verify);
                File file = new File(path);
                // The local recording is removed only after a successful upload; on error it
                // stays, so submit can be pressed again.
                if (file.exists()) {
                    file.delete();
                }
                loadingDialog.dismiss();
                if (nameAuth) {
                    IntentNavigator.openNameAuth(VideoAuthPlayActivity.this);
                }
                VideoAuthPlayActivity.this.finish();
            }
        });
    }

    /**
     * 显示加载框后上传视频
     */
    public final void verifyWithLoading(String path, double videoSize) {
        // Shows the dialog, then starts the same upload as verifyVideo, whose callbacks dismiss
        // it.
        loadingDialog.show();
        verifyVideo(path);
    }
}
