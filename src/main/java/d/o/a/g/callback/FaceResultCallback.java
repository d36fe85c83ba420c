/*
 * Declares a single callback through which a face-recognition flow passes back its result id
 * string.
 */
package d.o.a.g.callback;

/**
 * 人脸识别结果回调
 */

public interface FaceResultCallback {

    void onResult(String resId);

}
