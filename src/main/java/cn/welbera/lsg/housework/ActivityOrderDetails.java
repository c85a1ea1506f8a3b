/*
 * Shows one order to a service worker and lets them take it, refuse it, report a problem, report
 * the order or navigate to its address. Each onResume posts the order id to the server. A
 * successful reply is parsed into detailsBean, which setOrder copies into the views and the
 * horizontal media list. The click handlers read detailsBean, so most actions do nothing until a
 * fetch has succeeded. Intent extras choose between the normal panel and the "pointMe" panel.
 * Navigation checks the location permission, opens a bottom dialog and hands the coordinates to
 * one of two map apps by package name, converting them with bd_encrypt for the second.
 */
package cn.welbera.lsg.housework;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.JzSettle;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityOrderDetailsBinding;
import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.FollowupProActivity;
import cn.welbera.lsg.housework.adapter.AdapterOrderPicAndVideo;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.DemandUrlList;
import cn.welbera.lsg.housework.model.OrderDetailsBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.DensityUtil;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Acts as the click listener for both action panels and the title bar's left button, routing them
 * by view id in onClick.
 */
public class ActivityOrderDetails extends BaseWorkActivity implements View.OnClickListener {

    ActivityOrderDetailsBinding binding;
    /**
     * Backing list for the media adapter; setOrder clears and refills it on every successful
     * fetch, so repeated resumes do not pile up entries.
     */
    private List<DemandUrlList> dataUrlList;
    private AdapterOrderPicAndVideo adapterOrderPicAndVideo;
    /**
     * Null until the first successful fetch; onClick, showEnterWarning and showEnterPointMeWarning
     * return early while it is null.
     */
    private OrderDetailsBean detailsBean;
    private JzSettle jzSettle;
    /**
     * orderId drives the details request and the report page; biddingId is sent only by
     * refusePointMeOrder.
     */
    private String orderId, biddingId;
    private boolean formhall = false;//是不是服务大厅来的订单

