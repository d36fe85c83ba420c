package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

abstract class PickAndUploadAction extends BaseAction {

    private static final int PICK = 1;

    private final String mimeType;

    PickAndUploadAction(int iconResId, int titleId, String mimeType) {
        super(iconResId, titleId);
        this.mimeType = mimeType;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        getActivity().startActivityForResult(intent, makeRequestCode(PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != makeRequestCode(PICK) || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = pathOf(data.getData());
        if (path == null) {
            ToastUtil.showToastNoIcon("文件读取失败");
            return;
        }
        UserBiz.upload(path).subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String url) {
                onUploaded(url);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyToCache(uri);
    }

    private String copyToCache(Uri uri) {
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getActivity().getContentResolver().getType(uri));
            File file = File.createTempFile("pick", ext == null ? null : "." + ext, getActivity().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected abstract void onUploaded(String url);
}
