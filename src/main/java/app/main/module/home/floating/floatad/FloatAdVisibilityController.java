/*
 * Mirrors window visibility onto the ad view. VISIBLE slides the ad in on every call. Any other
 * value slides it out only when it was marked visible.
 */
package app.main.module.home.floating.floatad;

import android.view.View;

import com.ixdazo.niu.module.home.floatad.FloatAdView;

/**
 * Tracks whether the float ad is shown and toggles it.
 */
public class FloatAdVisibilityController {

    public final FloatAdView adView;
    public boolean visible;

    public FloatAdVisibilityController(FloatAdView adView) {
        this.adView = adView;
    }

    public void onWindowVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            adView.slideIn();
            visible = true;
        } else {
            // Repeated non-visible events cause only one slideOut.
            if (visible == true) {
                adView.slideOut();
                visible = false;
            }
        }
    }
}
