// Stand-in for the plugin helpers of the Tencent GDT ad SDK (renamed com.qq.ads in the tree; not served on Maven Central): plain file reads and MD5 checks.
package com.qq.ads.comm.managers.plugin;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PluginFileUtils {
    public static String read(File file) throws IOException {
        return new String(readBytes(file), StandardCharsets.UTF_8).trim();
    }

    public static boolean verify(File source, File target, Context context, boolean makeReadOnly) {
        try {
            if (!source.exists() || !target.exists() || source.length() != target.length()) {
                return false;
            }
            if (!Arrays.equals(readBytes(source), readBytes(target))) {
                return false;
            }
            if (makeReadOnly && target.canWrite()) {
                target.setReadOnly();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static byte[] readBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return off == data.length ? data : Arrays.copyOf(data, off);
        } finally {
            in.close();
        }
    }
}
