// Stand-in for SVGAPlayer-Android's SVGACallback (served only on JitPack): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);

    default void onRepeat() {
    }
}
