/*
 * Turns markup text into a SpannableString. Each <tag ...>label</tag> block is replaced by its
 * label, and emoji codes in the resulting text get centered image spans. When asked, each label
 * also gets a clickable LinkSpan whose range points into the rewritten text. parseTag pulls the
 * quoted URL and the label out of one tag, and a click hands that URL to UriRouter.handleUri.
 * createLinkSpan makes one whole-string link without parsing tags.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSpanBuilder {

    /**
     * The reluctant quantifiers make each match end at the first closing tag, and without DOTALL a
     * tag cannot span a line break.
     */
    public static final Pattern tagPattern = Pattern.compile("<tag.*?>.*?</tag>");

    /**
     * 特殊文本构建
     */
    public static SpannableString buildSpannable(Context context, String text, boolean linkUrl) {
        // Links default to blue.
        return buildSpannableWithColor(context, text, linkUrl, Color.BLUE);
    }

    public static SpannableString buildSpannableWithColor(Context context, String text, boolean linkUrl, int color) {
        ArrayList<LinkSpan> links = new ArrayList<LinkSpan>();

        // Null or empty input yields an empty spannable with no spans.
        if (TextUtils.isEmpty(text)) text = "";

        Matcher matcher = tagPattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = text.substring(start, end);
            LinkSpan linkSpan = parseTag(url, color);
            String newUrl = linkSpan.getText();
            // For "a<tag url="x">hi</tag>b" the match is 1..22, the text becomes "ahib", and the
            // link range becomes 1..3, covering "hi".
            text = text.substring(0, start) + newUrl + text.substring(end);
            end = start + newUrl.length();
            linkSpan.setRange(start, end);

            links.add(linkSpan);
            // The text has just changed length, so a fresh matcher rescans from the start;
            // replaced tags no longer match, so the loop ends when no tag remains.
            matcher = tagPattern.matcher(text);
        }

        SpannableString spannable = new SpannableString(text);

        // Emoji are searched in the tag-free text, so they can also sit inside link labels.
        Matcher faceMatcher = EmojiManager.getPattern().matcher(text);
        while (faceMatcher.find()) {
            int start = faceMatcher.start();
            int end = faceMatcher.end();

            String faceText = text.substring(start, end);
            // Emoji are drawn at 45% of their intrinsic size; codes without a drawable stay as
            // plain text.
            Drawable drawable = loadEmojiDrawable(context, faceText, 0.45f);

            if (drawable != null) {
                spannable.setSpan(new ImageSpanAlignCenter(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        // When linkUrl is false the tags are still stripped, but the labels are not clickable.
        if (linkUrl) {
            for (LinkSpan ls : links) {
                spannable.setSpan(ls, LinkSpan.getStart(ls), LinkSpan.getEnd(ls), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static LinkSpan parseTag(String text, int color) {
        String url = null;

        // The URL is the first double-quoted value in the tag, and it is taken only if "url"
        // appears anywhere in the tag, ignoring case; <tag url="x">hi</tag> gives x.
        if (text.toLowerCase().contains("url")) {
            int urlStart = text.indexOf("\"");
            int urlEnd = text.indexOf("\"", urlStart + 1);
            // Without a closing quote, indexOf returns -1 and url stays null.
            if (urlEnd > urlStart) {
                url = text.substring(urlStart + 1, urlEnd);
            }
        }

        // The label is whatever lies between the first '>' and the next '<'.
        int blockStart = text.indexOf(">");
        int blockEndTag = text.indexOf("<", blockStart);
        String blockText = null;
        if (blockEndTag > blockStart) {
            blockText = text.substring(blockStart + 1, blockEndTag);
        }

        return new LinkSpan(blockText, url, color);
    }

    /**
     * 加载表情图片并按比例缩放
     */
    public static Drawable loadEmojiDrawable(Context context, String tag, float rate) {
        Drawable drawable = EmojiManager.getDrawable(context, tag);
        if (drawable != null) {
            // Bounds are truncated to int, so a 64x64 drawable at rate 0.45 becomes 28x28.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * rate), (int) (drawable.getIntrinsicHeight() * rate));
        }
        return drawable;
    }

    /**
     * 创建一个链接SPAN
     */
    public static SpannableString createLinkSpan(String text, int color, String url) {
        // Returns null for null or empty text, so callers must check the result.
        if (TextUtils.isEmpty(text)) return null;
        SpannableString spannable = new SpannableString(text);
        LinkSpan linkSpan = new LinkSpan(text, url, color);
        spannable.setSpan(
                linkSpan
                , 0
                , text.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * A clickable span that carries a label, a target URL and a text color; start and end only
     * mean something after setRange.
     */
    public static class LinkSpan extends ClickableSpan {

        public int color = Color.BLUE;
        public final String url;
        public final String text;

        public LinkSpan(String text, String url, int color) {
            this.text = text;
            this.url = url;
            this.color = color;
        }

        public int start, end;

        public static int getStart(LinkSpan span) {
            return span.start;
        }

        public static int getEnd(LinkSpan span) {
            return span.end;
        }

        @Override
        public void onClick(View widget) {
            try {
                // An empty URL makes the click a no-op; any exception, including one from casting
                // the view's context to Activity, is printed and swallowed.
                if (TextUtils.isEmpty(url)) return;
                UriRouter.handleUri((Activity) widget.getContext(), url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass applies the default link style first, then the span's own color
            // replaces its color.
            super.updateDrawState(ds);
            try {
                ds.setColor(color);
            } catch (Exception e) {
                ds.setColor(Color.BLUE);
            }
        }

        public String getText() {
            return text;
        }

        public void setRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
