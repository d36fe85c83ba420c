package com.ixdazo.niu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.ixdazo.niu.dialog.AgreementTipsDialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.login.LoginPhoneActivity;
import com.ixdazo.niu.module.login.TPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import app.base.window.ActivityStack;
import app.util.ClickGuard;
import backend.BackendServer;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The program as AppStart runs it (MyApplication, then StartActivity), on a first run, through the agreement
 * dialog and the phone+password login to MainActivity with its home tab selected.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {

    @Test
    public void firstRunLogsInThroughTheLoginScreenToMain() throws Exception {
        assertTrue(org.robolectric.RuntimeEnvironment.getApplication() instanceof MyApplication);
        BackendServer backend = BackendServer.forTests();
        // A first run: nothing kept from an earlier test in this JVM (the Realm stand-in and these stay per process).
        UserBiz.logout();
        ActivityStack.getInstance().activities.clear();
        ClickGuard.lastClickTime = 0;
        Store.User user = registerCompleteUser(backend, "13700000011");

        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isFinishing());
        TPLoginActivity login = next(start, TPLoginActivity.class);

        AgreementTipsDialog agreement = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementTipsDialog) agreement = (AgreementTipsDialog) f;
        }
        assertNotNull("the agreement dialog shows on the first run", agreement);
        assertTrue(agreement.getDialog().isShowing());
        agreement.getDialog().findViewById(R.id.agreement_tips_dialog_0992).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.agreedAgreement);
        until(() -> backend.store.devices.size() > 0);

        Thread.sleep(850);
        login.findViewById(R.id.jVerifyLoginView).performClick();
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText(user.mobile);
        ((EditText) phone.findViewById(R.id.et_verify)).setText(user.password);
        ((CheckBox) phone.findViewById(R.id.ccc)).setChecked(true);
        phone.findViewById(R.id.login).performClick();
        until(() -> shadowOf(phone.getApplication()).peekNextStartedActivity() != null);

        MainActivity main = next(phone, MainActivity.class);
        assertEquals(MainActivity.TAB_HOME, main.bottomNavigation.getSelectedTabPosition());
        assertTrue(main.homeFragment.isAdded() && main.homeFragment.isVisible());
        assertEquals(user.userid, UserBiz.getLoginInfo().realmGet$userid());
    }

    /** A user registered through UserBiz whose profile is complete (setinfo 0); the app itself stays signed out. */
    static Store.User registerCompleteUser(BackendServer backend, String mobile) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            UserBiz.verifycode(1, mobile).blockingGet();
            LoginInfo info = UserBiz.register(mobile, backend.store.codes.get("1:" + mobile), "secret1", "").blockingGet();
            Store.User u = backend.store.users.get(info.realmGet$userid());
            u.nickname = "晚星同学";
            u.gender = 1;
            u.birthday = "1998-02-08";
            u.setinfo = 0;
            return u;
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the app's answers (io thread, then main) have arrived. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
