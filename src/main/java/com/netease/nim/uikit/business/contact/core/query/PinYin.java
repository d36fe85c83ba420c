package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

import java.text.Collator;
import java.util.Locale;

/**
 * Compares strings with China-locale collation, so Chinese names sort in that locale's order.
 */
public class PinYin {

    private static Collator collator;

    public static void init(Context context) {
        collator = Collator.getInstance(Locale.CHINA);
    }

    public static boolean validate() {
        return collator != null;
    }

    /**
     * Creates the collator on first use if init was never called.
     */
    public static int compare(String a, String b) {
        if (collator == null) {
            collator = Collator.getInstance(Locale.CHINA);
        }
        // Null counts as empty, so null sorts before any non-empty string.
        return collator.compare(a == null ? "" : a, b == null ? "" : b);
    }
}
