package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class EmojiManager {

    private static final String EMOT_DIR = "emoji/";

    /**
     * Matches a bracketed tag of 1 to 6 characters with no brackets inside. Longer tags never
     * match, even if they are listed in the table.
     */
    private static final Pattern pattern = Pattern.compile("\\[[^\\[\\]]{1,6}\\]");

    /**
     * Insertion order follows emoji.xml. A later duplicate Tag overwrites the earlier file.
     */
    private static final Map<String, String> text2entry = new LinkedHashMap<>();

    private static boolean loaded;

    public static Pattern getPattern() {
        return pattern;
    }

    /**
     * Loads the table on first use. The count is 0 if emoji.xml is absent or unreadable.
     */
    public static int getDisplayCount(Context context) {
        load(context);
        return text2entry.size();
    }

    public static Drawable getDrawable(Context context, String text) {
        load(context);
        String file = text2entry.get(text);
        if (file == null) {
            return null;
        }
        // Decodes a new bitmap on every call. Any open or decode failure returns null.
        try (InputStream is = context.getAssets().open(EMOT_DIR + file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                return null;
            }
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized void load(Context context) {
        // loaded is set before parsing, so a failed or partial parse is never retried. A null
        // context returns without setting it, so a later call can still load.
        if (loaded || context == null) {
            return;
        }
        loaded = true;
        try (InputStream is = context.getAssets().open(EMOT_DIR + "emoji.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Only Emoticon elements with both Tag and File attributes are kept.
                if (event == XmlPullParser.START_TAG && "Emoticon".equals(parser.getName())) {
                    String tag = parser.getAttributeValue(null, "Tag");
                    String file = parser.getAttributeValue(null, "File");
                    if (tag != null && file != null) {
                        text2entry.put(tag, file);
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // no emoji table shipped: emoji tags stay as text
        }
    }
}
