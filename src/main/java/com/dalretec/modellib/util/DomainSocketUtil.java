/*
 * Finds the app's current base domain: it first probes BD_URL over OkHttp and, only on a 200
 * reply, opens a raw TCP socket on a background thread. Over that socket it writes a hand-built
 * HTTP/1.0 POST whose body is the XOR-encoded JSON of the current UrlManager.URL_DM. A
 * ReceiveThread reads the reply, XOR-decodes the body after the header break and parses it as
 * UrlResult. A non-empty dm is saved to preferences, written into UrlManager.URL_DM, reported once
 * to the static listener and announced with a HomeRefreshEvent. The socket and stream fields are
 * shared by these threads, and close() clears them after each exchange.
 */
package com.dalretec.modellib.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.HomeRefreshEvent;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UrlResult;
import com.dalretec.modellib.net.UrlManager;

import app.base.lib.util.OkHttpUtil;
import app.util.XorCipher;
import app.base.lib.util.bus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DomainSocketUtil {


    public static DomainSocketUtil instance;

    public Socket mSocket;
    public static final int port = 80;
    public static final String BD_HOST = "www.baidu.com";
    public static final String BD_URL = "https://www.baidu.com/";
    public static final String lineBreak = "\r\n";
    public InputStream mInputStream;
    public OutputStream mOutputStream;
    /**
     * Time in milliseconds of the last connect() that got past the throttle, used to drop calls
     * made within 5 seconds of it.
     */
    public long lastTime;

    /**
     * Read timeout in milliseconds; a read that waits longer throws, which ends ReceiveThread's
     * inner loop with whatever bytes have arrived so far.
     */
    public static final int INPUT_STREAM_READ_TIMEOUT = 300;
    public static final int CONNECT_TIMEOUT = 30000;
    /**
     * Static, so the listener outlives the call that set it until processData reports a domain and
     * clears it, making it fire at most once.
     */
    public static ConnectFinishListen listen;


    public static DomainSocketUtil getInstance() {
        if (instance == null) {
            instance = new DomainSocketUtil();
        }
        return instance;
    }

    /**
     * 创建socket连接 load宿主地址
     */
    public void connect(ConnectFinishListen finishListen) {
        // Stored before the throttle check, so even a throttled call replaces the listener that a
        // pending exchange will call.
        listen = finishListen;
        connect();
    }

    public void connect() {
        long currentTime = System.currentTimeMillis();
        // 5 秒内不重复请求
        if (currentTime - lastTime < 5 * 1000) {
            return;
        }
        lastTime = System.currentTimeMillis();

        String ua = CommonUtils.buildUA();

        // The probe is asynchronous and its failure is ignored, so when it fails no socket is
        // opened and the listener is not called.
        OkHttpUtil.getInstance().asyncGet(BD_URL, ua, "", BD_HOST, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    //访问百度返回 200表示网络畅通 则通过socket连接查询宿主地址
                    if (response.code() == 200) {
                        socketStart();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Closes the streams, then the socket, then nulls all three fields; the nulls are also what
     * stops ReceiveThread's outer loop. If a close throws, the fields keep their old values.
     */
    public void close() {
        if (mSocket != null) {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                }
                mSocket.close();
                mInputStream = null;
                mOutputStream = null;
                mSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void send() {

        LoginInfo info = UserBiz.getLoginInfo();
        RequestObj requestObj = new RequestObj();
        requestObj.setDomain(UrlManager.URL_DM);
        Gson gson = new Gson();
        String data = gson.toJson(requestObj);
        // The same key decodes the reply in processData; the JSON has the single domain field of
        // RequestObj.
        byte[] dest = XorCipher.xorStringToBytes(data, "REQ_SECRET_PLACEHOLDER");
        data = new String(dest);
        StringBuffer sb = new StringBuffer();
        sb.append("POST ").append("域名/sys/bkdm.php").append(" HTTP/1.0").append(lineBreak);
        sb.append("Host:").append("").append(lineBreak);
        sb.append("UA:").append(CommonUtils.buildUA()).append(lineBreak);
        // 登录的用户信息
        try {

            // UID and TOKEN headers are added only when a login exists; if reading them fails, the
            // error is logged and the request goes out without them.
            if (null != info) {
                sb.append("UID:").append(info.realmGet$userid()).append(lineBreak);
                sb.append("TOKEN:").append(info.realmGet$token()).append(lineBreak);
            }
        } catch (Exception e) {
            Log.e("DomainSocketUtil", "DomainSocketUtil send getUser Exception");

        }
        sb.append("Accept-Language: zh-cn").append(lineBreak);
        sb.append("Connection: Keep-Alive").append(lineBreak);
        sb.append("Content-Type: text/html; charset=utf-8").append(lineBreak);
        // The length is data.length(), the character count of the encoded body string.
        sb.append("Content-Length:").append(data.length()).append(lineBreak);
        sb.append(lineBreak);
        sb.append(data);
        byte[] sd = sb.toString().getBytes(StandardCharsets.UTF_8);
        // Written only after socketStart has set up the streams; otherwise the request is dropped
        // with no error.
        if (mSocket != null && mSocket.isConnected() && mOutputStream != null) {
            try {
                mOutputStream.write(sd);
                mOutputStream.flush();
                // 请求内容含登录凭证，只记录长度
                Log.e("send", "bytes=" + sd.length);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class RequestObj {
        public String domain;

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }

    /**
     * 实现数据请求
     */
    private void socketStart() {

        // Closes any earlier socket first, so each exchange starts from fresh streams.
        if (mSocket != null) {
            close();
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Runs on its own thread because connect blocks for up to CONNECT_TIMEOUT, 30
                    // seconds.
                    mSocket = new Socket();
                    SocketAddress socketAdd = new InetSocketAddress("", port);
                    mSocket.connect(socketAdd, CONNECT_TIMEOUT);
                    if (mSocket.isConnected()) {
                        mSocket.setSoTimeout(INPUT_STREAM_READ_TIMEOUT);
                        mInputStream = mSocket.getInputStream();
                        mOutputStream = mSocket.getOutputStream();
                        // send() finishes on this thread before the receiver starts, so the
                        // request is fully written before any read.
                        send();
                        new ReceiveThread().start();
                    } else {
                        mSocket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 接收数据
     */
    public class ReceiveThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Each pass is one reading round; it repeats until close() nulls the fields or the
            // peer ends the stream.
            while (mSocket != null && mSocket.isConnected() && mInputStream != null) {
                byte[] bytesResult = new byte[0];
                byte[] buffer = new byte[1024];
                int len = 0;
                try {
                    // read会block调用方
                    while ((len = mInputStream.read(buffer)) != -1) {
                        byte[] temp = new byte[bytesResult.length + len];
                        System.arraycopy(bytesResult, 0, temp, 0, bytesResult.length);
                        System.arraycopy(buffer, 0, temp, bytesResult.length, len);
                        bytesResult = temp;
                    }
                } catch (IOException e) {
                }

                // processData always closes the socket, so any round that gathered bytes ends the
                // exchange.
                if (bytesResult.length != 0) {
                    processData(bytesResult);
                }
                // len is -1 only when the peer closed the stream; after a read timeout it keeps
                // its last value, so the loop goes on.
                if (len == -1) {
                    close();
                    break;
                }
            }
        }
    }

    private void processData(byte[] data) {

        String dataStr = new String(data, StandardCharsets.UTF_8);

        if (!TextUtils.isEmpty(dataStr)) {
            // 截取响应头之后的 body
            String bodyStr = substring(dataStr, "\r\n\r\n", "", "");
            byte[] dest = XorCipher.xorStringToBytes(bodyStr, "REQ_SECRET_PLACEHOLDER");
            String bodyString = new String(dest);
            Log.e("substring:", "==" + bodyString);
            if (TextUtils.isEmpty(bodyString)) {
                close();
                return;
            }
            try {
                Gson gson = new Gson();
                UrlResult result = gson.fromJson(bodyString, UrlResult.class);
                if (result != null) {
                    // Only a non-empty dm changes state, in this order: persist it, update the
                    // global URL, notify the listener once, then post the refresh event. Parse
                    // errors are logged and skipped.
                    if (!TextUtils.isEmpty(result.realmGet$dm())) {

                        //保存SP
                        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.URL_DM, result.realmGet$dm());
                        //更新全局url
                        UrlManager.URL_DM = result.realmGet$dm();
                        if (listen != null) {
                            listen.ConnectFinish();
                            listen = null;
                        }
                        EventBus.getDefault().post(new HomeRefreshEvent());
                    }
                }
            } catch (Exception e) {
                Log.e("processData Exception", "DomainSocketUtil processData Exception");
            }
        }
        //关闭流连接 不需要保持长连接
        close();
    }

    //截取首尾指定中间字符
    public static String substring(String source, String start, String end,
                                   String nil) {
        // Returns the text after the first start up to the first end after it, or to the end of
        // source when end is empty or absent; returns nil when start is non-empty and absent.
        // Example: "H\r\n\r\nBODY" with start "\r\n\r\n" and end "" gives begin 1, then
        // substring(5), which is "BODY".
        int begin = 0;
        int length = start.length();
        if (TextUtils.isEmpty(start)) {
            begin = 0;
        } else {
            begin = source.indexOf(start);
        }
        if (begin > -1) {
            int mend = -1;
            if (TextUtils.isEmpty(end)) {
                mend = -1;
            } else {
                mend = source.indexOf(end, begin + length);
            }
            return mend > -1 ? source.substring(begin + start.length(), mend)
                    : source.substring(begin + start.length());
        }
        return nil;
    }


    //连接完成 接口回调
    public interface ConnectFinishListen {
        /**
         * Called on ReceiveThread, not on the main thread.
         */
        void ConnectFinish();
    }
}
