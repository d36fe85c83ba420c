// Stand-in for the NetEase vcloud video effect library's VideoEffect (not served on Maven Central): frame format conversion in plain Java (no GPU, so no beauty filter is drawn).
package com.netease.vcloud.video.effect;

import android.content.Context;

public class VideoEffect {
    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        none, nature, clean, fairytale, pixar, healthy, tender, whiten
    }

    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;

        YUVData(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    private boolean initialized;
    private int beautyLevel;
    private float filterLevel;
    private FilterType filterType = FilterType.none;

    public void init(Context context, boolean isFront, boolean useGpu) {
        initialized = true;
    }

    public void unInit() {
        initialized = false;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        if (!initialized) {
            throw new IllegalStateException("VideoEffect not initialized");
        }
        byte[] rgba = new byte[width * height * 4];
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = data[y * width + x] & 0xff;
                int u;
                int v;
                if (format == DataFormat.NV21) {
                    int i = frame + (y / 2) * width + (x / 2) * 2;
                    v = data[i] & 0xff;
                    u = data[i + 1] & 0xff;
                } else {
                    int i = (y / 2) * (width / 2) + x / 2;
                    u = data[frame + i] & 0xff;
                    v = data[frame + frame / 4 + i] & 0xff;
                }
                int c = lum - 16;
                int d = u - 128;
                int e = v - 128;
                int o = (y * width + x) * 4;
                rgba[o] = (byte) clamp((298 * c + 409 * e + 128) >> 8);
                rgba[o + 1] = (byte) clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                rgba[o + 2] = (byte) clamp((298 * c + 516 * d + 128) >> 8);
                rgba[o + 3] = (byte) 0xff;
            }
        }
        return rgba;
    }

    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation, int angle,
                              int outWidth, int outHeight, boolean mirror, boolean toI420) {
        if (format != DataFormat.RGBA) {
            throw new IllegalArgumentException("only RGBA input is converted");
        }
        int turns = ((rotation % 360) + 360) % 360 / 90;
        int w = turns % 2 == 0 ? width : height;
        int h = turns % 2 == 0 ? height : width;
        byte[] rotated = rotate(data, width, height, turns);
        YUVData normal = new YUVData(toI420(rotated, w, h, false), w, h);
        YUVData mirrored = mirror ? new YUVData(toI420(rotated, w, h, true), w, h) : null;
        return new YUVData[]{normal, mirrored};
    }

    private static byte[] rotate(byte[] src, int w, int h, int turns) {
        if (turns == 0) {
            return src;
        }
        byte[] dst = new byte[src.length];
        int nw = turns % 2 == 0 ? w : h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx;
                int ny;
                if (turns == 1) {
                    nx = h - 1 - y;
                    ny = x;
                } else if (turns == 2) {
                    nx = w - 1 - x;
                    ny = h - 1 - y;
                } else {
                    nx = y;
                    ny = w - 1 - x;
                }
                System.arraycopy(src, (y * w + x) * 4, dst, (ny * nw + nx) * 4, 4);
            }
        }
        return dst;
    }

    private static byte[] toI420(byte[] rgba, int w, int h, boolean mirror) {
        int frame = w * h;
        byte[] out = new byte[frame + 2 * ((w + 1) / 2) * ((h + 1) / 2)];
        int cw = (w + 1) / 2;
        int uBase = frame;
        int vBase = frame + cw * ((h + 1) / 2);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = mirror ? w - 1 - x : x;
                int o = (y * w + sx) * 4;
                int r = rgba[o] & 0xff;
                int g = rgba[o + 1] & 0xff;
                int b = rgba[o + 2] & 0xff;
                out[y * w + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    int ci = (y / 2) * cw + x / 2;
                    out[uBase + ci] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    out[vBase + ci] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
