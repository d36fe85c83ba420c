/*
 * Colors, tints and lays out the status bar across Android versions, and switches its icons
 * between light and dark. On Lollipop and later the window's status bar color is set directly. On
 * KitKat the bar is made translucent and a status-bar-high View with a fixed id is placed under
 * it, so later calls find and recolor that view instead of stacking new ones.
 * fitSystemWindowsChildren pads the content below the bar whenever content should not slide under
 * it. Icon darkness probes Meizu and MIUI hooks through reflection before the standard API 23
 * flag.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.util.system.SystemProperties;

import com.pingan.baselibs.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {
    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;


    /**
     * 112 of 255 darkens each channel to about 56 percent; see blendColorWithAlpha.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, @ColorInt int color) {
        setColor2(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    public static void setColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drawing system bar backgrounds must be on and translucent status off, or
            // setStatusBarColor has no visible effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The colored view lives in the decor view and is looked up by id, so calling again
            // recolors and re-shows the existing view rather than adding a second one.
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = contentView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(color, statusBarAlpha));
            } else {
                contentView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            // Content children get fitsSystemWindows so they are padded below the translucent bar
            // instead of drawing beneath the colored view.
            fitSystemWindowsChildren(activity);
        }
    }

    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Content is fitted below the bar first, then a black overlay of the given alpha is laid
        // on top; setTransparentWithAlpha skips the fitting, so content extends under the overlay.
        setTranslucentFit(activity);
        addTranslucentView(activity, statusBarAlpha);
    }


    public static void setTranslucentDefault(Activity activity) {
        setTranslucentWithAlpha(activity, 112);
    }

    public static void setTransparentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparent(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    public static void setTranslucentFit(Activity activity) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparent(activity);
        fitSystemWindowsChildren(activity);
    }

    //创建一个占位View 用于撑起内容  也有非常重要的作用
    public static View createFakeStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        // Matches the system status bar height so it covers exactly the bar area; the id lets
        // setColor2 find and reuse it.
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColorWithAlpha(color, statusBarAlpha));
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    public static int getStatusBarHeight(Context context) {
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework dimen is absent, and getDimensionPixelSize(0)
        // then throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    public static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        // Pure black with only the alpha varying; 112 gives black at 112/255 opacity over whatever
        // lies below.
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        statusBarView.setId(translucentViewId);

        return statusBarView;
    }

    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content lay out under the transparent bar, and LAYOUT_STABLE
            // keeps insets constant; this call replaces all other system UI visibility flags on
            // the decor view.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    public static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The overlay is added as the last child of android.R.id.content, so it draws above
        // existing content; one already present is found by id and reused.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }


    public static void fitSystemWindowsChildren(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int count = content.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = content.getChildAt(i);
            // Only ViewGroup children change; clipToPadding keeps them from drawing into the top
            // padding that fitsSystemWindows adds.
            if (child instanceof ViewGroup) {
                ((ViewGroup) child).setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * Darkens a color as if a black layer of the given alpha lay over it, scaling each channel by
     * 1 - alpha/255 and rounding. With alpha 112 a channel of 255 becomes 255 × 0.5608 + 0.5 =
     * 143.5, truncated to 143. The result is always opaque and drops the input's alpha, except
     * that alpha 0 returns the color untouched; alpha 255 yields black.
     */
    public static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float alphaRatio = 1 - alpha / 255f;
        int r = (int) ((0xff & (color >> 16)) * alphaRatio + .5);
        int g = (int) ((0xff & (color >> 8)) * alphaRatio + .5);
        int b = (int) ((0xff & color) * alphaRatio + .5);
        return 0xff << 24 | r << 16 | g << 8 | b;
    }

    /**
     * Vendor paths are tried in order: Meizu smart bar, then MIUI, then the API 23 flag; on older
     * stock devices nothing changes. dark true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws
     * dark icons.
     */
    public static void setDarkStatusBar(boolean dark, Activity context) {
        if (isSmartBarDevice()) {
            setMeizuDarkMode(dark, context);
        } else if (isMiui()) {
            setMiuiDarkMode(dark, context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = context.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    public static void setMiuiDarkMode(boolean dark, Activity context) {
        Class<? extends Window> clazz = context.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            // setExtraFlags(value, mask) touches only the masked bits, so passing the flag or 0
            // with the flag as mask sets or clears just that bit; any reflection failure is
            // printed and ignored.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(context.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMeizuDarkMode(boolean dark, Activity activity) {

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        try {
            // Reads the flag constant from the framework LayoutParams class and flips that bit in
            // the private meizuFlags field of this window's current attributes; a missing field is
            // printed and nothing changes.
            Class<?> clazz = Class.forName("android.view.WindowManager$LayoutParams");
            Field field = clazz.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            int flag = field.getInt(params);
            Field f2 = clazz.getDeclaredField("meizuFlags");
            f2.setAccessible(true);
            int vis = f2.getInt(params);
            if (dark) {
                vis |= flag;
            } else {
                vis &= ~flag;
            }
            f2.set(params, vis);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static boolean isMiui() {
        try {
            final SystemProperties properties = SystemProperties.getInstance();
            // Any one of the three properties being present counts as MIUI; failing to read
            // properties yields false.
            return properties.getProperty("ro.miui.ui.version.code", null) != null
                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isSmartBarDevice() {
        try {
            // getMethod throws when Build has no public hasSmartBar method, giving false; when it
            // exists the result is true without calling it.
            Method getSmartBarHeight = Build.class.getMethod("hasSmartBar");
            if (getSmartBarHeight != null) {
                return true;
            }
        } catch (final Exception e) {
            return false;
        }
        return false;
    }


}
