/*
 * Bundles a MediaExtractor, its track index, source path and frame dimensions.
 */
package d.b0.a.model;

import android.media.MediaExtractor;

public class MediaTrack {
    public MediaExtractor extractor;
    public int trackIndex;
    public String path;
    public int height;
    public int width;
}
