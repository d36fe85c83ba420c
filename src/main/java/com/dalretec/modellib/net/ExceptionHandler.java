/*
 * Turns a Throwable from a request into a message string for the user, choosing by exception type
 * in a fixed order; an empty string means nothing should be shown. For timeouts, TLS handshake
 * failures and unknown hosts it also checks connectivity, and when the network is available it
 * calls DomainSocketUtil to connect.
 */
package com.dalretec.modellib.net;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.util.DomainSocketUtil;

import app.base.AppHolder;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;

public class ExceptionHandler {
    public static final String MSGERROR_UNKNOWN = "未知异常,请稍后重试";
    public static final String CONNECT_EXCEPTION = "网络连接异常，请检查您的网络状态";
    public static final String UNKNOWN_HOST = "服务器访问异常";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "网络连接超时，请检查您的网络状态，稍后重试";
    public static final String MALFORMED_JSON_EXCEPTION = "数据解析失败";

    public static String handleException(Throwable e) {
        // Defaults to the connection message, so a ConnectException, or a timeout-type error while
        // the network is down, keeps this text.
        String msg = CONNECT_EXCEPTION;
        if (e instanceof CancellationException || e instanceof NoSuchElementException) {
            //取消了发射数据事件 屏蔽掉这个异常 不提示任何信息
            msg = "";
        } else if (e instanceof MalformedJsonException || e instanceof JsonSyntaxException) {
            msg = MALFORMED_JSON_EXCEPTION;
        } else if (e instanceof ApiError) {
            // ApiError supplies its own message through getMsg, which is returned as is.
            msg = ((ApiError) e).getMsg();
        } else if (e instanceof ConnectException) {
            // 保持网络连接异常提示
        } else if (e instanceof SocketTimeoutException || e instanceof SSLHandshakeException || e instanceof UnknownHostException) {
            //有网络
            if (NetworkUtil.isNetworkAvailable(AppHolder.getContext())) {
                if (e instanceof SocketTimeoutException) {
                    msg = SOCKET_TIMEOUT_EXCEPTION;
                } else {
                    //服务器无法访问
                    msg = UNKNOWN_HOST;
                }
                // Runs only when the network is available, after the message is chosen; the
                // returned message does not depend on this call.
                DomainSocketUtil.getInstance().connect();
            }
        } else {
            // Any other type, including unexpected runtime exceptions, gets the generic
            // unknown-error text.
            msg = MSGERROR_UNKNOWN;
        }
        Log.i("hush",e.toString());
        return msg;
    }
}
