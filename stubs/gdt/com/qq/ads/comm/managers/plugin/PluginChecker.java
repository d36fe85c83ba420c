// Stand-in for the plugin helpers of the Tencent GDT ad SDK (renamed com.qq.ads in the tree; not served on Maven Central): plain file reads and MD5 checks.
package com.qq.ads.comm.managers.plugin;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PluginChecker {
    public static class Holder {
        public static final PluginChecker INSTANCE = new PluginChecker();
    }

    public boolean verify(String checksum, File file) {
        if (checksum == null || file == null || !file.exists()) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(PluginFileUtils.readBytes(file));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return checksum.trim().equalsIgnoreCase(hex.toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
