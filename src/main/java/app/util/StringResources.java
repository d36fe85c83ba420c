/*
 * Returns the application's string for an id, or null when the lookup throws.
 */
package app.util;

import app.base.AppHolder;

public class StringResources {

    public static String getStringSafely(int resourceId) {
        try {
            return AppHolder.getApplication().getString(resourceId);
        } catch (Exception e) {
            return null;
        }
    }
}
