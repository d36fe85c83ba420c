// Stand-in for the NetEase NERTC SDK's CommonUtils (not served on Maven Central): small collection helpers.
package com.netease.lava.base.util;

import java.util.Collection;

public class CommonUtils {
    public static boolean isCollectionNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
