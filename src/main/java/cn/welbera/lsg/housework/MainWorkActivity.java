/*
 * Home screen of the work side, with three pages in a ViewPager paired with a TabLayout that is
 * built by hand, and listeners that keep the two in step in both directions. Start-up fetches the
 * user profile through the base class and checks tax status, which can raise a dialog leading to a
 * follow-up screen. The JPush plugin follows onStart and onStop, and CallService is started on
 * every resume. Pressing back twice within two seconds finishes the activity. updateApp posts
 * version and location data, and updateConfig turns the reply into a download through UpdateUtils.
 */
package cn.welbera.lsg.housework;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMainWorkBinding;
import cn.welbera.lsg.houseuser.videolayout.CallService;
import cn.welbera.lsg.housework.adapter.AdapterMainViewPager;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.fragment.FragmentOrder;
import cn.welbera.lsg.housework.fragment.FragmentOrderHall;
import cn.welbera.lsg.housework.fragment.FragmentPersonal;
import cn.welbera.lsg.housework.tax.RegisterAddressActivity;
import cn.welbera.lsg.housework.tax.UploadCertificateActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.UpdateUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.json.JSONObject;

public class MainWorkActivity extends BaseWorkActivity {

    private List<Fragment> fragmentList;

    ActivityMainWorkBinding binding;

    /**
     * titles, mIcon and fragmentList are index-aligned: tab i shows titles[i] and mIcon[i] and
     * opens fragment i, so adding a tab means changing all three.
     */
    private String[] titles = {"接单", "订单", "我的"};

    /**
     * Starts at 0, so the first back press always gives a gap above 2000 ms and shows the toast.
     */
    private long mExitTime;

    private AdapterMainViewPager mainViewPager;

    /**
     * Created in setUpView, which runs inside onCreate, so it already exists when onStart and
     * onStop use it.
     */
    private JPluginPlatformInterface jPluginPlatformInterface;

    private FragmentOrderHall fragmentOrderHall;
    private FragmentPersonal fragmentPersonal;
    private FragmentOrder fragmentOrder;

    private int[] mIcon = new int[]{
            R.drawable.work_tab_select_hall,
            R.drawable.work_tab_select_order,
            R.drawable.work_tab_select_personal
    };


