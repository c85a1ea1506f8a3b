/*
 * Shows one of the user's posted orders together with the service providers who bid on it, and
 * runs the user's actions on those bids: choosing, paying, confirming completion, refunds,
 * complaints, reviews, navigation and video calls. initViews reads the order id and starting
 * status from the intent, builds both lists and their listeners, then selects the tab that matches
 * the status; onResume reloads the order details, the bidder list for the current status and the
 * per-tab badge counts. The six tabs map by position to the statuses array, and orderStatus,
 * workerList and select_worker_list are shared state that every tab change and every server reply
 * resets and refills. Payment follows selection: choosing bidders jumps to the unpaid tab, the
 * summed price of the ticked rows feeds the pay dialog, and a successful WeChat or Alipay payment
 * asks whether to keep the order open before moving to the to-be-completed tab.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.MyOrderDetailAdapter;
import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.MyOrderDetailWorkerBean;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityMyOrderDetailBinding;
import cn.welbera.lsg.dialog.DialogShowPayNoCash;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.Alipay;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.DensityUtil;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的订单详情页
 */
public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * View binding inflated in initViews; the page's views are reached through it, so it must be
     * set before any listener or network callback touches the UI.
     */
    private ActivityMyOrderDetailBinding binding;

    //参数
    private String orderId;
    /**
     * Status code sent with every bidder-list request: "" loads all bids, "0" to "4" load one
     * filtered tab. It starts from the intent and is overwritten from statuses on each tab
     * selection.
     */
    private String orderStatus = "";
    /**
     * Filled from the loaded order and sent with payment requests; it stays null until
     * getOrderInfoById succeeds.
     */
    private String classifyId;
    /**
     * Last order parsed from the server; null until the first successful load, and the completion
     * and refund handlers refuse to act while it is null.
     */
    private OrderBean.RowsBean orderBean;

    /**
     * Mirrors whether the order is shown to new providers; the toggle button sends the opposite
     * value, and this flag changes only after the server confirms.
     */
    private boolean isOpen = true;
    /**
     * Whether the extra detail section is expanded; flipped by the arrow button in onClick.
     */
    private boolean isShow = false;
    /**
     * Whether the select-all icon is checked; it is only kept in step with the icon through
     * setSelectAll.
     */
    private boolean isSelectAll = false;

    /**
     * Tab position to status code: index 0 sends "", indexes 1 to 5 send "0" to "4".
     * setTabByOrderStatus uses the inverse mapping, so the two must be changed together.
     */
    private String[] statuses = { "", "0", "1", "2", "3", "4"};
    /**
     * Page number for the bidder request; nothing in this class changes it, so the request always
     * asks for the first page of up to 30 bidders.
     */
    private int pageNum = 1;

    /**
     * Pictures and videos attached to the order, filled by updateOrderMsg and shown in a
     * three-column grid.
     */
    private ArrayList<PicOrVideoBean> mediaList;
    private SimplePicAndVideoAdapter mediaAdapter;
    private MyOrderDetailAdapter orderDetailAdapter;
    /**
     * Rows shown by the adapter, in the same order, so an adapter position indexes this list
     * directly; every change to it is followed by replaceData to keep that true.
     */
    private ArrayList<MyOrderDetailWorkerBean> workerList;
    /**
     * The same bean objects as in workerList that the user has ticked; comparing its size with
     * workerList decides the select-all state, and setPayMoneyText sums its prices.
     */
    private ArrayList<MyOrderDetailWorkerBean> select_worker_list;

    /**
     * Order matters: initPreData must fill orderId and orderStatus before anything requests data,
     * and initEvent must register the tab listener before setTabByOrderStatus selects a tab so
     * that the selection runs the listener. onResume, which follows, requests the list again
     * together with the order details.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityMyOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initPreData();
        initUI();
        initEvent();
        setTabByOrderStatus(orderStatus);
        getAllStatusWorkers();
    }

    private void initPreData() {
        // A missing key yields "" because of the default argument; with no extras at all orderId
        // stays null and orderStatus keeps its "" initial value.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderId = bundle.getString("orderdetail", ""); //订单ID
                orderStatus = bundle.getString("order_status", ""); //当前所在的状态
            }
        }
    }

    private void initUI() {
        // Both worker lists are created here, before any request, since every response callback
        // clears or fills them.
        select_worker_list = new ArrayList<>();

        //钉子宣言部分
        mediaList = new ArrayList<>();
        // The adapter is given mediaList at construction but is refilled later through replaceData
        // in updateOrderMsg.
        mediaAdapter = new SimplePicAndVideoAdapter(this, mediaList);
        binding.activityMyOrderDetailMedias.setLayoutManager(new GridLayoutManager(this, 3));
        binding.activityMyOrderDetailMedias.setAdapter(mediaAdapter);

        //接单的服务商列表部分
        workerList = new ArrayList<>();
        // The bidder adapter gets only its row layout here; its rows come later from
        // replaceData(workerList).
        orderDetailAdapter = new MyOrderDetailAdapter(R.layout.item_my_order_detail);
        // The empty view is inflated without a parent and is what the list shows while workerList
        // is empty, for example after any failed load.
        orderDetailAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));

        binding.activityMyOrderDetailWorkers.setLayoutManager(new LinearLayoutManager(this));
        binding.activityMyOrderDetailWorkers.setAdapter(orderDetailAdapter);
    }

    private void initEvent() {
        binding.activityMyOrderDetailBack.setOnClickListener(this);
        binding.activityMyOrderDetailIsOpen.setOnClickListener(this);
        binding.activityMyOrderDetailShowDetail.setOnClickListener(this);
        binding.activityMyOrderDetailSelectAll.setOnClickListener(this);
        binding.activityMyOrderDetailQuestion.setOnClickListener(this);
        binding.activityMyOrderDetailOperate.setOnClickListener(this);

        //tablayout点击事件
        binding.activityMyOrderDetailTlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Highlights the chosen tab, sets orderStatus from statuses by position, reshapes the
            // bottom bar for that status, clears the selection and reloads the bidders.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变当前item的样式
                RelativeLayout customView = (RelativeLayout)tab.getCustomView();
                // Each tab's custom view must be a RelativeLayout holding tab_name and tab_line,
                // otherwise these lookups fail.
                TextView textView = customView.findViewById(R.id.tab_name);
                TextView line = customView.findViewById(R.id.tab_line);

                textView.setTextColor(Color.parseColor("#57c7af"));
                line.setBackgroundColor(Color.parseColor("#57c7af"));

                //获取订单。重置底部布局
                orderStatus = statuses[binding.activityMyOrderDetailTlStatus.getSelectedTabPosition()];
                // Only "0" and "1" show the bottom bar: "0" hides the total and labels the button
                // "选择", "1" shows the total and labels it "去支付". onClick chooses its action by
                // this label text, so the label is the bar's mode.
                if (orderStatus.equals("")) { //全部，不显示底部布局
                    binding.activityMyOrderDetailBottom.setVisibility(View.GONE);
                } else if (orderStatus.equals("0")) { //待选择，提问题
                    binding.activityMyOrderDetailBottom.setVisibility(View.VISIBLE);
                    binding.activityMyOrderDetailLlPriceAll.setVisibility(View.GONE);
                    binding.activityMyOrderDetailQuestion.setVisibility(View.VISIBLE);
                    binding.activityMyOrderDetailOperate.setText("选择");
                } else if (orderStatus.equals("1")) { //待付款
                    binding.activityMyOrderDetailBottom.setVisibility(View.VISIBLE);
                    binding.activityMyOrderDetailLlPriceAll.setVisibility(View.VISIBLE);
                    binding.activityMyOrderDetailQuestion.setVisibility(View.VISIBLE);
                    binding.activityMyOrderDetailOperate.setText("去支付");
                } else if (orderStatus.equals("2")) { //待完成,空白
                    binding.activityMyOrderDetailBottom.setVisibility(View.GONE);
                } else if (orderStatus.equals("3")) { //待评价
                    binding.activityMyOrderDetailBottom.setVisibility(View.GONE);
                } else if (orderStatus.equals("4")) { //退款，空白
                    binding.activityMyOrderDetailBottom.setVisibility(View.GONE);
                }

                //获取数据
                workerList.clear();
                // Ticks from the previous tab are dropped before reloading so they cannot be
                // carried into a payment; the total text is zeroed because pay reads its amount
                // from that text.
                select_worker_list.clear();
                setSelectAll(false);
                binding.activityMyOrderDetailTvPriceAll.setText("0");
                getAllStatusWorkers();
            }

            // Restores the dark text and a transparent underline, undoing what onTabSelected set.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout customView = (RelativeLayout)tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tab_name);
                TextView line = customView.findViewById(R.id.tab_line);

                textView.setTextColor(Color.parseColor("#111111"));
                line.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // Left empty, so tapping the tab that is already current does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Tapping a row's select area toggles that bean. Un-ticking always clears select-all;
        // ticking sets it only when the counts match, e.g. with 3 rows and 2 ticked, ticking the
        // third gives 3 == 3 and checks the icon. The total is recalculated either way.
        orderDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_my_order_detail_rl_select) {
                if (workerList.get(position).isSelect()) {
                    workerList.get(position).setSelect(false);
                    select_worker_list.remove(workerList.get(position));
                    orderDetailAdapter.refreshNotifyItemChanged(position);
                    setSelectAll(false);
                } else {
                    workerList.get(position).setSelect(true);
                    select_worker_list.add(workerList.get(position));
                    orderDetailAdapter.refreshNotifyItemChanged(position);
                    if (select_worker_list.size() == workerList.size()) { //提取选中的数据，判断是否全部选中
                        setSelectAll(true);
                    }
                }
                setPayMoneyText();
            }
        });
        // Per-row action callbacks; each receives the bean of the row that was tapped.
        orderDetailAdapter.setOnItemOperateClickListener(new MyOrderDetailAdapter.OnItemOperateClickListener() {
            @Override
            public void onVideoCallClick(MyOrderDetailWorkerBean bean) {
                // The bean is kept in a field because the permission request can finish later,
                // when EasyPermissions calls requestVideoCallPermission again with no arguments.
                videoCallBean = bean;
                requestVideoCallPermission();
            }

            @Override
            public void onGuideClick(MyOrderDetailWorkerBean bean) {
                LogUtils.d("guideClick");
                guide(bean);
            }

            @Override
            public void onHeadClick(MyOrderDetailWorkerBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("workerId", bean.getUserId());

                startActivity(new Intent(MyOrderDetailActivity.this, WorkerDetailActivity.class)
                        .putExtras(bundle));
            }

            @Override
            public void onPayCancelClick(MyOrderDetailWorkerBean bean) {
                // Cancelling a chosen provider goes through a confirmation; only its confirm
                // button calls cancelWorker.
                WarningDialog warningDialog = new WarningDialog(MyOrderDetailActivity.this, "提示", "确定取消此人为您服务吗？");
                warningDialog.setonDialogComitListener(() -> {
                    cancelWorker(bean);
                    warningDialog.dismiss();
                });
                new XPopup.Builder(MyOrderDetailActivity.this).asCustom(warningDialog).show();
            }

            @Override
            public void onCompleteClick(MyOrderDetailWorkerBean bean) {
                // Completion needs the loaded order to know whether an invoice was asked for: "1"
                // first asks whether the invoice arrived, any other non-null value goes straight
                // to the completion warning.
                if (orderBean != null && orderBean.getNeedInvoice() != null) {
                    if (orderBean.getNeedInvoice().equals("1")) { //需要发票
                        onInvoiceComplete(bean);
                    } else {
                        onComplete(bean);
                    }
                } else {
                    ToastUtils.showShort("数据异常");
                }
            }

            @Override
            public void onCompleteDrawbackClick(MyOrderDetailWorkerBean bean) {
                // A refund needs both the bid id and the order id; the row's total money is passed
                // along as "money".
                if (bean.getBiddingId() == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (orderBean == null || orderBean.getOrderId() == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                startActivity(new Intent(MyOrderDetailActivity.this, RefundActivity.class)
                        .putExtra("money", bean.getTotalMoney())
                        .putExtra("biddingId", bean.getBiddingId())
                        .putExtra("orderId", orderBean.getOrderId()));
            }

            @Override
            public void onCompleteComplaintClick(MyOrderDetailWorkerBean bean) {
                // Complaints and the screens below use orderId from the intent, not the one in
                // orderBean, so they work before the order details have loaded.
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                bundle.putString("orderId", orderId);
                bundle.putString("biddingId", bean.getBiddingId());

                startActivity(new Intent(MyOrderDetailActivity.this, ComplaintActivity.class)
                        .putExtras(bundle));
            }

            @Override
            public void onEvaluateVoucherClick(MyOrderDetailWorkerBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "付款凭证");
                // Opens the payment voucher of this bid, passing its receipt URL through
                // getNoNullText.
                bundle.putString("url", getNoNullText(bean.getReceiptUrl()));

                startActivity(new Intent(MyOrderDetailActivity.this, VoucherShowActivity.class)
                        .putExtras(bundle));
            }

            @Override
            public void onEvaluateClick(MyOrderDetailWorkerBean bean) {
                // Passes the same ids as the complaint screen plus "from" set to "user".
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                bundle.putString("orderId", orderId);
                bundle.putString("biddingId", bean.getBiddingId());
                bundle.putString("from", "user");

                startActivity(new Intent(MyOrderDetailActivity.this, EvaluationActivity.class)
                        .putExtras(bundle));
            }

            @Override
            public void onAfterSaleComplaintClick(MyOrderDetailWorkerBean bean) {
                Bundle bundle = new Bundle();
                // Shows the complaint already filed for this bid, identified only by its bidding
                // id.
                bundle.putString("biddingId", bean.getBiddingId());

                startActivity(new Intent(MyOrderDetailActivity.this, ComplaintShowActivity.class)
                        .putExtras(bundle));
            }

            @Override
            public void onAfterSaleDrawbackClick(MyOrderDetailWorkerBean bean) {
                // Shows the refund already requested for this bid, with the same three ids as the
                // complaint screen.
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                bundle.putString("orderId", orderId);
                bundle.putString("biddingId", bean.getBiddingId());

                startActivity(new Intent(MyOrderDetailActivity.this, RefundShowActivity.class)
                        .putExtras(bundle));
            }
        });
    }

    //通过订单状态来确定选中的ta
    private void setTabByOrderStatus(String orderStatus) {
        // Inverse of statuses: "0" maps to tab 1, up to "4" to tab 5; "" and any unknown code fall
        // back to tab 0. Only "" loads the list directly here, since selecting a tab that is
        // already the selected one makes TabLayout report a reselection, which does nothing here,
        // instead of calling onTabSelected.
        int selectNum = 0;
        if (orderStatus.equals("")) {
            selectNum = 0;
            getAllStatusWorkers();
        } else if (orderStatus.equals("0")) {
            selectNum = 1;
        } else if (orderStatus.equals("1")) {
            selectNum = 2;
        } else if (orderStatus.equals("2")) {
            selectNum = 3;
        } else if (orderStatus.equals("3")) {
            selectNum = 4;
        } else if (orderStatus.equals("4")) {
            selectNum = 5;
        }

        //设置选中状态
        String[] tab_data = { "全部", "待选择", "待付款", "待完成", "待评价", "退款/售后"};
        // Needs exactly six tabs with custom views. Labels and colors are set for every tab here,
        // so tabs that are never selected still get their text.
        for (int i = 0; i < tab_data.length; i++) {
            RelativeLayout customView = (RelativeLayout)binding.activityMyOrderDetailTlStatus.getTabAt(i).getCustomView();
            TextView textView = customView.findViewById(R.id.tab_name);
            TextView line = customView.findViewById(R.id.tab_line);
            textView.setText(tab_data[i]);
            if (i == selectNum) {
                textView.setTextColor(Color.parseColor("#57c7af"));
                line.setBackgroundColor(Color.parseColor("#57c7af"));
            } else {
                textView.setTextColor(Color.parseColor("#111111"));
                line.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        // Selecting a different tab runs onTabSelected, which sets orderStatus, shapes the bottom
        // bar and reloads the bidders.
        binding.activityMyOrderDetailTlStatus.selectTab(binding.activityMyOrderDetailTlStatus.getTabAt(selectNum));
    }

    /**
     * Runs after initViews at start and again whenever the user returns, for example from the
     * refund or review screens, so the details, list and badges reflect what changed there.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getOrderInfoById();
        getAllStatusWorkers();
        getMsgNum();
    }

    //根据订单ID获取订单详情
    private void getOrderInfoById() {
        // Shows the loader and hides it on both outcomes. Only code 0 with data.order is used; a
        // missing order shows a toast, while a missing data object or a non-zero code leaves the
        // page as it was.
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.ORDER_INFO);

        OkHttp3Utils.sendPostRequest(requestUrl, UrlParams.builGetOrderDetalis(orderId, String.valueOf(Constant.getUserId())), new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject != null && jsonObject.optInt("code") == 0) {
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    if (dataJson != null) {
                        JSONObject orderJson = dataJson.optJSONObject("order");
                        if (orderJson == null) {
                            ToastUtils.showShort("获取订单信息失败!");
                            return;
                        }
                        // The parsed order is stored before it is displayed, because the
                        // completion and refund handlers read orderBean later.
                        orderBean = JsonUtils.parse(orderJson.toString(), OrderBean.RowsBean.class);
                        if (orderBean != null) {
                            updateOrderMsg(orderBean);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
                dismissLoading();
            }
        });
    }

    //显示订单信息
    private void updateOrderMsg(OrderBean.RowsBean data) {
        // The reply can arrive after the page is gone, and Glide.with refuses a destroyed
        // activity, so the update stops here.
        if (isDestroyed()) {
            return;
        }
        // "1" means the order is shown to new providers; any other value is treated as closed.
        if (data.getIsShow().equals("1")) { //开启
            isOpen = true;
            Glide.with(this).load(R.mipmap.icon_open_voice).into(binding.activityMyOrderDetailIsOpen);
            binding.activityMyOrderDetailIsOpenDescribe.setText("订单关闭则表示不再向新的服务商显示你的订单消息");
        } else { //关闭
            isOpen = false;
            Glide.with(this).load(R.mipmap.icon_close_voice).into(binding.activityMyOrderDetailIsOpen);
            binding.activityMyOrderDetailIsOpenDescribe.setText("订单开启则表示继续向新的服务商显示你的订单消息");
        }

        binding.activityMyOrderDetailTitle.setText(getNoNullText(data.getTitle()));
        binding.activityMyOrderDetailRequirement.setText(getNoNullText(data.getDemand()));

        //钉子宣言视频或图片的显示处理
        String requireMedias = data.getDemandUrl();
        // demandUrl is a comma-separated list of media paths; each is kept as a picture or video
        // tile if CommonUtils recognises it and dropped otherwise, so three entries where one is
        // neither yield two tiles.
        if (StringUtil.isNullOrEmpty(requireMedias)) {
            binding.activityMyOrderDetailMedias.setVisibility(View.GONE);
        } else {
            binding.activityMyOrderDetailMedias.setVisibility(View.VISIBLE);
            String[] medias = requireMedias.split(",");
            ArrayList<PicOrVideoBean> data_list = new ArrayList<>();
            for (String media : medias) {
                if (CommonUtils.isImage(media)) { //判断当前的字符串是图片
                    PicOrVideoBean bean = new PicOrVideoBean();
                    bean.setPic(true);
                    bean.setPath(media);

                    data_list.add(bean);
                } else if (CommonUtils.isVideo(media)) { //判断当前的字符串是视频
                    PicOrVideoBean bean = new PicOrVideoBean();
                    bean.setPic(false);
                    bean.setPath(media);

                    data_list.add(bean);
                }
            }
            mediaAdapter.replaceData(data_list);
        }

        classifyId = data.getClassifyId();
        binding.activityMyOrderDetailClassify.setText(getNoNullText(data.getClassifyName()));
        binding.activityMyOrderDetailServiceType.setText(getNoNullText(CommonUtils.getServiceTypes(data.getServiceTypes())));
        // The address rows appear only when the service type text contains "上门服务".
        if (getNoNullText(CommonUtils.getServiceTypes(data.getServiceTypes())).contains("上门服务")) {
            binding.activityMyOrderDetailLlAddress.setVisibility(View.VISIBLE);
            binding.activityMyOrderDetailLlAddressDetail.setVisibility(View.VISIBLE);

            binding.activityMyOrderDetailAddress.setText(getNoNullText(data.getAddress()));
            binding.activityMyOrderDetailAddressDetail.setText(getNoNullText(data.getDetailAddress()));
        } else {
            binding.activityMyOrderDetailLlAddress.setVisibility(View.GONE);
            binding.activityMyOrderDetailLlAddressDetail.setVisibility(View.GONE);
        }
        //判断订单类型
        if (data.getType() != null && !data.getType().equals("")) {
            // Type "1" is fixed price and shows the price; any other non-empty type is bidding; a
            // null or empty type leaves the rows as they were.
            if (data.getType().equals("1")) { //定价
                binding.activityMyOrderDetailLlPrice.setVisibility(View.VISIBLE);
                binding.activityMyOrderDetailOrderType.setText("定价发布");
                binding.activityMyOrderDetailPrice.setText(getNoNullText(data.getPrice()));
            } else { //竞价
                binding.activityMyOrderDetailPrice.setVisibility(View.GONE);
                binding.activityMyOrderDetailOrderType.setText("竞价发布");
            }
        }
        // Invoice details appear only when an invoice is needed and receipt data came with the
        // order; otherwise those rows are hidden and blanked.
        if (getNoNullText(data.getNeedInvoice()).equals("1")) { //需要
            binding.activityMyOrderDetailInvoice.setText("需要");
            if (data.getJzReceipt() != null) {
                binding.activityMyOrderDetailLlCompanyName.setVisibility(View.VISIBLE);
                binding.activityMyOrderDetailLlInvoiceNumber.setVisibility(View.VISIBLE);
                binding.activityMyOrderDetailLlEmail.setVisibility(View.VISIBLE);
                binding.activityMyOrderDetailCompanyName.setText(data.getJzReceipt().getStrTitle());
                binding.activityMyOrderDetailInvoiceNumber.setText(data.getJzReceipt().getStrDutyParagrah());
                binding.activityMyOrderDetailEmail.setText(data.getJzReceipt().getEmail());
            } else {
                binding.activityMyOrderDetailLlCompanyName.setVisibility(View.GONE);
                binding.activityMyOrderDetailLlInvoiceNumber.setVisibility(View.GONE);
                binding.activityMyOrderDetailLlEmail.setVisibility(View.GONE);
                binding.activityMyOrderDetailCompanyName.setText("");
                binding.activityMyOrderDetailInvoiceNumber.setText("");
                binding.activityMyOrderDetailEmail.setText("");
            }
        } else {
            binding.activityMyOrderDetailInvoice.setText("不需要");
        }
        binding.activityMyOrderDetailContact.setText(getNoNullText(data.getContacts()));
    }

    //手机返回键
    @Override
    public void onBackPressed() {
        // super finishes this page first; if neither main page remains in the stack,
        // MainUserActivity is started and all tracked activities are finished, so backing out of a
        // page opened on its own still lands on the user's main page.
        super.onBackPressed();

        if (!ActivityUtils.isActivityExistsInStack(MainUserActivity.class) && !ActivityUtils.isActivityExistsInStack(MainWorkActivity.class)) {
            startActivity(new Intent(this, MainUserActivity.class));
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void onClick(View v) {
        // Same stack check as the hardware back key, but otherwise it only finishes this page.
        if (v.getId() == R.id.activity_my_order_detail_back) {
            if (!ActivityUtils.isActivityExistsInStack(MainUserActivity.class) && !ActivityUtils.isActivityExistsInStack(MainWorkActivity.class)) {
                startActivity(new Intent(this, MainUserActivity.class));
                ActivityUtils.finishAllActivities();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.activity_my_order_detail_isOpen) { //开启，关闭订单
            // Sends the opposite of the current state: an open order sends "0", a closed one sends
            // "1"; isOpen itself changes only in the success callback.
            if (isOpen) {
                openOrCloseOrder("0");
            } else {
                openOrCloseOrder("1");
            }
        } else if (v.getId() == R.id.activity_my_order_detail_showDetail) { //显示详情
            // Flips between collapsed and expanded, swapping the arrow icon and the detail
            // section's visibility together.
            if (isShow) {
                isShow = false;
                Glide.with(this).load(R.mipmap.icon_my_order_detail_arrow_down).into(binding.activityMyOrderDetailShowDetail);
                binding.activityMyOrderDetailLlShowView.setVisibility(View.GONE);
            } else {
                isShow = true;
                Glide.with(this).load(R.mipmap.icon_my_order_detail_arrow_up).into(binding.activityMyOrderDetailShowDetail);
                binding.activityMyOrderDetailLlShowView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.activity_my_order_detail_selectAll) {
            // Un-ticking clears the selection list and every bean; ticking adds only beans not yet
            // selected, so none is listed twice. The total is recalculated even for an empty list,
            // where it shows "0.0".
            if (workerList != null && workerList.size() > 0) {
                if (isSelectAll) { //已全选，取消全选
                    setSelectAll(false);
                    select_worker_list.clear();
                    for (int i = 0; i < workerList.size(); i++) {
                        workerList.get(i).setSelect(false);
                    }
                } else {
                    setSelectAll(true);
                    for (int i = 0; i < workerList.size(); i++) {
                        if (!workerList.get(i).isSelect()) {
                            workerList.get(i).setSelect(true);
                            select_worker_list.add(workerList.get(i));
                        }
                    }
                }

                //刷新列表
                orderDetailAdapter.replaceData(workerList);
            }

            setPayMoneyText();
        } else if (v.getId() == R.id.activity_my_order_detail_question) { //跟进提问列表
            // Opens the follow-up questions screen under the same "orderdetail" key this page
            // itself reads its order id from.
            Bundle bundle = new Bundle();
            bundle.putString("orderdetail", orderId);

            ActivityUtils.startActivity(bundle, FollowupProActivity.class);
        } else if (v.getId() == R.id.activity_my_order_detail_operate) {
            // Picks the action from the label onTabSelected set: "选择" on the to-choose tab, "去支付"
            // on the unpaid tab.
            if (binding.activityMyOrderDetailOperate.getText().toString().equals("选择")) {
                if (select_worker_list.size() == 0) {
                    ToastUtils.showShort("您还没有选择服务商");
                    return;
                }

                WarningDialog warningDialog = new WarningDialog(this, "提示", "确定选择他/她为您服务吗？", "确定", "再想想");
                warningDialog.setonDialogComitListener(() -> {
                    // Bid ids are joined by List.toString with the brackets stripped, so ids 12
                    // and 15 become "12, 15", comma and space, sent as biddingIds.
                    List<String> bid_ids = new ArrayList<>();
                    for (MyOrderDetailWorkerBean bean : select_worker_list) {
                        bid_ids.add(bean.getBiddingId());
                    }
                    selectWorker(bid_ids.toString().replace("[", "").replace("]", ""));
                    warningDialog.dismiss();
                });
                new XPopup.Builder(this).asCustom(warningDialog).show();
            } else if (binding.activityMyOrderDetailOperate.getText().toString().equals("去支付")){
                if (select_worker_list == null || select_worker_list.size() == 0) {
                    ToastUtils.showShort("请选择支付的服务商");
                    return;
                }
                //选中的唯一标识
                List<String> ids = new ArrayList<>();
                for (MyOrderDetailWorkerBean bean : select_worker_list) {
                    ids.add(bean.getBiddingId());
                }
                // Same joining as for selection; the resulting id string reaches the server
                // through getPayMsg.
                pay(ids.toString().replace("[", "").replace("]", ""));
            }
        }
    }

    //设置全选样式
    private void setSelectAll(boolean is) {
        // Only the flag and icon change here; callers must set each bean's select state and the
        // selection list themselves.
        isSelectAll = is;
        if (is) {
            binding.activityMyOrderDetailSelectAll.setImageResource(R.mipmap.icon_search_user_selected);
        } else {
            binding.activityMyOrderDetailSelectAll.setImageResource(R.mipmap.icon_search_user_not_selected);
        }
    }

    //获取消息数量
    private void getMsgNum() {
        // Runs without a loading indicator; an unparseable reply or a missing data object is
        // ignored silently.
        String userId = Constant.getUserId();
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UNREADMESSAGENUM), UrlParams.getMsgNum(String.valueOf(userId)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    if (dataJson == null) {
                        return;
                    }
                    //该页面有6个标签，0全部，1待选择，2待付款，3待完成，4待评价，5退款售后
                    if (dataJson.optInt("count") > 0 || dataJson.optInt("waitAffirm") > 0 || dataJson.optInt("waitPay") > 0 || dataJson.optInt("waitComplete") > 0 || dataJson.optInt("waitAssess") > 0 || dataJson.optInt("refund") > 0) {
                        // Tab 0 gets a badge when any of the six counters is positive, including
                        // "count", which no other tab uses; tabs 1 to 5 each follow one counter in
                        // tab order.
                        setTabTip(0, true);
                    } else {
                        setTabTip(0, false);
                    }
                    if (dataJson.optInt("waitAffirm") > 0) {
                        setTabTip(1, true);
                    } else {
                        setTabTip(1, false);
                    }
                    if (dataJson.optInt("waitPay") > 0) {
                        setTabTip(2, true);
                    } else {
                        setTabTip(2, false);
                    }
                    if (dataJson.optInt("waitComplete") > 0) {
                        setTabTip(3, true);
                    } else {
                        setTabTip(3, false);
                    }
                    if (dataJson.optInt("waitAssess") > 0) {
                        setTabTip(4, true);
                    } else {
                        setTabTip(4, false);
                    }
                    if (dataJson.optInt("refund") > 0) {
                        setTabTip(5, true);
                    } else {
                        setTabTip(5, false);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }
            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    //开启或关闭订单
    private void openOrCloseOrder(String isShow) {
        // Inside this method isShow is the String parameter, which hides the boolean field of the
        // same name. On success "1" marks the order open and any other value closed; a non-zero
        // code shows the server's message.
        if (orderId == null) {
            ToastUtils.showShort("获取订单信息失败");
            return;
        }
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_ORDER_OPEN_OR_CLOSE);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("orderId", orderId);
        params.put("isShow", isShow);

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    if (isShow.equals("1")) {
                        isOpen = true;
                        Glide.with(MyOrderDetailActivity.this).load(R.mipmap.icon_open_voice).into(binding.activityMyOrderDetailIsOpen);
                        binding.activityMyOrderDetailIsOpenDescribe.setText("订单关闭则表示不再向新的服务商显示你的订单消息");
                    } else {
                        isOpen = false;
                        Glide.with(MyOrderDetailActivity.this).load(R.mipmap.icon_close_voice).into(binding.activityMyOrderDetailIsOpen);
                        binding.activityMyOrderDetailIsOpenDescribe.setText("订单开启则表示继续向新的服务商显示你的订单消息");
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    //获取订单状态服务商
    private void getAllStatusWorkers() {
        // Requests the bidders for orderOrStatus with a fixed page size of 30. Every reply first
        // clears the selection, the select-all icon and the total, whatever its outcome, and any
        // failure empties the list.
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_GET_WORKER_BY_STATUS);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("orderId", orderId);
        params.put("status", orderStatus);
        params.put("pageSize", "30");
        params.put("pageNum", String.valueOf(pageNum));

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                select_worker_list.clear(); //清空选中数据
                setSelectAll(false);
                setPayMoneyText();
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    workerList.clear();
                    orderDetailAdapter.replaceData(workerList);
                    ToastUtils.showShort("获取订单服务商列表失败!");
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    JSONObject dataObject = JsonUtils.pareJsonObject(jsonObject.optString("data"));
                    if (dataObject == null) {
                        workerList.clear();
                        orderDetailAdapter.replaceData(workerList);
                        ToastUtils.showShort("获取订单服务商列表失败!");
                        return;
                    }

                    //数据更新
                    ArrayList<MyOrderDetailWorkerBean> data = JsonUtils.json2List(dataObject.optString("rows"), MyOrderDetailWorkerBean.class);
                    // The list is cleared before filling so rows from the previous status never
                    // stay; the adapter learns the status only when rows arrived, and its rows are
                    // set once at the end.
                    workerList.clear();
                    if (data != null && data.size() != 0) {
                        workerList.addAll(data);
                        //更适配器数据
                        orderDetailAdapter.setOrderStatus(orderStatus);
                    }
                } else {
                    workerList.clear();
                }
                orderDetailAdapter.replaceData(workerList);
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
                workerList.clear();
                orderDetailAdapter.replaceData(workerList);
            }
        });
    }

    //选择服务商
    private int pay_times = 0;
    /**
     * On success the first-time toast appears only while pay_times is 0, so later selections in
     * this same page stay silent; then the unpaid tab is selected, which reloads through
     * onTabSelected. A non-zero code shows nothing.
     */
    private void selectWorker(String ids) {
        if (orderId == null) {
            return;
        }
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_SELECT_WORKER);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("orderId", orderId);
        params.put("biddingIds", ids);

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    ToastUtils.showShort("选择服务商失败");
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    if (pay_times == 0) { //第一次选择成功
                        ToastUtils.showShort("选择服务商成功，请在30分钟内支付");
                    }
                    pay_times++;
                    binding.activityMyOrderDetailTlStatus.selectTab(binding.activityMyOrderDetailTlStatus.getTabAt(2)); //待付款标签页
                }
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
                ToastUtils.showShort("选择服务商失败");
            }
        });
    }

    //取消服务商
    private void cancelWorker(MyOrderDetailWorkerBean bean) {
        // On success the bean is removed locally, without reloading, and the total recalculated;
        // the server's message is shown whatever the code.
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_CANCEL_WORKER);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingIds", bean.getBiddingId());

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    ToastUtils.showShort("取消失败");
                    return;
                }
                if (jsonObject.optInt("code") == 0) { //取消成功，移除当前项
                    workerList.remove(bean);
                    if (bean.isSelect()) {
                        select_worker_list.remove(bean);
                    }
                    orderDetailAdapter.replaceData(workerList);
                    //刷新选中的金额总值
                    setPayMoneyText();
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    //提醒发票
    private void remindWorker(MyOrderDetailWorkerBean bean) {
        // On success two toasts follow, the fixed confirmation and then the server's message.
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_REMIND_INVOICE);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", bean.getBiddingId());

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    ToastUtils.showShort("提醒失败，数据异常");
                    return;
                }
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("提醒成功");
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    //完成订单
    private void completeOrder(MyOrderDetailWorkerBean bean) {
        // On success the finished row is removed locally without reloading; the server's message
        // is shown in every parsed case.
        showLoading();
        String requestUrl = UrlUtils.getUrlType(UrlUtils.UrlType.USER_COMPLETE_WORKER);
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("biddingId", bean.getBiddingId());

        OkHttp3Utils.sendPostRequest(requestUrl, params, new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject == null) {
                    ToastUtils.showShort("完成订单失败");
                    return;
                }
                if (jsonObject.optInt("code") == 0) { //完成订单成功，移除当前项
                    workerList.remove(bean);
                    if (bean.isSelect()) {
                        select_worker_list.remove(bean);
                    }
                    orderDetailAdapter.replaceData(workerList);
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            }
            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    //设置状态值
    private void setTabTip(int index, boolean is) {
        // Uses INVISIBLE rather than GONE so the badge keeps its space and the tab label does not
        // shift when it toggles.
        RelativeLayout customView = (RelativeLayout)binding.activityMyOrderDetailTlStatus.getTabAt(index).getCustomView();
        TextView tab_tip = customView.findViewById(R.id.tab_tip);

        if (is) {
            tab_tip.setVisibility(View.VISIBLE);
        } else {
            tab_tip.setVisibility(View.INVISIBLE);
        }
    }

    //支付
    private void pay(String bid_id) {
        // The amount is read from the displayed total, so setPayMoneyText must have run after the
        // last selection change. Choice 1 pays by WeChat, 2 by Alipay; any other value just closes
        // the dialog.
        String price = binding.activityMyOrderDetailTvPriceAll.getText().toString();//需要支付的钱数
        DialogShowPayNoCash dialogShowPayNoCash = new DialogShowPayNoCash(this);
        new XPopup.Builder(this).asCustom(dialogShowPayNoCash).show();
        //前面显示的是钱数
        dialogShowPayNoCash.setPayMoney(price);
        //选择希望支付的方式
        dialogShowPayNoCash.setonSelecyPayListener(pay_type -> {
            switch (pay_type) {
                case 1:
                    //微信支付
                    getPayMsg("1", bid_id);
                    break;
                case 2:
                    //支付宝支付
                    getPayMsg("2", bid_id);
                    break;
            }
            dialogShowPayNoCash.dismiss();
        });
    }

    //获取支付信息
    private void getPayMsg(String payType, String bid_id) {
        // WeChat replies carry an object in data whose payInfo string is passed on, while Alipay
        // replies carry the whole data value as a string; any non-zero or unparseable reply is
        // dropped without a message.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPAYBIDDING), UrlParams.userPayBidding(String.valueOf(Constant.getUserId()), payType, classifyId, String.valueOf(orderId), bid_id, "1"), new ResultListener() {
            @Override
            public void onSuccess(Call call, String jsondata) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(jsondata);
                if (jsonObject != null && jsonObject.optInt("code") == 0) {
                    if (payType.equals("1")) { //微信，取data中的payInfo
                        JSONObject directpay = jsonObject.optJSONObject("data");
                        if (directpay != null) {
                            String pay_param = directpay.optString("payInfo");
                            doWechatPay(pay_param);
                        }
                    } else {//支付宝，将后台返回的data当做pay_param去调支付宝
                        String pay_param = jsonObject.optString("data");
                        doAliPay(pay_param);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                ToastUtils.showShort(R.string.net_error);
                dismissLoading();
            }
        });
    }

    //使用微信支付
    private void doWechatPay(String pay_param) {
        // WXPay is initialised right before each payment. Error codes 1 to 3 get their own
        // messages; any other code is silent.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess();
            }
            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1: //未安装微信
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                    case 2: //支付参数错误
                        ToastUtils.showShort("参数错误");
                        break;
                    case 3: //支付失败
                        ToastUtils.showShort("支付失败");
                        break;
                }
            }
            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    //使用支付宝支付
    private void doAliPay(String pay_param) {
        // Success leads to the same onPaySuccess as WeChat; an error shows only the numeric code.
        new Alipay(this, pay_param, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess();
            }

            @Override
            public void onDealing() {
                ToastUtils.showShort("取消");
            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showShort(error_code+"");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        }).doPay();
    }

    /**
     * The confirm button keeps the order open and just dismisses; the cancel button closes it
     * through openOrCloseOrder("0"). Dismissal then selects the to-be-completed tab, which reloads
     * the list.
     */
    private void onPaySuccess() {
        WarningDialog warningDialog = new WarningDialog(this, "提示", "是否接受新的服务商？", "继续接收", "停止接收");
        warningDialog.setonDialogComitListener(warningDialog::dismiss);
        warningDialog.setonDialogCancelListener(() -> {
            //状态为关闭
            openOrCloseOrder("0");
        });
        warningDialog.setonDismissListener(() -> {
            //跳转到待完成标签页
            binding.activityMyOrderDetailTlStatus.selectTab(binding.activityMyOrderDetailTlStatus.getTabAt(3));
        });
        new XPopup.Builder(this).asCustom(warningDialog).show();
    }

    //开发票
    private void onInvoiceComplete(MyOrderDetailWorkerBean bean) {
        // "已收到" goes on to the completion warning; "没收到" asks the server to remind the provider
        // through remindWorker.
        WarningDialog warningDialog = new WarningDialog(this, "提示", "请确认发票是否收到并确认发票信息无误？", "已收到", "没收到");
        warningDialog.setonDialogCancelListener(() -> remindWorker(bean));
        warningDialog.setonDialogComitListener(() -> {
            onComplete(bean);
            warningDialog.dismiss();
        });
        new XPopup.Builder(this).asCustom(warningDialog).show();
    }

    //点击完成
    private void onComplete(MyOrderDetailWorkerBean bean) {
        // Completing pays the provider, so a second warning stands before completeOrder; only its
        // confirm button sends the request.
        WarningDialog complete_tip_dialog = new WarningDialog(this, "重要提示", " 一旦“确认完成”，款项将立即支付给服务商，请务必确认服务已经全部完成且无纠纷！请确认服务商是否已经完成服务？", "已完成", "未完成");
        complete_tip_dialog.setonDialogComitListener(() -> {
            //完成当前订单
            completeOrder(bean);
            complete_tip_dialog.dismiss();
        });
        new XPopup.Builder(MyOrderDetailActivity.this).asCustom(complete_tip_dialog).show();
    }

    //设置选中总价
    private void setPayMoneyText() {
        // Sums the ticked rows' totalMoney values: "12.345" plus "7.1" gives 19.445, rounded
        // half-up to 19.45 and shown as "19.45".
        BigDecimal totalPrice = new BigDecimal("0.0");
        if (select_worker_list.size() > 0) {
            for (MyOrderDetailWorkerBean bean : select_worker_list) {
                double t = 0;
                try {
                    // A null or non-numeric total throws here and is caught, so that row counts as
                    // 0.
                    t = Double.parseDouble(bean.getTotalMoney());
                } catch (Exception e) {
                }
                // String.valueOf gives the double's short decimal form, so 0.1 is added as exactly
                // 0.1 rather than its binary expansion.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(t));
                totalPrice = totalPrice.add(bigDecimal);
            }
        }
        BigDecimal setScale = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        // doubleValue drops trailing zeros, so a sum of 20.00 shows as "20.0".
        binding.activityMyOrderDetailTvPriceAll.setText(String.valueOf(setScale.doubleValue()));
    }

    /**
     * BaseActivity hooks; this page sets its own content view from the binding in initViews.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }
    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
    @Override
    public int getResId() {
        return 0;
    }
    @Override
    protected int getTitleStr() {
        return 0;
    }

    //导航
    private void guide(MyOrderDetailWorkerBean bean) {
        //判断商家是否拥有地址经纬度,如果不为空 则可以使用 地址导航。
        if (!StringUtils.isEmpty(bean.getShopJd()) && !StringUtils.isEmpty(bean.getShopWd())) {
            // Both stored coordinates must be non-empty before the map choice is offered;
            // otherwise a toast explains the address is unavailable.
            showBottomMapDialog(bean);
        } else {
            ToastUtils.showShort("商家地址暂无法获得");
        }
    }

    //判断是否安装某个包名
    private boolean isInstalled(String packageName) {
        // Scans the full installed package list for an exact name match; no match or a null list
        // returns false.
        PackageManager pm = getPackageManager();
        List<PackageInfo> infoList = pm.getInstalledPackages(0);
        if (infoList != null) {
            for (PackageInfo info : infoList) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void goToGaodeMap(String gg_lat, String gg_lon, String businessAdress) {
        // Builds a route URI with the destination in dlat and dlon; the values are appended as
        // given, unencoded, and the name is empty as called from the dialog. The intent is bound
        // to that app's package.
        if (!isInstalled("com.autonavi.minimap")) {
            ToastUtils.showShort("请先安装高德地图客户端");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=")
                .append("amap")
                .append("&dlat=")
                .append(gg_lat)
                .append("&dlon=")
                .append(gg_lon)
                .append("&dname=")
                .append(businessAdress)
                .append("&dev=")
                .append(0)
                .append("&t=")
                .append(0);

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");

        startActivity(intent);
    }

    private void showBottomMapDialog(MyOrderDetailWorkerBean bean) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        // The cancel button dismisses the sheet; the two map buttons leave it open.
        contentView.findViewById(R.id.dialog_quxiao).setOnClickListener(v -> {
            ToastUtils.showShort("取消");
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(v -> {
            // Both map buttons pass getShopWd() as the first, latitude, argument and getShopJd()
            // as the second, longitude.
            goToGaodeMap(bean.getShopWd(), bean.getShopJd(), "");
        });
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(v -> {
            goToBaiduMap(bean.getShopWd(), bean.getShopJd(), "");
        });
        // Layout params are read after setContentView, which is what attaches params to the
        // inflated view. Width is screen width minus 16 dp and the bottom margin 8 dp; if 16 dp is
        // 48 px on a 1080 px screen the sheet is 1032 px wide.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dip2px(this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void goToBaiduMap(String mLat, String mLng, String businessAdress) {
        // Double.valueOf throws on a non-numeric string, and guide only checks that the values are
        // non-empty.
        if (!isInstalled("com.baidu.BaiduMap")) {
            ToastUtils.showShort("请先安装百度地图客户端");
            return;
        }
        bd_encrypt(Double.valueOf(mLat), Double.valueOf(mLng), businessAdress);
    }

    /**
     * 高德转百度坐标系 gg 是高德坐标
     */
    public void bd_encrypt(double gg_lat, double gg_lon, String businessAdress) {
        // Converts to polar form, nudges radius and angle by small sin and cos terms, then shifts
        // by 0.0065 in longitude and 0.006 in latitude. At lat 0, lon 0: z = 0, theta = 0.000003,
        // giving bd_lon 0.0065 and bd_lat 0.006.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        Intent intent = new Intent();
        // The intent names no package; it relies on goToBaiduMap's install check for an app that
        // handles this URI. Destination is "latlng:lat,lon|name:" plus the address, and src is
        // this app's package name.
        intent.setData(Uri.parse("baidumap://map/direction?" + "destination=latlng:" + bd_lat + "," + bd_lon + "|name"
                + ":" + businessAdress + "&mode=&" + "src" + "=" + getPackageName()));
        startActivity(intent);
    }

    //视频通话
    MyOrderDetailWorkerBean videoCallBean;
    /**
     * The caller is the current user with empty name and avatar; the invitee's id, photo and name
     * come from the bean. A null bean, with no row tapped yet, does nothing.
     */
    private void callSomeOne(MyOrderDetailWorkerBean dataOffersData, int RoomId) {
        if (dataOffersData == null) {
            return;
        }

        String mUserId = Constant.getUserId();
        TRTCVideoCallActivity.UserInfo sponsorUser = new TRTCVideoCallActivity.UserInfo();
        sponsorUser.userId = mUserId;
        sponsorUser.userAvatar = "";
        sponsorUser.userName = "";

        List<TRTCVideoCallActivity.UserInfo> inviteUserList = new ArrayList<>();
        TRTCVideoCallActivity.UserInfo inviteUser = new TRTCVideoCallActivity.UserInfo();
        inviteUser.userId = getNoNullText(dataOffersData.getUserId());
        inviteUser.userAvatar = getNoNullText(dataOffersData.getPhoto());
        inviteUser.userName = getNoNullText(dataOffersData.getRealName());
        inviteUserList.add(inviteUser);
        TRTCVideoCallActivity.startCallSomeone(this, sponsorUser, inviteUserList, RoomId);
    }

    //视频通话权限请求
    @AfterPermissionGranted(280)
    private void requestVideoCallPermission() {
        // Calls only when camera and microphone are both granted; otherwise it requests them with
        // code 280, the same code as the annotation, so EasyPermissions runs this method again
        // once both are granted.
        if (EasyPermissions.hasPermissions(this,android.Manifest.permission.CAMERA,android.Manifest.permission.RECORD_AUDIO)) {
            // Have permission, do the thing!
            callSomeOne(videoCallBean,-1);
        } else {
            // Ask for permissions
            EasyPermissions.requestPermissions(this,"需要授权进行视频通话",280,android.Manifest.permission.CAMERA,android.Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Forwards the result so EasyPermissions can call the callbacks below and the annotated
     * request method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * Left empty because the annotated method already places the call once everything is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.showShort("没有权限不能进行视频通话！");
        // After any denial the toast appears; if a permission was denied permanently, the app
        // settings dialog is offered, since asking again would not show a prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this,perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
