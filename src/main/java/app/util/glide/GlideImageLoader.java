/*
 * Static helpers that start Glide loads with shared default options and put the result into a
 * view. Most ImageView helpers build RequestOptions with placeholders, error images, scaling or
 * transformations and end in loadImageWithOptions. That method runs the request on the application
 * context and records the model in a view tag to skip repeat loads. The sized helpers load a
 * Bitmap into a SimpleTarget and resize the view's layout params from it before showing it.
 * loadDrawable loads synchronously, and loadImageWithFallback retries another URL on failure.
 */
package app.util.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppHolder;
import app.util.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pingan.baselibs.R;

/**
 * 注意：
 * 需要调用Glide, 请优先使用本类提供的方法
 * <p>
 * Glide不建议写进基础层，
 */


public class GlideImageLoader {


    /**
     * Both checks are the same: a view counts as invalid only when it is null or has no context.
     */
    public static boolean isViewInvalid(View view) {
        return hasNoContext(view);
    }

    public static boolean hasNoContext(View view) {
        return view == null || view.getContext() == null;
    }

    /**
     * Each call returns a new RequestOptions, so callers can add to it without affecting others.
     * Images are cached in memory and on disk, original and transformed data both
     * (DiskCacheStrategy.ALL), at high priority.
     */
    public static RequestOptions defaultOptions() {
        RequestOptions options = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        return options;
    }

    // --------------------主要加载方法，建议从此处获取-------------------- //

    /**
     * 用于处理圆形头像加载
     */
    public static void loadCircleImage(Object imgUserUrl, ImageView imageView) {
        // circleCrop clips to a circle, with a circular error image when the load fails.
        loadImageWithOptions(imgUserUrl, imageView, defaultOptions().circleCrop().error(R.drawable.bg_circle_placeholder_error));
    }

    /**
     * 加在图片大小存在限制，不能直接等比例缩放
     */
    public static void loadScaledImage(Object imgUrl, View desView, int restrict) {
        loadImageAdjusted(imgUrl, desView, true, restrict);
    }

    /**
     * 此方法加载时，路径可为超大图，Glide会自己选择合适的缩放进行加载，图片直接铺满ImageView
     */
    public static void loadImage(Object imgUrl, ImageView imageView) {
        loadImageWithScale(imgUrl, imageView, ImageView.ScaleType.CENTER_CROP);
    }

    public static void loadImageWithScale(Object imgUrl, ImageView imageView, ImageView.ScaleType type) {
        loadImageWithPlaceholder(imgUrl, imageView, type, 0, 0);
    }

    /**
     * 此方法加载时，路径可为超大图，Glide会自己选择合适的缩放进行加载
     *
     * @param type 图片的缩放模式：暂时只支持 FIT_CENTER ,CENTER_CROP,CENTER_INSIDE
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithPlaceholder(Object imgUrl, ImageView imageView, ImageView.ScaleType type, @DrawableRes int placeholder, @DrawableRes int error) {
        RequestOptions options = defaultOptions();

        // Placeholder id 0 means no placeholder; error id 0 falls back to the default error
        // drawable.
        if (placeholder != 0) {
            //设置占位图
            options.placeholder(placeholder);
        }
        //错误图
        options.error(error != 0 ? error : R.drawable.bg_placeholder_error);

        // Only these three scale types map to Glide transformations; any other is set on the
        // ImageView itself, and Glide applies no fit or crop.
        if (type == ImageView.ScaleType.FIT_CENTER) {
            options.fitCenter();
        } else if (type == ImageView.ScaleType.CENTER_CROP) {
            options.centerCrop();
        } else if (type == ImageView.ScaleType.CENTER_INSIDE) {
            options.centerInside();
        } else {
            imageView.setScaleType(type);
        }
        loadImageWithOptions(imgUrl, imageView, options);
    }

    // --------------------其它加载方法-------------------- //
    public static void loadImageWithListener(Object imgUrl, ImageView imageView, jp.wasabeef.glide.transformations.BitmapTransformation transformation) {
        // Behaves exactly like loadImageTransformed; a null transformation loads with default
        // options only.
        loadImageTransformed(imgUrl, imageView, transformation);
    }

    public static void loadImageTransformed(Object imgUrl, ImageView imageView, jp.wasabeef.glide.transformations.BitmapTransformation transformation) {
        RequestOptions options = defaultOptions();
        if (transformation != null) {
            options.transform(transformation);
        }
        loadImageWithOptions(imgUrl, imageView, options);
    }

    /**
     * @param radius    圆角的半径，dp值
     */
    public static void loadRoundedImage(Object imgUrl, ImageView imageView, int radius) {
        RequestOptions options = defaultOptions();
        // The radius arrives in dp, and RoundedCenterCrop receives ScreenUtil.dpToPx of it.
        options.transform(new RoundedCenterCrop(ScreenUtil.dpToPx(radius))).error(R.drawable.common_bg_gray_round_sp);
        loadImageWithOptions(imgUrl, imageView, options);
    }


    /**
     * 重置大小，并加载，有时图片并不需要铺满整个imageView
     * PS: 目前重置的大小是：固定的，不做根据网络加载的图片进行自适应
     */
    public static void loadImageOverride(Object imgUrl, ImageView imageView, int height, int width) {
        RequestOptions options = defaultOptions();
        // Parameters arrive as height then width, but override takes width first, so the order
        // flips here; the image is decoded at this fixed size whatever its own dimensions.
        options.override(width, height);
        loadImageWithOptions(imgUrl, imageView, options);
    }


