package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.base.BaseApplication;

public class PropertiesUtil {

    public enum SpKey {
        AGREE_AGREEMENT("agree_agreement"),
        CARD_AGREEMENT("card_agreement"),
        FIRST_IN_LOGIN("first_in_login"),
        USER_LOGIN_TOKEN("user_login_token"),
        LOGIN_BY_FAST("login_by_fast"),
        PERMISSION_STATE("permission_state"),
        REGISTER_IN_LIST("register_in_list"),
        TEEN_MODE("teen_mode"),
        TEEN_PWD("teen_pwd"),
        URL_DM("url_dm"),
        READ_CACHE("read_cache"),
        USER_NOTIFY("user_notify_"),
        LIVING("living"),
        LIVING_VOICE_ID("living_voice_id"),
        LAST_COMBO_GIFT("last_combo_gift"),
        LAST_TEAM_USER("last_team_user"),
        CLUB_COMBO_USER("club_combo_user_%s"),
        TEAM_MSG_TYPE("team_msg_type"),
        SELECT_PIC("select_pic"),
        FAST_MATCH_TYPE("fast_match_type"),
        INIT_AD_SUCESS("init_ad_sucess");

        public final String text;

        SpKey(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static final String PREFS_NAME = "properties";

    private static PropertiesUtil instance;

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return BaseApplication.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return getPreferences().getBoolean(key.text, defValue);
    }

    public PropertiesUtil putBoolean(SpKey key, boolean value) {
        getPreferences().edit().putBoolean(key.text, value).apply();
        return this;
    }

    public PropertiesUtil setBoolean(SpKey key, boolean value) {
        return putBoolean(key, value);
    }

    public int getInt(SpKey key, int defValue) {
        return getPreferences().getInt(key.text, defValue);
    }

    public PropertiesUtil putInt(SpKey key, int value) {
        getPreferences().edit().putInt(key.text, value).apply();
        return this;
    }

    public String getString(SpKey key, String defValue) {
        return getString(key.text, defValue);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public PropertiesUtil putString(SpKey key, String value) {
        return putString(key.text, value);
    }

    public PropertiesUtil putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
        return this;
    }

    public PropertiesUtil setString(SpKey key, String value) {
        return putString(key.text, value);
    }

    public PropertiesUtil setString(String key, String value) {
        return putString(key, value);
    }

    public PropertiesUtil put(SpKey key, String value) {
        return putString(key.text, value);
    }

    public PropertiesUtil remove(SpKey key) {
        return remove(key.text);
    }

    public PropertiesUtil remove(String key) {
        getPreferences().edit().remove(key).apply();
        return this;
    }
}
