/*
 * Splash screen that decides where the user goes next and, after a two-second timer, opens that
 * screen and closes itself. onCreate first drops launches that are not the task root and sends
 * teen-mode users to their own screen. Otherwise checkLoginState reads the stored agreement flag
 * and login data, sets nextPage, and starts the app's SDKs through initServices only when the
 * agreement still holds. The timer's onFinish calls navigateNext, which reads nextPage, so
 * checkLoginState must run before the timer starts.
 */
package com.ixdazo.niu.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.jverifylib.JVerifyUtil;
import com.ixdazo.niu.nim.NimManager;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.AvCallActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.UrlManager;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.tencent.bugly.crashreport.CrashReport;

import app.navigation.IntentNavigator;
import app.util.ProcessUtil;
import app.base.AppHolder;
import app.base.window.ActivityStack;

public class StartActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from stored properties; onResume checks it again to close the screen.
     */
    public boolean teenMode;

    //0 登录页 1 完善资料页 2 主页
    public int nextPage = 0;

    /**
     * Counts 2000 ms with ticks every 1000 ms that do nothing; only the finish matters, so the
     * splash shows for about two seconds before navigateNext runs.
     */
    public CountDownTimer splashTimer = new CountDownTimer(2000, 1000) {

        // 固定间隔被调用,就是每间隔onTick方法就被调用一次
        @Override
        public void onTick(long arg0) {

        }

        // 计时完毕时触发
        @Override
        public void onFinish() {
            navigateNext();
        }
    };

    public void initHooks() {

    }

    /**
     * 导航到下一个页面。
     */
    public void navigateNext() {
        // Any value other than 0, 1 or 2 opens nothing, but the activity still finishes.
        switch (nextPage) {
            case 0:
                IntentNavigator.openTPLogin(this);
                break;
            case 1:
                IntentNavigator.openCompleteInfoWithUser(this, null);
                break;
            case 2:
                IntentNavigator.openMain(this);
                break;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is launched into a task that already holds other activities, it closes
        // at once so the existing screens are kept.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        teenMode = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
        // The teen-mode screen is opened here, yet onCreate does not return, so the layout and login
        // check still run, but not the timer; onResume closes the activity before it is shown.
        if (teenMode) {
            IntentNavigator.openTeenMode(this);
            finish();
        }
        setContentView(R.layout.activity_start);

        // Must run before the timer below: it sets nextPage and may itself finish the activity
        // during a call, which the isFinishing check then sees.
        checkLoginState();

        long time = System.currentTimeMillis();
        if (!teenMode && !isFinishing()) splashTimer.start();
    }

    @Override
    public void onResume() {
        if (teenMode) {
            finish();
            return;
        }
        super.onResume();
    }

    public void checkLoginState() {
        // Turns off Jiguang data collection and auto wakeup before any SDK is started.
        JCollectionAuth.setAuth(this, false);
        JCollectionAuth.enableAutoWakeup(this, false);
        boolean agreeMent = false;
        // A stored domain overrides the current UrlManager value; without a stored one the current
        // value is kept.
        UrlManager.URL_DM = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, UrlManager.URL_DM);
        UserInfo userInfo = UserBiz.getUserInfo();
        LoginInfo loginInfo = UserBiz.getLoginInfo();


        agreeMent = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        // Until the agreement is accepted the user goes to login and no service is initialised.
        if (!agreeMent) {
            nextPage = 0;
            return;
        }

        // Without login info, any leftover user info is cleared by logging out, and the user goes
        // to login.
        if (loginInfo == null) {
            nextPage = 0;
            if (userInfo != null) {
                UserBiz.logout();
            }
            return;
        } else {
            if (userInfo != null) {
                // A setinfo of 1 sends the user to complete their profile; any other value leads
                // to the main page.
                if (userInfo.realmGet$setinfo() == 1) {
                    nextPage = 1;
                } else {
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    // During an active call, the splash closes without navigating and without
                    // starting services or the timer.
                    if (topActivity != null && !topActivity.isFinishing() && topActivity instanceof AvCallActivity) {
                        finish();
                        return;
                    }else {
                        nextPage = 2;
                    }
                }
            } else {
                // With login info but no user info, a setinfo other than 1 resets the stored
                // agreement flag and returns to login; clearing the local flag also skips
                // initServices below.
                if (loginInfo.realmGet$setinfo() != 1) {
                    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
                    nextPage = 0;
                    agreeMent = false;
                } else {
                    nextPage = 1;
                }
            }

        }
        if (agreeMent) {
            initServices();
        }
    }

    public final void initServices() {
        // The SDK setups are bracketed by beginInit and endInit on the application; the GlobalBiz
        // config request runs asynchronously and its errors are ignored.
        BaseApplication.getInstance().beginInit();
        GlobalBiz.init().subscribe(new BaseRespObserver<InitConfig>() {
            @Override
            public void onError(String error) {

            }
        });
        initHooks();
        ProcessUtil.initProcess(this);
        JVerifyUtil.init(this);
        initCrashReport(AppHolder.getApplication());
        //nim
        NimManager.initSdkOnce(this);
        BaseApplication.getInstance().endInit();

    }


    public static void initCrashReport(Application context) {
        String packageName = context.getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the main process, whose name equals the package name, or
        // when the process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals
                (packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }
}
