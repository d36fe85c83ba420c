// Stand-in for the NetEase NIM SDK's ResponseCode (not served on Maven Central): result codes of the in-process services.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 400;
    int RES_EPASSWD = 302;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_EPARAM = 414;
    int RES_ETEAM_NOT_EXIST = 803;
    int RES_EXCEPTION = 1000;
}
