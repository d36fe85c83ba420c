package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Chars 1 to 126 count as one and every other char as two. For example, "ab" plus two CJK
     * characters gives 6. Null or empty gives 0.
     */
    public static int counterChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            int tmp = str.charAt(i);
            if (tmp > 0 && tmp < 127) {
                count += 1;
            } else {
                count += 2;
            }
        }
        return count;
    }

    /**
     * Removes spaces, tabs, CR and LF anywhere in the string. Walking from the end keeps the
     * remaining indices valid after each delete.
     */
    public static String removeBlanks(String content) {
        if (content == null) {
            return null;
        }
        StringBuilder buff = new StringBuilder();
        buff.append(content);
        for (int i = buff.length() - 1; i >= 0; i--) {
            if (' ' == buff.charAt(i) || ('\n' == buff.charAt(i)) || ('\t' == buff.charAt(i)) || ('\r' == buff.charAt(i))) {
                buff.deleteCharAt(i);
            }
        }
        return buff.toString();
    }
}
