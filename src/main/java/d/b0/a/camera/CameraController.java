/*
 * Opens an android.hardware.Camera by id, picks preview and picture sizes from the device's
 * supported lists using the target in config, and applies both in one setParameters call. Size
 * picking sorts each list by height and takes the first entry that is tall enough and within 0.03
 * of the aspect ratio. After openCamera, callers attach a SurfaceTexture, start the preview,
 * request touch focus through focusAt and finally call releaseCamera. setPreviewTexture,
 * startPreview and releaseCamera do nothing while camera is null, but focusAt uses camera without
 * a check.
 */
package d.b0.a.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.Log;

import app.util.ScreenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 摄像机控制器：
 * 打开相机，设置预览与拍照尺寸，并处理对焦。
 */
public class CameraController implements CameraApi {

    /**
     * openCamera passes width as the minimum preview height and height as the minimum picture
     * height.
     */
    public CameraConfig config;
    /**
     * Chosen by the last openCamera call; null until then.
     */
    public Size previewSize;
    public Size pictureSize;
    public Camera camera;
    /**
     * Holds the applied preview height as x and the applied preview width as y.
     */
    public Point previewPoint;

    public CameraController() {
        config = new CameraConfig();
        this.config.width = 720;
        this.config.height = 720;
        this.config.aspectRatio = 1.778F;
    }

    /**
     * 创建相机
     */
    public void openCamera(int id) {
        camera = Camera.open(id);
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            previewSize = this.choosePreviewSize(supportedPreviewSizes, this.config.aspectRatio, this.config.width);

            List<Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            pictureSize = this.choosePictureSize(supportedPictureSizes, this.config.aspectRatio, config.height);

            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);

            // Both sizes are set on the same Parameters object and go to the camera in a single
            // call.
            camera.setParameters(parameters);

            // Read back from the local Parameters object, not fetched from the camera again.
            Size previewSize2 = parameters.getPreviewSize();
            Size pictureSize2 = parameters.getPictureSize();

            Point point2 = new Point(pictureSize2.height, pictureSize2.width);
            previewPoint = new Point(previewSize2.height, previewSize2.width);
        }
    }

    public Point getPreviewPoint() {
        return previewPoint;
    }

    /**
     * 开始预览
     */
    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * Returns the shortest supported size whose height reaches the target and whose ratio matches.
     * For example, with target 720 and ratio 1.778, the list 640x480, 1280x720 sorts as given:
     * 640x480 fails the ratio and 1280x720 is picked.
     */
    public final Size choosePreviewSize(List<Size> supportedPreviewSizes, float aspectRatio, int height) {
        // Sorts the caller's list in place, ascending by height.
        Collections.sort(supportedPreviewSizes, sizeComparator);
        // 找到并选择我们需要的视频尺寸：
        int matchIndex = 0;
        for (Size size : supportedPreviewSizes) {
            if (size.height >= height && isAspectRatioMatch(size, aspectRatio)) {
                break;
            }
            ++matchIndex;
        }
        // With no match the loop ends at the list size, so the method falls back to index 0, the
        // shortest size. An empty list reaches get(0) and throws IndexOutOfBoundsException.
        if (matchIndex == supportedPreviewSizes.size()) {
            matchIndex = 0;
        }
        return supportedPreviewSizes.get(matchIndex);
    }

    /**
     * Orders by height only. Collections.sort is stable, so sizes of equal height keep their
     * incoming order.
     */
    public final Comparator<Size> sizeComparator = new Comparator<Size>() {
        @Override
        public int compare(Size size1, Size size2) {
            return size1.height == size2.height ? 0 : (size1.height > size2.height ? 1 : -1);
        }
    };

    public void setPreviewTexture(SurfaceTexture texture) {
        if (camera != null) {
            try {
                Log.e("hero","----setPreviewTexture");
                camera.setPreviewTexture(texture);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The result is false in both branches.
     */
    public boolean releaseCamera() {
        // 释放资源：
        if (camera != null) {
            // Preview is stopped before release. Nulling the field turns later calls into no-ops
            // and lets openCamera run again.
            camera.stopPreview();
            camera.release();
            camera = null;
            return false;
        } else {
            return false;
        }
    }

    /**
     * Needs a successful openCamera first. Overwrites the caller's Point with camera-area
     * coordinates.
     */
    public void focusAt(Point point, Camera.AutoFocusCallback autoFocusCallback) {
        Camera.Parameters parameters = camera.getParameters();
        int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
        boolean isSupportFocus = maxNumFocusAreas > 0;
        boolean isSpportMetering = parameters.getMaxNumMeteringAreas() > 0;
        List<Camera.Area> focusAreas = new ArrayList<>();
        List<Camera.Area> meteringAreas = new ArrayList<>();
        // Maps screen pixels to the camera's -1000..1000 area space. For example, x = 540 on a
        // 1080-wide screen gives 540 / 1080 * 2000 - 1000 = 0.
        point.x = (int) ((float) point.x / ScreenUtil.screenWidth * 2000.0F - 1000.0F);
        point.y = (int) ((float) point.y / ScreenUtil.screenHeight * 2000.0F - 1000.0F);

        // Builds a 600-unit square around the point and clamps it to the area bounds. For example,
        // x = 900 gives left 600 and right 1200, clamped to 1000.
        int left = point.x - 300;
        int top = point.y - 300;
        int right = point.x + 300;
        int bottom = point.y + 300;
        left = left < -1000 ? -1000 : left;
        top = top < -1000 ? -1000 : top;
        right = right > 1000 ? 1000 : right;
        bottom = bottom > 1000 ? 1000 : bottom;
        // Focus and metering use the same rectangle, each with weight 100, and each is applied
        // only if the device reports support.
        focusAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
        meteringAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
        if (isSupportFocus) {
            parameters.setFocusAreas(focusAreas);
        }
        if (isSpportMetering) {
            parameters.setMeteringAreas(meteringAreas);
        }
        // A rejected setParameters skips autoFocus, so the callback is not invoked in that case.
        try {
            camera.setParameters(parameters);
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Size choosePictureSize(List<Size> supportedPictureSizes, float aspectRatio, int height) {
        Collections.sort(supportedPictureSizes, sizeComparator);
        int matchIndex = 0;
        for (Size size : supportedPictureSizes) {
            if (size.height >= height && isAspectRatioMatch(size, aspectRatio)) {
                break;
            }
            ++matchIndex;
        }
        if (matchIndex == supportedPictureSizes.size()) {
            matchIndex = 0;
        }
        return supportedPictureSizes.get(matchIndex);
    }

    /**
     * Compares width/height against the ratio with a tolerance of 0.03. For example, 1920x1080
     * gives 1.7778 and matches 1.778, while 1280x960 gives 1.333 and does not. A zero height gives
     * Infinity or NaN, and either fails.
     */
    public static boolean isAspectRatioMatch(Size size, float aspectRatio) {
        return (Math.abs((float) size.width / size.height - aspectRatio) <= 0.03);
    }
}
