// Stand-in for PictureSelector 2.2.x-fork's PictureMimeType (not served on Maven Central): media kinds as ints, mime-string checks, a video's first frame.
package com.luck.picture.lib.config;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    public static int isPictureType(String pictureType) {
        if (pictureType == null) {
            return ofImage();
        }
        if (pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }

    public static String fromPath(String path) {
        String lower = path == null ? "" : path.toLowerCase();
        if (lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".avi") || lower.endsWith(".mkv")) {
            return "video/mp4";
        }
        if (lower.endsWith(".mp3") || lower.endsWith(".aac") || lower.endsWith(".amr") || lower.endsWith(".m4a") || lower.endsWith(".wav")) {
            return "audio/mpeg";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    public static String getLocalVideoFirstPicPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return "";
            }
            File out = new File(Constants.getBaseFolder() + "pic/", "frame_" + System.currentTimeMillis() + ".jpg");
            out.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(out);
            frame.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
