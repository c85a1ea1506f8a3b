/*
 * Collects a refund request for one order: a reason, an amount capped by the "money" extra, an
 * optional description and optional photos or videos. Submitting checks the text fields first. If
 * media is attached, FileUtils uploads it and the returned string is sent as imgUrl; otherwise
 * imgUrl is empty. applyRefund then posts all fields, together with the biddingId and orderId
 * extras, and closes the screen when the response code is 0.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityRefundBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class RefundActivity extends BaseWorkActivity {

    ActivityRefundBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passes the saved state to the media picker view so it can restore its selection.
        binding.activityRefundMediaDescribe.setBundle(this,savedInstanceState);
    }

    private double maxMoney=0;
    private String biddingId;
    private String orderId;
    @Override
    protected void setUpView() {
        String money = getIntent().getStringExtra("money");
        try {
            // Double.parseDouble throws on null or non-numeric text. The fallback of
            // Double.MAX_VALUE means the amount is then not capped.
            maxMoney = Double.parseDouble(money);
        } catch (Exception e) {
            maxMoney = Double.MAX_VALUE;
        }
        biddingId = getIntent().getStringExtra("biddingId");
        orderId = getIntent().getStringExtra("orderId");
        // Shows the cap as a double, so a "money" extra of "100" appears as "100.0".
        binding.activityRefundMoney.setHint("不可高于" + maxMoney);
        binding.activityRefundTitle.setOnClickLeftListener(this);
        binding.activityRefundSave.setOnClickListener(view -> {
            String strCause = binding.activityRefundReason.getText().toString().trim();
            if (strCause.equals("")) {
                ToastUtils.showShort("请输入退款原因");
                return;
            }
            String strMoney = binding.activityRefundMoney.getText().toString().trim();
            if (strMoney.equals("")) {
                ToastUtils.showShort("请输入退款金额");
                return;
            } else if (strMoney.contains(".") && !RegexUtils.isMatch("^[0-9]*(\\.[0-9]{1,2})?$", strMoney)) {
                ToastUtils.showShort("退款金额最多只能两位小数点");
                return;
            } else if (Double.parseDouble(strMoney) > maxMoney) {
                ToastUtils.showShort("退款金额不能大于订单金额");
                return;
            }
            if (binding.activityRefundMediaDescribe.getData().size() > 0) {
                showLoading();
            FileUtils.uploadPicAndVideo(binding.activityRefundMediaDescribe, "refund", new FileUtils.CallBackInterface() {
                @Override
                public void callback(String uploadStr) {
                    dismissLoading();
                    // Re-reads the reason and description when the upload finishes, so text edited
                    // during the upload is what gets sent.
                    applyRefund(binding.activityRefundReason.getText().toString().trim(), strMoney,
                            binding.activityRefundDescribe.getText().toString().trim(), uploadStr);
                }

                @Override
                public void failCallBack() {
                    dismissLoading();
                    ToastUtils.showShort("网络异常");
                }
            });
            }else {
                applyRefund(binding.activityRefundReason.getText().toString().trim(), strMoney,
                        binding.activityRefundDescribe.getText().toString().trim(), "");
            }

        });
    }

    /**
     * 申请退款接口
     */
    final void applyRefund(final String cause,final String money,final String strDescribe,final String imgUrl) {
        // type, userFlag and unanimous are fixed values. A null parse result is reported as a
        // network error, and only code 0 counts as success.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        params.put("orderId", orderId);
        params.put("type", "1");
        params.put("imgUrl", imgUrl);
        params.put("userFlag", "1");
        params.put("cause", cause);
        params.put("money", money);
        params.put("strDescribe", strDescribe);
        params.put("unanimous", "0");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_APPLY_REFUND),
                params, new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String requestParams) {
                        dismissLoading();
                        JSONObject pareJsonObject = JsonUtils.pareJsonObject(requestParams);
                        if (pareJsonObject == null) {
                            ToastUtils.showShort("网络异常");
                            return;
                        }
                        if (pareJsonObject.optInt("code") == 0) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else  {
                            ToastUtils.showShort(pareJsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("网络异常");
                    }
                });
    }
}
