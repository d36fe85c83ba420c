/*
 * Glide transformation that center-crops to the requested size and then rounds the corners with a
 * fixed pixel radius. The cropped bitmap is painted through a BitmapShader into a same-size,
 * pool-backed bitmap with drawRoundRect, so the corners outside the rounded rectangle are not
 * painted. Equality, hash and disk cache key depend on the radius, so each radius is cached
 * separately.
 */
package app.util.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角
 */

public class RoundedCenterCrop extends CenterCrop {

    private static final String ID = "app.util.glide.RoundedCenterCrop";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public final int radius;

    public RoundedCenterCrop(int radius) {
        super();
        this.radius = radius;
    }

    public final Bitmap roundBitmap(BitmapPool pool, Bitmap squared) {
        if (squared == null) {
            return null;
        }

        // A pooled bitmap of the same size is reused when available; otherwise a new ARGB_8888
        // bitmap is made, whose alpha channel can hold the unpainted corners.
        Bitmap result = pool.get(squared.getWidth(), squared.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(squared.getWidth(), squared.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, squared.getWidth(), squared.getHeight());
        // 圆角设置
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops to outWidth × outHeight; only then are the corners
        // rounded.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCenterCrop && ((RoundedCenterCrop) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes, e.g. 12 becomes 00 00 00 0C.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

}
