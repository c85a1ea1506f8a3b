/*
 * Shows the details of a complaint for one bidding record: the user's complaint and, if present,
 * the worker's appeal, each with its text fields and a grid of images and videos. setUpView reads
 * the biddingId extra, wires the back and cancel controls, then calls getComplaintInfo, which
 * posts the current user id and biddingId and fills both sections from the response. The response
 * handler writes into the adapters built in initView, so they have to exist before the request is
 * sent. The cancel button posts the same ids with a cancel status and closes the page on success.
 */
package cn.welbera.lsg.houseuser.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityComplaintShowBinding;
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
 * 投诉详情展示页面
 */
public class ComplaintShowActivity extends BaseWorkActivity {
    private ActivityComplaintShowBinding binding;
    /**
     * Stays empty if the launching intent carries no biddingId extra; both the detail and the
     * cancel request then send an empty value.
     */
    private String biddingId = "";//竞标表id
    private SimplePicAndVideoAdapter userMediaAdapter;//用户图片视频列表
    /**
     * Replaced rather than cleared on each response; the new list is handed to the adapter through
     * replaceData.
     */
    private ArrayList<PicOrVideoBean> userMediaList;//用户图片视频集合
    private SimplePicAndVideoAdapter workerMediaAdapter;//工人图片视频列表
    private ArrayList<PicOrVideoBean> workerMediaList;//工人图片视频集合

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityComplaintShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userMediaList = new ArrayList<>();
        userMediaAdapter = new SimplePicAndVideoAdapter(this, userMediaList);
        // Both media grids lay out three items per row.
        binding.activityComplaintShowMrvUserMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityComplaintShowMrvUserMedia.setAdapter(userMediaAdapter);

