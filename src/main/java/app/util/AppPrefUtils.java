package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class AppPrefUtils {

    public static final String PREFS_NAME = "app_pref";
    public static final String KEY_DEVICE_TOKEN = "device_token";

    /**
     * Returns the stored device token. With createIfAbsent, a missing token becomes a random UUID
     * and is saved, so later calls return the same value. A null context gives "".
     */
    public static String getString(Context context, boolean createIfAbsent) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_DEVICE_TOKEN, "");
        if (TextUtils.isEmpty(token) && createIfAbsent) {
            token = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }
}
