/*
 * Shows one order's details fetched from the server and, when opened from the user main page,
 * offers a way to take the order by becoming or switching to a service provider. On each resume
 * getNetData posts the order id, fills the views through updateOrderMsg, and keeps the order
 * coordinates for the location screen. The take-order button branches on the stored userFlag. A
 * plain user goes through checkSmrz, then either changeWorker or the chain of camera permission,
 * verification token, RPVerify and faceTokenResult, while a provider switches straight to
 * MainWorkActivity. The token and requestId fields carry state between these asynchronous steps,
 * so each step must finish before the next one starts.
 */
package cn.welbera.lsg.houseuser.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.SimplePicAndVideoAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.bean.PicOrVideoBean;
import cn.welbera.lsg.bean.UserInfoBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityOrderdetailBinding;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnClickListener for the back and location views, and PermissionCallbacks so
 * EasyPermissions can report the outcome of the camera request.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * View binding inflated in initViews; every view access goes through it, so it must be set
     * before any init step or network callback touches a view.
     */
    ActivityOrderdetailBinding mBinding;

    /**
     * Read from the "orderdetail" extra. It stays null if the intent has no extras, and
     * String.valueOf then sends the text "null" as the id.
     */
    private String orderId;

    /**
     * Filled from each order response and passed unchanged to ChooseAddressActivity; both
     * coordinates are 0 until the first response arrives.
     */
    private double lat;//订单定位纬度
    private double lon;//订单定位经度
    /**
     * Assigned inside updateOrderMsg while it is being tested; "1" is shown as fixed price and any
     * other non-empty value as bidding.
     */
    private String type;//订单形式

    /**
     * Built empty in initVideoRcv and refilled by updateOrderMsg, which dereferences it, so it
     * must exist before any response is handled.
     */
    private SimplePicAndVideoAdapter mTopAdapter;//图片视频adapter

    /**
     * From the "fromMainUser" extra and false when absent. When true, the contact, location and
     * detail address rows are hidden and the take-order button is shown.
     */
    private boolean mFromMainUserPage;//从用户主页面进来的,不显示联系人
    /**
     * Serves as both the request code and the AfterPermissionGranted tag on requestCamera, so the
     * two must stay equal for the method to be rerun after a grant.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 0x203;
    /**
     * Verification token set by searchVerifyStatus and read by doVerify.
     */
    private String token = "";//用户身份验证
    /**
     * Set by searchVerifyStatus and sent back by faceTokenResult, so the result query refers to
     * the same verification request.
     */
    private String requestId = "" ;//用户身份验证请求id

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public int getResId() {
        // Returns 0; the content view is set from the binding in initViews instead.
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_order_detail;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * @param needDealKeyBoard  是否处理输入法共有设置
     * @param fitsSystemWindows 是否设置顶部类沉浸式
     * @param colorPrimary      背景色,此页面固定使用主色
     */
    @Override
    public void doNormalSet(Boolean needDealKeyBoard, Boolean fitsSystemWindows, int colorPrimary) {
        // The colour passed in is ignored and the main colour is always used.
        super.doNormalSet(needDealKeyBoard, fitsSystemWindows, R.color.color_main);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All four init steps use mBinding, so it is inflated and set as the content view first.
        mBinding = ActivityOrderdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initPreData();
        initUI();
        initClick();
        initVideoRcv();
    }

    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderId = bundle.getString("orderdetail", "");
                mFromMainUserPage = bundle.getBoolean("fromMainUser");
            }
        }
    }

    private void initUI() {
        // Only the left-hand labels are set here; the values are filled from each response by
        // updateOrderMsg.
        mBinding.biaoti.setTvLeft(R.string.order_detail_label);
        mBinding.fenlei.setTvLeft("所属分类");
        mBinding.dizhi.setTvLeft(R.string.order_detail_address);
        mBinding.xiangxidizi.setTvLeft("详细地址");
        mBinding.dingdanxingshi.setTvLeft("订单形式");
        mBinding.jiage.setTvLeft(R.string.order_detail_price);

        mBinding.serviceType.setTvLeft("服务形式");
        mBinding.invoiceService.setTvLeft("发票服务");
        mBinding.companyName.setTvLeft("发票抬头");
        mBinding.email.setTvLeft("接收邮箱");

        mBinding.lianxiren.setTvLeft(R.string.order_detail_contact);
    }

    private void initClick(){
        mBinding.backicon.setOnClickListener(this);
        mBinding.activityOrderDetailLocation.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order on every resume, so the data and the bottom bar state refresh whenever
        // the user returns to this screen.
        getNetData();
    }

    private void getNetData() {
        // The loading indicator is dismissed in both the failure and the success callback.
        showLoading();
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.ORDER_INFO),
                UrlParams.buildCancelOrder(String.valueOf(orderId)),
                new ResultListener() {
                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort(R.string.net_error);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        // A non-zero code or a missing data object leaves the screen unchanged and
                        // shows no message.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                JSONObject orderData = data.optJSONObject("order");
                                // Without an order object nothing is displayed, and lat and lon
                                // keep their earlier values.
                                if (orderData == null) {
                                    ToastUtils.showShort("获取订单信息失败!");
                                    return;
                                }
                                OrderBean.RowsBean orderBean = JsonUtils.parse(orderData.toString(), OrderBean.RowsBean.class);
                                if (orderBean != null) {
                                    updateOrderMsg(orderBean);
                                }
                                //地图定位相关
                                try {
                                    // optDouble returns NaN instead of throwing when the key is
                                    // missing or not numeric, so lat and lon may be NaN when
                                    // handed to the location screen.
                                    lat = data.optDouble("latitude");
                                } catch (Exception e) {
                                    lat = 0;
                                }
                                try {
                                    lon = data.optDouble("longitude");
                                } catch (Exception e) {
                                    lon = 0;
                                }
                                //从主用户页面进来的，当前登录用户自己的订单隐藏底部按钮
                                if (mFromMainUserPage) {
                                    String userId = Constant.getUserId();
                                    // The bottom bar is hidden only when a non-empty stored user
                                    // id equals the order's userId. For example, user "12" viewing
                                    // an order with userId "12" sees no bar, while a null or empty
                                    // stored id always shows it.
                                    if (userId != null && !userId.equals("") && userId.equals(data.optString("userId"))) {
                                        mBinding.bottomtwo.setVisibility(View.GONE);
                                    } else {
                                        mBinding.bottomtwo.setVisibility(View.VISIBLE);
                                    }
                                    //显示待接单按钮
                                    mBinding.rldaijiedanyonghu.setVisibility(View.VISIBLE);
                                    // The listener is replaced on every successful load, so only
                                    // the latest handler is active.
                                    mBinding.rldaijiedanyonghu.setOnClickListener(view->{
                                        String userFlag = SPUtils.getInstance().getString("userFlag");
                                        // userFlag picks the branch: "0" offers registering as a
                                        // provider through checkSmrz, "1" switches the app to
                                        // provider mode, and any other value asks the user to log
                                        // in.
                                        if (userFlag.equals("0")){
                                            WarningDialog warningDialog = new WarningDialog(OrderDetailActivity.this, "提示", "只有服务商才能接单，是否注册成为服务商？");
                                            warningDialog.setonDialogComitListener(()->{
                                                checkSmrz();
                                                warningDialog.dismiss();
                                            });
                                            new XPopup.Builder(OrderDetailActivity.this).asCustom(warningDialog).show();
                                        } else if (userFlag.equals("1")){
                                            WarningDialog warningDialog = new WarningDialog(OrderDetailActivity.this, "提示", "是否确定切换到服务商去接单？");
                                            warningDialog.setonDialogComitListener(()->{
                                                warningDialog.dismiss();
                                                // lastFlag is set to "1" before MainWorkActivity
                                                // starts, and then every other activity is finished.
                                                SPUtils.getInstance().put("lastFlag","1");
                                                ActivityUtils.startActivity(MainWorkActivity.class);
                                                ActivityUtils.finishAllActivities();
                                            });
                                            new XPopup.Builder(OrderDetailActivity.this).asCustom(warningDialog).show();
                                        } else {
                                            WarningDialog warningDialog = new WarningDialog(OrderDetailActivity.this, "提示", "您尚未登录，请登录");
                                            warningDialog.setonDialogComitListener(()->{
                                                warningDialog.dismiss();
                                                ActivityUtils.startActivity(LoginActivity.class);
                                                // Only this screen is finished, so the rest of the
                                                // back stack stays below the login screen.
                                                finish();
                                            });
                                            new XPopup.Builder(OrderDetailActivity.this).asCustom(warningDialog).show();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 刷新订单信息
     *
     * @param orderBean 订单
     */
    private void updateOrderMsg(OrderBean.RowsBean orderBean) {
        // Plain text rows go through getNoNullText; the order form, invoice and media sections
        // below follow their own rules.
        mBinding.biaoti.settvMid(getNoNullText(orderBean.getTitle()));
        mBinding.xuqiushuoming.setText(getNoNullText(orderBean.getDemand()));
        mBinding.fenlei.settvMid(getNoNullText(orderBean.getClassifyName()));
        mBinding.dizhi.settvMid(getNoNullText(orderBean.getAddress()));
        mBinding.xiangxidizi.settvMid(getNoNullText(orderBean.getDetailAddress()));
        // type is assigned and tested in one step. A null or empty type leaves the order form and
        // price rows untouched; for example, "1" shows the price row with the price, and "2" shows
        // bidding and hides the price.
        if (!StringUtil.isNullOrEmpty(type = orderBean.getType())) {
            if (type.equals("1")) {
                mBinding.dingdanxingshi.settvMid("定价发布");
                mBinding.jiage.setVisibility(View.VISIBLE);
                mBinding.jiage.settvMid(orderBean.getPrice());
            } else {
                mBinding.dingdanxingshi.settvMid("竞价发布");
                mBinding.jiage.setVisibility(View.GONE);
            }
        }
        mBinding.serviceType.settvMid(CommonUtils.getServiceTypes(orderBean.getServiceTypes()));

        // Only "1" counts as needing an invoice. In any other case just the service row is set,
        // and the title, tax number and email rows keep whatever visibility they already had.
        if (getNoNullText(orderBean.getNeedInvoice()).equals("1")) {
            mBinding.invoiceService.settvMid("需要");
            // When an invoice is needed but there is no receipt object, the three detail rows are
            // hidden and blanked so values from an earlier load do not remain.
            if (orderBean.getJzReceipt() != null) {
                //需要发票,并且有关联对象
                mBinding.companyName.setVisibility(View.VISIBLE);
                mBinding.invoiceNumber.setVisibility(View.VISIBLE);
                mBinding.email.setVisibility(View.VISIBLE);
                mBinding.companyName.settvMid(orderBean.getJzReceipt().getStrTitle());
                mBinding.tvInvoiceNumber.setText(orderBean.getJzReceipt().getStrDutyParagrah());
                mBinding.email.settvMid(orderBean.getJzReceipt().getEmail());
            } else {
                mBinding.companyName.setVisibility(View.GONE);
                mBinding.invoiceNumber.setVisibility(View.GONE);
                mBinding.email.setVisibility(View.GONE);
                mBinding.companyName.settvMid("");
                mBinding.tvInvoiceNumber.setText("");
                mBinding.email.settvMid("");
            }
        } else {
            mBinding.invoiceService.settvMid("不需要");
        }
        mBinding.lianxiren.settvMid(getNoNullText(orderBean.getContacts()));
        String fileUrl = orderBean.getDemandUrl();
        // When demandUrl is null or empty the adapter keeps its earlier items; only a non-null
        // parsed list replaces them.
        if (!StringUtil.isNullOrEmpty(fileUrl)) {
            ArrayList<PicOrVideoBean> mediaBeans = StringUtil.getPicOrVideoList(fileUrl);
            if (mediaBeans != null) {
                mTopAdapter.getData().clear();
                mTopAdapter.replaceData(mediaBeans);
            }
        }
        //从用户主页面进来的,隐藏联系人、定位和详细地址
        if (mFromMainUserPage) {
            // The hiding runs after the values are set, so these rows are filled but not shown.
            mBinding.lianxiren.setVisibility(View.GONE);
            mBinding.activityOrderDetailLocation.setVisibility(View.GONE);
            mBinding.xiangxidizi.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化视频/图片RecyclerView
     */
    private void initVideoRcv() {
        // The list starts empty; items arrive later through replaceData in updateOrderMsg.
        ArrayList<PicOrVideoBean> mediaBeanList = new ArrayList<>();
        mTopAdapter = new SimplePicAndVideoAdapter(this, mediaBeanList);
        // Media is laid out two items per row.
        mBinding.recyclerViewVideo.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerViewVideo.setAdapter(mTopAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The location view opens ChooseAddressActivity with from set to "orderDetail" and the lat
        // and lon from the last successful response.
        if (id == R.id.backicon) {
            finish();
        } else if (id == R.id.activity_order_detail_location) {
            //查看订单位置
            startActivity(new Intent(this, ChooseAddressActivity.class).putExtra("from", "orderDetail").putExtra("lat", lat).putExtra("lon", lon));
        }
    }

    /**
     * 开始进行人脸识别 (添加AfterPermissionGranted注解)
     * 权限检查
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CAMERA)
    private void requestCamera() {
        //需要摄像头权限
        String[] perms = {Manifest.permission.CAMERA};
        // When the permission is missing, EasyPermissions asks for it. After a grant the
        // annotation reruns this method, which now passes the check and continues to
        // searchVerifyStatus.
        if (EasyPermissions.hasPermissions(this, perms)) {
            searchVerifyStatus();
        } else {
            //申请权限
            EasyPermissions.requestPermissions(this, "需要摄像头权限进行实人认证", PERMISSION_REQUEST_CAMERA, perms);
        }
    }

    /**
     * 获取实人认证token并开始认证
     */
    private void searchVerifyStatus() {
        // No loading indicator is shown here; a failure only shows a toast and leaves the user on
        // this screen.
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKEN),
                UrlParams.exchangeUser(Constant.getUserId()), new ResultListener() {
                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        JSONObject jsonBean = JsonUtils.pareJsonObject(response);
                        if (jsonBean.optInt("code") == 0) {
                            // The old token is cleared first, so a response without a usable token
                            // cannot start verification with a stale one.
                            token = "";
                            JSONObject data = jsonBean.optJSONObject("data");
                            // If the code is 0 but data is absent, nothing happens and no message
                            // is shown.
                            if (data != null) {
                                requestId = data.optString("requestId");
                                token = data.optString("verifyToken");
                                // The literal text "null" is rejected as well, because optString
                                // turns a JSON null into that text.
                                if (!StringUtil.isNullOrEmpty(token) && !token.equals("null")) {
                                    //发起人脸认证
                                    doVerify();
                                } else {
                                    ToastUtils.showShort("启动实人认证失败，未获得token");
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonBean.optString("msg"));
                        }
                    }
                });
    }

    private void doVerify() {
        // getActivity returns this screen, which hosts the verification flow.
        RPVerify.start(getActivity(), token, new RPEventListener() { //token即上面申请的TOKEN
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                // Both pass and fail call faceTokenResult, so the server response decides whether
                // the switch to provider happens. A cancel only shows a toast, and any other
                // result does nothing.
                if (auditResult == RPResult.AUDIT_PASS) {
                    // 认证通过
                    faceTokenResult();
                    AppLog.e("abc", "1a");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    // 认证不通过
                    faceTokenResult();
                    AppLog.e("abc", "2a");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 未认证
                    ToastUtils.showShort("您已取消验证");
                }
            }
        });
    }

    private void faceTokenResult() {
        //获取回调结果
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.FACETOKENRESULT),
                UrlParams.faceTokenResult(Constant.getUserId(), requestId), new ResultListener() {
                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        JSONObject jsonBean = JsonUtils.pareJsonObject(response);
                        if (jsonBean.optInt("code") == 0) {
                            //成功
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isfirst", true);
                            SPUtils.getInstance().put("userFlag", "1");
                            SPUtils.getInstance().put("lastFlag", "1");
                            ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                            ActivityUtils.finishAllActivities();
                        } else {
                            ToastUtils.showShort(jsonBean.optString("msg"));
                        }
                    }
                });
    }

    /**
     * 查询是否已实名认证
     */
    private void checkSmrz() {
        // On code 0, smrz equal to 1 goes straight to changeWorker, and any other value starts the
        // camera permission and face verification chain.
        Map<String, String> parmes = new HashMap<>();
        parmes.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO),
                parmes, new ResultListener() {
                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        // A null parse result is reported as a data error instead of being
                        // dereferenced.
                        if (null == jsonObject) {
                            ToastUtils.showShort("数据异常");
                            return;
                        }
                        if (jsonObject.optInt("code") == 0) {
                            UserInfoBean userInfoBean = JsonUtils.parse(jsonObject.optString("data"), UserInfoBean.class);
                            if (null == userInfoBean) {
                                ToastUtils.showShort("数据异常");
                                return;
                            }
                            if (userInfoBean.getSmrz() == 1) {
                                //实名认证过,直接注册服务商
                                changeWorker();
                            } else {
                                //没有实名认证
                                requestCamera();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    private void changeWorker() {
        // Registers the current user as a provider on the server. On success the local flags are
        // written and the app restarts into MainWorkActivity; on a non-zero code the server
        // message is shown and nothing else changes.
        Map<String, String> parmes = new HashMap<>();
        parmes.put("userId", Constant.getUserId());
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.CHANGE_WORKER),
                parmes, new ResultListener() {
                    @Override
                    public void onFailure(Call call) {
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        if (null == jsonObject) {
                            ToastUtils.showShort("数据异常");
                            return;
                        }
                        if (jsonObject.optInt("code") == 0) {
                            // 成功
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isfirst", true);
                            SPUtils.getInstance().put("userFlag", "1");
                            SPUtils.getInstance().put("lastFlag", "1");
                            ActivityUtils.startActivity(bundle, MainWorkActivity.class);
                            ActivityUtils.finishAllActivities();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    /**
     * 用户允许或者拒绝授权
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //设置权限回调，否则无法及时获取权限请求的结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The only request here, the camera's, is completed by the annotated requestCamera, so
        // it is not handled here as well.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial for any request code only shows this toast; the flow stops until the user taps
        // the take-order button again.
        ToastUtils.showShort("没有摄像头权限不能进行实人认证！");
    }


    private String getOrderStatus(int orderStatus) {
        // Maps a numeric order status to its label, for example 3 to "待评价". Code 12, and any code
        // that has no case, returns an empty string.
        String orderStatusStr = "";
        switch (orderStatus) {
            case 0:
                orderStatusStr = "已报价";
                break;
            case 1:
                orderStatusStr = "待付款";
                break;
            case 2:
                orderStatusStr = "待完成";
                break;
            case 3:
                orderStatusStr = "待评价";
                break;
            case 4:
                orderStatusStr = "退款与售后";
                break;
            case 5:
                orderStatusStr = "未付款取消";
                break;
            case 6:
                orderStatusStr = "待退款";
                break;
            case 7:
                orderStatusStr = "用户申请退款";
                break;
            case 8:
                orderStatusStr = "已退款";
                break;
            case 9:
                orderStatusStr = "拒绝订单";
                break;
            case 10:
                orderStatusStr = "待确认";
                break;
            case 11:
                orderStatusStr = "服务商已完成";
                break;
            case 13:
                orderStatusStr = "用户投诉";
                break;
        }
        return orderStatusStr;
    }


}
