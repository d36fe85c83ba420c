package app.main.core.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.util.ToastUtil;

/**
 * Gets one image for an Activity, from the album (square-cropped when asked) or the camera, and
 * hands its file path to the listener.
 */
public class ImagePicker {

    /**
     * Results with this request code are read as a camera thumbnail from the "data" extra.
     */
    public static final int REQUEST_CAMERA = 2;

    public interface Listener {
        void updateClubName(String filePath);
    }

    private final Activity activity;
    private final boolean crop;
    private Listener listener;

    public ImagePicker(Activity activity, boolean crop) {
        this.activity = activity;
        this.crop = crop;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With crop the avatar picker is used; otherwise one image is picked.
     */
    public void pickFromAlbum() {
        if (crop) {
            MediaSelectorUtil.selectAvatar(activity, true);
        } else {
            MediaSelectorUtil.selectImg(activity, 1, true, null);
        }
    }

    /**
     * Without a camera app startActivityForResult throws; that is caught and the user gets a
     * toast.
     */
    public void takePhoto() {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (Exception e) {
            ToastUtil.showToastNoIcon("无法打开相机");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, missing data or no listener ends here, and then a camera bitmap is never
        // written to disk.
        if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        String path = null;
        if (requestCode == MediaSelectorUtil.REQUEST_CODE) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!medias.isEmpty()) {
                LocalMedia media = medias.get(0);
                path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Object bitmap = data.getExtras().get("data");
            if (bitmap instanceof Bitmap) {
                File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    path = file.getAbsolutePath();
                } catch (Exception e) {
                    path = null;
                }
            }
        }
        // The listener is only called with a path, never with null.
        if (path != null) {
            listener.updateClubName(path);
        }
    }
}
