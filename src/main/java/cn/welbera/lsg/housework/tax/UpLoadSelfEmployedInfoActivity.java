/*
 * Shows a screen whose only wired action is the title bar's left button, which is given this
 * activity as its click listener.
 */
package cn.welbera.lsg.housework.tax;

import android.os.Bundle;

import cn.welbera.lsg.databinding.ActivityUploadSelfEmployedInfoBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;

public class UpLoadSelfEmployedInfoActivity extends BaseWorkActivity{
    private ActivityUploadSelfEmployedInfoBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityUploadSelfEmployedInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityUploadSelfEmployedInfoTitle.setOnClickLeftListener(this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
