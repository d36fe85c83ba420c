package com.dalretec.modellib.net;

public class ApiError extends Exception {

    public final int code;
    public final String msg;

    /**
     * msg is also passed as the exception message, so getMessage() and getMsg() return the same
     * text.
     */
    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
