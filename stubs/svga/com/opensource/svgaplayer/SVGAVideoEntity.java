// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (served only on JitPack): a decoded SVGA movie (view box, fps, frame count, bitmaps and their per-frame placement).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAVideoEntity {
    public static class Frame {
        public float alpha;
        public final RectF layout = new RectF();
        public final Matrix transform = new Matrix();
    }

    public static class Sprite {
        public String imageKey;
        public final List<Frame> frames = new ArrayList<>();
    }

    public float viewBoxWidth;
    public float viewBoxHeight;
    public int fps = 20;
    public int frames;
    public final Map<String, Bitmap> images = new HashMap<>();
    public final List<Sprite> sprites = new ArrayList<>();
}
