/*
 * Lets a worker submit an appeal with a written reason and optional pictures or video for the
 * bidding and complaint ids passed as intent extras. Save checks the reason first. If media is
 * present, FileUtils uploads it and the returned string is passed to appeal; otherwise appeal gets
 * an empty string. appeal posts everything and finishes on code 0. The media view is given
 * savedInstanceState, and its broadcast receiver is unregistered in onDestroy.
 */
package cn.welbera.lsg.housework;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityAppealBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.broadcast.BroadcastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 申诉页
 */
public class AppealActivity extends BaseWorkActivity {

    private String biddingId;
    private String complaintId;

    private ActivityAppealBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.activityAppealMediaDescribe.setBundle(this, savedInstanceState);
    }

    @Override
    protected void setUpView() {
        Bundle bundle = getIntent().getExtras();
        // Both ids default to an empty string when missing and are sent unchanged with the appeal.
        biddingId = bundle.getString("biddingId", "");
        complaintId = bundle.getString("complaintId", "");

        binding.activityAppealTitle.setOnClickLeftListener(this);
        binding.activityAppealSave.setOnClickListener(view -> {
            // The reason is trimmed, so whitespace-only input counts as empty.
            if (binding.activityAppealReason.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入申诉理由");
                return;
            }
            if (binding.activityAppealMediaDescribe.getData().size() > 0) {
                showLoading();
                // Uploads under the "refund" label. The returned json string becomes appealUrl,
                // and this loading indicator is hidden before appeal shows its own.
                FileUtils.uploadPicAndVideo(binding.activityAppealMediaDescribe, "refund", new FileUtils.CallBackInterface() {

                    @Override
                    public void callback(String json) {
                        dismissLoading();
                        appeal(json);
                    }

                    @Override
                    public void failCallBack() {
                        dismissLoading();
                        ToastUtils.showShort("网络异常");
                    }
                });
            } else {
                appeal("");
            }
        });
    }

    /**
     * 申诉提交
     */
    final void appeal(String images) {
        // The loading indicator is dismissed in both callbacks, before any result handling.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("appealReason", binding.activityAppealReason.getText().toString().trim());
        map.put("appealUrl", images);
        map.put("biddingId", biddingId);
        map.put("complaintId", complaintId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_APPEAL), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject json = JsonUtils.pareJsonObject(response);
                // An unparseable response is reported like a network error and the page stays
                // open.
                if (json == null) {
                    ToastUtils.showShort("网络异常");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered by the media view listens for the picture library's
        // delete-preview action and is unregistered under that same action name.
        BroadcastReceiver broadcastReceiver = binding.activityAppealMediaDescribe.getBroadcastReceiver();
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
