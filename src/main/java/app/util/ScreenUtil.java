/*
 * Caches display size, density and status bar height in static fields and converts between dp, sp
 * and px. The static initializer fills the fields from AppHolder's context when the class loads.
 * If that context is null the fields stay zero, and the no-argument size getters refill them
 * through initScreenInfo when they find a zero. dpToPx and spToPx without a Context read the
 * cached densities, so they return 0 until those are set.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.lang.reflect.Field;

import app.base.AppHolder;

/**
 获取屏幕信息
 */
public class ScreenUtil {
    public static int screenWidth;            // 屏幕宽
    public static int screenHeight;            // 屏幕高
    /**
     * The shorter of width and height, used as the base for getScaledScreenSize.
     */
    public static int screenMinSide;  // 屏幕短边
    public static float density;
    public static float scaledDensity;
    public static int scaledScreenSize;

    private static final String TAG = "Demo.ScreenUtil";

    public static int statusBarHeight;

    /**
     * Factor that getScaledScreenSize applies to the short side.
     */
    public static double scaleRatio = 0.85D;

    public static int dpToPx(Context ctx, float dip) {
        Resources r = ctx.getResources();
        // The Context version truncates: 10 dp at density 2.75 gives 27.5, which is returned as
        // 27.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                r.getDisplayMetrics());
        return (int) px;
    }

    static
    {
        // Runs once at class load. It sets size and density but not statusBarHeight.
        initScreenMetrics(AppHolder.getContext());
    }
    public static int dpToPx(float dp) {
        // Adds 0.5 to round to the nearest pixel: 10 dp at density 2.75 gives 28.
        return (int) (dp * density + 0.5F);
    }

    public static int dp2px(Context ctx, float dp) {
        return dpToPx(ctx, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(Context ctx, float dp) {
        return dpToPx(ctx, dp);
    }

    public static int dipToPx(Context ctx, float dp) {
        return dpToPx(ctx, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Point getScreenSize(Context context) {
        return new Point(getScreenWidth(context), getScreenHeight(context));
    }

    public static int pxToDp(float dp) {
        // Divides a pixel value by density with the same rounding: 84 px at density 3 gives 28.
        return (int) (dp / density + 0.5F);
    }

    public static int spToPx(float sp) {
        return (int) (sp * scaledDensity + 0.5F);
    }

    public static int getScreenHeight() {
        // Zero means no context was available yet, so initialization is retried on each call until
        // it succeeds.
        if(screenHeight == 0) {
            initScreenInfo(AppHolder.getContext());
        }
        return screenHeight;
    }

    public static int getScreenWidth() {
        if(screenWidth == 0) {
            initScreenInfo(AppHolder.getContext());
        }
        return screenWidth;
    }

    public static int getScaledScreenSize() {
        // Recomputed on each call: a short side of 1080 gives (int)(1080 × 0.85) = 918.
        scaledScreenSize = (int)(screenMinSide * scaleRatio);
        return scaledScreenSize;
    }

    /**
     * Unlike initScreenMetrics, this also resolves the status bar height. Once that value is
     * non-zero, getStatusBarHeight keeps the cached value.
     */
    public static void initScreenInfo(Context context) {
        if(context == null) {
            return;
        }
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;// 屏幕宽（像素，如：480px）
        screenHeight = displayMetrics.heightPixels;// 屏幕高（像素，如：800px）

        screenMinSide = screenWidth > screenHeight ? screenHeight:screenWidth;
        density = displayMetrics.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        scaledDensity = displayMetrics.scaledDensity;
        float xdpi = displayMetrics.xdpi;
        float ydpi = displayMetrics.ydpi;
        int densityDpi = displayMetrics.densityDpi;
        statusBarHeight = getStatusBarHeight(context);
        getNavigationBarHeight(context);
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight="
                + screenHeight + " density=" + density);
    }

    /**
     * 初始化屏幕宽度、高度
     *
     * @param context
     */
    public static void initScreenMetrics(Context context) {
        if(context == null) {
            return;
        }
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = dm.widthPixels;// 屏幕宽（像素，如：480px）
        screenHeight = dm.heightPixels;// 屏幕高（像素，如：800px）

        screenMinSide = screenWidth > screenHeight ? screenHeight:screenWidth;

        density = dm.density;
        scaledDensity = dm.scaledDensity;
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;
        int densityDpi = dm.densityDpi;
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight="
                + screenHeight + " density=" + density);
    }


    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework dimen by name; a non-positive id means the resource is absent, so
        // 0 is returned.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getStatusBarHeight(Context context) {
        // The value is cached in the static field, so the reflection lookup runs only while it is
        // still zero.
        if (statusBarHeight==0) {
            try {
                // Reads the internal R$dimen id by reflection; any failure is printed, and the
                // code falls through to the default.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(obj);
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (statusBarHeight == 0) {
            // The 25 dp fallback uses the cached density: density 3 gives 75 px, and it is 0 if
            // density was never set.
            statusBarHeight = ScreenUtil.dpToPx(25);
        }

        return statusBarHeight;
    }
}
