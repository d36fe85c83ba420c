package com.netease.nim.rabbit.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.lib.dialog.PopupDialog;
import app.util.ScreenUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

/**
 * Face-check popup. The front camera preview starts when the surface is created, a photo is taken
 * 2 seconds later, and it is sent Base64-encoded for verification. The result then switches the
 * buttons between continue and retry.
 */
public class PopCallFaceView {
    public final Activity activity;
    public final PopupDialog customPopWindow;
    public final TextView recheck_tv;
    public final TextView function_tv;
    public final TextView cancel_btn;
    public final SurfaceView camera_surface;
    public final SurfaceHolder holder;
    public final Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
    public final int mCameraId = 1;
    public final OrientationEventListener mOrientationEventListener;
    public final float mPreviewScale;
    public CallListener callListener;
    public AVChatType type;
    public String account;

    public PopCallFaceView(Context context) {
        // The context must be an Activity; it is needed for the display rotation and is passed to
        // the listener.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_call_face, null, false);
        camera_surface = (SurfaceView) view.findViewById(R.id.camera_surface);
        holder = camera_surface.getHolder();
        holder.addCallback(callback);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(context);
        builder.enableBackgroundDark(true);
        builder.setBgDarkAlpha(0.5f);
        builder.setView(view);
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Pending photo messages are dropped so that no picture is taken after the popup
                // closes.
                handler.removeMessages(0);
            }
        });
        builder.size(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60), ViewGroup.LayoutParams.WRAP_CONTENT);
        customPopWindow = builder.create();

        mOrientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                setPictureRotate(orientation);
            }
        };

        recheck_tv = (TextView) view.findViewById(R.id.recheck_tv);
        function_tv = (TextView) view.findViewById(R.id.function_tv);
        cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });

        recheck_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recheck_tv.setVisibility(View.GONE);
                cancel_btn.setVisibility(View.GONE);
                function_tv.setText("正在露脸检测...");
                // A retry schedules a new photo 2 seconds later through the same handler message
                // 0.
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
    }

    public int mPreviewWidth = 1440;
    public int mPreviewHeight = 1080;

    {
        // The instance initializer runs before the constructor body, using the default 1440x1080,
        // so the target ratio is 0.75. It stays fixed even after the preview size is changed.
        mPreviewScale = mPreviewHeight * 1.0f / mPreviewWidth;
    }

    private Camera.Size getSuitableSize(List<Camera.Size> sizes) {
        int minDelta = Integer.MAX_VALUE; // 最小的差值，初始值应该设置大点保证之后的计算中会被重置
        int index = 0; // 最小的差值对应的索引坐标
        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size previewSize = sizes.get(i);
            // Only sizes whose height is exactly width × 0.75 are considered, a float equality
            // that works for sizes like 640x480. If none match, index stays 0 and the first size
            // in the list is returned.
            if (previewSize.width * mPreviewScale != previewSize.height) {
                continue;
            }
            int delta = Math.abs(mPreviewWidth - previewSize.width);
            if (delta == 0) {
                return previewSize;
            }
            if (minDelta > delta) {
                minDelta = delta;
                index = i;
            }
        }
        return sizes.get(index);
    }

    private void initConfig() {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> preList = parameters.getSupportedPreviewSizes();
            parameters.setPreviewFormat(ImageFormat.NV21); // yuv格式
            parameters.setPictureFormat(ImageFormat.JPEG); // 保存图片格式
            parameters.setExposureCompensation(0); // 曝光量
            Camera.Size preSize = getSuitableSize(preList);
            // The chosen preview size replaces the target width, so the picture-size search below
            // looks for the size closest to that width.
            this.mPreviewWidth = preSize.width;
            this.mPreviewHeight = preSize.height;
            parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);

            List<Camera.Size> picList = parameters.getSupportedPictureSizes();
            Camera.Size picSize = getSuitableSize(picList);
            parameters.setPictureSize(picSize.width, picSize.height);

            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDisplayOrientation() {
        int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (displayRotation) {
            case Surface.ROTATION_0: // 表示方向为自然方向
                degrees = 0;
                break;
            case Surface.ROTATION_90: // 表示方向是自然方向顺时针旋转 90 度。
                degrees = 90;
                break;
            case Surface.ROTATION_180: // 表示方向是自然方向顺时针旋转 180 度
                degrees = 180;
                break;
            case Surface.ROTATION_270: // 表示方向是自然方向顺时针旋转 270 度
                degrees = 270;
                break;
        }

        int result;
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 相机方向和屏幕方向相等即相机顺时针旋转 degree 后和屏幕将相等。
            // mCameraInfo.orientation 表示相机顺时针旋转多少度后与手机屏幕方向一致
            // 注意：这里的mCameraInfo.orientation是相片属性中的方向
            result = (mCameraInfo.orientation + degrees) % 360;
            // Front-camera previews are mirrored, so the angle is inverted. For example,
            // orientation 270 and display 90 give (270+90)%360 = 0, then 0. Orientation 270 and
            // display 0 give 270, then 90.
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (mCameraInfo.orientation - degrees + 360) % 360;
        }
        mCamera.setDisplayOrientation(result);
    }

    public Camera mCamera;

    public SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // mCameraId is fixed at 1, which assumes camera 1 exists; the facing is read from its
            // info rather than assumed.
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, mCameraInfo);
            initConfig();
            // 设置正确的预览角度
            setDisplayOrientation();
            mOrientationEventListener.enable();
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
                // The first automatic photo is taken 2 seconds after the preview starts, and only
                // if setPreviewDisplay succeeded.
                handler.sendEmptyMessageDelayed(0, 2000);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mOrientationEventListener.disable();
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
            }
        }
    };

    public int mLatestRotation = 0;

    //设置拍出来照片的方向角度
    private void setPictureRotate(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        // Rounds to the nearest multiple of 90, for example 44→0, 45→90 and 350→360. The result
        // 360 still works after the % 360 below.
        orientation = (orientation + 45) / 90 * 90;
        int rotation = 0;
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (mCameraInfo.orientation - orientation + 360) % 360;
        } else {
            rotation = (mCameraInfo.orientation + orientation) % 360;
        }
        // The stored rotation is applied to the camera before each photo is taken.
        mLatestRotation = rotation;
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    public void faceCallVerify(final String imgUrl) {
        UserBiz.faceCallVerify(imgUrl).subscribe(new SingleObserver<VoidObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(VoidObject voidObject) {
                // The selected state and the new click listener remain in place; a later failure
                // only changes the text, so clicking again still continues the call.
                function_tv.setSelected(true);
                function_tv.setText("通过，继续发起");
                function_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callListener != null)
                            callListener.verifySuccess(activity, account, type);
                        customPopWindow.dismiss();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                recheck_tv.setVisibility(View.VISIBLE);
                cancel_btn.setVisibility(View.VISIBLE);
                function_tv.setText("检测不通过");
            }
        });
    }

    public void takePhoto() {
        if (mCamera != null) {
            Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // NO_CLOSE affects only stream closing, so the string still contains line
                    // breaks every 76 characters.
                    String img = Base64.encodeToString(data, Base64.NO_CLOSE);
                    faceCallVerify(img);
                    // After takePicture the preview stops, and it is restarted so that a retry has
                    // a live preview.
                    camera.startPreview();
                }
            };
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(mLatestRotation);
            mCamera.setParameters(parameters);
            mCamera.takePicture(null, null, pictureCallback);
        }
    }


    public void show(View view, String account, AVChatType type, CallListener callListener) {
        this.callListener = callListener;
        this.account = account;
        this.type = type;
        customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public interface CallListener {
        void verifySuccess(Context context, String account, AVChatType aVChatType);
    }
}
