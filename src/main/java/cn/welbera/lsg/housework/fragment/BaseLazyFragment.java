/*
 * Base fragment that builds its view once, reloads data on resume, and offers a shared loading
 * popup and the stored worker profile. onCreateView inflates through setLayout and then calls
 * initView and setUpView in that order. It caches the root, so later calls reuse it. isStop starts
 * true and every onPause sets it back, so lazyLoad runs on the first onResume and on each resume
 * after a pause.
 */
package cn.welbera.lsg.housework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.utils.JsonUtils;

import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseLazyFragment extends Fragment {
    private boolean isStop = true;
    private View rootVeiw;
    private LoadingPopupView loadingPopupView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootVeiw == null) {
            rootVeiw = setLayout(inflater, container, savedInstanceState);
            initView();
            setUpView();
        }
        // A cached root may still be attached to an earlier container; detaching it lets the same
        // view be returned again without having two parents.
        ViewGroup vp = (ViewGroup) rootVeiw.getParent();
        if (vp != null) {
            vp.removeView(rootVeiw);
        }
        return rootVeiw;
    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void setUpView();

    public abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        if (isStop) {
            lazyLoad();
            isStop = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isStop = true;
    }

    public View setEmpty() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        return emptyView;
    }


    /**
     * 创建加载框
     */
    public void showLoading() {
        // One popup is created per fragment and reused, so repeated calls show the same instance.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getActivity())
                    .asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    /**
     * 取消加载框
     */
    public void dismissLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * 获取家政师用户信息
     */
    public WorkUserInfoBean getWorkUserInfo() {
        // Parses the JSON stored under "work_user_info"; the result for a missing entry depends on
        // JsonUtils.parse.
        String userInfo = SPUtils.getInstance().getString("work_user_info");
        WorkUserInfoBean wui = JsonUtils.parse(userInfo, WorkUserInfoBean.class);
        return wui;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing when the fragment is destroyed.
        dismissLoading();
    }
}
