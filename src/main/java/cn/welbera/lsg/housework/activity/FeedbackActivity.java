/*
 * Collects free-text feedback and posts it with the current user id; on a success code the screen
 * closes, and otherwise a toast reports the server message, a parse problem or a network error.
 */
package cn.welbera.lsg.housework.activity;

import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityFeedbackBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class FeedbackActivity extends BaseWorkActivity {
    private ActivityFeedbackBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        binding.activityFeedbackTitle.setOnClickLeftListener(this);
        binding.activityFeedbackSubmit.setOnClickListener(view -> {
            // Whitespace-only input counts as empty, so no request is sent.
            if (binding.activityFeedbackContent.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                addFeedback();
            }
        });
    }

    private void addFeedback() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        // The content is read again and trimmed here, so leading and trailing whitespace is never
        // sent.
        params.put("content", binding.activityFeedbackContent.getText().toString().trim());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADD_FEEDBACK), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String netResult) {
                // The loading indicator is dismissed before the response is inspected, so it
                // closes whatever the outcome.
                dismissLoading();
                JSONObject obj = JsonUtils.pareJsonObject(netResult);
                // A null parse result is treated as bad data rather than read for a code.
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                } else {
                    if (obj.optInt("code") == 0) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    } else {
                        ToastUtils.showShort(obj.optString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                // A transport failure shows a generic network-error toast; the entered text stays
                // in place for a retry.
                ToastUtils.showShort("网络连接异常");
            }
        });
    }
}
