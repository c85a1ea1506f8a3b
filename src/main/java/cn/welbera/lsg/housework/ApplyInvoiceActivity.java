/*
 * Collects invoice details and posts them to the server. On submit three checks run in order: a
 * non-empty title, a non-empty taxpayer number and an email that RegexUtils accepts. The first one
 * that fails shows its toast and stops the submit. Phone, bank, account number and address are
 * optional and are sent trimmed even when empty. A response code of 0 shows success and finishes
 * the page.
 */
package cn.welbera.lsg.housework;

import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityApplyInvoiceBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 开票申请页
 */
public class ApplyInvoiceActivity extends BaseWorkActivity {

    private ActivityApplyInvoiceBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityApplyInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpView() {
        binding.activityApplyInvoiceTitle.setOnClickLeftListener(this);
        binding.activityApplyInvoiceSubmit.setOnClickListener(view -> {
            // The else-if chain reports only the first failing field, so an empty title hides any
            // other errors.
            if (binding.activityApplyInvoiceName.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入发票抬头");
            } else if (binding.activityApplyInvoiceNumber.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入纳税人识别号");
            } else if (!RegexUtils.isEmail(binding.activityApplyInvoiceEmail.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确的邮箱地址");
            } else {
                // 开票信息提交
                showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("userId", String.valueOf(Constant.getUserId()));
                map.put("strTitle", binding.activityApplyInvoiceName.getText().toString().trim());
                map.put("strDutyParagrah", binding.activityApplyInvoiceNumber.getText().toString().trim());
                map.put("email", binding.activityApplyInvoiceEmail.getText().toString().trim());
                map.put("strPhone", binding.activityApplyInvoicePhone.getText().toString().trim());
                map.put("strBank", binding.activityApplyInvoiceBank.getText().toString().trim());
                map.put("accountNumber", binding.activityApplyInvoiceBankNumber.getText().toString().trim());
                map.put("strAddress", binding.activityApplyInvoiceAddress.getText().toString().trim());
                // Loading is dismissed in both callbacks. An unparseable response shows a data
                // error and, like a non-zero code, leaves the page open so the user can retry.
                OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_APPLY_INVOICE), map, new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        dismissLoading();
                        JSONObject json = JsonUtils.pareJsonObject(response);
                        if (json == null) {
                            ToastUtils.showShort("数据异常");
                            return;
                        }
                        int code1 = json.optInt("code");
                        if (code1 == 0) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(json.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("网络异常");
                    }
                });
            }
        });
    }


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