    public static void loadImageWithOptions(Object imgUrl, ImageView imageView, RequestOptions options) {
        if (hasNoContext(imageView)) {
            return;
        }

        if (imgUrl == null) {
            return;
        }

        // A tag equal to the new model means this image was already requested for the view, so no
        // new request is made; the tag stays set after a successful load.
        if (imageView.getTag(R.id.tag_glide_img) != null && imgUrl.equals(imageView.getTag(R.id.tag_glide_img))) {
            //当前url与tag中的相同，不需要重新设置
            return;
        }

        // The tag is cleared first and set to the new model only after into() has started the
        // request.
        imageView.setTag(R.id.tag_glide_img, null);
        // Loading through the application context ties the request to the app's lifecycle, not an
        // Activity's.
        Glide.with(AppHolder.getContext()).load(imgUrl).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the tag is removed only if it still names this model, so a
                        // later call with the same model retries while a newer model's tag is left
                        // alone.
                        if (imgUrl.equals(imageView.getTag(R.id.tag_glide_img))) {
                            imageView.setTag(R.id.tag_glide_img, null);
                        }
                        // Returning false in both callbacks lets Glide go on to show the error
                        // image or the resource in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
        //设置当前的url
        imageView.setTag(R.id.tag_glide_img, imgUrl);
    }

    /**
     * Blocks the calling thread until Glide finishes; any exception, including interruption or a
     * failed load, is printed and null is returned.
     */
    public static Drawable loadDrawable(String url) {
        RequestOptions options = defaultOptions();
        try {
            FutureTarget<Drawable> futureTarget = Glide.with(AppHolder.getContext())
                    .asDrawable().load(url).apply(options).submit();
            return futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void loadImageSized(Object imgUrl, View desView, final int restrict) {
        loadImageAdjusted(imgUrl, desView, false, restrict);
    }

    /**
     * 无需加载占位图，直接加载原始比例的网络图
     * restrict：对加载的图片长短边进行限制，不为0时，对应等比例缩放其中一边
     * dontChangeWidth：指定限制大小时，是否对宽度进行固定？
     */
    public static void loadImageAdjusted(Object imgUrl, final View desView, boolean dontChangeWidth, final int restrict) {
        if (hasNoContext(desView)) {
            return;
        }

        RequestOptions options = defaultOptions();
        // No view tag is used here, so every call starts a new request.
        Glide.with(AppHolder.getContext()).asBitmap().load(imgUrl).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                if (isViewInvalid(desView)) {
                    return;
                }

                int w = resource.getWidth();
                int h = resource.getHeight();
                // With restrict set, one side is fixed and the other scales by integer math. A
                // 400×300 bitmap with restrict 200 becomes 200×150 when dontChangeWidth is true,
                // or 266×200 when false. With restrict 0 the bitmap's own pixel size is used.
                if (restrict != 0) {
                    if (dontChangeWidth) {
                        h = restrict * h / w;
                        w = restrict;
                    } else {
                        w = restrict * w / h;
                        h = restrict;
                    }
                }

                // Missing layout params are replaced with plain ones of the computed size;
                // existing params keep their type and only width and height change.
                ViewGroup.LayoutParams params = desView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(w, h);
                } else {
                    params.height = h;
                    params.width = w;
                }

                desView.setLayoutParams(params);
                // ImageViews get the bitmap as their image; any other view shows it as a
                // background drawable.
                if (desView instanceof ImageView) {
                    ((ImageView) desView).setImageBitmap(resource);
                } else {
                    desView.setBackground(new BitmapDrawable(desView.getContext().getResources(), resource));
                    //view的方式type设置无效
                }
            }
        });
    }

    /**
     * 无需加载占位图，直接加载网络图
     * width：宽度，height：高度，大于0时使用指定值，否则使用图片原始尺寸
     */
    public static void loadImageWithSize(Object imgUrl, final View desView, final int width, final int height) {
        if (hasNoContext(desView)) {
            return;
        }

        RequestOptions options = defaultOptions();
        Glide.with(AppHolder.getContext()).asBitmap().load(imgUrl).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                if (isViewInvalid(desView)) {
                    return;
                }

                int w = resource.getWidth();
                int h = resource.getHeight();
                // Each dimension is replaced on its own, so aspect ratio is not kept: a 400×300
                // bitmap with width 100 and height 0 yields a 100×300 view.
                if (width > 0) {
                    w = width;
                }

                if (height > 0) {
                    h = height;
                }

                ViewGroup.LayoutParams params = desView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(w, h);
                } else {
                    params.height = h;
                    params.width = w;
                }

                desView.setLayoutParams(params);
                if (desView instanceof ImageView) {
                    ((ImageView) desView).setImageBitmap(resource);
                } else {
                    desView.setBackground(new BitmapDrawable(desView.getContext().getResources(), resource));
                    //view的方式type设置无效
                }
            }
        });
    }

    /**
     * 加载指定帧的图片，失败时改为加载备用地址
     */
    public static void loadImageWithFallback(final String gifurl, final ImageView imageView, Context context, final String url) {
        // frame takes microseconds, so 1,000,000 picks the frame at one second of a video.
        // setDefaultRequestOptions changes the defaults of the request manager returned for this
        // context, so later loads through that manager inherit them.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerInside())
                .asBitmap()
                .load(gifurl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The fallback URL goes through loadImageWithScale with CENTER_INSIDE, and
                        // so through the tag check in loadImageWithOptions.
                        loadImageWithScale(url, imageView, ImageView.ScaleType.CENTER_INSIDE);
                    }
                });
    }
}
