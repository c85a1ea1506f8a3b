/*
 * Sets up process-wide services when the app starts and supplies the app Context, the CameraX
 * config and the picture-selector engine. onCreate first stores the static context, then starts
 * local storage, the picture-selector link, multidex and the HTTP helper, and then reads the
 * "first" flag from the "spUtils" preferences. Identity verification, crash/upgrade reporting
 * (initBugly) and push setup (initJPush) run only when that flag is true. With no stored value the
 * flag reads false, so all three are skipped. initBugly uses getProcessName to decide whether this
 * process uploads crash reports.
 */
package cn.welbera.lsg.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.utils.PictureSelectorEngineImp;

import com.alibaba.security.realidentity.RPVerify;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.litepal.LitePal;

public class App extends Application implements IApp, CameraXConfig.Provider {
    /**
     * Set once in onCreate and never cleared, so getApp returns null if it is called before the
     * application's onCreate has run.
     */
    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other initializers, so getApp() is non-null for the rest of onCreate
        // and afterwards.
        context = this;
        LitePal.initialize(this);
        // Registers this object as the IApp that the picture library asks for
        // getPictureSelectorEngine and getAppContext.
        PictureAppMaster.getInstance().setApp(this);
        MultiDex.install(this);
        OkHttp3Utils
                .initEvent();

        SharedPreferences sp = getApplicationContext().getSharedPreferences("spUtils", MODE_PRIVATE);
        boolean first = sp.getBoolean("first", false);
        if (first) {
            RPVerify.init(this);
            initBugly();
            initJPush();
        }
    }

    public static Context getApp() {
        return context;
    }

    private void initJPush() {//极光推送相关初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private void initBugly() {
        /***** Beta高级设置 *****/
        /**
         * true表示app启动自动初始化升级模块；
         * false不会自动初始化；
         * 开发者如果担心sdk初始化影响app启动速度，可以设置为false，在后面某个时刻手动调用
         */
        Beta.autoInit = true;

        /**
         * true表示初始化时自动检查升级
         * false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
         */
        Beta.autoCheckUpgrade = true;

        /**
         * 延迟3s初始化升级模块
         */
        Beta.initDelay = 3 * 1000;

        /**
         * 设置升级检查周期为180s
         */
        Beta.upgradeCheckPeriod = 60 * 1000 * 3;

        // Upgrade prompts are limited to these two activity classes, so other screens do not show
        // the upgrade dialog.
        Beta.canShowUpgradeActs.add(MainUserActivity.class);
        Beta.canShowUpgradeActs.add(MainWorkActivity.class);

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True for the main process, whose name equals the package name, and also when the name
        // could not be read (null). For example, a process named package + ":push" would not
        // upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        Bugly.init(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it. trim also strips the trailing NUL
     * characters that pad this file, since they are below U+0020. Returns null for an empty file
     * or on any error, and the reader is always closed in finally.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Returns a new engine instance on every call rather than a cached one.
        return new PictureSelectorEngineImp();
    }

    @Override
    public Context getAppContext() {
        return this;
    }
}
