/*
 * Declares the camera size request: target width, height and width-to-height aspect ratio.
 */
package d.b0.a.camera;

/**
 * 相机接口
 */

public interface CameraApi {

    class CameraConfig {
        public int width;
        public int height;
        public float aspectRatio = 1.778F;
    }
}
