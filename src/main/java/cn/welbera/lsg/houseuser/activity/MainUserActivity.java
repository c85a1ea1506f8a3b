/*
 * Runs the user-side main screen: a two-page ViewPager (home and mine) kept in step with bottom
 * radio buttons, where the middle button opens PostTaskActivity instead of a page. Setup also
 * starts CallService, which onDestroy stops, and asks the server for the user's service status.
 * Some statuses show a dialog whose confirm action starts a chain of requests: checkSmrz reads the
 * user info, then either changeWorker switches role at once or requestCamera gets camera
 * permission, fetches a verification token, runs face verification and reports its result. Both
 * successful ends set userFlag and lastFlag to "1" and open MainWorkActivity; the token and
 * requestId fields carry state between the steps of the face check.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;
import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.ListFragmentPagerAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMainBinding;
import cn.welbera.lsg.houseuser.fragment.HomeProFragment;
import cn.welbera.lsg.houseuser.fragment.MineFragment;
import cn.welbera.lsg.houseuser.videolayout.CallService;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UpdateUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for the bottom buttons and as the EasyPermissions callback target for
 * the camera request made during face verification.
 */
public class MainUserActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    ActivityMainBinding binding;
    /**
     * Created in onCreate and driven by onStart and onStop; Android always calls onCreate before
     * onStart, so it is never null there.
     */
    private JPluginPlatformInterface jPluginPlatformInterface;

    /**
     * viewpager的碎片集合
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private HomeProFragment homeProFragment;
    private MineFragment mineFragment;

    /**
     * Page positions as filled by initViewPager: home is added first at 0 and mine second at 1.
     */
    private final int FIRST_FRAGMENT = 0;
    private final int SECOND_FRAGMENT = 1;
    private final int THIRD_FRAGMENT = 2;
    /**
     * Written by searchVerifyStatus and read by doVerify, so doVerify must only run after a token
     * response has been parsed.
     */
    private String token = "";
    private static final int PERMISSION_REQUEST_CAMERA = 516;

    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
        // Logs the push registration id for this device.
        Log.d("----registrationId-----", JPushInterface.getRegistrationID(this));
    }


    @Override
    public void doNormalSet(Boolean isSetStatusBar, Boolean isSetLightStatusBar, int colorId) {
        // Ignores the colorId passed in and always applies color_main, so callers cannot change
        // the bar color through this override.
        super.doNormalSet(isSetStatusBar, isSetLightStatusBar, R.color.color_main);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initViewPager must run before initButton, because initButton registers a listener on
        // mineFragment, which only exists once initViewPager has created it.
        initViewPager();
        initButton();
        initPreData();
        // Started here and stopped in onDestroy, so the service lives as long as this activity.
        CallService.start(this);
        // Returns at once when no user id is stored, so a logged-out user never sees the status
        // dialogs.
        getTaxStatus();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        jPluginPlatformInterface.onStart(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }


    private void initPreData() {
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                bundle.getBoolean("chat");
            }
        }

    }

    private void initButton() {
        binding.mainBottomRadiobuttonHome.setOnClickListener(this);
        // Checks home at startup to match the ViewPager, which opens at page 0.
        binding.mainBottomRadiobuttonHome.setChecked(true);
        binding.mainBottomRadiobuttonClassify.setOnClickListener(this);
        binding.mainBottomRadiobuttonMine.setOnClickListener(this);

        // MineFragment reports whether there are new messages; true shows the small tip dot on the
        // mine button and false hides it.
        mineFragment.setOnNewMessageListener(isNew -> {
            if(isNew) {
               binding.radiobuttonMineTip.setVisibility(View.VISIBLE);
            } else {
                binding.radiobuttonMineTip.setVisibility(View.GONE);
            }
        });
    }

    private void initViewPager() {
        // A limit of 1 keeps one neighbour page alive; with only two pages, both fragments stay in
        // memory.
        binding.mainViewpager.setOffscreenPageLimit(1);

        homeProFragment = HomeProFragment.newInstance();
        mineFragment = MineFragment.newInstance();

        mFragments.add(homeProFragment);
        mFragments.add(mineFragment);


        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        binding.mainViewpager.setAdapter(adapter);

        // Keeps the bottom buttons in step when the user swipes instead of tapping.
        binding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist in the adapter, so a selected page always maps to
                // one of these two buttons.
                switch (position) {
                    case FIRST_FRAGMENT:
                        binding.mainBottomRadiobuttonHome.setChecked(true);
                        break;
                    case SECOND_FRAGMENT:
                        binding.mainBottomRadiobuttonMine.setChecked(true);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallService.stop(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_bottom_radiobutton_home) {
            binding.mainViewpager.setCurrentItem(FIRST_FRAGMENT);
        } else if (view.getId() == R.id.main_bottom_radiobutton_classify) {
            // The middle button never changes the page; it opens a separate screen for posting a
            // task.
            startActivity(new Intent(this, PostTaskActivity.class));
        } else if (view.getId() == R.id.main_bottom_radiobutton_mine) {
            String userId = Constant.getUserId();
            // A null or empty id counts as logged out.
            if (userId != null && !userId.equals("")) {
                binding.mainViewpager.setCurrentItem(THIRD_FRAGMENT);
            } else {
                // Re-checks home so the mine button does not stay selected while the user is sent
                // to the login screen.
                binding.mainBottomRadiobuttonHome.setChecked(true);
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishAllActivities();
            }
        }
    }

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the hint.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10,000 shows the hint and stores 10,000; a press at 11,500
            // differs by 1,500, which is not over 2,000, so every activity is finished; a press at
            // 12,500 instead differs by 2,500 and only shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            // Consuming the back key stops the default handling from finishing this activity on a
            // single press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    public int getResId() {
        return 0;
    }

    private void setImession(int colorId) {
        doNormalSet(false, true, colorId);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    /**
     * 更新app展示
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void updateApp(String lat, String lng) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        map.put("userVersionCode", String.valueOf(ApkUtil.getVersionCode(this)));
        map.put("userVersionName", String.valueOf(ApkUtil.getVersionName(this)));
        map.put("longitude", lng);
        map.put("latitude", lat);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATE_APPLICATION), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                if (data == null) return;
                JSONObject object = JsonUtils.pareJsonObject(data);
                int code = object.optInt("code");
                if (code == 0) {
                    try {
                        JSONObject object1 = object.optJSONObject("data");
                        int forces = object1.optInt("force");
                        String content = object1.getString("content");
                        String updateUrl = object1.getString("address");
                        if (object1.optString("content") == null) {
                            return;
                        }
                        if (object1.optString("updateUrl") == null) {
                            return;
                        }
                        updateConfig(forces, updateUrl, content);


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


    private void updateConfig(int setForcedUpgrade, String setApkUrl, String setApkDescription) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setForcedUpgrade(setForcedUpgrade == 2);
        configuration.setDialogImage(R.mipmap.bg_main_color_top);
        configuration.setDialogButtonColor(getResources().getColor(R.color.color_main));
        configuration.setDialogProgressBarColor(getResources().getColor(R.color.color_main));
        UpdateUtils
                .getInstance(this)
                .setApkName(System.currentTimeMillis() + ".apk")
                .setApkUrl(setApkUrl)
                .setSmallIcon(R.mipmap.icon_logo).setConfiguration(configuration)
                .setApkVersionCode(setForcedUpgrade == 0 ? 0 : Integer.MAX_VALUE)
                .setApkDescription(setApkDescription)
                .download();
    }

    /**
     * 查询用户办理服务状态
     */
    private void getTaxStatus() {
        // Skips the request when the stored user id is empty.
        if (Constant.getUserId().equals("")) return;
        // The flag is read once, before the request; the dialog callbacks below use this value,
        // not whatever the preference holds at click time.
        String flag = SPUtils.getInstance().getString("userFlag");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TAX_STATUS), stringMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) return;
                int desc = object.optInt("code");
                // A nonzero code, a missing data object or an isHandle value other than 3, 4 or 5
                // ends quietly, with no dialog.
                if (desc == 0) {
                    JSONObject object1 = object.optJSONObject("data");
                    if (object1 == null) return;
                    int statusCode = object1.optInt("isHandle");
                    // Status 3 prompts only when userFlag is "0", and its confirm button always
                    // goes to checkSmrz.
                    if (statusCode == 3 && flag.equals("0")) {
                        WarningDialog dialog = new WarningDialog(MainUserActivity.this, "提示", "您已成功办理服务，但是尚未认证成为服务商", "立即前往", "稍后前往");
                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            checkSmrz();
                        });
                        new XPopup.Builder(MainUserActivity.this)
                                .asCustom(dialog)
                                .show();
                    } else if (statusCode == 4) {
                        WarningDialog dialog = new WarningDialog(MainUserActivity.this, "提示", "您已购买税务托管服务，但是尚未提交相关资料", "立即前往", "稍后前往");
                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            // With userFlag "0" the user must first become a provider through
                            // checkSmrz; with "1" it records lastFlag and opens the worker screen,
                            // finishing only this activity; any other value just closes the
                            // dialog.
                            if (flag.equals("0")) {
                                checkSmrz();
                            } else {
                                if (flag.equals("1")) {
                                    SPUtils.getInstance().put("lastFlag", "1");
                                    ActivityUtils.startActivity(MainUserActivity.this, MainWorkActivity.class);
                                    finish();
                                }
                            }
                        });
                        new XPopup.Builder(MainUserActivity.this)
                                .asCustom(dialog)
                                .show();
                    } else if (statusCode == 5) {
                        WarningDialog dialog = new WarningDialog(MainUserActivity.this, "提示", "您已购买新注册个体户，但是尚未提交相关资料", "立即前往", "稍后前往");
                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            if (flag.equals("0")) {
                                checkSmrz();
                            } else {
                                if (flag.equals("1")) {
                                    SPUtils.getInstance().put("lastFlag", "1");
                                    ActivityUtils.startActivity(MainUserActivity.this, MainWorkActivity.class);
                                    finish();
                                }
                            }
                        });
                        new XPopup.Builder(MainUserActivity.this)
                                .asCustom(dialog)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络连接异常");
            }
        });
    }

    /**
     * EasyPermissions calls this method again once the camera is granted, so both branches end in
     * searchVerifyStatus.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CAMERA)
    private void requestCamera() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            searchVerifyStatus();
        } else {
            EasyPermissions.requestPermissions(this, "需要摄像头权限进行实人认证", PERMISSION_REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    /**
     * 获取实人认证token
     */
    private void searchVerifyStatus() {
        // Asks the server for a face-verification token and a requestId for the current user.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKEN), UrlParams.exchangeUser(Constant.getUserId()), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (object.optInt("code") == 0) {
                    // Clears any earlier token before parsing, so a response without data leaves
                    // an empty token and doVerify is not called.
                    token = "";
                    JSONObject object1 = object.optJSONObject("data");
                    if (object1 != null) {
                        // Kept for faceTokenResult, which sends it back to look up the result of
                        // this verification.
                        requestId = object1.optString("requestId");
                        token = object1.optString("verifyToken");
                        // A JSON null can come back from optString as the text "null", so that
                        // text is treated as a missing token too.
                        if (StringUtil.isNullOrEmpty(token) || token.equals("null")) {
                            ToastUtils.showShort("启动实人认证失败，未获得token");
                        } else {
                            doVerify();
                        }
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    /**
     * 执行人脸识别
     */
    private void doVerify() {

        // Starts face verification with the token; pass and fail both go to faceTokenResult so the
        // server decides the outcome, a cancelled check only shows a toast, and any other result
        // does nothing.
        RPVerify.start(this, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String resultCode, String message) {
                // 获取认证通过
                if (auditResult == RPResult.AUDIT_PASS) {
                    faceTokenResult();
                    AppLog.e("abc", "1a");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    // 认证不通过
                    faceTokenResult();
                    AppLog.e("abc", "2a");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 未认证
                    ToastUtils.showShort("您已取消验证");
                }
            }

        });

    }

    private String requestId = "";

    /**
     * 查询实人认证结果
     */
    private void faceTokenResult() {
        // Sends the user id with the requestId saved by searchVerifyStatus; if that step produced
        // no data, requestId keeps its earlier value.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKENRESULT), UrlParams.faceTokenResult(Constant.getUserId(), requestId), new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                // On a zero code it ends like changeWorker: both preference flags become "1", so a
                // later getTaxStatus reads userFlag as "1".
                if (object.optInt("code") == 0) {
                    Bundle bundle = new Bundle();
                    // Passed to MainWorkActivity in the bundle under the key "isfirst".
                    bundle.putBoolean("isfirst", true);
                    SPUtils.getInstance().put("userFlag", "1");
                    SPUtils.getInstance().put("lastFlag", "1");
                    ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                    ActivityUtils.finishAllActivities();
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }

            }

            @Override
            public void onFailure(Call call) {

                ToastUtils.showShort("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 检测实名认证状态，判断是否需要去认证成为服务商
     */
    private void checkSmrz() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), stringMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                } else {
                    int desc = object.optInt("code");
                    if (desc == 0) {
                        // Parses the data field into a UserInfoBean; a null bean is reported as a
                        // data error.
                        UserInfoBean bean = JsonUtils.parse(object.optString("data"), UserInfoBean.class);
                        if (bean == null) {
                            ToastUtils.showShort("数据异常");
                            return;
                        } else {
                            // A smrz value of 1 lets the user switch to the worker role at once;
                            // any other value first goes through camera permission and face
                            // verification.
                            if (bean.getSmrz() == 1) {
                                changeWorker();
                            } else {
                                requestCamera();
                            }
                        }
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    private void changeWorker() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", Constant.getUserId());
        // Asks the server to switch the user to the worker role; on a zero code it stores both
        // flags as "1", opens MainWorkActivity with "isfirst" and finishes all activities, and
        // otherwise it shows the server's msg.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHANGE_WORKER), stringMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                } else {
                    int desc = object.optInt("code");
                    if (desc == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isfirst", true);
                        SPUtils.getInstance().put("userFlag", "1");
                        SPUtils.getInstance().put("lastFlag", "1");
                        ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                        ActivityUtils.finishAllActivities();
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }

                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions is what lets it call requestCamera again
        // through the annotation or call onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The only request here, the camera's, is completed by the annotated requestCamera, so
        // it is not handled here as well.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the camera request code shows the denial toast; other codes are ignored.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            ToastUtils.showShort("没有摄像头权限不能进行实人认证！");
        }
    }
}
