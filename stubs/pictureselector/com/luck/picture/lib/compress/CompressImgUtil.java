// Stand-in for PictureSelector 2.2.x-fork's compress.CompressImgUtil (not served on Maven Central): scales an image down to at most 1280 px on its long side and writes it as JPEG.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CompressImgUtil implements CompressInterface {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<LocalMedia> images;
    private final CompressListener listener;

    public CompressImgUtil(Context context, List<LocalMedia> images, CompressListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    public static CompressInterface compress(Context context, String path, CompressListener listener) {
        List<LocalMedia> images = new ArrayList<>();
        images.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), PictureMimeType.fromPath(path)));
        return new CompressImgUtil(context, images, listener);
    }

    @Override
    public void compress() {
        for (LocalMedia media : images) {
            String out = compressFile(context, media.getPath());
            if (out == null) {
                if (listener != null) {
                    listener.onCompressError(images, "compress failed: " + media.getPath());
                }
                return;
            }
            media.setCompressPath(out);
            media.setCompressed(true);
        }
        if (listener != null) {
            listener.onCompressSuccess(images);
        }
    }

    public static String compressFile(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(Constants.getBaseFolder(), "compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
