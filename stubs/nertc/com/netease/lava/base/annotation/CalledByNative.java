// Stand-in for the NetEase NERTC SDK's CalledByNative annotation (not served on Maven Central): marks members the native engine calls.
package com.netease.lava.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
    String value() default "";
}
