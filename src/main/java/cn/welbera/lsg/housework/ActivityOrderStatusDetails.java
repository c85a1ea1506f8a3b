/*
 * Shows one order's details to the service worker and offers the actions its current status
 * allows. setLayout inflates the view binding, initView builds seven horizontal media strips, and
 * setUpView reads the biddingId extra and wires the click handlers. Every onResume calls
 * getOrderDetails, which posts userId and biddingId, parses the reply into workerOrderDetailBean
 * and hands it to setOrder; setOrder fills each section, sets orderId and complaintId, and lets
 * getOrderStatus pick the bottom buttons. The action methods post to their own endpoints and then
 * either reload the details or finish. The navigation button checks location permission and then
 * offers a choice of map apps.
 */
package cn.welbera.lsg.housework;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityOrderStatusDetailsBinding;
import cn.welbera.lsg.houseuser.activity.EvaluationActivity;
import cn.welbera.lsg.houseuser.activity.FollowupProActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.activity.RefuseRefundActivity;
import cn.welbera.lsg.housework.adapter.AdapterOrderPicAndVideo;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.DemandUrlList;
import cn.welbera.lsg.housework.model.WorkerOrderDetailBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.DensityUtil;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Serves as the click listener for the bottom action buttons and as the child-click listener for
 * all seven media adapters, so onClick and onItemChildClick each handle several sources.
 */
