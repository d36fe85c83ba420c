package app.util;

import android.view.View;
import android.widget.ImageView;

import app.util.glide.GlideImageLoader;

public class ImageLoader2 {

    /**
     * Every method here delegates to GlideImageLoader; the names differ, but each is either an
     * unsized or a sized load.
     */
    public static void load(Object url, ImageView imageView) {
        GlideImageLoader.loadImage(url, imageView);
    }

    public static void load(Object url, ImageView imageView, int width, int height) {
        GlideImageLoader.loadImageWithSize(url, imageView, width, height);
    }

    public static void loadImage(Object url, ImageView imageView) {
        GlideImageLoader.loadImage(url, imageView);
    }

    public static void loadImage(Object url, ImageView imageView, int width, int height) {
        GlideImageLoader.loadImageWithSize(url, imageView, width, height);
    }

    /**
     * Loaded like any other image, with no icon-specific handling.
     */
    public static void loadIconImage(Object url, ImageView imageView) {
        GlideImageLoader.loadImage(url, imageView);
    }

    /**
     * Sized loads accept any View, not just an ImageView.
     */
    public static void loadImageWithSize(Object url, View view, int width, int height) {
        GlideImageLoader.loadImageWithSize(url, view, width, height);
    }

    public static void loadSized(Object url, View view, int width, int height) {
        GlideImageLoader.loadImageWithSize(url, view, width, height);
    }
}
