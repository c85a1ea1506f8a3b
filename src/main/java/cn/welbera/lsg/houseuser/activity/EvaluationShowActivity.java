/*
 * Inflates the evaluation display layout and wires only the title bar's left button back to this
 * activity; no data is requested or shown by this code.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;

import cn.welbera.lsg.databinding.ActivityEvaluateShowBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;

/**
 * 项目详情-评价展示页面
 */
public class EvaluationShowActivity extends BaseWorkActivity {
    private ActivityEvaluateShowBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityEvaluateShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpView() {
        binding.activityEvaluateShowTitle.setOnClickLeftListener(this);

    }
}
