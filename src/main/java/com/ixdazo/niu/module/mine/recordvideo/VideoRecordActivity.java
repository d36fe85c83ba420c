package com.ixdazo.niu.module.mine.recordvideo;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdazo.niu.module.dynamic.PostVideoDynamicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.navigation.IntentNavigator;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Records a video with the camera and hands it on by jump_tag: 200 to a new video post, 202 to the
 * profile intro video, any other tag to the verification preview. With RESULT=true the picked
 * pictures or the video are added to the cached selection of the post being written and result
 * 100 or 99 is returned.
 */
public class VideoRecordActivity extends AppCompatActivity {

    public static final int REQUEST_RECORD = 2;
    public static final int RESULT_VIDEO = 99;
    public static final int RESULT_PICTURES = 100;
    public static final int JUMP_POST = 200;
    public static final int JUMP_PROFILE = 202;

    public int jumpTag;
    public int type;
    public boolean nameAuth;
    public boolean forResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        jumpTag = intent.getIntExtra("jump_tag", 0);
        type = intent.getIntExtra("type", 0);
        nameAuth = intent.getBooleanExtra("name_auth", false);
        forResult = intent.getBooleanExtra("RESULT", false);
        if (forResult && type != 0) {
            showChoices();
        } else if (savedInstanceState == null) {
            startRecord();
        }
    }

    /**
     * A post being written takes pictures (result 100) or, while it has none, a recorded video
     * (result 99).
     */
    public final void showChoices() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(choice("从相册选择照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaSelectorUtil.selectImg(VideoRecordActivity.this, 9 - selected().size(), false, selected());
            }
        }));
        if (type == 2) {
            root.addView(choice("拍摄视频", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startRecord();
                }
            }));
        }
        setContentView(root);
    }

    public final TextView choice(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(56)));
        return view;
    }

    public final List<LocalMedia> selected() {
        List<LocalMedia> selected = JsonUtil.parseList(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""), LocalMedia.class);
        return selected == null ? new ArrayList<LocalMedia>() : selected;
    }

    public final void startRecord() {
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, type == 2 ? 60 : 15);
        if (capture.resolveActivity(getPackageManager()) == null) {
            ToastUtil.showToastNoIcon("无法打开相机");
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_RECORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MediaSelectorUtil.REQUEST_CODE) {
            List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(resultCode == RESULT_OK ? data : null);
            if (!pictures.isEmpty()) {
                List<LocalMedia> selected = selected();
                selected.addAll(pictures);
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, JsonUtil.toJson(selected));
                setResult(RESULT_PICTURES);
            }
            finish();
            return;
        }
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            path = saveVideo(data.getData());
        }
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        onVideoRecorded(path);
        finish();
    }

    public final void onVideoRecorded(String path) {
        if (forResult) {
            List<LocalMedia> selected = selected();
            selected.add(new LocalMedia(path, getDuration(path), PictureMimeType.ofVideo(), PictureMimeType.fromPath(path)));
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, JsonUtil.toJson(selected));
            setResult(RESULT_VIDEO);
        } else if (jumpTag == JUMP_POST) {
            startActivity(new Intent(this, PostVideoDynamicActivity.class).putExtra("video_path", path).putExtra("from_tag", 0));
        } else if (jumpTag == JUMP_PROFILE) {
            IntentNavigator.openImageVideo(this, path, 0);
        } else {
            IntentNavigator.openVideoAuthPlay(this, path, nameAuth);
        }
    }

    public final String saveVideo(Uri uri) {
        File file = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
