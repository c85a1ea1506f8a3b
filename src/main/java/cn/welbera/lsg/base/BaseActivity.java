/*
 * Abstract base for the app's activities that fixes the setup order in onCreate and provides
 * shared loading indicators and helpers. onCreate finishes a duplicate launcher entry, registers
 * with EventBus if the subclass asks, calls the subclass's initViews, and only then builds the
 * title bar and configures the status bar. Subclasses supply the title resource, the hosting
 * activity, the status-bar mode and the EventBus choice through abstract methods. There are two
 * separate lazily created loaders, each with its own show/dismiss pair: a non-cancelable dialog
 * and an XPopup popup.
 */
package cn.welbera.lsg.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.dialog.LoadingDailog;
import cn.welbera.lsg.view.TitleBuilder;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends FragmentActivity {
    private ImmersionBar mImmersionBar;
    private LoadingDailog loadingDailog;//加载框
    private LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling finish() here does not return from onCreate, so EventBus registration, initViews
        // and the rest still run for the activity being closed.
        isTaskRootM();//防止系统出现多个Activity实例
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViews(savedInstanceState);
        initTitle();
        initImmersion();
    }


    private void isTaskRootM() {
        /*
         *   当前Activity不是任务栈的根，且是从桌面图标启动（LAUNCHER + MAIN）时，
         *   直接关闭，避免重复打开同一个入口Activity
         * */
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // An in-app intent without CATEGORY_LAUNCHER, or one with a null action, keeps the
            // activity open even when it is not the task root.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }


    /**
     * A getResId of 0 skips the title bar entirely, 1 builds it without a left icon, and any other
     * value is used as the icon resource. The title text comes from the getTitleStr string
     * resource when that is nonzero; otherwise it comes from getTitleStrPro, which defaults to "".
     * If getActivity returns null, nothing is built.
     */
    private void initTitle() {
        int resId = getResId();
        if (resId == 0) return;
        Activity activity = getActivity();
        int i = getTitleStr();
        if (activity != null) {
            TitleBuilder builder = new TitleBuilder(activity);
            if (resId != 1) builder.setLeftIco(resId);//圖標不存在則傳【1】
            TitleBuilder textView = null;
            if (i != 0) textView = builder.setTitleText(getResources().getString(i));
            else textView = builder.setTitleText(getTitleStrPro());
            textView
                    .setLeftIcoListening(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            });
        }
    }


    /**
     * 不能取消的加载动画
     */
    public void showDialogNoCancle() {
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog(this);
            loadingDailog.setCancelable(false);
        }
        if (!loadingDailog.isShowing())
            loadingDailog.show();
    }

    /**
     * 取消加载动画
     */
    public void dismissDialogCancle() {
        if (loadingDailog != null)
            loadingDailog.dismiss();
    }

    //退到后台
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    //初始化状态栏
    protected void initImmersion() {
        // In the disabled branch the layout fits system windows and the status bar is painted with
        // colorPrimary. Keyboard handling is off in both branches.
        if (isStatusBarEnabled())
            statusBarConfig(false).init();  //初始化状态栏沉浸
        else
            doNormalSet(false, true, R.color.colorPrimary);
    }

    public void doNormalSet(Boolean booleanB, Boolean booleanA, int color) {
        statusBarConfig(booleanB).fitsSystemWindows(booleanA).statusBarColor(color).init();
    }

    //状态栏统一配置初始
    protected ImmersionBar statusBarConfig(Boolean booleanB) {
        // Each call creates a new ImmersionBar and overwrites mImmersionBar. Nothing is applied
        // until the caller invokes init().
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(booleanB, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);  //解决软键盘与底部输入框冲突问题
        return mImmersionBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must return the same value it returned during onCreate, so that registration and
        // unregistration stay paired.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoading() {
        // Built on first use with fixed text and then reused. dismissLoading only acts when the
        // popup exists and is showing.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this)
                    .asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
    }


    protected View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
    }

    protected abstract int getTitleStr();

    protected abstract Activity getActivity();

    protected abstract boolean isStatusBarEnabled();

    protected abstract boolean isRegisterEventBus();

    protected abstract void initViews(Bundle savedInstanceState);

    public String getTitleStrPro() {
        return "";
    }

    public int getResId() {
        return R.mipmap.icon_back;
    }

    protected String getNoNullText(String txt) {
        return txt == null ? "" : txt;
    }


    public void clearCache() {
        // Without the permission, this only requests it with request code 1 and deletes nothing.
        // The cache is cleared only on a later call made after the permission is granted.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

}
