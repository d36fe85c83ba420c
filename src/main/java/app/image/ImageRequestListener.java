package app.image;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * A BlurTransformation whose constructors are passed straight to the superclass.
 */
public class ImageRequestListener extends BlurTransformation {

    public ImageRequestListener() {
        super();
    }

    public ImageRequestListener(int radius) {
        super(radius);
    }
}
