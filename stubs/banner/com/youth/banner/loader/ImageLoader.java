// Stand-in for youth Banner 1.4.x's loader.ImageLoader (1.4.x is not served on Maven Central): makes each page's ImageView and leaves drawing the image to the caller.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
