/*
 * Converts camera frames in I420 layout into packed RGB bytes, then into opaque ARGB pixels, an
 * optionally mirrored Bitmap, and finally JPEG bytes, which can also be turned into Base64 text.
 * i420ToJPG chains I420ToRGB, rgb2Bitmap and bitmap2Byte, and rgbToJpg runs the same chain from
 * RGB input. rgb2Bitmap relies on convertByteToColor, which guesses from the byte count whether
 * its input is RGB or RGBA. All methods are static and keep no state, so they can be called in any
 * order.
 */
package com.netease.nim.nertc.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class YuvCodeUtil {
    public static byte[] I420ToRGB(byte[] data, int width, int height) {
        // The Y plane holds one byte per pixel, and the U and V planes hold a quarter of that
        // each, which assumes even width and height; for 4x2 the Y plane is 8 bytes, U starts at
        // 8, V starts at 10, and the frame is 12 bytes long.
        int frameSize = width * height;
        int qFrameSize = frameSize / 4;

        //I420：Y 平面之后依次是 U 平面和 V 平面
        int startU = frameSize;
        int startV = frameSize + qFrameSize;
        byte[] rgb = new byte[frameSize * 3];
        for (int j = 0; j < height; ++j) {
            // Each chroma sample covers a 2x2 block of luma, so row j reads chroma row j/2, which
            // has width/2 entries; for width 4 and j = 3 this gives uvOffset 2.
            int uvOffset = (j / 2) * (width / 2);
            for (int i = 0; i < width; ++i) {
                int y = j * width + i;
                int u = startU + uvOffset + i / 2;
                int v = startV + uvOffset + i / 2;
                // The output is packed as R, G, B triples, so pixel y starts at byte y*3; pixel 5
                // fills bytes 15 to 17.
                int rgbOffset = y * 3;
                // Results are clamped to 0..255 before the cast to byte, so they saturate; e.g. 300
                // becomes 255.
                rgb[rgbOffset + 0] = clampToByte((data[y] & 0xff) + 1.4075 * ((data[v] & 0xff) - 128));
                rgb[rgbOffset + 1] = clampToByte((data[y] & 0xff) - 0.3455 * ((data[u] & 0xff) - 128) - 0.7169 * ((data[v] & 0xff) - 128));
                rgb[rgbOffset + 2] = clampToByte((data[y] & 0xff) + 1.779 * ((data[u] & 0xff) - 128));
            }
        }
        return rgb;
    }

    /**
     * Values from 128 to 255 become negative Java bytes, but their low 8 bits still hold the
     * unsigned value; 200 is stored as -56 and reads back as 200 through & 0xff or
     * convertByteToInt. Fractions are truncated toward zero.
     */
    private static byte clampToByte(double value) {
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return (byte) 255;
        }
        return (byte) value;
    }

    /**
     * Keeps the first three bytes of every four-byte pixel and drops the fourth, so 8 input bytes
     * give 6 output bytes; trailing bytes short of a full pixel are ignored, and empty input
     * returns null.
     */
    public static byte[] RGBAtoRGB(byte[] data) {
        if (data.length == 0) {
            return null;
        }

        int size = data.length / 4;
        byte[] rgb = new byte[size * 3];
        for (int i = 0; i < size; i++) {
            rgb[i * 3] = data[i * 4];
            rgb[i * 3 + 1] = data[i * 4 + 1];
            rgb[i * 3 + 2] = data[i * 4 + 2];
        }
        return rgb;
    }

    public static byte[] bitmap2Byte(final Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the output favours fidelity over size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static String byte2Base64(byte[] data) {
        if (data == null) {
            return null;
        }
        // Base64.DEFAULT wraps the output into lines, so the text contains line breaks.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static int[] convertByteToColor(byte[] data, int width, int height) {
        if (data.length == 0) {
            return null;
        }
        //这里假设每个像素是3个字节，但是RGBA是四个字节。所以这时需要入参的字节个数除以4
        //data.length是字节个数，size是像素个数
        boolean isRgba = (data.length / (width * height)) % 3 != 0;
        // Bytes per pixel come from integer division, so a 2x2 frame with 16 bytes gives 4, which
        // is not a multiple of 3, and is read as RGBA; 12 bytes gives 3 and is read as RGB. A
        // width or height of zero makes that division throw ArithmeticException.
        int size = isRgba ? data.length / 4 : data.length / 3;
        int[] ret = new int[size];
        if (isRgba) {
            for (int i = 0; i < size - 1; i++) {
                //bitmap.setPixel 只接收ARGB
                ret[i] = 0xFF000000 | (convertByteToInt(data[i * 4]) << 16) |
                        (convertByteToInt(data[i * 4 + 1]) << 8) | (convertByteToInt(data[i * 4 + 2]));
            }
            // The final pixel is written as opaque black (alpha 0xFF, colour zero) rather than
            // from the input bytes.
            ret[size - 1] = 0xFF000000;
            return ret;
        }
        //RGB
        for (int i = 0; i < size; i++) {
            // Pixels are packed as 0xAARRGGBB with alpha forced to 0xFF; the bytes (255, 0, 128)
            // give 0xFFFF0080.
            ret[i] = 0xFF000000 | (convertByteToInt(data[i * 3]) << 16) |
                    (convertByteToInt(data[i * 3 + 1]) << 8) | (convertByteToInt(data[i * 3 + 2]));
        }
        return ret;
    }

    public static byte[] i420ToJPG(byte[] data, int width, int height, boolean isVideoMirrored) {
        byte[] rgb = I420ToRGB(data, width, height);
        Bitmap bitmap = rgb2Bitmap(rgb, width, height, isVideoMirrored);
        return bitmap2Byte(bitmap);
    }

    public static Bitmap rgb2Bitmap(byte[] rgb, int width, int height, boolean isVideoMirrored) {
        int[] colors = convertByteToColor(rgb, width, height);
        if (colors == null) {
            return null;
        }
        // The colour array is read with a row stride of width, so it must hold at least
        // width*height entries.
        Bitmap bmp = Bitmap.createBitmap(colors, 0, width, width, height, Bitmap.Config.ARGB_8888);
        if (isVideoMirrored) {
            Matrix matrix = new Matrix();
            // A horizontal scale of -1 mirrors the frame left to right only.
            matrix.setScale(-1, 1);
            // Creating a new bitmap through the matrix applies the flip, and the true flag turns
            // on filtering.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        }
        return bmp;
    }

    public static byte[] rgbToJpg(byte[] rgb, int width, int height, boolean isVideoMirrored) {
        Bitmap bitmap = rgb2Bitmap(rgb, width, height, isVideoMirrored);
        return bitmap2Byte(bitmap);
    }

    /**
     * Returns the byte's unsigned value in the range 0..255 by rebuilding it from its two nibbles;
     * -1 gives 15*16+15 = 255, and -56 (0xC8) gives 12*16+8 = 200.
     */
    public static int convertByteToInt(byte data) {
        int heightBit = (data >> 4) & 0x0F;
        int lowBit = 0x0F & data;
        return heightBit * 16 + lowBit;
    }
}
