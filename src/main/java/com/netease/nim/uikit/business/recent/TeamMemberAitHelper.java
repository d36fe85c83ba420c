package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

public class TeamMemberAitHelper {

    private static final String KEY_AIT = "ait";

    /**
     * Prefixes the content with a fixed alert tag. Java string concatenation turns a null content
     * into the text "null".
     */
    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }

    /**
     * True only when the extension map exists and holds the "ait" key. The stored value itself is
     * never checked.
     */
    public static boolean hasAitExtension(RecentContact recentContact) {
        if (recentContact == null) {
            return false;
        }
        Map<String, Object> ext = recentContact.getExtension();
        return ext != null && ext.containsKey(KEY_AIT);
    }

    /**
     * Stores true under the "ait" key, creating a map when the contact has none. The map is then
     * set back on the contact.
     */
    public static void setRecentContactAited(RecentContact recentContact) {
        Map<String, Object> ext = recentContact.getExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put(KEY_AIT, true);
        recentContact.setExtension(ext);
    }

    /**
     * Does nothing for a null or unmarked contact. Otherwise it removes the key and sets the map
     * back.
     */
    public static void clearRecentContactAited(RecentContact recentContact) {
        if (recentContact == null || !hasAitExtension(recentContact)) {
            return;
        }
        Map<String, Object> ext = recentContact.getExtension();
        ext.remove(KEY_AIT);
        recentContact.setExtension(ext);
    }
}
