package app.gift;

import android.content.Context;

import app.module.anim.gift.manager.ShellManager;

/**
 * Shell (coin reward) of one gift banner: the banner writes its shell row's screen position into
 * getLocation() and then plays the shell, which flies from there over the shared anim layer.
 */
public class ShellHelper {

    /**
     * getLocation and getLocationArray return this same array, so the banner writes its position
     * into it before showShell reads it.
     */
    private final int[] location = new int[2];
    private String totalShell;

    public void setTotalShell(String totalShell) {
        this.totalShell = totalShell;
    }

    public int[] getLocation() {
        return location;
    }

    public int[] getLocationArray() {
        return location;
    }

    /**
     * Equals ShellManager's fly time, 1500 ms.
     */
    public long getDelay() {
        return ShellManager.DURATION;
    }

    public void showShell(Context context) {
        ShellManager.getInstance().play(context, location, totalShell);
    }

    public void play(Context context) {
        showShell(context);
    }

    public void playShell(Context context) {
        showShell(context);
    }
}
