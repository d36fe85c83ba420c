/*
 * Builds what accompanies network requests: XOR-plus-Base64 encryption of parameters and XOR
 * decryption of responses with REQ_SECRET, MD5 signatures salted with the same key, a User-Agent
 * string, and header maps or URL query text carrying the logged-in user's id and token from
 * UserBiz. Device info is serialized to JSON with Gson and then passed through encryptReqParam.
 * buildUA combines screen size, locale, version name and getChannel, which falls back from the
 * packaged channel to manifest metadata to a fixed default.
 */
package com.dalretec.modellib.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.DPInfo;
import com.dalretec.modellib.data.model.LoginInfo;

import app.base.AppHolder;
import app.base.lib.util.HashUtil;
import app.util.ProcessUtil;
import app.util.ScreenUtil;
import app.util.XorCipher;
import app.channel.apk.reader.ChannelUtil;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CommonUtils {

    /**
     * One key serves both the XOR cipher and the final salt of every signature, so changing it
     * changes all encrypted parameters and signatures at once.
     */
    public static final String REQ_SECRET = "REQ_SECRET_PLACEHOLDER";

    public static String encryptReqParam(String param) {

        try {
            // XOR comes first, then Base64 DEFAULT encoding, so the output may contain line
            // breaks; any exception yields an empty string rather than null.
            byte[] dest = XorCipher.xorStringToBytes(param, REQ_SECRET);
            return Base64.encodeToString(dest, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * XOR with the same key reverses itself, but no Base64 decoding happens here, so callers pass
     * already decoded input; the String result uses the platform default charset.
     */
    public static String decryptResp(String cipher) {
        return new String(XorCipher.xorStringToBytes(cipher, REQ_SECRET));
    }

    public static String decryptResp(byte[] cipher) {
        return new String(XorCipher.xorBytes(cipher, REQ_SECRET));
    }

    public static String null2empty(String s) {
        if (null == s) {
            return "";
        }
        return s;
    }

    public static String genDeviceInfo() {
        return CommonUtils.encryptReqParam(new Gson().toJson(DPInfo.newInstance()));
    }

    /**
     * Differs from genDeviceInfo only in the DPInfo factory used before serialization.
     */
    public static String genDeviceInfoV2() {
        return CommonUtils.encryptReqParam(new Gson().toJson(DPInfo.newInstance_v2()));
    }

    /**
     * 仅构造 error 目录的 File 对象，不写入任何内容
     */
    public static void addErrorToFile(String errorInfo) {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath(), "/error");

    }


    /**
     * Arguments alternate key, value; e.g. ("b", 2, "a", 1) fills the TreeMap as {a=1, b=2},
     * concatenates "12", and returns md5(md5("12") + REQ_SECRET).
     */
    public static String genReqParamSign(@NonNull Object... kvArgs) {
        Map<String, String> paramMap = new TreeMap<>();
        String k = "";
        //组装需要参与signStr
        int i = 1;
        for (Object arg : kvArgs) {
            String v = String.valueOf(arg);
            // Because i starts at 1, the 1st, 3rd, 5th arguments become keys; an odd count leaves
            // the last key unused, a repeated key keeps its later value, and null arguments become
            // the text "null".
            if (i++ % 2 == 1) {
                k = v;
            } else {
                paramMap.put(k, v);
            }
        }
        //paramMap value 自动按照 key 升序排列
        StringBuilder sb = new StringBuilder();
        // Only the values enter the signed text; keys matter solely through their sort order.
        for (String signKey : paramMap.values()) {
            sb.append(signKey);
        }
        return HashUtil.md5(String.format("%s%s", HashUtil.md5(sb.toString()), REQ_SECRET));
    }

    public static String genStreamReqParamSign(byte[] data, String mobile) {
        // The data is first turned into hex by HashUtil and joined with the mobile number, then
        // hashed twice like the other signatures.
        return HashUtil.md5(String.format("%s%s", HashUtil.md5(String.format("%s%s", HashUtil.hex(data), mobile)), REQ_SECRET));
    }

    /**
     * Unlike genReqParamSign, every argument, key or value, is concatenated in the caller's order
     * with no sorting.
     */
    public static String genReqParamListSign(@NonNull Object... kvArgs) {
        //组装需要参与signStr
        StringBuilder sb = new StringBuilder();
        for (Object kw : kvArgs) {
            sb.append(String.valueOf(kw));
        }
        return HashUtil.md5(String.format("%s%s", HashUtil.md5(sb.toString()), REQ_SECRET));
    }


    public static String buildParam() {
        if (TextUtils.isEmpty("2070")) {
            return "1802";
        }

        return "2070";
    }

    public static String buildUA() {
        /*
         * 格式: 包名 (Android; OS/系统版本; 语言; Branchs 设备型号;) Version/版本名/参数 Device/分辨率 Ca/渠道
         */
        Point point = ScreenUtil.getScreenSize(AppHolder.getContext());
        String screenSize = String.format("%sx%s", point.x, point.y);
        // buildParam's result follows the version name as the extra Version segment.
        return String.format("%s (Android; OS/%s; %s; Branchs %s;) Version/%s/%s Device/%s Ca/%s",
                AppHolder.getContext().getPackageName(),  // 1.包名, eg : com.test.app.stage
                //  2.操作系统版本
                android.os.Build.VERSION.RELEASE,
                // 3.语言, eg: zh
                Locale.getDefault().getLanguage(),
                // 4.设备型号
                Build.MODEL,
                // 5.软件版本名
                ProcessUtil.getVersionName(AppHolder.getContext()),
                buildParam(),
                //  6.分辨率 eg : 1080x1920
                screenSize,
                //   7.渠道
                getChannel()
        );
    }

    /**
     * Tries the channel packaged into the APK, then the UMENG_CHANNEL manifest metadata, then
     * "yyb", so the result is never empty.
     */
    public static String getChannel() {
        String channel = ChannelUtil.getChannel(AppHolder.getContext());
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaString("UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "yyb";
        }
        return channel;
    }


    /**
     * Returns null when the package or its metadata is missing or the key is absent; only
     * NameNotFoundException is caught.
     */
    public static String getMetaString(String key) {
        String metaString = null;
        try {
            PackageManager packageManager = AppHolder.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        metaString = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaString;
    }

    /**
     * UA is always set; UID and TOKEN appear only when UserBiz has login info, and Referer only
     * when non-empty.
     */
    public static Map<String, String> buildHeaders(String referer) {
        Map<String, String> headerPairs = new HashMap<>();
        headerPairs.put("UA", CommonUtils.buildUA());
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        if (null != loginInfo) {
            headerPairs.put("UID", loginInfo.realmGet$userid());
            headerPairs.put("TOKEN", loginInfo.realmGet$token());
        }
        if (!TextUtils.isEmpty(referer)) {
            headerPairs.put("Referer", referer);
        }

        return headerPairs;
    }

    /**
     * Differs from buildHeaders by adding a fixed channel value and sending FTOKEN instead of
     * TOKEN.
     */
    public static Map<String, String> buildGameHeaders(String referer) {
        Map<String, String> headerPairs = new HashMap<>();
        headerPairs.put("UA", CommonUtils.buildUA());
        headerPairs.put("channel", "h5_yizhong");
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        if (null != loginInfo) {
            headerPairs.put("UID", loginInfo.realmGet$userid());
            headerPairs.put("FTOKEN", loginInfo.realmGet$ftoken());
        }
        if (!TextUtils.isEmpty(referer)) {
            headerPairs.put("Referer", referer);
        }

        return headerPairs;
    }

    /**
     * Parameters are appended after "&", so url must already carry a query part; without login the
     * result ends with a trailing "&", and values are appended as they are.
     */
    public static String buildGameUrl(String url) {
        StringBuilder stringBuilder = new StringBuilder(url);
        stringBuilder.append("&");
        stringBuilder.append("ua=");
        stringBuilder.append(CommonUtils.buildUA());
        stringBuilder.append("&");
        stringBuilder.append("channel=");
        stringBuilder.append("h5_yizhong");
        stringBuilder.append("&");
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        if (null != loginInfo) {
            stringBuilder.append("uid=");
            stringBuilder.append(loginInfo.realmGet$userid());
            stringBuilder.append("&");
            stringBuilder.append("ftoken=");
            stringBuilder.append(loginInfo.realmGet$ftoken());
        }
        return stringBuilder.toString();
    }
}