        workerMediaList = new ArrayList<>();
        workerMediaAdapter = new SimplePicAndVideoAdapter(this, workerMediaList);
        binding.activityComplaintShowMrvWorkerMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityComplaintShowMrvWorkerMedia.setAdapter(workerMediaAdapter);
    }

    @Override
    protected void setUpView() {
        // Guards against a missing intent or missing extras, in which case biddingId keeps its
        // empty default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            biddingId = getIntent().getExtras().getString("biddingId", "");
        }
        binding.activityComplaintShowTitle.setOnClickLeftListener(this);
        binding.activityComplaintShowCancel.setOnClickListener(view -> {
            cancelComplaint();
        });
        // Called last so that biddingId has already been read when the request parameters are
        // built.
        getComplaintInfo();
    }

    /**
     * 获取投诉详情
     */
    private void getComplaintInfo() {
        // The loading indicator is dismissed first in both callbacks, so it clears on success, on
        // error codes and on network failure.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_COMPLAINT_DETAIL), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                // Code 0 means success; any other code shows the server's msg text instead of
                // touching the views.
                if (obj.optInt("code") == 0) {
                    JSONObject json = obj.optJSONObject("data");
                    if (json == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    // Either section may be absent. A missing userComplaint also hides the operate
                    // bar, so cancelling is only offered when a user complaint exists.
                    JSONObject userComplaint = json.optJSONObject("userComplaint");
                    JSONObject workAppeal = json.optJSONObject("workAppeal");
                    //用户投诉信息
                    if (userComplaint == null) {
                        binding.activityComplaintShowLlUser.setVisibility(View.GONE);
                        binding.activityComplaintShowRlOperate.setVisibility(View.GONE);//隐藏撤销投诉功能
                    } else {
                        binding.activityComplaintShowLlUser.setVisibility(View.VISIBLE);
                        binding.activityComplaintShowRlOperate.setVisibility(View.VISIBLE);
                        binding.activityComplaintShowTvUserWorker.setText(userComplaint.optString("workName"));//被投诉工人
                        binding.activityComplaintShowTvUserReason.setText(userComplaint.optString("complaintReason"));//投诉原因
                        String complaintPurpose = userComplaint.optString("complaintPurpose");//投诉目的
                        binding.activityComplaintShowTvUserPurpose.setText(complaintPurpose);
                        // The refund-amount row appears only when the purpose text is exactly
                        // 申请退款; any other purpose hides it.
                        if (complaintPurpose.equals("申请退款")) {//显示投诉退款金额
                            binding.activityComplaintShowRlUserMoney.setVisibility(View.VISIBLE);
                            binding.activityComplaintShowTvUserMoney.setText(userComplaint.optString("complaintMoney"));//投诉钱数
                        } else {
                            binding.activityComplaintShowRlUserMoney.setVisibility(View.GONE);//隐藏投诉退款金额
                        }
                        binding.activityComplaintShowTvUserInformation.setText(userComplaint.optString("complaintInfo"));
                        // complaintUrl is a comma-separated list; for example "a,b" splits into
                        // two entries, and each entry is kept only if CommonUtils classes it as a
                        // video or an image, otherwise it is dropped.
                        List<String> urlList = Arrays.asList(userComplaint.optString("complaintUrl").split(","));
                        if (urlList != null && urlList.size() > 0) {
                            binding.activityComplaintShowMrvUserMedia.setVisibility(View.VISIBLE);
                            ArrayList<PicOrVideoBean> medias = new ArrayList<>();
                            for (String url : urlList) {
                                PicOrVideoBean bean = new PicOrVideoBean();
                                // The video check runs first, so a path that both helpers accept
                                // is shown as a video.
                                if (CommonUtils.isVideo(url)) {
                                    bean.setPath(url);
                                    bean.setPic(false);
                                    medias.add(bean);
                                } else if (CommonUtils.isImage(url)) {
                                    bean.setPath(url);
                                    bean.setPic(true);
                                    medias.add(bean);
                                }
                            }
                            userMediaList = medias;
                            userMediaAdapter.replaceData(userMediaList);
                        } else {
                            binding.activityComplaintShowMrvUserMedia.setVisibility(View.GONE);
                        }
                    }
                    //工人申诉信息
                    if (workAppeal == null) {
                        binding.activityComplaintShowLlWorker.setVisibility(View.GONE);
                    } else {
                        binding.activityComplaintShowLlWorker.setVisibility(View.VISIBLE);
                        binding.activityComplaintShowTvWorkerReason.setText(workAppeal.optString("appealReason"));//申诉原因
                        // Same parsing as the user section, applied to appealUrl, and the result
                        // goes to the worker grid.
                        List<String> urlList = Arrays.asList(workAppeal.optString("appealUrl").split(","));
                        if (urlList != null && urlList.size() > 0) {
                            binding.activityComplaintShowMrvWorkerMedia.setVisibility(View.VISIBLE);
                            ArrayList<PicOrVideoBean> medias = new ArrayList<>();
                            for (String url : urlList) {
                                PicOrVideoBean bean = new PicOrVideoBean();
                                if (CommonUtils.isVideo(url)) {
                                    bean.setPath(url);
                                    bean.setPic(false);
                                    medias.add(bean);
                                } else if (CommonUtils.isImage(url)) {
                                    bean.setPath(url);
                                    bean.setPic(true);
                                    medias.add(bean);
                                }
                            }
                            workerMediaList = medias;
                            workerMediaAdapter.replaceData(workerMediaList);
                        } else {
                            binding.activityComplaintShowMrvWorkerMedia.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The server's msg is shown as given, even when empty.
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // Network failure leaves every section in whatever state the layout defines.
                ToastUtils.showShort(R.string.net_error);
                dismissLoading();
            }
        });
    }

    /**
     * 取消投诉
     */
    private void cancelComplaint() {
        // No loading indicator is shown here. On code 0 it toasts and finishes the activity;
        // otherwise the page stays open and shows the server's msg.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", biddingId);
        params.put("complaintStatus", "2");//投诉状态（2：取消投诉）
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_COMPLAINT_ORDER), params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    ToastUtils.showShort("取消投诉成功");
                    finish();
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }
}
