package com.pingan.baselibs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pingan.baselibs.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PropertiesUtilTest {

    private PropertiesUtil fresh() {
        PropertiesUtil util = new PropertiesUtil();
        return util;
    }

    @Test
    public void startFlagsDefaultToOffOnFirstRun() {
        PropertiesUtil util = fresh();
        assertFalse(util.getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
        assertFalse(util.getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false));
        assertEquals("https://dm.example", util.getString(PropertiesUtil.SpKey.URL_DM, "https://dm.example"));
    }

    @Test
    public void storedFlagsSurviveANewInstanceAsStartActivityReadsThem() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.URL_DM, "https://dm2.example");

        PropertiesUtil util = fresh();
        assertTrue(util.getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false));
        assertTrue(util.getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
        assertEquals("https://dm2.example", util.getString(PropertiesUtil.SpKey.URL_DM, "x"));
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences(PropertiesUtil.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("agree_agreement", false));
    }

    @Test
    public void logoutClearsTheAgreementAndRemoveDropsAKey() {
        PropertiesUtil util = PropertiesUtil.getInstance();
        util.putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        util.setBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        assertFalse(util.getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true));

        util.putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
        util.remove(PropertiesUtil.SpKey.TEEN_MODE);
        assertFalse(util.getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
    }

    @Test
    public void keysFormatToTheirText() {
        assertEquals("user_notify_42", String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, "42"));
        String clubKey = String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.text, "7");
        PropertiesUtil.getInstance().putString(clubKey, "u1");
        assertEquals("u1", PropertiesUtil.getInstance().getString("club_combo_user_7", ""));

        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "tok");
        assertEquals("tok", PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, ""));
        PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.PERMISSION_STATE, 2);
        assertEquals(2, PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0));
    }
}
