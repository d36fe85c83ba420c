/*
 * Records a short voice clip for a common phrase, lets the user play it back, and uploads it.
 * Pressing the record button starts an AudioRecorder (created once, with a limit of 10), the
 * AudioProgress ring and the Chronometer. Lifting the finger calls completeRecord, and the
 * recorder's callbacks store the file and its length, then switch the screen to its recorded state
 * through setViewStatus. Once a file exists, the same button plays it through a MediaPlayer
 * instead. Save uploads the file and then registers the returned url with the clip length and the
 * intent's "type" extra; reload deletes the file and resets the views.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.permission.core.PermissionConstants;
import app.util.ClickGuard;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class AddAudioWordActivity extends BaseActivity implements IAudioRecordCallback {

    @BindView(R2.id.ic_record_audio)
    public ImageView ic_record_audio;
    @BindView(R2.id.reload_tv)
    public View reload_tv;
    @BindView(R2.id.save_tv)
    public View save_tv;
    @BindView(R2.id.tip_tv)
    public TextView tip_tv;
    @BindView(R2.id.tip2_tv)
    public TextView tip2_tv;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.audio_progress)
    public AudioProgress audio_progress;
    /**
     * Looked up by id in initView rather than bound. Its base is reset to elapsedRealtime on fail,
     * cancel or discard, so each take counts up from zero.
     */
    public Chronometer time;
    public AudioRecorder audioMessageHelper;
    /**
     * Stays null until onRecordSuccess. That null check decides whether a press on the record
     * button records or plays back.
     */
    public File audioFile = null;
    /**
     * Length reported by the recorder. addAudioUp sends it as a string.
     */
    public long audio_length = 0;
    /**
     * Set in onRecordStart and cleared on end, fail and cancel.
     */
    public boolean started = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_add;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {

        String type = getIntent().getStringExtra("type");

        // The success callback is empty, so this call only asks for the microphone group.
        PermissionHelper.requestPermissions((Activity) getMContext(), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {

            }
        }, new String[][]{PermissionConstants.PermissionGroups.MICROPHONE});

        // Only the SIXIN_AUDIO type changes the title; any other type keeps the layout's text.
        if (UsefulLanguageActivity.SIXIN_AUDIO.equals(type)) {
            title_tv.setText("添加语音常用语");
        }


        ic_record_audio.setClickable(true);
        // Returning false leaves the event to the view's normal handling. ACTION_UP and
        // ACTION_CANCEL always call onEndAudioRecord(false), including after a playback press.
        ic_record_audio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (audioFile == null) {
                        // Must run before onStartAudioRecord, which uses audioMessageHelper.
                        initAudioRecord();
                        onStartAudioRecord();
                    } else {
                        playMedia();
                    }


                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    onEndAudioRecord(false);
                }
                return false;
            }
        });

    }

    @Override
    public void initView() {
        time = (Chronometer) findViewById(R.id.time_tv);
    }


    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            // Created only once and reused for later takes. The 10 matches the ten-second hint in
            // setViewStatus and the 10000 ms ring animation.
            audioMessageHelper = new AudioRecorder(this, options.audioRecordType, 10, this);
        }
    }

    /**
     * True when the raw touch point is left or right of the view, or more than 40 px above its
     * top. Points below the view never count. Example: a view at (100,500) with width 200 gives
     * true for rawX 350 or rawY 455, and false for rawY 470.
     */
    static public boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40);
    }


    private void onEndAudioRecord(boolean cancel) {
        started = false;
        // setFlags(0, mask) clears only the keep-screen-on bit that onStartAudioRecord set.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The outcome of completeRecord arrives later through the callbacks below.
        audioMessageHelper.completeRecord(cancel);
    }

    private void onStartAudioRecord() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setRemember(true) makes the ring copy each animation value into progress, so the length
        // of the take is kept on screen.
        audio_progress.setRemember(true);
        audioMessageHelper.startRecord();
        audio_progress.startAnimal();
        // Resetting the base to now makes the chronometer count from zero.
        time.setBase(SystemClock.elapsedRealtime());
        time.start();
    }

    @OnClick({R2.id.save_tv, R2.id.reload_tv, R2.id.back_iv})
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.save_tv) {

            // Ignores quick repeat taps, so a single save is not sent twice.
            if (ClickGuard.isFastClick())
                return;

            if (audioFile != null) {
                uploadAudio(this.audioFile);
            }


            // The player is stopped whether or not a file was uploaded.
            stopPlayer();
        } else if (view.getId() == R.id.reload_tv) {
            stopPlayer();
            if (audioFile != null) {
                // Deleting and then nulling audioFile makes the next press record a new take
                // instead of playing.
                audioFile.delete();
            }
            this.audioFile = null;
            setViewStatus(false);


        }
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        started = true;
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        this.audioFile = audioFile;
        this.audio_length = audioLength;
        setViewStatus(true);
        // Freezes the ring's cap at the position it reached. Example: stopping after 4 of the
        // animation's 10 seconds leaves progress near 40, so a later playback animation cancels
        // itself at 40.
        audio_progress.setMaxProgress(audio_progress.getProgress());
    }

    @Override
    public void onRecordFail() {

        time.stop();
        // Rewinds the chronometer to zero; stopAnimal(true) also zeros the ring.
        time.setBase(SystemClock.elapsedRealtime());

        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audio_progress.stopAnimal(true);
        started = false;

    }

    @Override
    public void onRecordCancel() {
        time.stop();
        time.setBase(SystemClock.elapsedRealtime());
        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audio_progress.stopAnimal(true);
        started = false;
    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {

        // Only the clock is stopped here. Cancel returns to the empty state without a file, and OK
        // passes the take back to the recorder with handleEndRecord(true, maxTime).
        time.stop();

        EasyAlertDialogHelper.createOkCancelDiolag(this, "", "录音达到最大时间，是否保存？", false, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
                setViewStatus(false);
            }

            @Override
            public void doOkAction() {
                audioMessageHelper.handleEndRecord(true, maxTime);

            }
        }).show();
    }

    /**
     * First of two steps: upload the file, then pass the response's "url" entry to addAudioUp. An
     * error only shows a toast.
     */
    private void uploadAudio(File file) {
        UserBiz.upAudioFile(file).subscribe(new BaseRespObserver<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> rsp) {
                String url = rsp.get("url");
                addAudioUp(url, file);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    public void addAudioUp(String url, File file) {
        // Shares the endpoint with the text phrase screen. Here the first argument is the clip
        // length and the last is the file size in bytes, where the text screen sends the phrase,
        // null and 0. On success it shows "info" and closes.
        UserBiz.addfulllanguge(String.valueOf(audio_length), getIntent().getStringExtra("type"), url, file.length())
                .subscribe(new BaseRespObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> stringObjectMap) {
                        ToastUtil.showToastNoIcon(stringObjectMap.get("info"));
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToastNoIcon(errorMsg);
                    }
                });
    }

    /**
     * Replaced on each playMedia call; stopPlayer releases the previous instance.
     */
    public MediaPlayer mediaPlayer;

    public void playMedia() {
        // Stopping first makes a second press restart playback instead of playing two copies at
        // once.
        stopPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {

            mediaPlayer.setDataSource(audioFile.getPath());
            // prepare is synchronous for a local file. An IOException is only printed, and the
            // ring is then not started.
            mediaPlayer.prepare();
            mediaPlayer.start();
            audio_progress.startAnimal();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows reload and save, the play icon, and stops the ring while keeping its progress.
     * false hides them, zeros the ring, restores max 100 so the next take can sweep the full
     * circle, and rewinds the clock.
     */
    public void setViewStatus(boolean recorded) {
        if (recorded) {
            reload_tv.setVisibility(View.VISIBLE);
            save_tv.setVisibility(View.VISIBLE);

            ic_record_audio.setImageResource(R.mipmap.ic_word_play_audio);
            tip_tv.setText("录制完成");
            tip2_tv.setText("试听");

            audio_progress.stopAnimal(false);
            time.stop();
        } else {
            reload_tv.setVisibility(View.GONE);
            save_tv.setVisibility(View.GONE);

            ic_record_audio.setImageResource(R.mipmap.ic_word_record_audio);
            tip_tv.setText("点击按钮开始录制");
            tip2_tv.setText("录音时长最高10秒哦~");

            audio_progress.stopAnimal(true);
            audio_progress.setMaxProgress(100.0f);

            time.stop();
            time.setBase(SystemClock.elapsedRealtime());

        }
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            // Any exception from stop, reset or release is printed and swallowed.
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
