/*
 * Shows the details of one refund request and lets the user cancel it or file a complaint. The
 * order identifiers arrive as intent extras in setUpView, which then calls getRefundInfo to fetch
 * the refund detail over HTTP. The response decides which status text, action buttons and user or
 * worker panels are visible. It also fills two three-column media grids from comma-separated URL
 * strings. cancelRefund posts a cancel request and closes the screen once the server returns code
 * 0.
 */
package cn.welbera.lsg.houseuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityRefundShowBinding;
import cn.welbera.lsg.housework.BaseWorkActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 功能描述：退款
 */
public class RefundShowActivity extends BaseWorkActivity {
    /**
     * View binding created in setLayout; every view access in this class goes through it, so it
     * must be set before setUpView or any callback runs.
     */
    private ActivityRefundShowBinding binding;
    /**
     * The three ids default to the empty string when no extras are supplied, so the requests still
     * send a biddingId key, only with an empty value.
     */
    private String userId = "";
    private String orderId = "";
    private String biddingId = "";

    /**
     * Media from the user's own refund application; the field is replaced by a fresh list on each
     * successful load.
     */
    private ArrayList<PicOrVideoBean> userMediaList;
    private SimplePicAndVideoAdapter userMediaAdapter;

    /**
     * Media attached by the worker when rejecting the refund; filled only for status 2.
     */
    private ArrayList<PicOrVideoBean> workerMediaList;
    private SimplePicAndVideoAdapter workerMediaAdapter;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityRefundShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each grid gets its own list and adapter so the user and worker media can be replaced
        // independently.
        userMediaList = new ArrayList<>();
        userMediaAdapter = new SimplePicAndVideoAdapter(this, userMediaList);
        binding.activityRefundShowMrvUserMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityRefundShowMrvUserMedia.setAdapter(userMediaAdapter);