    /**
     * Returning true tells the base activity a custom status bar has been set up with the main
     * colour and system-window fitting.
     */
    @Override
    protected boolean isSetStatusBar() {
        //---状态栏适配处理---
        statusBarConfig()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_main)
                .init();
        return true;
    }

    @Override
    protected void setLayout() {
        // Inflating here, before initView and setUpView, gives every later hook a non-null
        // binding.
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing keys fall back to defaults: empty ids, and formhall false when the boolean is
        // absent.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId", "");
        biddingId = bundle.getString("biddingId", "");
        formhall = bundle.getBoolean("formhall");
        // An absent or empty "pointMe" extra shows the normal panel; any non-empty value, for
        // example "1", shows the accept/refuse panel and its title instead.
        if (bundle.getString("pointMe", "").equals("")) {
            binding.rlOrderNormal.setVisibility(View.VISIBLE);
            binding.rlOrderPointMe.setVisibility(View.GONE);
            binding.imageTitleBar.setImageTitle("订单详情");
        } else {
            binding.rlOrderNormal.setVisibility(View.GONE);
            binding.rlOrderPointMe.setVisibility(View.VISIBLE);
            binding.imageTitleBar.setImageTitle("指定我");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.orderAdd.setOnClickListener(this);
        binding.orderQuestion.setOnClickListener(this);

        binding.orderPointMeAdd.setOnClickListener(this);
        binding.orderPointMeQuestion.setOnClickListener(this);
        binding.orderPointMeRefuse.setOnClickListener(this);
        binding.informOrder.setOnClickListener(this);

        binding.imageTitleBar.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        // setOrder refills this list and the adapter built on it, so both must exist before the
        // first fetch completes.
        dataUrlList = new ArrayList<>();
        adapterOrderPicAndVideo = new AdapterOrderPicAndVideo(dataUrlList);
        // Horizontal layout: the pictures and videos scroll sideways in one row.
        binding.orderDescRecyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.orderDescRecyc.setAdapter(adapterOrderPicAndVideo);

        //点击图片和视频
        adapterOrderPicAndVideo.setOnItemChildClickListener((adapter, view, position) -> {
            // Collects every item's URL in adapter order, so the tapped position indexes the same
            // entry in the viewer's list.
            List<DemandUrlList> data = adapter.getData();
            ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                urlList.add(data.get(i).getContent());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urlList", urlList);
            // The viewer receives the whole list plus the start index, for example position 1 of
            // ["a.jpg","b.mp4"] opens on b.mp4.
            bundle.putInt("pos", position);
            MyActivityUtil.jumpActivity(this, WorkShowImgAndVideoActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the page after the worker returns from the quotation,
        // report or follow-up pages.
        getOrderDetails(orderId);
    }

    private void getOrderDetails(String orderId) {
        // The loading indicator is dismissed in both onSuccess and onFailure, so each request ends
        // with it hidden.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The details request always sends an empty biddingId; the field from the intent is not
        // used here.
        map.put("biddingId", "");
        map.put("orderId", orderId);
        map.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_ORDER_INFO), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                dismissLoading();
                // Any unparseable body, a missing "data" object or a missing "jzOrder" object each
                // shows a failure toast and leaves detailsBean unchanged.
                JSONObject job = JsonUtils.pareJsonObject(response);
                AppLog.e("服务商订单详情 " + response);
                if (job == null) {
                    ToastUtils.showShort("获取订单信息失败!");
                    return;
                }
                int code = job.optInt("code");
                if (code == 0) {
                    JSONObject data = job.optJSONObject("data");
                    if (data == null) {
                        ToastUtils.showShort("获取订单信息失败");
                        return;
                    }
                    JSONObject jzOrderData = data.optJSONObject("jzOrder");
                    if (jzOrderData == null) {
                        ToastUtils.showShort("获取订单信息失败!");
                        return;
                    }
                    // Only the "jzOrder" object is parsed into the bean; "jzSettle" is parsed
                    // separately from the same "data" object.
                    detailsBean = JsonUtils.parse(jzOrderData.toString(),OrderDetailsBean.class);
                    //支付详情
                    jzSettle = JsonUtils.parse(data.optString("jzSettle"), JzSettle.class);
                    setOrder(detailsBean);
                } else {
                    // A non-zero code shows the server's own "msg" text and keeps whatever the
                    // page already showed.
                    ToastUtils.showShort(job.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * A null bean, for example from a parse failure, only shows a toast, so the views keep the
     * values from the previous load.
     */
    private void setOrder(OrderDetailsBean detailsBean) {
        if (detailsBean == null) {
            ToastUtils.showShort("获取订单信息失败");
            return;
        }
        //订单标题
        binding.orderTitle.setText(getNoNullText(detailsBean.getTitle()));
        //订单描述
        binding.orderDesc.setText(getNoNullText(detailsBean.getDemand()));
        //订单分类
        binding.orderSort.setText(getNoNullText(detailsBean.getClassifyName()));
        //0不需要1需要
        binding.orderInvoice.setText(getNoNullText(detailsBean.getNeedInvoice()).equals("1") ? "需要" : "不需要");
        // A null needInvoice skips this block, leaving the invoice rows at their current
        // visibility; only the label line above changes.
        if (detailsBean.getNeedInvoice() != null) {
            if (detailsBean.getNeedInvoice().equals("1")) {
                binding.orderInvoice.setText("需要");
                binding.llInvoiceCompanyName.setVisibility(View.VISIBLE);
                binding.llInvoiceCompanyNumber.setVisibility(View.VISIBLE);
                binding.llInvoiceEmail.setVisibility(View.VISIBLE);
                // When the order needs an invoice but has no receipt, the receipt fields keep
                // their previous or layout values and the rest of the order is still shown.
                if (detailsBean.getJzReceipt() != null) {
                    binding.tvInvoiceCompanyName.setText(getNoNullText(detailsBean.getJzReceipt().getStrTitle()));
                    binding.tvInvoiceCompanyNumber.setText(getNoNullText(detailsBean.getJzReceipt().getStrDutyParagrah()));
                    binding.tvInvoiceEmail.setText(getNoNullText(detailsBean.getJzReceipt().getEmail()));
                }
            } else {
                binding.orderInvoice.setText("不需要");
                binding.llInvoiceCompanyName.setVisibility(View.GONE);
                binding.llInvoiceCompanyNumber.setVisibility(View.GONE);
                binding.llInvoiceEmail.setVisibility(View.GONE);
            }
        }


        //服务类型
        binding.serviceType.setText(CommonUtils.getServiceTypes(getNoNullText(detailsBean.getServiceTypes())));
        // Orders opened from the service hall never show the address rows, whatever their service
        // types.
        if (formhall) {
            binding.address.setVisibility(View.GONE);
            binding.llxiangxidiz.setVisibility(View.GONE);
        }else {
            //公司地址--上门服务才显示
            if (CommonUtils.getServiceTypes(getNoNullText(detailsBean.getServiceTypes())).contains("上门服务")) {
                binding.address.setVisibility(View.VISIBLE);
                binding.llxiangxidiz.setVisibility(View.VISIBLE);
                binding.orderAddress.setText(getNoNullText(detailsBean.getAddress()));
                //详情地址
                binding.orderAddressDetailed.setText(detailsBean.getDetailAddress());
            } else {
                binding.address.setVisibility(View.GONE);
                binding.llxiangxidiz.setVisibility(View.GONE);
            }
        }


        //1:定价，2:竞价
        if (detailsBean.getType() == 1) {
            // Type 1 shows the price row; type 2 hides it and relabels the accept button. Any
            // other type matches neither branch, so the price row, form label and button keep
            // their previous state.
            binding.llOrderPrice.setVisibility(View.VISIBLE);
            binding.orderForm.setText("定价订单");
            //订单价格
            binding.tvOrderPrice.setText(String.valueOf(detailsBean.getPrice()));
            binding.orderAdd.setText("接单");
        } else if (detailsBean.getType() == 2) {
            binding.llOrderPrice.setVisibility(View.GONE);
            binding.orderForm.setText("竞价订单");
            binding.orderAdd.setText("竞价接单");
        }
        //demandUrl-图片/视频
        String demandUrl = detailsBean.getDemandUrl();
        if (!StringUtils.isEmpty(demandUrl)) {
            binding.orderDescRecyc.setVisibility(View.VISIBLE);
            // Splitting on commas would turn an empty demandUrl into one empty entry, so an
            // empty value takes the branch that hides the list.
            List<String> urlResultList = Arrays.asList(getNoNullText(demandUrl).split(","));
            // Clearing before refilling keeps a second resume from duplicating the media entries
            // of the first.
            if (dataUrlList.size() > 0)
                dataUrlList.clear();
            // Each comma-separated part becomes one item, for example "a.jpg,b.mp4" yields two
            // items in that order.
            for (int i = 0; i < urlResultList.size(); i++) {
                String s = urlResultList.get(i);
                DemandUrlList urlList = new DemandUrlList();
                // The item type picks the adapter's view: a picture when CommonUtils.isImage
                // accepts the string, otherwise a video.
                if (CommonUtils.isImage(s)) {
                    urlList.setItemType(DemandUrlList.ITEM_PIC);
                } else {
                    urlList.setItemType(DemandUrlList.ITEM_VIDEO);
                }
                urlList.setContent(s);
                dataUrlList.add(urlList);
            }
            // replaceData is given the same list object the adapter was built with, after it has
            // been refilled in place.
            adapterOrderPicAndVideo.replaceData(dataUrlList);
        } else {
            binding.orderDescRecyc.setVisibility(View.GONE);
        }
        binding.orderContactName.setText(detailsBean.getContacts());
        
        // The listener is set on every load; the coordinates are read later, when it is clicked,
        // from whatever detailsBean holds then.
        binding.daohang.setOnClickListener(view -> {
            requestPermission();
        });
    }

    /**
     * On API 23 and above, location access is a runtime permission; below that, the install-time
     * grant is enough, so the dialog opens directly.
     */
    private void requestPermission() {
        //1.检查版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            //2.检查权限
            //没有权限
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                //2.1申请权限
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CALL_PERMISSIONS);
            } else {//有授予权限
                //2.2 导航
                if (!StringUtils.isEmpty(detailsBean.getLatitude()) && !StringUtils.isEmpty(detailsBean.getLongitude())) {
                    // Both latitude and longitude must be non-empty to open the map dialog; if
                    // either is empty, a toast reports that the address is unavailable.
                    showBottonMapDialog();
                } else {
                    ToastUtils.showShort("商家地址暂无法获得");
                }
            }
        } else {//6.0以下版本直接调用
            // Same coordinate check as the granted branch above.
            if (!StringUtils.isEmpty(detailsBean.getLatitude()) && !StringUtils.isEmpty(detailsBean.getLongitude())) {
                showBottonMapDialog();
            } else {
                ToastUtils.showShort("商家地址暂无法获得");
            }
        }
    }

    /**
     * Request code passed to requestPermissions for the location request.
     */
    public static final int REQUEST_CALL_PERMISSIONS = 10112;

    /**
     * 判断手机中是否安装了放置类型地图
     */
    private boolean isInstalled(String mapPackage) {
        // Scans every installed package with flags 0 and matches the exact package name; a null
        // list or no match returns false.
        PackageManager pm = getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(mapPackage)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 调起高德地图导航功能，未安装时提示先安装
     */
    private void goToGaodeMap(String gg_lat, String gg_lon, String businessAdress) {
        // The app must be installed, or the toast asks the user to install it and no intent is
        // sent.
        if (!isInstalled("com.autonavi.minimap")) {
            ToastUtils.showShort("请先安装高德地图客户端");
            return;
        }
        // Coordinates go into the query as given, and only the destination name is URI-encoded, so
        // spaces or non-ASCII text in the address do not break the URL.
        String url = "androidamap://route?sourceApplication=amap&" + "dlat=" + gg_lat + "&dlon=" + gg_lon + "&dname=" + Uri.encode(businessAdress) + "&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
        // Setting the package sends the VIEW intent to that one app rather than letting the system
        // choose a handler.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * 底部弹出dialog
     */
    private void showBottonMapDialog() {
        // A new dialog is built on each tap; only the cancel button dismisses it, so choosing a
        // map app leaves it open behind the launched app.
        final Dialog bottomDialog = new Dialog(ActivityOrderDetails.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(ActivityOrderDetails.this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.dialog_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.ToastUtils.showShort("取消");
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGaodeMap(detailsBean.getLatitude(), detailsBean.getLongitude(), detailsBean.getAddress());
            }
        });
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBaiduMap(detailsBean.getLatitude(), detailsBean.getLongitude(), detailsBean.getAddress());
            }
        });
        // Width is the screen width minus 16dp with an 8dp bottom margin; if dip2px scales by a
        // density of 3, a 1080px screen gives 1032px width and a 24px margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(ActivityOrderDetails.this, 16f);
        params.bottomMargin = DensityUtil.dip2px(ActivityOrderDetails.this, 8f);
        contentView.setLayoutParams(params);
        // Gravity and animation are set on the window before show() so the dialog appears from and
        // sits at the bottom.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //百度地图
    private void goToBaiduMap(String mLat, String mLng, String businessAdress) {
        // Same install check as the other map app, using the second package name.
        if (!isInstalled("com.baidu.BaiduMap")) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先安装百度地图客户端");
            return;
        }
        // Double.valueOf throws if either coordinate is null, empty or not numeric. The dialog
        // opens only when both are non-empty, but numeric values are not guaranteed here.
        Double mLat1 = Double.valueOf(mLat);
        Double mLng1 = Double.valueOf(mLng);
        // The converted coordinates are written to bd_lat and bd_lon, which bd_encrypt then uses
        // to start the navigation intent.
        bd_encrypt(mLat1, mLng1, businessAdress);

    }

    /**
     * Results of the last conversion; they are overwritten on each call and read only within
     * bd_encrypt.
     */
    private double bd_lat;
    private double bd_lon;

    //Google地图、腾讯地图、阿里云地图 ——>>百度地图
    public void bd_encrypt(double gg_lat, double gg_lon, String businessAdress) {
        // x is longitude and y is latitude, so the point is handled as (x, y) in the formula
        // below.
        double x = gg_lon, y = gg_lat;//将最新参数带入公式
        // The radius and angle get small perturbations and the result is shifted by fixed offsets;
        // for lat 0, lon 1: z = 1, theta = -0.000003, giving lon about 1.0065 and lat about
        // 0.005997.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        // No package is set, so any app that handles the URI scheme can receive it; the name is
        // encoded and the caller's package is sent as src.
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + bd_lat + "," + bd_lon + "|name:" + Uri.encode(businessAdress) + "&mode=&src=" + getPackageName()));
        startActivity(intent); //启动调用
    }

    /**
     * Keeps the first three and last characters from index 7, for example "13812345678" becomes
     * "138****5678"; a string shorter than 7 characters makes substring throw.
     */
    private String phoneHide(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    @Override
    public void onClick(View v) {
        // Both panels' question buttons open the follow-up page with the order id under the key
        // "orderdetail".
        if (v.getId() == R.id.order_question || v.getId() == R.id.order_pointMe_question) {//问题上报
            if (detailsBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("orderdetail", orderId);
            ActivityUtils.startActivity(bundle, FollowupProActivity.class);
        } else if (v.getId() == R.id.order_add) {//接单
            if (detailsBean == null) return;
            // The literal-first comparison means a null needInvoice takes the no-invoice path
            // straight to the quotation page.
            if ("1".equals(detailsBean.getNeedInvoice())) {
                WarningDialog warningDialog = new WarningDialog(this, "提示", "此订单需要发票,确定接单?");
                // Confirming opens the quotation page and then closes the dialog; cancelling only
                // shows a toast.
                warningDialog.setonDialogComitListener(() -> {
                    showEnterWarning();
                    warningDialog.dismiss();
                });
                // Cancelling shows a toast only; this listener does not dismiss the dialog itself.
                warningDialog.setonDialogCancelListener(() -> {
                    ToastUtils.showShort("注册个体户系统自动开票");
                });
                new XPopup.Builder(ActivityOrderDetails.this).asCustom(warningDialog).show();
            } else {
                showEnterWarning();
            }
        } else if (v.getId() == R.id.order_pointMe_add) {//指定我接单
            if (detailsBean == null) return;
            if ("1".equals(detailsBean.getNeedInvoice())) {
                WarningDialog warningDialog = new WarningDialog(this, "提示", "此订单需要发票,确定接单?");
                warningDialog.setonDialogComitListener(() -> {
                    showEnterPointMeWarning();
                    warningDialog.dismiss();
                });
                warningDialog.setonDialogCancelListener(() -> {
                    com.blankj.utilcode.util.ToastUtils.showShort("请前往注册个体户");
                });
                new XPopup.Builder(ActivityOrderDetails.this).asCustom(warningDialog).show();
            } else {
                showEnterPointMeWarning();
            }
        } else if (v.getId() == R.id.order_pointMe_refuse) {//指定我拒绝接单
            // Refusing needs no loaded details; it posts the biddingId received in the intent.
            WarningDialog warningDialog = new WarningDialog(this, "提示", "是否确定拒绝当前订单？");
            warningDialog.setonDialogComitListener(() -> {
                refusePointMeOrder();
                warningDialog.dismiss();
            });
            new XPopup.Builder(ActivityOrderDetails.this).asCustom(warningDialog).show();
        } else if (v.getId() == R.id.informOrder) {//入口举报订单
            Bundle bundle = new Bundle();
            bundle.putString("title", "举报");
            // The report page gets the current user id and the order id from the intent as query
            // parameters.
            bundle.putString("url", "https://www.app-host.example/xieyi/web/#/pages/jubao/jubao?userId=" + Constant.getUserId() + "&orderId=" + orderId);
            startActivity(new Intent(this, CommonWebViewActivity.class).putExtras(bundle));
        }
    }

    private void showEnterWarning() {
        Bundle bundle = new Bundle();
        // The bundle is built from the loaded bean's ids and types, so nothing is launched while
        // detailsBean is null.
        if (detailsBean == null)
            return;
        bundle.putInt("classifyId", detailsBean.getClassifyId());
        bundle.putInt("type", detailsBean.getType());
        bundle.putString("orderTypes", detailsBean.getServiceTypes());
        bundle.putString("orderId", detailsBean.getOrderId());
        MyActivityUtil.jumpActivity(this, ActivityQuotationPager.class, bundle);
    }

    private void showEnterPointMeWarning() {
        Bundle bundle = new Bundle();
        if (detailsBean == null)
            return;
        bundle.putInt("classifyId", detailsBean.getClassifyId());
        bundle.putInt("type", detailsBean.getType());
        bundle.putString("orderTypes", detailsBean.getServiceTypes());
        bundle.putString("orderId", detailsBean.getOrderId());
        // The only difference from showEnterWarning is this extra, which marks the quotation as
        // coming from the "pointMe" flow.
        bundle.putString("pointMe", "1");
        MyActivityUtil.jumpActivity(this, ActivityQuotationPager.class, bundle);
    }

    //拒绝指定订单
    private void refusePointMeOrder() {
        // No loading indicator is shown for this request, unlike the details fetch.
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        map.put("biddingId", String.valueOf(biddingId));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_REFUSE_ORDER), map, new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                if (response == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                JSONObject job = JsonUtils.pareJsonObject(response);
                if (job == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                int code = job.optInt("code");
                // On success the activity finishes, returning to the previous screen rather than
                // reloading the details.
                if (code == 0) {
                    ToastUtils.showShort("已成功拒绝此订单");
                    finish();
                } else {
                    ToastUtils.showShort(job.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                // A transport failure shows a generic toast and keeps the page open so the user
                // can try again.
                ToastUtils.showShort("net error");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Nothing is released beyond the base class; the dialogs and requests hold no extra state
        // here.
        super.onDestroy();

    }
}
