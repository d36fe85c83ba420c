package com.dalretec.modellib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginDataTest {

    @Test
    public void loginIsStoredAndReadBackAsStartActivityReadsIt() {
        DBManager.init(RuntimeEnvironment.getApplication());
        // Logs out first so that a login stored by an earlier test cannot be read back here.
        DbCacheManager.getInstance().loginOut();
        LoginInfo login = new Gson().fromJson("{\"userid\":\"10001\",\"token\":\"tk\",\"imtoken\":\"im\","
                + "\"setinfo\":1,\"sysinit\":{\"config\":{\"limited\":1}}}", LoginInfo.class);
        DbCacheManager.getInstance().setLoginInfo(login);

        // Dropping the singleton makes the next getInstance start fresh. assertNotSame then shows
        // that what is read back is a different object from the one stored.
        DbCacheManager.instance = null;
        LoginInfo read = DbCacheManager.getInstance().getLoginInfo();
        assertNotNull(read);
        assertNotSame(login, read);
        assertEquals("10001", read.realmGet$userid());
        assertEquals("tk", read.realmGet$token());
        assertEquals("im", read.realmGet$imtoken());
        assertEquals(1, read.realmGet$setinfo());
        assertNotNull(read.realmGet$sysinit());
        InitConfig config = DbCacheManager.getInstance().getInitConfig();
        assertNotNull(config);
        // limited() is true because the stored JSON has sysinit.config.limited = 1.
        assertTrue(DbCacheManager.getInstance().limited());
        // Storing a login stores no user info.
        assertNull(DbCacheManager.getInstance().getUserInfo());

        DbCacheManager.getInstance().loginOut();
        // After logout and a fresh instance, no login remains.
        DbCacheManager.instance = null;
        assertNull(DbCacheManager.getInstance().getLoginInfo());
    }
}
