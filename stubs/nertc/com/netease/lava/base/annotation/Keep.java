// Stand-in for the NetEase NERTC SDK's Keep annotation (not served on Maven Central): marks members kept from shrinking.
package com.netease.lava.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
