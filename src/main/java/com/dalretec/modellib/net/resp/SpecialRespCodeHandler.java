/*
 * Static holder of one app-wide Handler that receives special response codes; sendMsg drops the
 * message when none is set.
 */
package com.dalretec.modellib.net.resp;

import android.os.Handler;
import android.os.Message;

/**
 * 特殊code处理
 */
public class SpecialRespCodeHandler {

    /**
     * Public, so it can also be assigned directly without setHandler.
     */
    public static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        SpecialRespCodeHandler.handler = handler;
    }

    public static void sendMsg(Message msg) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(msg);
    }
}
