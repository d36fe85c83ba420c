// Stand-in for PictureSelector 2.2.x-fork's tools.MediaSelectorUtil (not served on Maven Central): opens the device's image picker for an avatar (one image, square crop) or up to N images; the result comes back to onActivityResult with request code 1.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class MediaSelectorUtil {
    public static final int REQUEST_CODE = 1;

    public static void selectAvatar(Activity activity, boolean compress) {
        open(activity, 1, true, compress);
    }

    public static void selectImg(Activity activity, int maxNum, boolean compress, List<LocalMedia> selected) {
        open(activity, maxNum, false, compress);
    }

    private static void open(Activity activity, int maxNum, boolean crop, boolean compress) {
        PictureSelectionConfig.context = activity.getApplicationContext();
        PictureSelectionConfig.maxSelectNum = maxNum;
        PictureSelectionConfig.enableCrop = crop;
        PictureSelectionConfig.isCompress = compress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNum > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
