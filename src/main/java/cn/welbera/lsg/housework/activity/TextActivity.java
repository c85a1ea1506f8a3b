/*
 * Shows the ActivityTextBinding layout under the same title resource as the quote confirmation
 * screen. It returns false for the base class's event-bus and status-bar hooks, and it loads no
 * data and sets no listeners.
 */
package cn.welbera.lsg.housework.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.databinding.ActivityTextBinding;

public class TextActivity extends BaseActivity {
    ActivityTextBinding mBinding;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_querenbaojia;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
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
