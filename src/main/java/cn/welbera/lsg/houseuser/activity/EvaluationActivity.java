/*
 * Lets one party of an order rate the other with a star rating, required text, and optional
 * pictures or videos picked through the chooser view. On launch it reads ids from the intent and,
 * depending on the from extra, fetches either the worker's or the user's profile to show a head
 * image and name. Submitting validates the input, uploads any chosen media first, then posts the
 * evaluation with the string returned by the upload; success closes the page. onDestroy
 * unregisters the chooser's broadcast receiver.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import cn.welbera.lsg.R;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.bean.WorkerInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityEvaluationBinding;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.FileUtils;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.luck.picture.lib.broadcast.BroadcastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 订单评价页
 */
public class EvaluationActivity extends BaseActivity {
    ActivityEvaluationBinding mBinding;
    /**
     * Filled from intent extras and empty if absent. userId is the id of the party being
     * evaluated, sent as workerId or uId, while the caller's own id always comes from
     * Constant.getUserId().
     */
    private String userId = "", orderId = "", biddingId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding is created before initPreData starts a profile request, so the callbacks
        // have views to write into.
        mBinding = ActivityEvaluationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initPreData();
        // clearCache runs only on a fresh launch; when the activity is recreated with saved state
        // it is skipped, and that same state is handed to the chooser view.
        if (savedInstanceState == null) {
            clearCache();
        }
        chooseView(savedInstanceState);
        initClick();
    }

    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userId = bundle.getString("userId", "");//用户id
                orderId = bundle.getString("orderId", "");//订单id
                biddingId = bundle.getString("biddingId", "");//竞标信息id
                // from selects whose profile to load: user loads the worker profile, worker loads
                // the user profile, and any other value leaves the head image and name unfilled.
                String from = bundle.getString("from", "");
                if (from.equals("user")) {
                    getWorkerInfo();
                } else if (from.equals("worker")) {
                    getUserInfo();
                }

            }
        }
    }

    private void initClick() {
        mBinding.tvSubmit.setOnClickListener(v -> {
            String evaluatetext = mBinding.evaluate.getText().toString().trim();
            // A rating below one star, such as 0, is rejected before the text is checked.
            if (mBinding.simpleratingbar.getRating() < 1) {
                ToastUtils.showShort("至少评价1星！");
                return;
            }
            if (StringUtil.isNullOrEmpty(evaluatetext)) {
                ToastUtils.showShort("请填写评价内容");
                return;
            }
            // With media selected, submission waits for the upload, and the callback string
            // becomes imgUrl. If the upload fails only the loading indicator is dismissed and
            // nothing is submitted; without media imgUrl is sent as an empty string.
            if (mBinding.chooseview.getData().size() > 0) {
                showLoading();
                FileUtils.uploadPicAndVideo(mBinding.chooseview, "evaluate", new FileUtils.CallBackInterface() {
                    @Override
                    public void callback(String str) {
                        dismissLoading();
                        sendEvaluate(str);
                    }

                    @Override
                    public void failCallBack() {
                        dismissLoading();
                    }
                });
            } else {
                sendEvaluate("");
            }
        });
    }

    //选择照片
    private void chooseView(Bundle savedInstanceState) {
        mBinding.chooseview.setBundle(this, savedInstanceState);
    }

    //获取用户信息
    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("uId", userId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {

            @Override
            public void onSuccess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json == null) {
                    ToastUtils.showShort("获取用户信息失败");
                    return;
                }
                // Code 0 means success; the data field is parsed into a bean, and a null bean is
                // reported with the same failure toast.
                if (json.optInt("code") == 0) {
                    UserInfoBean userInfoBean = JsonUtils.parse(json.optString("data"),
                            UserInfoBean.class);
                    if (userInfoBean == null) {
                        ToastUtils.showShort("获取用户信息失败");
                        return;
                    }
                    GlideUtils.getHead(getNoNullText(userInfoBean.getPhoto()),
                            mBinding.activityEvaluationHead);
                    mBinding.activityEvaluationName.setText(getNoNullText(userInfoBean.getNickName()));
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }

            }

            @Override
            public void onFailure(Call call) {

            }

        });
    }

    //获取服务商信息
    private void getWorkerInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("workerId", userId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_INFO), params, new ResultListener() {

            @Override
            public void onSuccess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json == null) {
                    ToastUtils.showShort("获取服务商信息异常");
                    return;
                }
                // Same flow as getUserInfo, but the name shown is the worker's real name rather
                // than a nickname.
                if (json.optInt("code") == 0) {
                    WorkerInfoBean workerInfoBeanBean = JsonUtils.parse(json.optString("data"),
                            WorkerInfoBean.class);
                    if (workerInfoBeanBean == null) {
                        ToastUtils.showShort("获取服务商信息异常");
                        return;
                    }
                    GlideUtils.getHead(getNoNullText(workerInfoBeanBean.getPhoto()),
                            mBinding.activityEvaluationHead);
                    mBinding.activityEvaluationName.setText(getNoNullText(workerInfoBeanBean.getRealName()));
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }

            }

            @Override
            public void onFailure(Call call) {

            }

        });
    }

    //提交评论
    final void sendEvaluate(String url) {
        // The rating is sent as String.valueOf of the float, so a four-star rating becomes "4.0".
        // The text is read and trimmed again here rather than reused from the click handler.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("orderId", orderId);
        params.put("biddingId", biddingId);
        params.put("score", String.valueOf(mBinding.simpleratingbar.getRating()));
        params.put("evaluateContent", mBinding.evaluate.getText().toString()
                .trim());
        params.put("imgUrl", url);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_EVALUATE_ORDER),
                params, new ResultListener() {

                    @Override
                    public void onSuccess(Call call, String response) {
                        dismissLoading();
                        JSONObject json = JsonUtils.pareJsonObject(response);
                        // An unparsable response only dismisses the loading indicator and shows no
                        // message, leaving the page open.
                        if (json == null) {
                            return;
                        }
                        if (json.optInt("code") == 0) {
                            ToastUtils.showShort("评价成功");
                            finish();
                        } else {
                            String strMsg = json.optString("msg");
                            // An empty msg shows no toast, so a failed submission can pass
                            // silently.
                            if (!StringUtil.isNullOrEmpty(strMsg)) {
                                ToastUtils.showShort(strMsg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.net_error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chooser's receiver is unregistered for the preview-delete action only if the chooser
        // returns one; super.onDestroy has already run at this point.
        BroadcastReceiver broadcastReceiver = mBinding.chooseview.getBroadcastReceiver();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this)
                    .unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_evaluation;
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
