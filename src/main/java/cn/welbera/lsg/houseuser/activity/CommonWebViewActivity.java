/*
 * Shows one web page in an AgentWeb browser that fills binding.commonWebContent, taking the page
 * address and title bar text from the launching intent's extras, and forwards the activity's
 * resume, pause and destroy to AgentWeb's web lifecycle.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import cn.welbera.lsg.databinding.ActivityCommonWebviewBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;

import com.just.agentweb.AgentWeb;

/**
 * 通用网页: shows the page of the "url" extra under the "title" extra. Needs no login.
 */
public class CommonWebViewActivity extends BaseWorkActivity {
    private ActivityCommonWebviewBinding binding;
    private AgentWeb agentWeb;

    @Override
    protected void setLayout() {
        binding = ActivityCommonWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Stays empty when the intent has no extras, and the title is then left as the layout set
        // it.
        String url = "";
        if (bundle != null) {
            binding.commonWebTitle.setImageTitle(bundle.getString("title", ""));
            url = bundle.getString("url", "");
        }
        // -1 is MATCH_PARENT, so the browser fills its parent in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.commonWebContent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void setUpView() {
        binding.commonWebTitle.setOnClickLeftListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // agentWeb is set in initView, so these callbacks rely on that having run first.
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
