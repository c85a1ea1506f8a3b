/*
 * Shows a static menu of three agreement pages: the service agreement, the privacy agreement and
 * the platform rules. Each button opens CommonWebViewActivity with a title and a fixed URL in its
 * extras, and the title bar's left button is wired to the activity itself.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.welbera.lsg.databinding.ActivityRuleBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;

/**
 * 功能描述：规则
 */
public class RuleActivity extends BaseWorkActivity {
    /**
     * Set in setLayout and used in setUpView to attach the click listeners.
     */
    private ActivityRuleBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityRuleTitle.setOnClickLeftListener(this);

        // Each of the three buttons builds a new Bundle with the same two keys, title and url,
        // which CommonWebViewActivity receives as its extras.
        binding.activityRuleService.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "服务协议");
            bundle.putString("url", "https://www.portal.example/xieyi/web/#/pages/xieyi/fwxy");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        });

        binding.activityRulePrivate.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私协议");
            bundle.putString("url", "https://www.portal.example/xieyi/web/#/pages/xieyi/ysxy");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        });

        binding.activityRulePlatform.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "平台规则");
            bundle.putString("url", "https://www.portal.example/xieyi/web/#/pages/xieyi/jygz");
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        });
    }
}
