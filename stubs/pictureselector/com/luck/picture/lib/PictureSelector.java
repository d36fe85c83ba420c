// Stand-in for PictureSelector 2.2.x-fork's PictureSelector (not served on Maven Central): reads the picked media from a result Intent (the library's list extra, or the Uris a gallery app returns), applies the requested crop and compression, and previews images or plays audio.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.config.Constants;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;
    private int themeStyle;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        PictureSelectionConfig.context = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyle = themeStyleId;
        return this;
    }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Serializable extra = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        if (extra instanceof List) {
            result.addAll((List<LocalMedia>) extra);
        } else {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addUri(result, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addUri(result, data.getData());
            }
            while (result.size() > Math.max(1, PictureSelectionConfig.maxSelectNum)) {
                result.remove(result.size() - 1);
            }
        }
        for (LocalMedia media : result) {
            if (media.getMimeType() != PictureMimeType.ofImage()) {
                continue;
            }
            if (PictureSelectionConfig.enableCrop && !media.isCut()) {
                String cut = cropSquare(media.getPath());
                if (cut != null) {
                    media.setCutPath(cut);
                    media.setCut(true);
                }
            }
            if (PictureSelectionConfig.isCompress && !media.isCompressed()) {
                String out = CompressImgUtil.compressFile(PictureSelectionConfig.context, media.isCut() ? media.getCutPath() : media.getPath());
                if (out != null) {
                    media.setCompressPath(out);
                    media.setCompressed(true);
                }
            }
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            path = uri.getPath();
        } else if (PictureSelectionConfig.context != null) {
            Context appContext = PictureSelectionConfig.context;
            try {
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                if (in != null) {
                    String type = appContext.getContentResolver().getType(uri);
                    String ext = type != null && type.contains("/") ? type.substring(type.indexOf('/') + 1) : "jpg";
                    File out = new File(Constants.getBaseFolder() + "picked", System.currentTimeMillis() + "_" + result.size() + "." + ext);
                    out.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                    os.close();
                    in.close();
                    path = out.getAbsolutePath();
                }
            } catch (Exception e) {
                path = null;
            }
        }
        if (path == null || !new File(path).exists()) {
            return;
        }
        String pictureType = PictureMimeType.fromPath(path);
        int mimeType = PictureMimeType.isPictureType(pictureType);
        long duration = 0;
        if (mimeType != PictureMimeType.ofImage()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = d == null ? 0 : Long.parseLong(d);
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        result.add(new LocalMedia(path, duration, mimeType, pictureType));
    }

    /**
     * This cuts a centred square and saves it as JPEG at quality 90, where the library opens its
     * own crop screen.
     */
    private static String cropSquare(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = new File(Constants.getBaseFolder() + "crop", "crop_" + System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(out);
            square.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /**
     * This shows the preview in a dialog, where the library starts its own preview activity.
     */
    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = medias.get(i);
                String path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
                Glide.with(container.getContext()).load(path).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, medias.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * This plays the audio in a dialog, where the library starts its own audio activity.
     */
    public void externalPictureAudio(String path) {
        final MediaPlayer player = new MediaPlayer();
        final Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText(new File(path).getName());
        dialog.setContentView(text);
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                player.release();
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            text.setText(e.toString());
        }
        dialog.show();
    }
}
