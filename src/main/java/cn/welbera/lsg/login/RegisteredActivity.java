/*
 * Shows a registration screen whose only wired action, the next button, opens LoginActivity
 * without finishing this one. It turns off EventBus registration and the status bar option.
 */
package cn.welbera.lsg.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.databinding.ActivityRegisteredBinding;

import com.blankj.utilcode.util.ActivityUtils;

public class RegisteredActivity extends BaseActivity implements View.OnClickListener {

    ActivityRegisteredBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityRegisteredBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initClick();
    }

    private void initClick() {
        mBinding.nextBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the next button is given a listener, so this is the only id that reaches the
        // handler.
        if (v.getId() == R.id.next_bt) {
            //点击登录按钮
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_registered_title;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
