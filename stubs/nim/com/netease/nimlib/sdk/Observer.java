// Stand-in for the NetEase NIM SDK's Observer (not served on Maven Central): receives events pushed by the in-process services.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