        workerMediaList = new ArrayList<>();
        workerMediaAdapter = new SimplePicAndVideoAdapter(this, workerMediaList);
        binding.activityRefundShowMrvWorkerMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityRefundShowMrvWorkerMedia.setAdapter(workerMediaAdapter);
    }

    @Override
    protected void setUpView() {
        // Reads the ids only when extras exist; otherwise the empty-string defaults from the field
        // initialisers remain.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            userId = bundle.getString("userId", "");
            orderId = bundle.getString("orderId", "");
            biddingId = bundle.getString("biddingId", "");
        }

        // Passes the activity itself as the handler for the title bar's left button.
        binding.activityRefundShowTitle.setOnClickLeftListener(this);

        // The complaint screen gets the same three ids this screen received, unchanged.
        binding.activityRefundShowComplaint.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("orderId", orderId);
            bundle.putString("biddingId", biddingId);
            startActivity(new Intent(this, ComplaintActivity.class).putExtras(bundle));
        });

        binding.activityRefundShowCancel.setOnClickListener(v -> {
            cancelRefund();
        });
        // Called after the extras are read, because the detail request depends on biddingId.
        getRefundInfo();
    }

    /**
     * Posts the current user id and biddingId to the refund-detail endpoint, then switches the
     * layout on the returned refundStatus. The loading indicator is dismissed on both the success
     * and failure paths.
     */
    private void getRefundInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The user id sent here comes from Constant, not from the userId extra; that extra is only
        // forwarded to the complaint screen.
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_REFUND_DETAIL), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                // A null result means the response could not be parsed as JSON; the user sees a
                // data-error toast and no views change.
                JSONObject result = JsonUtils.pareJsonObject(response);
                if (result == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                // Code 0 means success; any other code shows the server's msg text and leaves the
                // layout as inflated.
                if (result.optInt("code") == 0) {
                    JSONObject dataObj = result.optJSONObject("data");
                    if (dataObj == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    JSONObject userRefundObj = dataObj.optJSONObject("userRefund");
                    JSONObject workerRefundObj = dataObj.optJSONObject("workerRefund");
                    // optInt yields 0 when the field is missing, and 0 matches no branch below, so
                    // every visibility stays as the layout defines it.
                    int refundStatus = dataObj.optInt("refundStatus");
                    //refundStatus 1待退款 2拒绝退款 3同意退款 4退款成功
                    if (refundStatus == 1) {
                        binding.activityRefundShowStatusTitle.setText("已申请退款，等待服务商同意");
                        binding.activityRefundShowRlOperate.setVisibility(View.VISIBLE);
                        binding.activityRefundShowComplaint.setVisibility(View.GONE);
                        binding.activityRefundShowCancel.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlUser.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlWorker.setVisibility(View.GONE);
                    } else if (refundStatus == 2) {
                        binding.activityRefundShowStatusTitle.setText("服务商拒绝退款");
                        binding.activityRefundShowRlOperate.setVisibility(View.VISIBLE);
                        binding.activityRefundShowComplaint.setVisibility(View.VISIBLE);
                        binding.activityRefundShowCancel.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlUser.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlWorker.setVisibility(View.VISIBLE);
                    } else if (refundStatus == 3) {
                        binding.activityRefundShowStatusTitle.setText("服务商已同意退款");
                        binding.activityRefundShowRlOperate.setVisibility(View.GONE);
                        binding.activityRefundShowLlUser.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlWorker.setVisibility(View.GONE);
                    } else if (refundStatus == 4) {
                        binding.activityRefundShowStatusTitle.setText("退款成功");
                        binding.activityRefundShowRlOperate.setVisibility(View.GONE);
                        binding.activityRefundShowLlUser.setVisibility(View.VISIBLE);
                        binding.activityRefundShowLlWorker.setVisibility(View.GONE);
                    }

                    // The user block is filled for every status whenever userRefund is present,
                    // independent of the branches above.
                    if (userRefundObj != null) {
                        binding.activityRefundShowTvUserReason.setText(userRefundObj.optString("cause"));
                        binding.activityRefundShowTvUserMoney.setText(userRefundObj.optString("money"));
                        binding.activityRefundShowTvUserApplyTime.setText(userRefundObj.optString("dtCreateTime"));
                        binding.activityRefundShowTvUserDescribe.setText(userRefundObj.optString("strDescribe"));
                        // Splitting "a.jpg,b.mp4" gives two entries, while an empty imgUrl gives a
                        // single empty entry; the isEmpty test on the next line hides the grid in
                        // that case.
                        List<String> imgUrl = Arrays.asList(userRefundObj.optString("imgUrl").split(","));
                        if (imgUrl != null && imgUrl.size() > 0 && !imgUrl.get(0).isEmpty()) {
                            binding.activityRefundShowMrvUserMedia.setVisibility(View.VISIBLE);
                            ArrayList<PicOrVideoBean> beanList = new ArrayList<>();
                            for (String url : imgUrl) {
                                PicOrVideoBean bean = new PicOrVideoBean();
                                // Each entry is tagged as video or picture for the adapter; an
                                // entry that passes neither CommonUtils check is dropped, so the
                                // grid can end up with fewer items than the split produced.
                                if (CommonUtils.isVideo(url)) {
                                    bean.setPath(url);
                                    bean.setPic(false);
                                    beanList.add(bean);
                                } else if (CommonUtils.isImage(url)) {
                                    bean.setPath(url);
                                    bean.setPic(true);
                                    beanList.add(bean);
                                }
                            }
                            // The field is pointed at the new list and the adapter's data is
                            // replaced with it, so the previous items are discarded rather than
                            // appended to.
                            userMediaList = beanList;
                            userMediaAdapter.replaceData(userMediaList);
                        } else {
                            binding.activityRefundShowMrvUserMedia.setVisibility(View.GONE);
                        }
                    }

                    if (workerRefundObj != null) {
                        // Worker rejection details are only shown for status 2, matching the panel
                        // visibility set above; for other statuses workerRefund is ignored.
                        if (refundStatus == 2) {
                            binding.activityRefundShowTvWorkerReason.setText(workerRefundObj.optString("cause"));
                            binding.activityRefundShowTvWorkerDescribe.setText(workerRefundObj.optString("strDescribe"));
                            List<String> imgUrl = Arrays.asList(workerRefundObj.optString("imgUrl").split(","));
                            // This check only requires at least one split entry; the same
                            // video/picture filtering as the user block decides what the grid
                            // actually shows.
                            if (imgUrl != null && imgUrl.size() > 0) {
                                binding.activityRefundShowMrvWorkerMedia.setVisibility(View.VISIBLE);
                                ArrayList<PicOrVideoBean> beanList = new ArrayList<>();
                                for (String url : imgUrl) {
                                    PicOrVideoBean bean = new PicOrVideoBean();
                                    if (CommonUtils.isVideo(url)) {
                                        bean.setPath(url);
                                        bean.setPic(false);
                                        beanList.add(bean);
                                    } else if (CommonUtils.isImage(url)) {
                                        bean.setPath(url);
                                        bean.setPic(true);
                                        beanList.add(bean);
                                    }
                                }
                                workerMediaList = beanList;
                                workerMediaAdapter.replaceData(workerMediaList);
                            } else {
                                binding.activityRefundShowMrvWorkerMedia.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    ToastUtils.showShort(result.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
                dismissLoading();
            }
        });
    }

    /**
     * Posts the same user id and biddingId to the cancel endpoint without a loading indicator. On
     * success the activity finishes, so the previous screen is shown again.
     */
    private void cancelRefund() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_CANCEL_REFUND), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject result = JsonUtils.pareJsonObject(response);
                if (result == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (result.optInt("code") == 0) {
                    ToastUtils.showShort("取消退款成功");
                    // Closes the screen because the refund shown here no longer applies after
                    // cancellation.
                    finish();
                } else {
                    ToastUtils.showShort(result.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // Only a toast is shown on failure, since this request never opened the loading
                // dialog.
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }
}
