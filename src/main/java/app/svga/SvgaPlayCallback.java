package app.svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGACallback with an empty pause and a repeat hook, for views that count the loops played.
 */
public abstract class SvgaPlayCallback implements SVGACallback {

    /**
     * Both hooks are empty so subclasses only implement the callbacks they need.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }
}
