/*
 * Converts between files and Base64 text with android.util.Base64 in DEFAULT mode, which inserts
 * line breaks into encoded output. Decoding writes into the app's external pictures directory,
 * while encoding reads the whole file into memory first. Failures are printed and reported as a
 * null return rather than thrown.
 */
package com.dalretec.modellib.util;

import android.os.Environment;
import android.util.Base64;

import app.base.AppHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * base64 和 file互转
 */
public class Base64FileConverter {

    /**
     * 将base64编码字符串解码后保存为图片目录下的文件
     *
     * @param base64Str base64 字符串
     * @param filePath  文件名
     * @return 文件路径，失败时为 null
     */
    public static String base64Str2File(String base64Str, String filePath) {
        // filePath is resolved under the app-specific external pictures directory, so a name like
        // "a.png" lands directly in it.
        File dataFile = new File(AppHolder.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), filePath);
        String filePathRet = null;
        ByteArrayInputStream bais = null;
        FileOutputStream fos = null;
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which the generic
            // catch absorbs, leaving the result null.
            byte[] buffer = Base64.decode(base64Str, Base64.DEFAULT);
            bais = new ByteArrayInputStream(buffer);
            // FileOutputStream truncates any existing file with the same name before writing.
            fos = new FileOutputStream(dataFile);
            byte[] buf = new byte[1024];
            int len = -1;
            // 解码后的数据写入文件
            while (-1 != (len = bais.read(buf))) {
                fos.write(buf, 0, len);
            }
            // The path is recorded only after every byte is written, so any earlier failure
            // returns null.
            filePathRet = dataFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures are ignored because the returned path already reflects whether the
            // write loop finished.
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (null != bais) {
                try {
                    bais.close();
                } catch (IOException e) {
                }
            }
        }
        return filePathRet;
    }



    /**
     * 将二进制数据编码为base64String
     *
     * @param by 二进制数据
     * @return base64String
     */
    public static String byteArry2Base64Str(byte[] by) {
        // DEFAULT mode wraps long output with line breaks, matching the other encoders in this
        // class.
        return Base64.encodeToString(by, Base64.DEFAULT);
    }

    /**
     * 将文件，转成base64 字符串
     *
     * @param path 文件路径
     * @return base64 字符串，失败时为 null
     */
    public static String file2Base64Str(String path) {
        File f = new File(path);
        return file2Base64Str(f);
    }

    /**
     * file  编码转换
     * android.util.Base64
     *
     * @param file 二进制文件数据 ---》 String
     * @return base64 字符串，失败时为 null
     */
    public static String file2Base64Str(File file) {

        String base64Str = null;
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;

        try {
            // A missing or unreadable file throws here and ends in a null return through the catch
            // below.
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            byte[] b = new byte[1024 * 2];
            //读取文件二进制流-》baos
            int len;
            while ((len = fis.read(b)) != -1) {
                baos.write(b, 0, len);
            }
            // Encoding runs only after the read loop hits -1, so the whole file sits in memory as
            // bytes before it becomes a string.
            base64Str = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != fis) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (null != baos) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64Str;
    }
}
