/*
 * setUpView reads biddingId and orderId from the Intent and wires the save button. Save requires a
 * non-blank reason, uploads any attached media through FileUtils, and then calls refuseRefund with
 * the upload result, or with an empty string when nothing is attached. refuseRefund posts the
 * reason, the description and that string to the refund endpoint, and closes the screen on code 0.
 * The media picker view gets the saved-instance bundle in initView, and its receiver is
 * unregistered in onDestroy.
 */
package cn.welbera.lsg.housework.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityRefuseRefundBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.broadcast.BroadcastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 拒绝退款页: the worker answers a customer's refund request with a reason, a description and
 * optional pictures or videos.
 */
public class RefuseRefundActivity extends BaseWorkActivity {

    /**
     * Both ids come from Intent extras in setUpView and are sent as they are with the request.
     */
    private String biddingId;
    private String orderId;

    private ActivityRefuseRefundBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityRefuseRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activityRefuseRefundMediaDescribe.setBundle(this, savedInstanceState);
    }

    @Override
    protected void setUpView() {
        biddingId = getIntent().getStringExtra("biddingId");
        orderId = getIntent().getStringExtra("orderId");

        binding.activityRefuseRefundTitle.setOnClickLeftListener(this);
        binding.activityRefuseRefundSave.setOnClickListener(view -> {
            // Only the reason is required, and trimming makes a reason of spaces count as empty.
            // The description may be left blank.
            if (binding.activityRefuseRefundReason.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入拒绝原因");
                return;
            }
            // Attached media is uploaded first, and the returned string is sent as imgUrl.
            if (binding.activityRefuseRefundMediaDescribe.getData().size() > 0) {
                showLoading();
                FileUtils.uploadPicAndVideo(binding.activityRefuseRefundMediaDescribe, "refund", new FileUtils.CallBackInterface() {
                    @Override
                    public void callback(String uploadStr) {
                        // Dismissed here because refuseRefund shows its own loading for the second
                        // request.
                        dismissLoading();
                        // The string returned by the upload is sent as imgUrl.
                        refuseRefund(uploadStr);
                    }

                    @Override
                    public void failCallBack() {
                        dismissLoading();
                        ToastUtils.showShort("网络异常");
                    }
                });
            } else {
                // With no media attached, imgUrl is sent as an empty string and no upload runs.
                refuseRefund("");
            }
        });
    }

    /**
     * 拒绝退款接口: the same endpoint as agreeing, with unanimous "1".
     */
    final void refuseRefund(String imgUrl) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        params.put("orderId", orderId);
        // type, userFlag and unanimous are fixed for this screen. The cause and description are
        // read again from the fields at send time, trimmed.
        params.put("type", "1");
        params.put("userFlag", "2");
        params.put("unanimous", "1");
        params.put("cause", binding.activityRefuseRefundReason.getText().toString().trim());
        params.put("strDescribe", binding.activityRefuseRefundDescribe.getText().toString().trim());
        params.put("imgUrl", imgUrl);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_APPLY_REFUND), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject json = JsonUtils.pareJsonObject(response);
                // A body that does not parse is reported as network trouble. A non-zero code shows
                // the server's msg and keeps the screen open, so the user can submit again.
                if (json == null) {
                    ToastUtils.showShort("网络异常");
                    return;
                }
                if (json.optInt("code") == 0) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the media view's receiver for the preview-delete action, when it has one. The
        // action string must match the one it was registered with.
        BroadcastReceiver broadcastReceiver = binding.activityRefuseRefundMediaDescribe.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
