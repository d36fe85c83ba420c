/*
 * Re-sends report records that earlier uploads failed to deliver, and sends new report bodies
 * asynchronously, with all work posted to an Android Handler. A self-rescheduling Runnable pops
 * one cached record per run from the callback, posts it to the server, and runs again after
 * POP_DELAY. The shared popState decides whether a run only waits (NOT_INIT), pops (STARTING) or
 * stops (END). setupHandler must be called before enablePop or transportEventData; without a
 * handler, both return without doing any work. A re-sent record whose response counts as failed
 * goes back to the callback with its original timestamp.
 */
package com.netease.yunxin.report.extra;

import android.os.Handler;
import android.util.Log;

import com.netease.yunxin.report.sdk.ReportComponent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报流程管理
 * 提供读取本地上报失败缓存的功能
 */
public class CacheController {

    //轮询间隔
    public static final int POP_DELAY = 2 * 1000;

    /**Pop state*/
    public enum PopState {
        NOT_INIT(-1), //未初始化
        STARTING(0), //正在处理滞留数据
        END(1); //处理结束
        /**
         * popState holds this int rather than the enum, so every check compares against value.
         */
        public int value;
        PopState(int value) {
            this.value = value;
        }
    }

    //当前state
    public AtomicInteger popState = new AtomicInteger(PopState.NOT_INIT.value);

    /**
     * 处理本地存储事件的任务
     * 每次处理一条，之后延迟再处理下一条
     */
    public final Runnable handleFailedTask = new Runnable() {

        @Override
        public void run() {
            printlnInfo("handle failed task runnable.");
            // Before enablePop(true) the task keeps re-posting itself every 2000 ms, so it starts
            // popping on the first run after the state becomes STARTING.
            if (PopState.NOT_INIT.value == popState.get()) {
                //未初始化
                handler.postDelayed(this, POP_DELAY);
                return;
            }
            // END returns without re-posting, so after enablePop(false) the loop ends at its next
            // run.
            if (PopState.END.value == popState.get()) {
                //弹出结束
                printlnInfo("Pop end, upload process over.");
                return;
            }
            ReportEventData reportEventData = callback.popData();
            // A null pop counts as "nothing yet" and is retried after the delay instead of ending
            // the loop.
            if (reportEventData == null) {
                handler.postDelayed(this, POP_DELAY);
                return;
            }
            // On false nothing is re-posted; only a later enablePop(true) starts the loop again.
            if (!handleFailedEventData(reportEventData)) {
                printlnInfo("Failed event upload process over.");
                return;
            }
            ReportLog.i(component.uniqueKey(), TAG, reportEventData.toString());
            //执行上报逻辑,延迟上传滞留数据
            handler.postDelayed(this, POP_DELAY);
        }
    };

    /**
     * 事件弹出的具体实现
     * 有文件不支持读写、文件打开失败、文件读完，此类情况结束
     * pop control 等待下次轮询
     *
     * @param data data
     * @return true : 继续弹出，false:结束弹出
     */
    private boolean handleFailedEventData(ReportEventData data) {
        // Only POP_CONTROL and POP_SUCCESS keep the loop going. For example, POP_EMPTY (2) returns
        // false, so polling stops once the cache has been read to the end.
        int popType = data.getPopType();
        switch (popType) {
            case ReportEventData.POP_DISABLE:
                printlnInfo("file not support write/read.");
                return false;
            case ReportEventData.POP_FAILED:
                printlnInfo("file open failed.");
                return false;
            case ReportEventData.POP_EMPTY:
                printlnInfo("file read over, no cache.");
                return false;
            case ReportEventData.POP_CONTROL:
                printlnInfo("pop control, wait next period.");
                return true;
            case ReportEventData.POP_SUCCESS:
                // The upload runs on the handler thread, so the next pop comes at least POP_DELAY
                // after this HTTP call returns.
                postFailedEventData(data);
                return true;
            default:
                printlnInfo("unknow failed.");
                return false;
        }
    }

    public static final String TAG = "CacheController";

    /**
     * Supplies cached records through popData and stores failures through saveData. The save paths
     * skip their work when it is null.
     */
    public ReportComponent.CacheCallback callback;

    /**
     * Both the polling task and transportEventData run on this handler. It stays null until
     * setupHandler is called.
     */
    public Handler handler;

    public ReportComponent component;

    public void setupHandler(Handler handler) {
        this.handler = handler;
    }

    public CacheController(ReportComponent.CacheCallback cacheCallback, ReportComponent component) {
        this.callback = cacheCallback;
        this.component = component;
    }

    /**
     * 上一次有数据上报失败了，存入数据
     * @param data data
     * @param dataTime data time
     */
    public void saveRequestFailEvent(String data, long dataTime) {
        if (callback != null) {
            callback.saveData(data, dataTime);
        }
    }

