/*
 * Base screen for the work side that fixes the start-up order and shares loading dialogs and a
 * cached user profile with its subclasses. onCreate registers the activity with ActivityManager,
 * then calls setLayout, applies the status bar, and calls initView and setUpView, in that order.
 * Both loading dialogs are created on first use, reused after that, and dismissed in onDestroy.
 * getWorkUserMsg posts a request and stores the returned profile as JSON in SPUtils under
 * "work_user_info", and getWorkUserInfo reads that cached copy back.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.housework.dialog.LoadingDailog;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.ActivityManager;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class BaseWorkActivity extends FragmentActivity {

    /**
     * Stays null until the first showLoading call, and dismissLoading checks for that.
     */
    LoadingPopupView loadingPopupView;

    private LoadingDailog loadingDailog;

    private ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        // setLayout must run first because subclasses build the view binding there, and initView
        // then reads views from that binding.
        setLayout();
        setStatusBar();
        initView(savedInstanceState);
        setUpView();

    }

    private void setStatusBar() {
        // A subclass returning false gets a white status bar with fitsSystemWindows here;
        // returning true leaves the status bar for the subclass to set up.
        if (!isSetStatusBar()) {
            statusBarConfig().fitsSystemWindows(true)
                    .statusBarColor(R.color.white).init();
        }
    }

    /**
     * 布局
     */
    protected abstract void setLayout();

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 事件处理
     */
    protected abstract void setUpView();


    /**
     * Each call builds a new ImmersionBar and replaces mImmersionBar, so callers chain their own
     * settings and finish with init(), as setStatusBar does.
     */
    protected ImmersionBar statusBarConfig() {
        // 34 = SOFT_INPUT_ADJUST_PAN | SOFT_INPUT_STATE_HIDDEN
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false, 34);
        return mImmersionBar;
    }

    protected abstract boolean isSetStatusBar();

    public View setEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
    }

    public void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this).asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void showDialogNoCancle() {
        if (null == loadingDailog) {
            loadingDailog = new LoadingDailog(this);
            // Cancelable is set only once, at creation, so back presses never close this dialog;
            // only dismissDialogCancle does.
            loadingDailog.setCancelable(false);
        }
        loadingDailog.show();
    }

    public void dismissDialogCancle() {
        if (null != loadingDailog) {
            loadingDailog.dismiss();
        }
    }

    /**
     * The request is asynchronous, so a getWorkUserInfo call made right after this one can still
     * return the previously cached profile.
     */
    public void getWorkUserMsg() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), UrlParams.buildGetWorkMsg(Constant.getUserId()),
                new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        AppLog.e("服务商信息  " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        // Only code 0 writes the cache; any other code, or an onFailure, leaves
                        // the earlier cached value in place.
                        if (object.optInt("code") == 0){
                            try {
                                // If "data" is missing, the toString call throws, the catch below
                                // handles it, and nothing is cached.
                                WorkUserInfoBean infoBean = JsonUtils.parse(object.optJSONObject("data").toString(),
                                        WorkUserInfoBean.class);
                                SPUtils.getInstance().put("work_user_info",
                                        GsonUtils.toJson(infoBean));
                            } catch (Exception throwables) {
                                throwables.printStackTrace();
                                AppLog.e("服务商信息  "+"获取失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }



    /**
     * Parses whatever getWorkUserMsg last stored; this method makes no network call of its own.
     */
    public WorkUserInfoBean getWorkUserInfo(){
        return JsonUtils.parse(
                SPUtils.getInstance().getString("work_user_info"),
                WorkUserInfoBean.class);
    }
    public void dismissLoading() {
        // The null and isShow checks make this a no-op before the first showLoading and on
        // repeated calls.
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing both dialogs here keeps neither one attached to the window of an activity that
        // is being destroyed.
        dismissLoading();
        dismissDialogCancle();
    }

    /**
     * 当后台无返回时候, 默认设置为 ""
     */
    protected String getNoNullText(String text) {

        // For example, null returns "" and "abc" returns "abc" unchanged.
        if (null == text) {

            return "";
        } else {

            return text;
        }
    }

}
