/*
 * Splash screen that gates startup first on a one-time consent dialog, then on a location and
 * storage permission request, and then routes to a home screen after a fixed delay. The stored
 * boolean "first" is the shared switch. While it is false, showProtocolDialog shows
 * ProtocolDialog, and only that dialog's agree handler sets the flag, initializes the RPVerify,
 * Bugly and JPush SDKs and starts the permission request. Once the flag is true, initViews goes
 * straight to the request. Granted or denied, the permission path ends in toGo, which reads the
 * stored user id and role flags and opens the user or worker home screen three seconds later.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityAlphaBinding;
import cn.welbera.lsg.dialog.ProtocolDialog;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.utils.StringUtil;

import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that both a grant and a denial lead into toGo.
 */
public class AlphaActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = "AlphaActivity";
    private static final int PERMISSION_REQUEST_LOCATION_STORAGE = 1002;
    private ActivityAlphaBinding binding;
    /**
     * Set the first time toGo schedules navigation. A full grant reaches toGo twice, once through
     * the AfterPermissionGranted method and once through onPermissionsGranted, and this flag stops
     * the second call from posting another launch.
     */
    private boolean goScheduled;

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityAlphaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //默认开启语音播单通知
        if (SPUtils.getInstance().getString(Constant.OPEN_VOICE_NOTICE,"").equals("")){
            SPUtils.getInstance().put(Constant.OPEN_VOICE_NOTICE,"1");
        }
        showProtocolDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the splash image on every resume with memory and disk caching off, so a changed
        // remote image shows on the next launch; the bundled bg_splash drawable is shown while
        // loading and on failure.
        Glide.with(this).load("https://www.app-vendor.example/xieyi/files/StartPage.png").placeholder(R.mipmap.bg_splash).error(R.mipmap.bg_splash).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivAlpha);
    }

    /**
     * EasyPermissions calls this method again once all perms are granted, so the request ends in
     * toGo either through this check or through the callbacks below.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_LOCATION_STORAGE)
    private void requestPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已授权
            toGo();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_splash), PERMISSION_REQUEST_LOCATION_STORAGE, perms);
        }
    }

    /**
     * 无论是否授权都进入下一个页面
     */
    private void toGo() {
        // Navigation is allowed only after the consent flag is set; before that, the call becomes
        // a permission request instead.
        if (!SPUtils.getInstance().getBoolean("first")) {
            requestPermission();
            return;
        }
        if (goScheduled) return;
        goScheduled = true;
        final String userId = Constant.getUserId();
        final String userFlag = SPUtils.getInstance().getString("userFlag");
        final String lastFlag = SPUtils.getInstance().getString("lastFlag");
        // The three stored values are read before the delay, so the route uses the state at
        // scheduling time. Routing example: an empty user id opens MainUserActivity; userFlag "1"
        // with lastFlag "1" opens MainWorkActivity; userFlag "1" with lastFlag "0" or any other
        // value opens MainUserActivity, as do userFlag "0" and an empty userFlag.
        new Handler().postDelayed(() -> {
            // The activity may already be finished during the 3000 ms wait, for example by the
            // back key in onKeyDown; in that case no screen is started.
            if (isDestroyed()) return;
            if (StringUtil.isNullOrEmpty(userId)) {
                ActivityUtils.startActivity(MainUserActivity.class);
                finish();
            } else {
                if (!StringUtil.isNullOrEmpty(userFlag)) {
                    if (userFlag.equals("0")) {
                        ActivityUtils.startActivity(MainUserActivity.class);
                        finish();
                    } else if (userFlag.equals("1")) {
                        if (lastFlag.equals("0")) {
                            ActivityUtils.startActivity(MainUserActivity.class);
                        } else if (lastFlag.equals("1")) {
                            ActivityUtils.startActivity(MainWorkActivity.class);
                        } else {
                            ActivityUtils.startActivity(MainUserActivity.class);
                        }
                        finish();
                    }
                } else {
                    ActivityUtils.startActivity(MainUserActivity.class);
                    finish();
                }
            }
        }, 3000);
    }


    private void showProtocolDialog() {
        // Once consent has been given, later launches skip the dialog.
        if (SPUtils.getInstance().getBoolean("first")) {
            requestPermission();
        } else {
            ProtocolDialog dialog = new ProtocolDialog(this);
            dialog.setOnItemClickListener(new ProtocolDialog.OnItemClickListener() {
                @Override
                public void onServiceProtocolClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "服务协议");
                    bundle.putString("url", "https://www.app-vendor.example/xieyi/web/#/pages/xieyi/fwxy");
                    startActivity(new Intent(AlphaActivity.this, CommonWebViewActivity.class).putExtras(bundle));
                }

                @Override
                public void onPrivateProtocolClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私协议");
                    bundle.putString("url", "https://www.app-vendor.example/xieyi/web/#/pages/xieyi/ysxy");
                    startActivity(new Intent(AlphaActivity.this, CommonWebViewActivity.class).putExtras(bundle));

                }

                @Override
                public void onExitClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onAgreeClick() {
                    dialog.dismiss();
                    // The flag is stored before requestPermission so that toGo, reached through
                    // the permission callbacks, passes its consent check.
                    SPUtils.getInstance().put("first", true);
                    RPVerify.init(getApplicationContext()); //实人认证初始化
                    initBugly();
                    initJPush();
                    // SDK setup runs first on this click; if the activity was destroyed by then,
                    // no permission request is made.
                    if (isDestroyed()) return;
                    requestPermission();
                }
            });
            //弹窗
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    //设置back键不可点击
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the raw result to EasyPermissions is what produces onPermissionsGranted or
        // onPermissionsDenied and the call to the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and unknown key codes finish the splash at once and report the event as consumed;
        // every other key returns false.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_BACK) {
            handled = true;
            finish();
        }
        return handled;
    }

    //分别为获取权限成功与失败的回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        toGo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // A denial also proceeds to toGo, so the routed screens open without these permissions.
        toGo();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取实例
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        //需要透明状态栏
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
    }

    private void initBugly() {
        //初始化bugly
        Beta.autoInit = true;
        // The first upgrade check waits 3 * 1000 = 3000 ms after init, and later checks are spaced
        // 3 * 60 * 1000 = 180000 ms, three minutes, apart.
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 3 * 1000;
        Beta.upgradeCheckPeriod = 3 * 60 * 1000;
        //设置可显示升级弹窗的界面
        Beta.canShowUpgradeActs.add(MainUserActivity.class);
        Beta.canShowUpgradeActs.add(MainWorkActivity.class);
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports are uploaded from the process whose name equals the package name. When the
        // name can't be read it is null, and uploading stays on.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        Bugly.init(context,"YOUR_BUGLY_APP_ID",true,strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, whose arguments are NUL-separated; String.trim
     * removes trailing NUL characters because they fall below U+0020. Any read failure is printed
     * and yields null.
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
}