    /**
     * 根据事件内容解析约定的Http Header的格式,
     * 将整个header转成json放到一个key里面，这里将header json
     * 所有的字段放到一个Map<String,String>中
     * @param data header json
     * @return header map
     * @throws JSONException json 解析失败
     */
    private Map<String, String> parseHttpHeader(String data) throws JSONException {
        // Each header value is cast to String, so a non-string JSON value throws
        // ClassCastException.
        JSONObject jsonObject = new JSONObject(data);
        Iterator it = jsonObject.keys();
        Map<String, String> header = new HashMap<String, String>();
        while (it.hasNext()) {
            String key =  (String)it.next();
            header.put(key, (String)jsonObject.get(key));
        }
        return header;
    }

    /**
     * 有数据上报失败，再取出来再上报一次
     *
     * @param reportEventData reportEventData
     */
    private void postFailedEventData(ReportEventData reportEventData) {
        String content = reportEventData.getData();
        long dataTime = reportEventData.getTimestamp();
        //重发的数据，如果请求还是失败了，再把原始数据存起来
        try {
            JSONObject object = new JSONObject(content);
            Map<String, String> header = null;
            // A record with no http_header key gives an empty string here. JSONObject rejects that
            // with JSONException, and the catch below then drops the record without re-sending or
            // re-saving it.
            String httpHeader = object.optString("http_header");
            // The key is removed first, so the body posted below carries only the event fields and
            // not the headers.
            object.remove("http_header");
            header = parseHttpHeader(httpHeader);
            //body是排除http_header后的内容
            String body = object.toString();

            // response 是http请求的结果，标识是否成功
            ReportHttpStack.HttpStackResponse response = ReportHttpStack.doPost(component.getServer(), header,
                    body.getBytes("UTF-8"), 10000);
            if (isResponseFailed(response) && callback != null) {
                // The original content, which still holds http_header, is saved rather than the
                // body, so a later retry can parse the headers again.
                callback.saveData(content, dataTime);
            }
        } catch (JSONException e) {
            // JSON or encoding errors are only printed, and the record is not put back in the
            // cache.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * transport with async
     *
     */
    public void transportEventData(final String body) {
        if (handler == null) {
            // not setup
            return;
        }

        // The post runs on the handler thread, so the caller does not block. Its result is only
        // logged, and a failure here is not cached.
        handler.post(() -> {
            ReportHttpStack.HttpStackResponse response = null;
            try {
                //json 格式数据
                final HashMap<String,String> header = new HashMap<>();
                header.put("Content-Type","application/json;charset=utf-8");
                header.put("appkey", component.getAppKey());
                header.put("sdktype", component.getSdkType());
                header.put("sdkver",component.getSdkVersion());
                header.put("platform","Android");
                header.put("Content-Encoding","gzip");
                // putAll runs last, so extra headers replace any default with the same name.
                header.putAll(component.getHttpExtraHeader());
                response = ReportHttpStack.doPost(component.getServer(), header, body.getBytes("UTF-8"), 10000);
            } catch (Exception e) {
                e.printStackTrace();
                printlnInfo("report exception : " + Log.getStackTraceString(e));
            }
            printlnInfo("transportEventData, result : " + response);
        });
    }

    /**
     * response 判断
     * @param response response
     * @return true : failed
     */
    public boolean isResponseFailed(ReportHttpStack.HttpStackResponse response) {
        // A missing response or a missing body both count as a failure.
        if (response == null || response.result == null) {
            return true;
        }
        try {
            JSONObject object = new JSONObject(response.result);
            // A missing code defaults to 0, which is not 200, so it counts as a failure. For
            // example, {"code":200} gives false, while {"msg":"ok"} gives true.
            int code = object.optInt("code", 0);
            //当200时代表上报成功。
            return code != 200;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            return true;
        }
    }

    /**
     * 启动或停止弹出
     *
     * @param isStart 开始/结束
     */
    public void enablePop(boolean isStart) {
        printlnInfo("enable pop : " + isStart);
        if (isStart) {
            // The state is set unconditionally, so this restarts popping even after END.
            popState.set(PopState.STARTING.value);
            //读取失败日志，进行上报
            readEventToReport();
        } else {
            // Only STARTING moves to END. From NOT_INIT the state stays as it is, so the waiting
            // loop keeps polling.
            popState.compareAndSet(PopState.STARTING.value, PopState.END.value);
        }
    }

    /**
     * 读取文件事件，并上报
     */
    private void readEventToReport() {
        if (handler == null) {
            printlnInfo("handler is null.");
            return;
        }
        printlnInfo("remove all handleFailed task ...");
        // Removing pending copies before posting means repeated enablePop(true) calls leave only
        // one loop running.
        handler.removeCallbacks(handleFailedTask, null);
        handler.post(this.handleFailedTask);
    }

    /**
     * 日志输出
     * @param msg 日志
     */
    private void printlnInfo(String msg) {
        // component must be non-null, because every log line is keyed by its uniqueKey.
        ReportLog.i(component.uniqueKey(), TAG, msg);
    }
}