public class ActivityOrderStatusDetails extends BaseWorkActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Latest parsed server reply. It stays null until the first successful load, and every later
     * load replaces it. setOrder, getOrderStatus, the action handlers and the map helpers all read
     * it.
     */
    private WorkerOrderDetailBean workerOrderDetailBean;
    private AdapterOrderPicAndVideo orderInfoMediaAdapter;//需求资料
    private List<DemandUrlList> orderInfoUrlList;
    /**
     * Copied from the loaded order in setOrder and sent with the refund, follow-up, evaluation and
     * refuse-refund actions. It is null until a load succeeds.
     */
    private String orderId;
    /**
     * Read once from the launching intent in setUpView, with "" when the extra is missing. It
     * identifies the bid in every request this screen sends.
     */
    private String biddingId;
    private AdapterOrderPicAndVideo refundInfoMediaAdapter;//申请退款描述
    private List<DemandUrlList> refundInfoUrlList;
    private AdapterOrderPicAndVideo refuseRefundMediaAdapter;//拒绝退款描述
    private List<DemandUrlList> refuseRefundUrlList;
    private AdapterOrderPicAndVideo userEvaluateMediaAdapter;//用户评价
    private List<DemandUrlList> userEvaluateUrlList;
    private AdapterOrderPicAndVideo workerEvaluateMediaAdapter;//服务者评价
    private List<DemandUrlList> workerEvaluateUrlList;
    private AdapterOrderPicAndVideo userComplaintMediaAdapter;//用户投诉描述
    private List<DemandUrlList> userComplaintUrlList;
    private AdapterOrderPicAndVideo appealMediaAdapter;//申诉描述
    private List<DemandUrlList> appealUrlList;
    /**
     * Set only when the reply contains a complaint, and required before the appeal screen can
     * open. A later reply without a complaint does not clear it.
     */
    private String complaintId;
    /**
     * Created in setLayout. Every other method reaches the views through it, so setLayout must run
     * before anything touches the layout.
     */
    ActivityOrderStatusDetailsBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        // Uses binding.orderDetailTitle as the title bar, so it depends on setLayout having
        // already created the binding.
        statusBarConfig()
                .titleBar(binding.orderDetailTitle)
                .statusBarColor(R.color.color_main)
                .init();
        return true;
    }

    @Override
    protected void setLayout() {
        // Inflates the generated binding and makes its root the content view, replacing a
        // layout-id setContentView call.
        binding = ActivityOrderStatusDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each media section pairs its own list with its own adapter. setOrder later clears and
        // refills these same list objects and then passes them to replaceData.
        orderInfoUrlList = new ArrayList<>();
        orderInfoMediaAdapter = new AdapterOrderPicAndVideo(orderInfoUrlList);
        // Horizontal, non-reversed layout, so each section's pictures and videos scroll side by
        // side in one row. The same setup is repeated for all seven strips.
        binding.orderDetailMediaExplain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailMediaExplain.setAdapter(orderInfoMediaAdapter);//需求资料

        refundInfoUrlList = new ArrayList<>();
        refundInfoMediaAdapter = new AdapterOrderPicAndVideo(refundInfoUrlList);
        binding.orderDetailRefundInfoMediaDescribe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailRefundInfoMediaDescribe.setAdapter(refundInfoMediaAdapter);// 申请退款描述

        refuseRefundUrlList = new ArrayList<>();
        refuseRefundMediaAdapter = new AdapterOrderPicAndVideo(refuseRefundUrlList);
        binding.orderDetailRefuseRefundMediaDescribe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailRefuseRefundMediaDescribe.setAdapter(refuseRefundMediaAdapter);// 拒绝退款描述

        userEvaluateUrlList = new ArrayList<>();
        userEvaluateMediaAdapter = new AdapterOrderPicAndVideo(userEvaluateUrlList);
        binding.orderDetailUserEvaluateMediaContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailUserEvaluateMediaContent.setAdapter(userEvaluateMediaAdapter);// 用户评价内容

        workerEvaluateUrlList = new ArrayList<>();
        workerEvaluateMediaAdapter = new AdapterOrderPicAndVideo(workerEvaluateUrlList);
        binding.orderDetailWorkerEvaluateMediaContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailWorkerEvaluateMediaContent.setAdapter(workerEvaluateMediaAdapter);// 服务者评价内容

        userComplaintUrlList = new ArrayList<>();
        userComplaintMediaAdapter = new AdapterOrderPicAndVideo(userComplaintUrlList);
        binding.orderDetailUserComplaintMediaDescribe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailUserComplaintMediaDescribe.setAdapter(userComplaintMediaAdapter);// 用户投诉描述

        appealUrlList = new ArrayList<>();
        appealMediaAdapter = new AdapterOrderPicAndVideo(appealUrlList);
        binding.orderDetailAppealMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderDetailAppealMedia.setAdapter(appealMediaAdapter);// 申诉媒体内容
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen first. The check below then decides whether a
        // main screen must be opened in its place.
        super.onBackPressed();
        // If neither the worker main screen nor the user main screen is in the task's activity
        // stack, leaving would leave nothing behind. The worker main screen is started and the
        // rest of the stack is cleared.
        if (!ActivityUtils.isActivityExistsInStack(MainWorkActivity.class) && !ActivityUtils.isActivityExistsInStack(MainUserActivity.class)) {
            startActivity(new Intent(this, MainWorkActivity.class));
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    protected void setUpView() {
        // The biddingId extra is required for every request. A missing key gives "", and
        // getExtras() must return a bundle for this line to run.
        biddingId = getIntent().getExtras().getString("biddingId", "");
        // Same stack test as onBackPressed. Here the activity finishes itself explicitly, because
        // this path does not go through super.onBackPressed().
        binding.orderDetailTitle.setOnClickLeftReturnListener(v -> {
            if (!ActivityUtils.isActivityExistsInStack(MainWorkActivity.class) && !ActivityUtils.isActivityExistsInStack(MainUserActivity.class)) {
                startActivity(new Intent(this, MainWorkActivity.class));
                ActivityUtils.finishAllActivities();
            } else {
                finish();
            }
        });
        // Registers the activity on the adapters made in initView, so initView has to run before
        // setUpView. All seven share the single onItemChildClick handler.
        orderInfoMediaAdapter.setOnItemChildClickListener(this);
        refundInfoMediaAdapter.setOnItemChildClickListener(this);
        refuseRefundMediaAdapter.setOnItemChildClickListener(this);
        userEvaluateMediaAdapter.setOnItemChildClickListener(this);
        workerEvaluateMediaAdapter.setOnItemChildClickListener(this);
        userComplaintMediaAdapter.setOnItemChildClickListener(this);
        appealMediaAdapter.setOnItemChildClickListener(this);
        // Navigation first goes through the location-permission check. Only after that can the map
        // chooser open.
        binding.orderDetailAddressGuide.setOnClickListener(v -> requestPermission());
        // Reads the contact phone from the loaded order. The button is shown by setOrder only when
        // a bid exists, its status is above 1, and the phone is non-empty.
        binding.orderDetailCall.setOnClickListener(v -> {
            callPhone(workerOrderDetailBean.getJzOrder().getContactsPhone());
        });
        binding.orderDetailBottomOperateQuotedCancel.setOnClickListener(this);
        binding.orderDetailBottomOperateQuotedQuestion.setOnClickListener(this);
        binding.orderDetailBottomOperateToCompleteCompleted.setOnClickListener(this);
        binding.orderDetailBottomOperateToEvaluateEvaluate.setOnClickListener(this);
        binding.orderDetailBottomOperateUserRefundRefuse.setOnClickListener(this);
        binding.orderDetailBottomOperateUserRefundAgree.setOnClickListener(this);
        binding.orderDetailBottomOperateUserComplaintAppeal.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the refuse-refund, evaluation or appeal
        // screens brings the status and buttons up to date without any explicit result handling.
        getOrderDetails();
    }

    private void callPhone(String phoneNum) {
        // PhoneUtils.dial opens the dialer with the number filled in. The user still has to place
        // the call.
        PhoneUtils.dial(phoneNum);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // Loading is shown here and dismissed in both onSuccess and onFailure, so each outcome of
        // the request closes it.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Request body: the signed-in user's id from Constant and the biddingId taken from the
        // intent.
        map.put("userId", Constant.getUserId());
        map.put("biddingId", biddingId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_ORDER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                // Unparseable text gives null and a failure toast. Otherwise code 0 means success,
                // and any other code shows the server's msg.
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("获取订单信息失败!");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    JSONObject object = obj.optJSONObject("data");
                    if (object == null) {
                        ToastUtils.showShort("获取订单信息失败!");
                        return;
                    }
                    // The try covers setOrder as well as parsing, so an exception raised while
                    // filling the views also ends in the "数据异常" toast instead of propagating.
                    try {
                        workerOrderDetailBean = JsonUtils.parse(object.toString(), WorkerOrderDetailBean.class);
                        setOrder();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("数据异常");
                    }
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only removes the loading indicator. No message appears and the
                // views keep whatever the last successful load showed.
                dismissLoading();
            }
        });
    }

    private void setOrder() {
        // Exits early on a missing bean or order, before any view changes, so the screen keeps its
        // previous contents.
        if (workerOrderDetailBean == null) {
            ToastUtils.showShort("获取数据异常");
            return;
        }
        if (workerOrderDetailBean.getJzOrder() == null) {
            ToastUtils.showShort("获取数据异常");
            return;
        }
        // Stores the order id for later actions. Consultation checks it for null; the refund and
        // evaluation actions send it as stored.
        orderId = workerOrderDetailBean.getJzOrder().getOrderId();
        binding.orderDetailOrderTitle.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getTitle()));//订单名称
        binding.orderDetailExplain.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getDemand()));//需求说明

        // Splits the comma-joined demand URLs. A null or empty value becomes "", which splits into
        // one empty entry, so the loop still runs once. For "x,y" the loop tests "x" and then "y",
        // and an entry that is neither an image nor a video is dropped.
        List<String> emChatUserImgList = Arrays.asList(getNoNullText(workerOrderDetailBean.getJzOrder().getDemandUrl()).split(","));
        // The list is cleared before refilling, so repeated loads on each resume do not pile up
        // entries.
        orderInfoUrlList.clear();
        if (emChatUserImgList != null && emChatUserImgList.size() > 0) {
            for (int i = 0; i < emChatUserImgList.size(); i++) {
                // Images are tested before videos, so an entry that both checks would accept
                // becomes a picture item. Item type and content are all the adapter receives.
                if (CommonUtils.isImage(getNoNullText(emChatUserImgList.get(i)))) {
                    DemandUrlList demandUrlList = new DemandUrlList();
                    demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                    demandUrlList.setContent(emChatUserImgList.get(i));
                    orderInfoUrlList.add(demandUrlList);
                } else if (CommonUtils.isVideo(emChatUserImgList.get(i))) {
                    DemandUrlList demandUrlList = new DemandUrlList();
                    demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                    demandUrlList.setContent(emChatUserImgList.get(i));
                    orderInfoUrlList.add(demandUrlList);
                }
            }
        }
        // The adapter gets the rebuilt list only when it has entries. An empty result just hides
        // the strip.
        if (orderInfoUrlList.size() > 0) {
            binding.orderDetailMediaExplain.setVisibility(View.VISIBLE);
            orderInfoMediaAdapter.replaceData(orderInfoUrlList);
        } else {
            binding.orderDetailMediaExplain.setVisibility(View.GONE);
        }

        binding.orderDetailCategory.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getClassifyName()));//服务分类
        // Type 1 is shown as fixed-price mode with its price row. Any other value is shown as
        // bidding mode, with the price row hidden and its text cleared.
        if (workerOrderDetailBean.getJzOrder().getType() == 1) {//订单类型
            binding.orderDetailOrderType.setText("定价模式");
            binding.orderDetailLlPrice.setVisibility(View.VISIBLE);
            binding.orderDetailPrice.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getPrice()));//价格
        } else {
            binding.orderDetailOrderType.setText("竞价模式");
            binding.orderDetailLlPrice.setVisibility(View.GONE);
            binding.orderDetailPrice.setText("");//价格
        }

        // CommonUtils.getServiceTypes turns the order's serviceTypes into display text. The same
        // text is searched for the on-site label in the address check below.
        binding.orderDetailServiceTypes.setText(CommonUtils.getServiceTypes(workerOrderDetailBean.getJzOrder().getServiceTypes()));//服务类型

        // 地址
        if (CommonUtils.getServiceTypes(workerOrderDetailBean.getJzOrder().getServiceTypes()).contains("上门服务") && workerOrderDetailBean.getJzBidding() != null && workerOrderDetailBean.getJzBidding().getStatus() > 1 && CommonUtils.getServiceType(workerOrderDetailBean.getJzBidding().getServiceType()).equals("上门服务")) {
            // The address shows only when four conditions hold: the order's service types include
            // the on-site label, a bid exists, the bid status is above 1, and the bid's own
            // service type is the on-site one. For example, a bid at status 1 keeps the address
            // hidden even for an on-site order.
            binding.orderDetailRlAddress.setVisibility(View.VISIBLE);
            binding.orderDetailLlAddressDetail.setVisibility(View.VISIBLE);
            binding.orderDetailAddress.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getAddress()));
            binding.orderDetailAddressDetail.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getDetailAddress()));
        } else {
            binding.orderDetailRlAddress.setVisibility(View.GONE);
            binding.orderDetailLlAddressDetail.setVisibility(View.GONE);
            binding.orderDetailAddress.setText("");
            binding.orderDetailAddressDetail.setText("");
        }
        // Only the exact string "1" counts as needing an invoice. Null, empty and any other value
        // show "不需要" and hide the three invoice rows.
        if (getNoNullText(workerOrderDetailBean.getJzOrder().getNeedInvoice()).equals("1")) {
            binding.orderDetailNeedInvoice.setText("需要");
            // 发票信息
            if (workerOrderDetailBean.getJzReceipt() != null) {
                // Needing an invoice alone does not show the rows. The receipt object must also be
                // present, or the rows stay hidden and cleared.
                binding.orderDetailLlInvoiceName.setVisibility(View.VISIBLE);
                binding.orderDetailLlInvoiceNumber.setVisibility(View.VISIBLE);
                binding.orderDetailLlEmail.setVisibility(View.VISIBLE);
                binding.orderDetailInvoiceName.setText(getNoNullText(workerOrderDetailBean.getJzReceipt().getStrTitle()));
                binding.orderDetailInvoiceNumber.setText(getNoNullText(workerOrderDetailBean.getJzReceipt().getStrDutyParagrah()));
                binding.orderDetailEmail.setText(getNoNullText(workerOrderDetailBean.getJzReceipt().getEmail()));
            } else {
                binding.orderDetailLlInvoiceName.setVisibility(View.GONE);
                binding.orderDetailLlInvoiceNumber.setVisibility(View.GONE);
                binding.orderDetailLlEmail.setVisibility(View.GONE);
                binding.orderDetailInvoiceName.setText("");
                binding.orderDetailInvoiceNumber.setText("");
                binding.orderDetailEmail.setText("");
            }
        } else {
            binding.orderDetailNeedInvoice.setText("不需要");
            binding.orderDetailLlInvoiceName.setVisibility(View.GONE);
            binding.orderDetailLlInvoiceNumber.setVisibility(View.GONE);
            binding.orderDetailLlEmail.setVisibility(View.GONE);
            binding.orderDetailInvoiceName.setText("");
            binding.orderDetailInvoiceNumber.setText("");
            binding.orderDetailEmail.setText("");
        }

        binding.orderDetailContact.setText(getNoNullText(workerOrderDetailBean.getJzOrder().getContacts()));//联系人姓名
        // The call button needs the same bid-status rule as the address (a bid present, status
        // above 1) plus a non-empty contact phone.
        if (workerOrderDetailBean.getJzBidding() != null && workerOrderDetailBean.getJzBidding().getStatus() > 1 && !getNoNullText(workerOrderDetailBean.getJzOrder().getContactsPhone()).equals("")) {
            binding.orderDetailCall.setVisibility(View.VISIBLE);
        } else {
            binding.orderDetailCall.setVisibility(View.GONE);
        }

        // Returns here if there is no bid. The order, address, invoice and contact sections are
        // already updated, but status, buttons, fees, refund, evaluation, complaint and appeal
        // sections keep what an earlier load set.
        if (workerOrderDetailBean.getJzBidding() == null) {
            ToastUtils.showShort("获取数据异常");
            return;
        }
        // getOrderStatus sets the bottom buttons as a side effect as well as returning the label.
        // It therefore has to run before the complaint override below.
        binding.orderDetailStatus.setText(getOrderStatus(workerOrderDetailBean.getJzBidding().getStatus()));
        // Runs after getOrderStatus, so an open complaint (isComplaint 1) overrides whatever the
        // status chose. The bar is forced visible and shows only the appeal group. For example,
        // status 2 with a complaint hides the complete-work button.
        if (workerOrderDetailBean.getJzBidding().getIsComplaint() == 1) { // 投诉中只显示申诉按钮
            binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
            binding.orderDetailBottomOperateQuoted.setVisibility(View.GONE);
            binding.orderDetailBottomOperateToComplete.setVisibility(View.GONE);
            binding.orderDetailBottomOperateToEvaluate.setVisibility(View.GONE);
            binding.orderDetailBottomOperateUserRefund.setVisibility(View.GONE);
            binding.orderDetailBottomOperateUserComplaint.setVisibility(View.VISIBLE);
        } else {
            binding.orderDetailBottomOperateUserComplaint.setVisibility(View.GONE);
        }
        // Display name of the bid's own service type. The travel-fee check below compares this
        // same text with the on-site label.
        binding.orderDetailTvServiceType.setText(CommonUtils.getServiceType(workerOrderDetailBean.getJzBidding().getServiceType()));
        // Fixed-price orders hide both fee rows. Bidding orders always show the service fee, and
        // show the travel fee only when the bid's service type is on-site.
        if (workerOrderDetailBean.getJzOrder().getType() == 1) { // 定价
            binding.orderDetailRlServiceMoney.setVisibility(View.GONE);
            binding.orderDetailRlHomeMoney.setVisibility(View.GONE);
        } else { // 竞价
            binding.orderDetailRlServiceMoney.setVisibility(View.VISIBLE);
            binding.orderDetailTvServiceMoney.setText(getNoNullText(workerOrderDetailBean.getJzBidding().getServiceMoney()));
            if (CommonUtils.getServiceType(workerOrderDetailBean.getJzBidding().getServiceType()).equals("上门服务")) {
                binding.orderDetailRlHomeMoney.setVisibility(View.VISIBLE);
                binding.orderDetailTvHomeMoney.setText(getNoNullText(workerOrderDetailBean.getJzBidding().getTravelMoney()));
            } else {
                binding.orderDetailRlHomeMoney.setVisibility(View.GONE);
            }
        }
        // A missing or empty note hides the remark row. Otherwise the note text is shown.
        if (getNoNullText(workerOrderDetailBean.getJzBidding().getNote()).equals("")) {
            binding.orderDetailRlRemark.setVisibility(View.GONE);
        } else {
            binding.orderDetailRlRemark.setVisibility(View.VISIBLE);
            binding.orderDetailRemark.setText(getNoNullText(workerOrderDetailBean.getJzBidding().getNote()));
        }
        // 用户退款信息
        if (workerOrderDetailBean.getUserRefund() == null) {
            // With no user refund the whole refund block is hidden. Otherwise reason, amount,
            // time, description and media are filled.
            binding.orderDetailLlRefundInfo.setVisibility(View.GONE);
        } else {
            binding.orderDetailLlRefundInfo.setVisibility(View.VISIBLE);
            binding.orderDetailRefundInfoReason.setText(getNoNullText(workerOrderDetailBean.getUserRefund().getCause()));
            // An empty amount shows "0元". Otherwise the raw money string gets the "元" suffix, for
            // example "25" becomes "25元".
            binding.orderDetailRefundInfoMoney.setText(getNoNullText(workerOrderDetailBean.getUserRefund().getMoney()).equals("") ? "0元" : workerOrderDetailBean.getUserRefund().getMoney() + "元");
            binding.orderDetailRefundInfoTime.setText(getNoNullText(workerOrderDetailBean.getUserRefund().getDtCreateTime()));
            binding.orderDetailRefundInfoDescribe.setText(getNoNullText(workerOrderDetailBean.getUserRefund().getStrDescribe()));
            // Same media rebuild as the demand section. Here a null imgUrl skips the split
            // entirely, leaving the list empty and the strip hidden.
            refundInfoUrlList.clear();
            if (workerOrderDetailBean.getUserRefund().getImgUrl() != null) {
                List<String> imgList = Arrays.asList(workerOrderDetailBean.getUserRefund().getImgUrl().split(","));
                for (String s : imgList) {
                    if (CommonUtils.isImage(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                        demandUrlList.setContent(s);
                        refundInfoUrlList.add(demandUrlList);
                    } else if (CommonUtils.isVideo(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                        demandUrlList.setContent(s);
                        refundInfoUrlList.add(demandUrlList);
                    }
                }
            }
            if (refundInfoUrlList.size() > 0) {
                binding.orderDetailRefundInfoMediaDescribe.setVisibility(View.VISIBLE);
                refundInfoMediaAdapter.replaceData(refundInfoUrlList);
            } else {
                binding.orderDetailRefundInfoMediaDescribe.setVisibility(View.GONE);

            }
        }
        // 服务者拒绝退款信息
        if (workerOrderDetailBean.getWorkerRefund() != null) {
            // The refusal block shows only when unanimous is "1", the same value getOrderStatus
            // labels "拒绝退款". If there is no worker refund at all, this block's visibility is not
            // touched on this load.
            if (getNoNullText(workerOrderDetailBean.getWorkerRefund().getUnanimous()).equals("1")) {
                binding.orderDetailLlRefuseRefund.setVisibility(View.VISIBLE);
                binding.orderDetailRefuseRefundReason.setText(getNoNullText(workerOrderDetailBean.getWorkerRefund().getCause()));
                binding.orderDetailRefuseRefundTime.setText(getNoNullText(workerOrderDetailBean.getWorkerRefund().getDtCreateTime()));
                binding.orderDetailRefuseRefundDescribe.setText(getNoNullText(workerOrderDetailBean.getWorkerRefund().getStrDescribe()));
                refuseRefundUrlList.clear();
                if (workerOrderDetailBean.getWorkerRefund().getImgUrl() != null) {
                    List<String> imgList = Arrays.asList(workerOrderDetailBean.getWorkerRefund().getImgUrl().split(","));
                    for (String s : imgList) {
                        if (CommonUtils.isImage(s)) {
                            DemandUrlList demandUrlList = new DemandUrlList();
                            demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                            demandUrlList.setContent(s);
                            refuseRefundUrlList.add(demandUrlList);
                        } else if (CommonUtils.isVideo(s)) {
                            DemandUrlList demandUrlList = new DemandUrlList();
                            demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                            demandUrlList.setContent(s);
                            refuseRefundUrlList.add(demandUrlList);
                        }
                    }
                }
                if (refuseRefundUrlList.size() > 0) {
                    binding.orderDetailRefuseRefundMediaDescribe.setVisibility(View.VISIBLE);
                    refuseRefundMediaAdapter.replaceData(refuseRefundUrlList);
                } else {
                    binding.orderDetailRefuseRefundMediaDescribe.setVisibility(View.GONE);
                }

            } else {
                binding.orderDetailLlRefuseRefund.setVisibility(View.GONE);
            }
        }
        // 用户评价内容
        if (workerOrderDetailBean.getUserEvaluate() == null) {
            // A missing user evaluation hides the block. Otherwise the score, text and media are
            // shown.
            binding.orderDetailUserEvaluate.setVisibility(View.GONE);
        } else {
            binding.orderDetailUserEvaluate.setVisibility(View.VISIBLE);
            float score;
            try {
                // The score string becomes the rating. A null or non-numeric value throws, and the
                // catch uses 5, so "4.5" gives 4.5 and "abc" gives 5.
                score = Float.parseFloat(workerOrderDetailBean.getUserEvaluate().getScore());//评分
            } catch (Exception e) {
                score = 5;
            }
            binding.orderDetailUserEvaluateScore.setRating(score);
            binding.orderDetailUserEvaluateContent.setText(getNoNullText(workerOrderDetailBean.getUserEvaluate().getEvaluateContent()));
            userEvaluateUrlList.clear();
            if (workerOrderDetailBean.getUserEvaluate().getImgUrl() != null) {
                List<String> imgList = Arrays.asList(workerOrderDetailBean.getUserEvaluate().getImgUrl().split(","));
                for (String s : imgList) {
                    if (CommonUtils.isImage(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                        demandUrlList.setContent(s);
                        userEvaluateUrlList.add(demandUrlList);
                    } else if (CommonUtils.isVideo(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                        demandUrlList.setContent(s);
                        userEvaluateUrlList.add(demandUrlList);
                    }
                }
                // This visibility update sits inside the imgUrl null check. When imgUrl is null,
                // the user-evaluation strip keeps whatever visibility the previous load left.
                if (userEvaluateUrlList.size() > 0) {
                    binding.orderDetailUserEvaluateMediaContent.setVisibility(View.VISIBLE);
                    userEvaluateMediaAdapter.replaceData(userEvaluateUrlList);
                } else {
                    binding.orderDetailUserEvaluateMediaContent.setVisibility(View.GONE);
                }
            }
        }
        // 服务者评价内容
        if (workerOrderDetailBean.getWorkEvaluate() == null) {
            // Mirrors the user-evaluation block for the worker's own evaluation, including the
            // fallback score of 5 on a parse failure.
            binding.orderDetailWorkerEvaluate.setVisibility(View.GONE);
        } else {
            binding.orderDetailWorkerEvaluate.setVisibility(View.VISIBLE);
           float score;
            try {
                score = Float.parseFloat(workerOrderDetailBean.getWorkEvaluate().getScore());//评分
            } catch (Exception e) {
                score = 5;
            }
            binding.orderDetailWorkerEvaluateScore.setRating(score);
            binding.orderDetailWorkerEvaluateContent.setText(getNoNullText(workerOrderDetailBean.getWorkEvaluate().getEvaluateContent()));
            workerEvaluateUrlList.clear();
            if (workerOrderDetailBean.getWorkEvaluate().getImgUrl() != null) {
                List<String> imgList = Arrays.asList(workerOrderDetailBean.getWorkEvaluate().getImgUrl().split(","));
                for (String s : imgList) {
                    if (CommonUtils.isImage(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                        demandUrlList.setContent(s);
                        workerEvaluateUrlList.add(demandUrlList);
                    } else if (CommonUtils.isVideo(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                        demandUrlList.setContent(s);
                        workerEvaluateUrlList.add(demandUrlList);
                    }
                }
            }
            if (workerEvaluateUrlList.size() > 0) {
                binding.orderDetailWorkerEvaluateMediaContent.setVisibility(View.VISIBLE);
                workerEvaluateMediaAdapter.replaceData(workerEvaluateUrlList);
            } else {
                binding.orderDetailWorkerEvaluateMediaContent.setVisibility(View.GONE);
            }
        }
        // 用户投诉内容
        if (workerOrderDetailBean.getJzComplaint() == null) {
            // complaintId is set inside this branch, so the appeal button can only proceed after a
            // reply that includes a complaint.
            binding.orderDetailLlUserComplaint.setVisibility(View.GONE);
        } else {
            complaintId = workerOrderDetailBean.getJzComplaint().getComplaintId();
            binding.orderDetailLlUserComplaint.setVisibility(View.VISIBLE);
            binding.orderDetailUserComplaintReason.setText(getNoNullText(workerOrderDetailBean.getJzComplaint().getComplaintReason()));
            binding.orderDetailUserComplaintPurpose.setText(getNoNullText(workerOrderDetailBean.getJzComplaint().getComplaintPurpose()));
            // 投诉金额
            if (getNoNullText(workerOrderDetailBean.getJzComplaint().getComplaintMoney()).equals("")) {
                // The amount row appears only for a non-empty complaint money string, which is
                // shown with the "元" suffix.
                binding.orderDetailUserComplaintLlMoney.setVisibility(View.GONE);
            } else {
                binding.orderDetailUserComplaintLlMoney.setVisibility(View.VISIBLE);
                binding.orderDetailUserComplaintMoney.setText(getNoNullText(workerOrderDetailBean.getJzComplaint().getComplaintMoney()) + "元");
            }
            binding.orderDetailUserComplaintDescribe.setText(getNoNullText(workerOrderDetailBean.getJzComplaint().getComplaintInfo()));
            userComplaintUrlList.clear();
            if (workerOrderDetailBean.getJzComplaint().getComplaintUrl() != null) {
                List<String> imgList = Arrays.asList(workerOrderDetailBean.getJzComplaint().getComplaintUrl().split(","));
                for (String s : imgList) {
                    if (CommonUtils.isImage(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                        demandUrlList.setContent(s);
                        userComplaintUrlList.add(demandUrlList);
                    } else if (CommonUtils.isVideo(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                        demandUrlList.setContent(s);
                        userComplaintUrlList.add(demandUrlList);
                    }
                }
            }
            if (userComplaintUrlList.size() > 0) {
                binding.orderDetailUserComplaintMediaDescribe.setVisibility(View.VISIBLE);
                userComplaintMediaAdapter.replaceData(userComplaintUrlList);
            } else {
                binding.orderDetailUserComplaintMediaDescribe.setVisibility(View.GONE);
            }
        }
        // 服务者申诉内容
        if (workerOrderDetailBean.getJzWorkAppeal() == null) {
            // Shows the worker's submitted appeal, with its reason and its own media strip built
            // from the comma-joined appealUrl.
            binding.orderDetailLlAppeal.setVisibility(View.GONE);
        } else {
            binding.orderDetailLlAppeal.setVisibility(View.VISIBLE);
            binding.orderDetailAppealReason.setText(getNoNullText(workerOrderDetailBean.getJzWorkAppeal().getAppealReason()));
            appealUrlList.clear();
            if (workerOrderDetailBean.getJzWorkAppeal().getAppealUrl() != null) {
                List<String> imgList = Arrays.asList(workerOrderDetailBean.getJzWorkAppeal().getAppealUrl().split(","));
                for (String s : imgList) {
                    if (CommonUtils.isImage(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_PIC);
                        demandUrlList.setContent(s);
                        appealUrlList.add(demandUrlList);
                    } else if (CommonUtils.isVideo(s)) {
                        DemandUrlList demandUrlList = new DemandUrlList();
                        demandUrlList.setItemType(DemandUrlList.ITEM_VIDEO);
                        demandUrlList.setContent(s);
                        appealUrlList.add(demandUrlList);
                    }
                }
            }
            if (appealUrlList.size() > 0) {
                binding.orderDetailAppealMedia.setVisibility(View.VISIBLE);
                appealMediaAdapter.replaceData(appealUrlList);
            } else {
                binding.orderDetailAppealMedia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String biddingId) {
        // Sends the bid id passed in, which onClick supplies from the biddingId field.
        // String.valueOf turns a null into "null" rather than failing.
        Map<String, String> observableMap = new HashMap<>();
        observableMap.put("userId", String.valueOf(Constant.getUserId()));// 用户id
        observableMap.put("biddingId", String.valueOf(biddingId));// 接单id
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_REFUSE_ORDER), observableMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                // Unlike getOrderDetails, this request shows no loading indicator. A null response
                // or unparseable JSON only gives the "数据异常" toast.
                if (response == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    ToastUtils.showShort("已成功取消此订单");
                    // A successful cancel closes the screen instead of reloading, so control
                    // returns to the previous activity.
                    finish();
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("net error");
            }
        });
    }

    /**
     * 完成工作
     */
    private void completeWork(String biddingId) {
        // Guards a null bid id before the request. The field is set from the intent with a ""
        // default, so an empty id still passes.
        if (biddingId == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        Map<String, String> observableMap = new HashMap<>();
        observableMap.put("userId", String.valueOf(Constant.getUserId()));// 用户id
        observableMap.put("biddingId", biddingId);// 接单id
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_FINISH_ORDER), observableMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                if (response == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    ToastUtils.showShort("操作成功");
                    // A successful completion reloads the details. With a new status,
                    // getOrderStatus then swaps the bottom buttons, for example to the evaluation
                    // button at status 3.
                    getOrderDetails();
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("net error");
            }
        });
    }

    /**
     * 提醒顾客完成订单
     */
    private void remindUser() {
        // Shown from the "提醒顾客" button that getOrderStatus sets up at status 11. The once-a-day
        // limit appears only in the dialog and toast text.
        Map<String, String> observableMap = new HashMap<>();
        observableMap.put("userId", String.valueOf(Constant.getUserId()));// 用户id
        observableMap.put("biddingId",  biddingId);// 接单id
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_REMIND_ORDER), observableMap, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                if (response == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    // The success toast depends only on code 0 in the reply. A refused reminder
                    // shows the server's msg instead.
                    ToastUtils.showShort("今天已成功提醒用户,如需再次提醒请在24小时后");
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort("net error");
            }
        });
    }

    /**
     * 同意退款(用户申请退款)
     */
    private void agreeRefund() {
        // Loading is shown here and closed in both callbacks, like getOrderDetails.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userId",Constant.getUserId());//用户id
        map.put("biddingId", biddingId);//接单id
        map.put("orderId", orderId);//订单id
        // Sends unanimous "2", the same value that getOrderStatus later labels "退款中" once the
        // reply carries a worker refund with it.
        map.put("type", "1");//类型
        map.put("userFlag", "2");//操作方
        map.put("unanimous", "2");//同意退款
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_APPLY_REFUND), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                JSONObject obj = JsonUtils.pareJsonObject(response);
                if (obj == null) {
                    ToastUtils.showShort("网络异常");
                    return;
                }
                if (obj.optInt("code") == 0) {
                    ToastUtils.showShort("提交成功");
                    // Reloads so the refund status and bottom buttons reflect the accepted refund.
                    getOrderDetails();
                } else {
                    ToastUtils.showShort(obj.optString("msg"));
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the data of whichever adapter was clicked, so one handler serves all seven strips.
        // An empty list returns with nothing opened.
        List<DemandUrlList> urlLists = adapter.getData();
        if (urlLists.size() == 0) {
            return;
        }
        // Collects every entry's content, pictures and videos alike, in adapter order. Nothing is
        // filtered, so the clicked position still points at the same item in the list passed on.
        ArrayList<String> showImgUrls = new ArrayList<>();
        for (int i = 0; i < urlLists.size(); i++) {
            showImgUrls.add(getNoNullText(urlLists.get(i).getContent()));
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", showImgUrls);
        // The viewer receives the full URL list under "urlList" and the start index under "pos".
        // For example, tapping the second of three items passes pos 1.
        bundle.putInt("pos", position);
        MyActivityUtil.jumpActivity(this, WorkShowImgAndVideoActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Cancelling needs a confirmation, and only the dialog's confirm callback sends the cancel
        // request.
        if (v.getId() == R.id.order_detail_bottom_operate_quoted_cancel) {//取消
            WarningDialog dialog = new WarningDialog(this, "提示", "确定要取消订单？");
            dialog.setonDialogComitListener(() -> {
                cancelOrder(biddingId);
                dialog.dismiss();
            });
            new XPopup.Builder(this).asCustom(dialog).show();
        } else if (v.getId() == R.id.order_detail_bottom_operate_quoted_question) {//咨询跟进
            if (orderId == null) {
                ToastUtils.showShort("订单数据异常");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("orderdetail", orderId);
            ActivityUtils.startActivity(bundle, FollowupProActivity.class);
        } else if (v.getId() == R.id.order_detail_bottom_operate_toComplete_completed) {
            // One button serves two actions. The text that getOrderStatus wrote ("完成工作" at status
            // 2, "提醒顾客" at status 11) decides which one runs, so both places must use the same
            // strings.
            if (binding.orderDetailBottomOperateToCompleteCompleted.getText().toString().equals("完成工作")) {
                if (workerOrderDetailBean != null && workerOrderDetailBean.getJzOrder() != null && workerOrderDetailBean.getJzOrder().getNeedInvoice() != null) {
                    // When an invoice is needed, completion takes two confirmations: the first
                    // dialog opens a second invoice notice, and only that notice's confirm sends
                    // completeWork. The other branches send it after one confirmation.
                    if (workerOrderDetailBean.getJzOrder().getNeedInvoice().equals("1")) { // 需要发票
                        WarningDialog dialog = new WarningDialog(this, "提示", "确认完成？", "确认", "取消");
                        dialog.setonDialogComitListener(() -> {
                            dialog.dismiss();
                            // Uses the activity reference explicitly because this runs inside the
                            // first dialog's callback lambda.
                            WarningDialog mWarningDialog = new WarningDialog(ActivityOrderStatusDetails.this, "提示", "请及时开具发票，以免影响您收款！");
                            mWarningDialog.setonDialogComitListener(() -> {
                                completeWork(biddingId);
                                mWarningDialog.dismiss();
                            });
                            new XPopup.Builder(ActivityOrderStatusDetails.this).asCustom(mWarningDialog).show();
                        });
                        new XPopup.Builder(this).asCustom(dialog).show();
                    } else {
                        WarningDialog dialog = new WarningDialog(this, "提示", "确认完成？", "确认", "取消");
                        dialog.setonDialogComitListener(() -> {
                            completeWork(biddingId);
                            dialog.dismiss();
                        });
                        new XPopup.Builder(this).asCustom(dialog).show();
                    }
                } else {
                    WarningDialog dialog = new WarningDialog(this, "提示", "确认完成？", "确认", "取消");
                    dialog.setonDialogComitListener(() -> {
                        completeWork(biddingId);
                        dialog.dismiss();
                    });
                    new XPopup.Builder(this).asCustom(dialog).show();
                }
            } else if (binding.orderDetailBottomOperateToCompleteCompleted.getText().toString().equals("提醒顾客")) {
                // Confirming this notice calls remindUser. Any daily limit is applied by whatever
                // code the reply returns.
                WarningDialog dialog = new WarningDialog(this, "提示", "每天只能提醒一次顾客完成订单");
                dialog.setonDialogComitListener(() -> {
                    remindUser();
                    dialog.dismiss();
                });
                new XPopup.Builder(this).asCustom(dialog).show();
            }
        } else if (v.getId() == R.id.order_detail_bottom_operate_toEvaluate_evaluate) {//评价
            Bundle bundle = new Bundle();
            // Passes the customer's user id, order id, bid id and "worker" as the source to the
            // evaluation screen. This needs a loaded order.
            bundle.putString("userId", workerOrderDetailBean.getJzOrder().getUserId());
            bundle.putString("orderId", orderId);
            bundle.putString("biddingId", biddingId);
            bundle.putString("from", "worker");
            startActivity(new Intent(this, EvaluationActivity.class).putExtras(bundle));
        } else if (v.getId() == R.id.order_detail_bottom_operate_userRefund_refuse) {
            //点击拒绝
            Bundle bundle = new Bundle();
            // Refusing opens a separate screen with the bid and order ids. The refusal shows up
            // here after the onResume reload.
            bundle.putString("biddingId", biddingId);
            bundle.putString("orderId", orderId);
            startActivity(new Intent(this, RefuseRefundActivity.class).putExtras(bundle));
        } else if (v.getId() == R.id.order_detail_bottom_operate_userRefund_agree) {
            // Agreeing needs a confirmation, and its confirm callback calls agreeRefund.
            WarningDialog dialog = new WarningDialog(this, "提示", "确定退款给顾客？");
            dialog.setonDialogComitListener(() -> {
                agreeRefund();
                dialog.dismiss();
            });
            new XPopup.Builder(this).asCustom(dialog).show();
        } else if (v.getId() == R.id.order_detail_bottom_operate_userComplaint_appeal) {
            // 点击申诉
            if (complaintId == null) {
                // complaintId is filled only by a reply containing a complaint. Without one, the
                // appeal screen is not opened.
                ToastUtils.showShort("数据异常");
                return;
            }
            // The appeal screen receives the bid id and the complaint id under the keys shown.
            Bundle bundle = new Bundle();
            bundle.putString("biddingId", biddingId);
            bundle.putString("complaintId", complaintId);
            startActivity(new Intent(this, AppealActivity.class).putExtras(bundle));
        }
    }

    private void requestPermission() {
        // From API 23 location permission is checked at run time. Older versions take the else
        // branch and go straight to the coordinate check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于23(Android 6.0) 时
            String[] strings = {android.Manifest.permission.ACCESS_FINE_LOCATION};
            if (ContextCompat.checkSelfPermission(this, strings[0]) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing this only asks for it and returns, so no chooser
                // opens during this tap.
                ActivityCompat.requestPermissions(this, strings, REQUEST_CALL_PERMISSIONS);
            } else {
                // Stops when either latitude or longitude is empty, so the chooser opens only
                // with both present.
                if (StringUtils.isEmpty(workerOrderDetailBean.getJzOrder().getLatitude()) || StringUtils.isEmpty(workerOrderDetailBean.getJzOrder().getLongitude())) {
                    ToastUtils.showShort("商家地址暂无法获得");
                    return;
                }
                showBottomMapDialog();
            }
        } else {
            // Same empty-coordinate check as the granted branch above.
            if (StringUtils.isEmpty(workerOrderDetailBean.getJzOrder().getLatitude()) || StringUtils.isEmpty(workerOrderDetailBean.getJzOrder().getLongitude())) {
                ToastUtils.showShort("商家地址暂无法获得");
                return;
            }
            showBottomMapDialog();
        }
    }

    /**
     * 校验地图是否安装
     */
    private boolean isInstalled(String packName) {
        PackageManager manager = getPackageManager();
        // Scans the installed package list with flags 0 and compares each name exactly. A null
        // list counts as not installed.
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                PackageInfo info = infoList.get(i);
                if (info.packageName.equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Request code passed to requestPermissions for the fine-location permission in
     * requestPermission.
     */
    public static final int REQUEST_CALL_PERMISSIONS = 10112;

    /**
     * 去高德地图
     */
    private void goToGaodeMap(String gg_lat, String gg_lon, String businessAdress) {
        // Shows a toast and stops if the map app's package is missing, so the intent below is only
        // sent to an installed client.
        if (!isInstalled("com.autonavi.minimap")) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先安装高德地图客户端");
            return;
        }
        // Builds a route URI from the stored coordinate strings unchanged, with the address
        // encoded. For example, lat "30.1", lon "120.2" and address "A B" give
        // "...&dlat=30.1&dlon=120.2&dname=A%20B&dev=0&t=0".
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=")
                .append("amap").append("&dlat=").append(gg_lat)
                .append("&dlon=").append(gg_lon)
                .append("&dname=").append(Uri.encode(businessAdress))
                .append("&dev=").append(0)
                .append("&t=").append(0);

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Pins the VIEW intent to that package, so no other app that handles the scheme can
        // receive it.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * dialog选择地图软件
     */
    private void showBottomMapDialog() {
        // A plain Dialog styled with R.style.BottomDialog and holding the chooser layout. The two
        // map buttons call their helpers without dismissing it; only the cancel button closes it.
        final Dialog selectDialog = new Dialog(this, R.style.BottomDialog);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        // Layout params are read further down only after setContentView, because inflating with a
        // null root gives the view no params, while adding it to the dialog's content gives it
        // margin-capable ones.
        selectDialog.setContentView(mView);

        // Cancel shows a toast and closes the chooser.
        mView.findViewById(R.id.dialog_quxiao).setOnClickListener(v -> {
            ToastUtils.showShort("取消");
            selectDialog.dismiss();
        });
        // Both map buttons read coordinates and address from the loaded order when tapped, not
        // when the dialog was built.
        mView.findViewById(R.id.tv_gaode).setOnClickListener(v -> {
            goToGaodeMap(workerOrderDetailBean.getJzOrder().getLatitude(), workerOrderDetailBean.getJzOrder().getLongitude(), workerOrderDetailBean.getJzOrder().getAddress());
        });
        mView.findViewById(R.id.tv_baidu).setOnClickListener(v -> {
            goToBaiduMap(workerOrderDetailBean.getJzOrder().getLatitude(), workerOrderDetailBean.getJzOrder().getLongitude(), workerOrderDetailBean.getJzOrder().getAddress());
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        // Width is the screen width in pixels minus DensityUtil.dip2px(this, 16f), and the bottom
        // margin uses the 8f conversion, so the sheet sits slightly inset at the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dip2px(this, 8f);
        mView.setLayoutParams(layoutParams);
        //获取dialog的window。
        Window dialogWindow = selectDialog.getWindow();
        //设置dialog需要出现的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        //显示dialog
        selectDialog.show();
    }

    /**
     * 去百度
     */
    private void goToBaiduMap(String mLat, String mLng, String businessAdress) {
        // Like the other map helper, this stops with a toast when the package is missing.
        if (!isInstalled("com.baidu.BaiduMap")) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先安装百度地图客户端");
            return;
        }
        // The coordinate strings must parse as decimals for Double.valueOf. requestPermission has
        // only checked that they are non-empty.
        this.bd_encrypt(Double.valueOf(mLat), Double.valueOf(mLng), businessAdress);
    }

    /**
     * 将坐标偏移为百度坐标后打开百度地图导航
     */
    public void bd_encrypt(double gg_lat, double gg_lon, String businessAdress) {
        // x takes the longitude and y the latitude, so the arguments arrive latitude first but the
        // math works in longitude, latitude order.
        double x = gg_lon, y = gg_lat;
        // Radius from the origin, plus a small sine-based term. The angle on the next line gets a
        // matching cosine term.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        // Rebuilds the point from the adjusted radius and angle and adds fixed offsets. For input
        // 0,0, z is 0 and theta is 0.000003, giving bd_lon 0.0065 and bd_lat 0.006.
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        Intent bdmap = new Intent();
        // The destination is "latlng:" followed by the converted latitude, a comma and the
        // longitude, then "|name:" and the encoded address. mode is left empty and src carries
        // this app's package name.
        bdmap.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                bd_lat + "," + bd_lon + "|name:" + Uri.encode(businessAdress) + "&mode=" + "&src=" + getPackageName()));
        startActivity(bdmap);
    }

    /**
     * 根据状态设置底部操作按钮并返回状态文字
     */
    private String getOrderStatus(int status) {
        // Starts with the bar hidden, so statuses 5–10, 13, unknown values and some status-4 cases
        // return labels with no buttons. Inner button groups keep whatever visibility earlier
        // loads gave them unless a case changes them.
        binding.orderDetailBottomOperate.setVisibility(View.GONE);
        switch (status) {
            // Statuses 0 and 1 show the quoted group (cancel and consultation) and share the "已报价"
            // label.
            case 0:
            case 1:
                binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateQuoted.setVisibility(View.VISIBLE);
                return "已报价";
            // Awaiting completion: the complete button gets the text "完成工作", which onClick uses to
            // choose completeWork.
            case 2:// 待完成
                binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateQuoted.setVisibility(View.GONE);
                binding.orderDetailBottomOperateToComplete.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateToCompleteCompleted.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateToCompleteCompleted.setText("完成工作");
                return "待完成";
            // Awaiting evaluation hides the quoted and complete groups and shows only the
            // evaluation button.
            case 3:
                binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateQuoted.setVisibility(View.GONE);
                binding.orderDetailBottomOperateToComplete.setVisibility(View.GONE);
                binding.orderDetailBottomOperateToEvaluate.setVisibility(View.VISIBLE);
                return "待评价";
            case 4: // 退款与售后
                // A user refund with no worker response shows the refuse and agree buttons. Once a
                // worker refund exists, unanimous "1" and "2" choose the labels, and other values
                // fall through to the general after-sales label with the bar hidden.
                if (workerOrderDetailBean.getUserRefund() != null && workerOrderDetailBean.getWorkerRefund() == null) { // 接到退款申请
                    binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
                    binding.orderDetailBottomOperateQuoted.setVisibility(View.GONE);
                    binding.orderDetailBottomOperateToComplete.setVisibility(View.GONE);
                    binding.orderDetailBottomOperateToEvaluate.setVisibility(View.GONE);
                    binding.orderDetailBottomOperateUserRefund.setVisibility(View.VISIBLE);
                    return "顾客申请退款";
                } else if (workerOrderDetailBean.getUserRefund() != null && workerOrderDetailBean.getWorkerRefund() != null) {
                    if (getNoNullText(workerOrderDetailBean.getWorkerRefund().getUnanimous()).equals("1")) {
                        binding.orderDetailBottomOperate.setVisibility(View.GONE);
                        return "拒绝退款";
                    } else if (getNoNullText(workerOrderDetailBean.getWorkerRefund().getUnanimous()).equals("2")) {
                        binding.orderDetailBottomOperate.setVisibility(View.GONE);
                        return "退款中";
                    } else {
                        return "退款与售后";
                    }
                } else {
                    return "退款与售后";
                }
            case 5:
                return "未付款取消";
            case 6:
                return "退款中";
            case 7:
                return "顾客申请退款";
            case 8:
                return "已退款";
            case 9:
                return "拒绝订单";
            case 10:
                return "待确认";
            case 11:
                // Status 11 uses the same complete button as status 2 but sets "提醒顾客", so onClick
                // sends a reminder instead of completing. Both statuses return "待完成".
                binding.orderDetailBottomOperate.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateQuoted.setVisibility(View.GONE);
                binding.orderDetailBottomOperateToComplete.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateToCompleteCompleted.setVisibility(View.VISIBLE);
                binding.orderDetailBottomOperateToCompleteCompleted.setText("提醒顾客");
                return "待完成";
            case 13:
                return "用户申请退款";
            // Status 12 and any unlisted value return an empty label and leave the bar hidden.
            default:
                return "";
        }
    }
}