    @Override
    protected void setLayout() {
        binding = ActivityMainWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();
        fragmentOrderHall = new FragmentOrderHall();
        fragmentOrder = new FragmentOrder();
        fragmentList.add(fragmentOrderHall);
        fragmentList.add(fragmentOrder);
        fragmentList.add((fragmentPersonal = new FragmentPersonal()));
        // The tabs are created by hand and are not tied to the pager, so the two listeners below
        // keep the selected tab and the current page in step.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = binding.workTab.newTab();
            tab.setCustomView(makeTabView(i));
            binding.workTab.addTab(tab);
        }
        mainViewPager = new AdapterMainViewPager(getSupportFragmentManager(),
                fragmentList, titles);
        binding.workViewPager.setAdapter(mainViewPager);
        // Keeps one page on each side alive; with three pages, all of them stay alive while the
        // middle page is shown.
        binding.workViewPager.setOffscreenPageLimit(1);
        binding.workTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.workViewPager.setCurrentItem(tab.getPosition());
                // Position 2 is fragmentPersonal, the third entry in fragmentList, and it gets the
                // main-colour status bar; the other two pages get white. Each switch rebuilds the
                // bar through statusBarConfig.
                if (tab.getPosition() == 2) {
                    statusBarConfig().fitsSystemWindows(true)
                            .statusBarColor(R.color.color_main).init();
                } else {
                    statusBarConfig().fitsSystemWindows(true)
                            .statusBarColor(R.color.color_white).init();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.workViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs onTabSelected so the status bar
                // colour follows swipes too; requireNonNull fails at once if no tab exists at that
                // position.
                Objects.requireNonNull(binding.workTab.getTabAt(position)).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setUpView() {
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
        // Both requests are sent on every creation of this activity, and their replies arrive
        // asynchronously.
        getWorkUserMsg();
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            boolean chat = intent.getExtras().getBoolean("chat");
        }
        getTaxStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CallService.start runs again on every resume, not just on the first one.
        CallService.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK switches to page 1 and calls goToComplete on the
        // orders fragment; other results are ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            binding.workViewPager.setCurrentItem(1);
            fragmentOrder.goToComplete();
        }
    }

    private static final int REQUEST_PERMISSION = 1230;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied permissions are only logged; nothing asks for them again.
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppLog.e("--Result-" + grantResults[i]);
                }
            }
        }
    }

    //初始化tabView
    private View makeTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_main_bottom_tabview, null);
        TextView tabText = view.findViewById(R.id.tab_text);
        ImageView tabImage = view.findViewById(R.id.tab_image);
        tabText.setText(titles[i]);
        tabImage.setImageResource(mIcon[i]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not above 2000,
            // so the activity finishes; presses at 10000 ms and 12500 ms differ by 2500, so the
            // toast shows again and the timer resets. Returning true consumes the key, so default
            // back handling never runs.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void updateApp(String lat, String lon) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(Constant.getUserId()));
        // The version code and name come from the installed APK, read through ApkUtil.
        params.put("userVersionCode", String.valueOf(ApkUtil.getVersionCode(this)));
        params.put("userVersionName", String.valueOf(ApkUtil.getVersionName(this)));
        params.put("longitude", lon);
        params.put("latitude", lat);
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.UPDATE_APPLICATION),
                params,
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        if (null == response) {
                            return;
                        }

                        JSONObject object = JsonUtils.pareJsonObject(response);
                        // Only code 0 is handled. A missing "data" object, or getString on a
                        // missing "content" or "address", throws, the catch below handles it, and
                        // no update dialog appears.
                        if (object.optInt("code") == 0) {
                            try {
                                JSONObject data = object.optJSONObject("data");
                                int force = data.optInt("force");
                                String content = data.getString("content");
                                String url = data.getString("address");
                                if (null != data.optString("content") && null != data.optString("updateUrl")) {

                                    // The "address" field is passed on as the download URL.
                                    updateConfig(force, url, content);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    //更新
    private void updateConfig(int force, String updateUrl, String content) {
        // force 2 turns on forced upgrade; force 0 and 1 do not.
        UpdateConfiguration configuration = new UpdateConfiguration();
        //是否强制更新
        configuration.setForcedUpgrade(force == 2 ? true : false);
        //自定义弹窗的顶部背景
        configuration.setDialogImage(R.mipmap.bg_main_color_top);
        //自定义弹窗的按钮颜色
        configuration.setDialogButtonColor(getResources().getColor(R.color.color_main));
        //progressbar颜色
        configuration.setDialogProgressBarColor(getResources().getColor(R.color.color_main));

        // The file is named from the current milliseconds, "<millis>.apk", so every download gets
        // a new name. The version code is 0 when force is 0 and Integer.MAX_VALUE for any other
        // force, for example 1 or 2.
        UpdateUtils.getInstance(this)
                .setApkName(String.valueOf(System.currentTimeMillis()) + ".apk")
                .setApkUrl(updateUrl)
                .setSmallIcon(R.mipmap.icon_logo)
                .setConfiguration(configuration)
                .setApkVersionCode((force == 0) ? 0 : Integer.MAX_VALUE)
                .setApkDescription(content).download();
    }

    private void getTaxStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS),
                params,
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        // Returns quietly when the response cannot be parsed into an object.
                        if (null == object) {
                            return;
                        }

                        if (object.optInt("code") == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (null == data) {
                                return;
                            }

                            int status = data.optInt("isHandle");
                            // isHandle 4 leads to UploadCertificateActivity and 5 leads to
                            // RegisterAddressActivity; any other value, or a missing one (optInt
                            // gives 0), shows no dialog.
                            if (status == 4) {
                                WarningDialog warningDialog = new WarningDialog(
                                        MainWorkActivity.this,
                                        "提示",
                                        "您已购买税务托管服务，但是尚未提交相关资料",
                                        "立即前往",
                                        "稍后前往");
                                // The confirm action opens the screen first and then closes the
                                // dialog; the second button is left to WarningDialog.
                                warningDialog.setonDialogComitListener(() -> {
                                    MyActivityUtil.jumpActivity(MainWorkActivity.this, UploadCertificateActivity.class);
                                    warningDialog.dismiss();
                                });
                                new XPopup.Builder(MainWorkActivity.this).asCustom(warningDialog).show();
                            } else if (status == 5) {
                                WarningDialog warningDialog = new WarningDialog(
                                        MainWorkActivity.this,
                                        "提示",
                                        "您已购买新注册个体户，但是尚未提交相关资料",
                                        "立即前往",
                                        "稍后前往");
                                warningDialog.setonDialogComitListener(() -> {
                                    MyActivityUtil.jumpActivity(MainWorkActivity.this, RegisterAddressActivity.class);
                                    warningDialog.dismiss();
                                });
                                new XPopup.Builder(MainWorkActivity.this).asCustom(warningDialog).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        // A failure only shows a toast; the check does not run again until this
                        // activity is next created.
                        ToastUtils.showShort("网络连接异常");
                    }
                }
        );
    }

    @Override
    protected boolean isSetStatusBar() {
        // Returning false lets the base class apply the white status bar at start-up; later tab
        // selections replace it with each page's colour.
        return false;
    }
}
