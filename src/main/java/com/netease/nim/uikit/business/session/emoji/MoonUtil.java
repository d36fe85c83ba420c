package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

public class MoonUtil {

    /**
     * Emoji are drawn at 60% of their intrinsic size unless a scale is passed.
     */
    private static final float DEF_SCALE = 0.6f;

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align, DEF_SCALE);
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        SpannableString spannable = makeSpannableStringTags(context, value, scale, align);
        // Views that are not TextViews are left unchanged.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(spannable);
        }
    }

    public static SpannableString makeSpannableStringTags(Context context, String value, float scale, int align) {
        // A null value is treated as an empty string.
        if (value == null) {
            value = "";
        }
        SpannableString spannable = new SpannableString(value);
        Matcher m = EmojiManager.getPattern().matcher(value);
        while (m.find()) {
            Drawable d = getEmotDrawable(context, value.substring(m.start(), m.end()), scale);
            if (d != null) {
                // Tags with no table entry stay as plain text.
                spannable.setSpan(new ImageSpan(d, align), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        // Only the changed range is scanned. Empty counts and ranges past the end are ignored.
        if (count <= 0 || editable.length() < start + count) {
            return;
        }
        CharSequence s = editable.subSequence(start, start + count);
        Matcher m = EmojiManager.getPattern().matcher(s);
        while (m.find()) {
            // Match offsets are relative to the subsequence, so they are shifted by start. With
            // start 10 and a match at 2..7, the span covers 12..17.
            int from = start + m.start();
            int to = start + m.end();
            Drawable d = getEmotDrawable(context, editable.subSequence(from, to).toString(), DEF_SCALE);
            if (d != null) {
                editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Drawable getEmotDrawable(Context context, String text, float scale) {
        Drawable drawable = EmojiManager.getDrawable(context, text);
        if (drawable != null) {
            // Scaled values are truncated. An intrinsic width of 64 at 0.6 gives 38.
            int width = (int) (drawable.getIntrinsicWidth() * scale);
            int height = (int) (drawable.getIntrinsicHeight() * scale);
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }
}
