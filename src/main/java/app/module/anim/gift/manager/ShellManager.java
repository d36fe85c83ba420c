package app.module.anim.gift.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared layer for shell animations: GlobalAnimView attaches its parent, sets the area size and
 * writes its own screen position; each shell flies from its banner to the top end of that area.
 */
public class ShellManager {

    /**
     * Fly time in milliseconds; ShellHelper.getDelay returns the same value.
     */
    public static final long DURATION = 1500;

    private static final ShellManager instance = new ShellManager();

    /**
     * GlobalAnimView writes its screen position into this array in place; it sets where shells
     * end.
     */
    private final int[] location = new int[2];
    /**
     * Kept by reference; only element 0, the width, is read. When null, the host's width is used.
     */
    private int[] screenSize;
    private ViewGroup container;
    private final List<View> playing = new ArrayList<>();

    public static ShellManager getInstance() {
        return instance;
    }

    public void setScreenSize(int[] screenSize) {
        this.screenSize = screenSize;
    }

    /**
     * The singleton holds this parent until release, so release must run when that view goes away.
     */
    public void attachTo(ViewGroup parent) {
        container = parent;
    }

    public int[] getLocation() {
        return location;
    }

    /**
     * Without an attached container an Activity's decor view is used. With neither, or an empty
     * totalShell, nothing plays.
     */
    public void play(Context context, int[] from, String totalShell) {
        ViewGroup parent = container;
        if (parent == null && context instanceof Activity) {
            parent = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        if (parent == null || TextUtils.isEmpty(totalShell)) {
            return;
        }
        final ViewGroup host = parent;
        final TextView shell = new TextView(context);
        shell.setText("+" + totalShell);
        shell.setTextColor(Color.parseColor("#FFD200"));
        shell.setTypeface(Typeface.DEFAULT_BOLD);
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        // Screen positions become host-local ones: from (300, 800) with the host at (0, 100)
        // starts at (300, 700).
        float startX = from[0] - origin[0];
        float startY = from[1] - origin[1];
        int width = screenSize != null ? screenSize[0] : host.getWidth();
        // Ends at the top end of the area: location (0, 200), origin (0, 100) and width 1080 end
        // at (1080, 100).
        float endX = location[0] - origin[0] + width;
        float endY = location[1] - origin[1];
        host.addView(shell, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        playing.add(shell);
        // Alpha keyframes 1, 1, 0 keep the text opaque for the first half of the progress, then
        // fade it out.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(shell,
                PropertyValuesHolder.ofFloat("x", startX, endX),
                PropertyValuesHolder.ofFloat("y", startY, endY),
                PropertyValuesHolder.ofFloat("alpha", 1f, 1f, 0f)).setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs when the animation ends, whether it finished or was cancelled, and removes
                // the text from the host and the list.
                playing.remove(shell);
                host.removeView(shell);
            }
        });
        animator.start();
    }

    /**
     * Removes the views still in the list and detaches the container; later plays fall back to the
     * Activity's decor view.
     */
    public void release() {
        for (View view : new ArrayList<>(playing)) {
            view.animate().cancel();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        playing.clear();
        container = null;
    }
}
