package app.common.core.anim.helper;

import android.view.ViewGroup;

import app.module.anim.gift.manager.ShellManager;

/**
 * Where gift shells fly in a chat screen: the layer to draw them in, the area they fly to and the
 * anim view's screen position; kept by the shared ShellManager.
 */
public class AnimLocationHelper {

    private static final AnimLocationHelper instance = new AnimLocationHelper();

    public static AnimLocationHelper getInstance() {
        return instance;
    }

    public void setTargetLocation(int[] size) {
        ShellManager.getInstance().setScreenSize(size);
    }

    public void setRootView(ViewGroup rootView) {
        ShellManager.getInstance().attachTo(rootView);
    }

    public int[] getStartLocation() {
        return ShellManager.getInstance().getLocation();
    }
}
