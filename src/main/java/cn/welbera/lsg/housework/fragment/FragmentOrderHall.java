/*
 * Drives a service provider's order hall screen: it loads orders the provider was personally
 * chosen for into a horizontal strip, loads a paged list of open hall orders, and shows or toggles
 * whether the provider is taking orders. On lazy load it asks for fine location, and the first
 * hall page is fetched only once that path settles: after a location fix, after a refusal, or
 * straight away if the permission was permanently denied. Three filter popups edit shared label
 * fields (distance, order form, settlement), and getOrderList turns those labels into numeric
 * request parameters. The 1-based page counter is shared by refresh, load-more, filter changes and
 * the failure rollbacks.
 */
package cn.welbera.lsg.housework.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.WorkerOrderPointMeAdapter;
import cn.welbera.lsg.bean.ChooseBean;
import cn.welbera.lsg.bean.WorkerPointMeBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentWorkHallBinding;
import cn.welbera.lsg.dialog.DialogFliter;
import cn.welbera.lsg.housework.ActivityOrderDetails;
import cn.welbera.lsg.housework.adapter.AdapterOrderHall;
import cn.welbera.lsg.housework.dialog.WarningDialog;
import cn.welbera.lsg.housework.model.OrderBidBean;
import cn.welbera.lsg.housework.model.WorkUserInfoBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.AppLog;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 服务商接单大厅界面
 */
public class FragmentOrderHall extends BaseLazyFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * View binding created in setLayout; every callback below reads it, so network responses
     * assume the view still exists.
     */
    FragmentWorkHallBinding binding;

    private AdapterOrderHall orderAdapter;
    /**
     * Rebuilt from scratch on every hall response; it holds only the rows of the page just
     * fetched, not the whole list shown.
     */
    private List<OrderBidBean> dataList;
    /**
     * 1-based page index. Refresh, filter changes and "select all" reset it to 1, load-more
     * increments it, and failed requests or an empty later page decrement it again.
     */
    private int pageNum = 1;

    /**
     * These hold the selected label text, not request values; "不限" means no filter and is mapped
     * to "0" by the getXxxParam helpers when a request is built.
     */
    private String distance = "不限";
    private String orderType = "不限";
    private String enterType = "不限";
    /**
     * Option lists handed to DialogFliter, which flips their chosen flags; onConfirm reads those
     * flags back, and initFilterData rebuilds them, which clears every selection.
     */
    private List<ChooseBean> distanceChoice;
    private List<ChooseBean> orderTypeChoice;
    private List<ChooseBean> enterTypeChoice;

    /**
     * Empty until a location fix arrives; when permission is refused, the hall request still sends
     * these empty strings.
     */
    private String Longitude = "";
    private String Latitude = "";
    private static final int PERMISSION_REQUEST_LOCATION = 1;

    private WorkerOrderPointMeAdapter pointMeAdapter;
    /**
     * Rebuilt on each successful "point me" response and handed whole to
     * pointMeAdapter.replaceData.
     */
    private List<WorkerPointMeBean> pointList;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        View inflate = inflater.inflate(R.layout.fragment_work_hall, container, false);
        binding = FragmentWorkHallBinding.bind(inflate);
        return inflate;
    }

    @Override
    protected void initView() {
        // Vertical hall list with an empty-state view, so an empty page 1 shows that placeholder
        // instead of a blank area.
        orderAdapter = new AdapterOrderHall(R.layout.item_order_home_worker);
        binding.fragmentWorkHallOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentWorkHallOrderList.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(setEmpty());
        //被点到的订单
        pointMeAdapter = new WorkerOrderPointMeAdapter(R.layout.item_order_worker_point_me);
        // The "point me" strip scrolls horizontally and sits apart from the hall list's paging.
        binding.fragmentWorkHallRvPointMe.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.fragmentWorkHallRvPointMe.setAdapter(pointMeAdapter);
    }

    @Override
    protected void setUpView() {
        // The three lists must exist before initFilterData runs, because it only clears and
        // refills them.
        distanceChoice = new ArrayList<>();
        orderTypeChoice = new ArrayList<>();
        enterTypeChoice = new ArrayList<>();
        initFilterData();

        //刷新列表
        binding.fragmentWorkHallSwipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging at 1 and reloads both the "point me" strip and
                // the hall list, but not the provider's working status.
                pageNum = 1;
                getPointMeList();
                getOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number is set before the request; getOrderList or onNetDataSuccess
                // decrement it again if the page fails or comes back empty.
                pageNum++;
                getOrderList();
            }
        });

        //点击item进入详情
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row can be null because a row that fails to parse is still added to the list as
            // null; such rows are skipped here.
            OrderBidBean bean = (OrderBidBean) adapter.getData().get(position);
            if (bean != null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", bean.getOrderId());
                // Both click paths pass "formhall" so the details screen knows it was opened from
                // the hall.
                bundle.putBoolean("formhall",true);
                MyActivityUtil.jumpActivity(getActivity(), ActivityOrderDetails.class, bundle);
            }
        });

        pointMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkerPointMeBean bean = (WorkerPointMeBean) adapter.getData().get(position);
            if (bean != null && getActivity() != null) {
                Bundle bundle = new Bundle();
                // Unlike a hall row, a "point me" row also carries its bidding id and the
                // "pointMe" marker, letting the details screen treat it as a direct assignment.
                bundle.putString("biddingId", bean.getBiddingId());
                bundle.putString("orderId", bean.getOrderId());
                bundle.putBoolean("formhall",true);
                bundle.putString("pointMe", "1");
                MyActivityUtil.jumpActivity(getActivity(), ActivityOrderDetails.class, bundle);
            }
        });

        //添加点击事件
        binding.fragmentWorkHallSelectAll.setOnClickListener(this);
        binding.fragmentWorkHallSelectLlDistance.setOnClickListener(this);
        binding.fragmentWorkHallSelectLlOrderType.setOnClickListener(this);
        binding.fragmentWorkHallSelectLlEnterType.setOnClickListener(this);
        binding.fragmentWorkHallRest.setOnClickListener(this);

    }

    @Override
    public void lazyLoad() {
        //获取看到点我的订单
        //获取接单大厅订单
        //检查是否在接单
        getPointMeList();
        getWorkerMsg();
        requestLocationPermission();
    }

    /**
     * EasyPermissions calls this method again once the permission is granted, so the second run
     * takes the hasPermissions branch and starts location.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_LOCATION)
    private void requestLocationPermission() {
        // Without an attached activity neither the permission check nor the location client can
        // run, so nothing loads.
        if (getActivity() == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Have permission, do the thing!
            startLocation();
        } else if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            //用户勾选了不再询问
            getOrderList();//不开启定位请求不限距离
        } else {
            // Shows the system prompt; the result comes back through onRequestPermissionsResult to
            // either the annotated rerun or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), PERMISSION_REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Creates a fresh AMap client on each call and asks for a single high-accuracy fix; the
     * listener stores the coordinates and then loads the current page of the hall, so the first
     * list appears only after a fix arrives.
     */
    private void startLocation() {
        AMapLocationClient mLocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        mLocationClient.setLocationListener(aMapLocation -> {
            Log.d("address", aMapLocation.getLatitude() + "====" + aMapLocation.getLongitude());
            Log.d("address", "地址：" + aMapLocation.getAddress());
            // Coordinates are kept as decimal strings because the request map accepts only
            // strings.
            Longitude = String.valueOf(aMapLocation.getLongitude());
            Latitude = String.valueOf(aMapLocation.getLatitude());
            getOrderList();
        });

        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);

        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.stopLocation();
        // stopLocation before startLocation makes sure the client begins a new request with the
        // options just set.
        mLocationClient.startLocation();
    }

    //点我的订单
    private void getPointMeList() {
        // Requests up to 20 assigned orders in one call with no page number, so this strip is
        // never paged.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        params.put("pageSize", String.valueOf(20));

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_APPOINT_ORDER_LIST), params, new ResultListener() {
            @Override
            public void onSuccess(Call callId, String result) {
                // A null body leaves the strip exactly as it was.
                if (result == null) {
                    return;
                }

                JSONObject json = JsonUtils.pareJsonObject(result);
                // Replaced before the code check; when the code is not 0 the new list is never
                // shown and the strip stays unchanged.
                pointList = new ArrayList<>();
                if (json.optInt("code") == 0) {
                    JSONObject dataObj = json.optJSONObject("data");
                    if (dataObj == null) {
                        return;
                    }
                    JSONArray array = dataObj.optJSONArray("rows");
                    // No rows hides the strip and clears its adapter with the empty list, so stale
                    // assignments do not linger.
                    if (array == null || array.toString().equals("[]")) {
                        binding.fragmentWorkHallRlPointMe.setVisibility(View.GONE);
                        pointMeAdapter.replaceData(pointList);
                        return;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.optJSONObject(i);
                        // On a parse failure a toast is shown and null is still added, so the row
                        // count matches the JSON array.
                        WorkerPointMeBean data = null;//取出单个json对象
                        try {
                            data = JsonUtils.parse(jsonObject.toString(), WorkerPointMeBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("数据异常");
                        }
                        pointList.add(data);
                    }
                    // At least one row makes the strip visible again, since an earlier empty
                    // response may have hidden it.
                    binding.fragmentWorkHallRlPointMe.setVisibility(View.VISIBLE);
                    pointMeAdapter.replaceData(pointList);
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    //获取接单大厅订单
    private void getOrderList() {
        // Builds the hall request from the shared state: current page, fixed page size 10, stored
        // coordinates, and the three filter labels turned into codes.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(Constant.getUserId()));
        // Clamps the page to at least 1; for example, after a failed first load drops pageNum to
        // 0, a retry still asks for page 1.
        map.put("pageNum", String.valueOf(Math.max(pageNum, 1)));
        map.put("pageSize", String.valueOf(10));
        map.put("longitude", Longitude);
        map.put("latitude", Latitude);
        // Labels go through the mapping helpers, so "30km内" becomes "30000" and any label they do
        // not know becomes "0".
        map.put("distanceFlag", getDistanceParam(distance));
        map.put("type", getOrderParam(orderType));
        map.put("nState", getEnterParam(enterType));

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKER_HALL_LIST), map, new ResultListener() {
            @Override
            public void onSuccess(Call callId, String result) {
                dismissLoading();
                // Both finish calls run because this request may have been started by either a
                // refresh or a load-more, and an unfinished gesture would keep spinning.
                binding.fragmentWorkHallSwipe.finishRefresh();
                binding.fragmentWorkHallSwipe.finishLoadMore();
                AppLog.e("接单大厅   " + result);
                JSONObject json = JsonUtils.pareJsonObject(result);
                // A response without a data object or with no rows still leaves an empty list,
                // which reaches onNetDataSuccess below.
                dataList = new ArrayList<>();
                if (json.optInt("code") == 0) {
                    JSONObject dataObj = json.optJSONObject("data");
                    if (dataObj != null) {
                        JSONArray array = dataObj.optJSONArray("rows");
                        if (array != null && !array.toString().equals("[]")) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                OrderBidBean data = null;//取出单个json对象
                                try {
                                    data = JsonUtils.parse(jsonObject.toString(), OrderBidBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("数据异常");
                                }
                                // Parse failures add null rows, as in the "point me" list.
                                dataList.add(data);
                            }
                        }
                    }
                    // Runs for every code-0 response, so an empty page 1 clears the list and shows
                    // the empty view.
                    onNetDataSuccess(dataList);
                } else {
                    // 回退到之前页数
                    pageNum--;
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                binding.fragmentWorkHallSwipe.finishRefresh();
                binding.fragmentWorkHallSwipe.finishLoadMore();
                // 回退到之前页数
                pageNum--;
                ToastUtils.showShort("服务连接不可用");
            }
        });
    }

    /**
     * Page 1 replaces the list while later pages append. For example, if load-more sets pageNum to
     * 3 and page 3 is empty, nothing is appended, pageNum goes back to 2 and load-more is switched
     * off.
     */
    public void onNetDataSuccess(List<OrderBidBean> dataList) {
        if (dataList != null) {
            // 首页
            if (pageNum == 1) {
                orderAdapter.replaceData(dataList);
            } else {
                // 其他页数,添加数据
                orderAdapter.addData(dataList);
                // 没有更多数据
                if (dataList.size() == 0) {
                    // Goes back to the last page that had rows so the counter matches what is
                    // shown.
                    pageNum--;
                    binding.fragmentWorkHallSwipe.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // 回退到之前页数
            pageNum--;
        }
    }

    @Override
    public void onClick(View view) {

        //默认选项
        if (view.getId() == R.id.fragment_work_hall_select_all) {

            // "Select all" resets all three labels to "不限", highlights itself, puts back the
            // header titles, and rebuilds the option lists so no popup shows an old choice.
            binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#57c7af"));

            binding.fragmentWorkHallSelectTvDistance.setTextColor(Color.parseColor("#333333"));
            binding.fragmentWorkHallSelectTvDistance.setText("距离");
            distance = "不限";

            binding.fragmentWorkHallSelectTvOrderType.setTextColor(Color.parseColor("#333333"));
            binding.fragmentWorkHallSelectTvOrderType.setText("订单形式");
            orderType = "不限";

            binding.fragmentWorkHallSelectTvEnterType.setTextColor(Color.parseColor("#333333"));
            binding.fragmentWorkHallSelectTvEnterType.setText("入驻情况");
            enterType = "不限";

            initFilterData();

            pageNum = 1;
            getOrderList();
        } else if (view.getId() == R.id.fragment_work_hall_select_ll_distance) {
            // Without an activity the popup cannot be built, so the tap is ignored.
            if (getActivity() == null) {
                return;
            }
            DialogFliter distanceFilter = new DialogFliter(getActivity(), distanceChoice);
            distanceFilter.setOnFliterListener(new DialogFliter.OnFliterListener() {
                @Override
                public void onConfirm(List<ChooseBean> position) {

                    // The dialog returns the same option list with its flags set; the item marked
                    // chosen decides the new label, and an option with no chosen item keeps the
                    // old one.
                    for (ChooseBean chooseBean : position) {
                        if (chooseBean.isChoosed()) {
                            // Choosing ">50KM" does not apply straight away; the label is written
                            // only if the user confirms the warning.
                            if (chooseBean.getName().equals(">50KM")) {
                                WarningDialog warningDialog = new WarningDialog(getActivity(), "提示",
                                        "订单距离过长，确定要选择？");
                                warningDialog.setContentTextColor(Color.parseColor("#111111"));
                                warningDialog.setonDialogComitListener(() -> {
                                    //确定选择
                                    distance = chooseBean.getName();
                                    binding.fragmentWorkHallSelectTvDistance.setText(chooseBean.getName().equals("不限") ? "距离" : chooseBean.getName());
                                    binding.fragmentWorkHallSelectTvDistance.setTextColor(chooseBean.getName().equals("不限") ? Color.parseColor("#333333") : Color.parseColor("#57c7af"));

                                    // "Select all" is highlighted only while all three filters are
                                    // "不限"; this check repeats after each filter change.
                                    if (distance.equals("不限") && orderType.equals("不限") && enterType.equals("不限")) {
                                        binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#57c7af"));
                                    } else {
                                        binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#333333"));
                                    }
                                    warningDialog.dismiss();
                                });
                                warningDialog.setonDialogCancelListener(() -> {
                                    //取消选择前一个选中项
                                    int tempPosition = 0;
                                    for (int i = 0; i < distanceChoice.size(); i++) {
                                        if (distance.equals(distanceChoice.get(i).getName())) {
                                            tempPosition = i;
                                        }
                                    }
                                    if (tempPosition != distanceChoice.size() - 1) {
                                        distanceChoice.get(tempPosition).setChoosed(true);
                                        distanceChoice.get(distanceChoice.size() - 1).setChoosed(false);
                                    }
                                });

                                // Closing the warning any other way runs the same restore as
                                // cancelling.
                                warningDialog.setonDismissListener(() -> {
                                    //取消选择前一个选中项
                                    int tempPosition = 0;
                                    for (int i = 0; i < distanceChoice.size(); i++) {
                                        if (distance.equals(distanceChoice.get(i).getName())) {
                                            tempPosition = i;
                                        }
                                    }
                                    if (tempPosition != distanceChoice.size() - 1) {
                                        distanceChoice.get(tempPosition).setChoosed(true);
                                        distanceChoice.get(distanceChoice.size() - 1).setChoosed(false);
                                    }
                                });

                                // The warning is shown while the loop goes on; the reload below
                                // does not wait for it.
                                new XPopup.Builder(getActivity()).asCustom(warningDialog).show();

                            } else {
                                distance = chooseBean.getName();
                                binding.fragmentWorkHallSelectTvDistance.setText(chooseBean.getName().equals("不限") ? "距离" : chooseBean.getName());
                                binding.fragmentWorkHallSelectTvDistance.setTextColor(chooseBean.getName().equals("不限") ? Color.parseColor("#333333") : Color.parseColor("#57c7af"));

                                if (distance.equals("不限") && orderType.equals("不限") && enterType.equals("不限")) {
                                    binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#57c7af"));
                                } else {
                                    binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#333333"));
                                }
                            }
                        }
                    }
                    // Each confirm closes the popup and reloads page 1 with the filters now in
                    // place.
                    distanceFilter.dismiss();
                    pageNum = 1;
                    getOrderList();
                }

                @Override
                public void onConfirm(ChooseBean position) {

                }
            });
            distanceFilter.setOnDismissListener(new DialogFliter.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The header arrow follows the popup: up while it shows, down once it closes.
                    binding.fragmentWorkHallSelectIvDistance.setImageResource(R.mipmap.icon_03_down);
                }

                @Override
                public void onShow() {
                    binding.fragmentWorkHallSelectIvDistance.setImageResource(R.mipmap.icon_03_up);
                }
            });
            new XPopup.Builder(getActivity()).atView(binding.fragmentWorkHallSelectLlDistance).asCustom(distanceFilter).show();

        } else if (view.getId() == R.id.fragment_work_hall_select_ll_orderType) {
            // Order form filter: same flow as distance but with no warning step; its label maps
            // through getOrderParam.
            DialogFliter orderTypeFilter = new DialogFliter(getActivity(), orderTypeChoice);
            orderTypeFilter.setOnFliterListener(new DialogFliter.OnFliterListener() {
                @Override
                public void onConfirm(List<ChooseBean> position) {
                    for (ChooseBean chooseBean : position) {
                        if (chooseBean.isChoosed()) {
                            orderType = chooseBean.getName();
                            binding.fragmentWorkHallSelectTvOrderType.setText(chooseBean.getName().equals("不限") ? "订单形式" : chooseBean.getName());
                            binding.fragmentWorkHallSelectTvOrderType.setTextColor(chooseBean.getName().equals("不限") ? Color.parseColor("#333333") : Color.parseColor("#57c7af"));

                            if (distance.equals("不限") && orderType.equals("不限") && enterType.equals("不限")) {
                                binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#57c7af"));
                            } else {
                                binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    }
                    orderTypeFilter.dismiss();
                    pageNum = 1;
                    getOrderList();
                }

                @Override
                public void onConfirm(ChooseBean position) {

                }
            });
            orderTypeFilter.setOnDismissListener(new DialogFliter.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.fragmentWorkHallSelectIvOrderType.setImageResource(R.mipmap.icon_03_down);
                }

                @Override
                public void onShow() {
                    binding.fragmentWorkHallSelectIvOrderType.setImageResource(R.mipmap.icon_03_up);
                }
            });
            new XPopup.Builder(getActivity()).atView(binding.fragmentWorkHallSelectLlDistance).asCustom(orderTypeFilter).show();
        } else if (view.getId() == R.id.fragment_work_hall_select_ll_enterType) {
            // Settlement filter: same flow, with its label mapped through getEnterParam.
            DialogFliter enterTypeFilter = new DialogFliter(getActivity(), enterTypeChoice);
            enterTypeFilter.setOnFliterListener(new DialogFliter.OnFliterListener() {
                @Override
                public void onConfirm(List<ChooseBean> position) {
                    for (ChooseBean chooseBean : position) {
                        if (chooseBean.isChoosed()) {
                            enterType = chooseBean.getName();
                            binding.fragmentWorkHallSelectTvEnterType.setText(chooseBean.getName().equals("不限") ? "入驻情况" : chooseBean.getName());
                            binding.fragmentWorkHallSelectTvEnterType.setTextColor(chooseBean.getName().equals("不限") ? Color.parseColor("#333333") : Color.parseColor("#57c7af"));

                            if (distance.equals("不限") && orderType.equals("不限") && enterType.equals("不限")) {
                                binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#57c7af"));
                            } else {
                                binding.fragmentWorkHallSelectAll.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    }
                    enterTypeFilter.dismiss();
                    pageNum = 1;
                    getOrderList();
                }

                @Override
                public void onConfirm(ChooseBean position) {

                }
            });
            enterTypeFilter.setOnDismissListener(new DialogFliter.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.fragmentWorkHallSelectIvEnterType.setImageResource(R.mipmap.icon_03_down);
                }

                @Override
                public void onShow() {
                    binding.fragmentWorkHallSelectIvEnterType.setImageResource(R.mipmap.icon_03_up);
                }
            });
            new XPopup.Builder(getActivity()).atView(binding.fragmentWorkHallSelectLlDistance).asCustom(enterTypeFilter).show();
        } else if (view.getId() == R.id.fragment_work_hall_rest) {
            // The button's text shows the current state, so "开始接单" sends workFlag 1 and "停止接单"
            // sends 0; any other text does nothing.
            if (binding.fragmentWorkHallRest.getText().toString().equals("开始接单")) {
                exchangeWorkFlag("1");
            } else if (binding.fragmentWorkHallRest.getText().toString().equals("停止接单")) {
                exchangeWorkFlag("0");
            }
        }
    }

    /**
     * Resets all three option lists with nothing chosen. The names must match the case labels in
     * the getXxxParam helpers exactly, or they fall to the default "0".
     */
    private void initFilterData() {
        distanceChoice.clear();
        distanceChoice.add(new ChooseBean("不限", false));
        distanceChoice.add(new ChooseBean("10km内", false));
        distanceChoice.add(new ChooseBean("30km内", false));
        distanceChoice.add(new ChooseBean("50km内", false));
        distanceChoice.add(new ChooseBean("100km内", false));

        orderTypeChoice.clear();
        orderTypeChoice.add(new ChooseBean("不限", false));
        orderTypeChoice.add(new ChooseBean("定价", false));
        orderTypeChoice.add(new ChooseBean("竞价", false));

        enterTypeChoice.clear();
        enterTypeChoice.add(new ChooseBean("不限", false));
        enterTypeChoice.add(new ChooseBean("已入驻", false));
        enterTypeChoice.add(new ChooseBean("未入驻", false));
    }

    //距离传参单位为米，0 不限
    private String getDistanceParam(String param) {
        switch (param) {
            default:
            case "不限":
                return "0";
            case "10km内":
                return "10000";
            case "30km内":
                return "30000";
            case "50km内":
                return "50000";
            case "100km内":
                return "100000";
        }
    }

    //订单形式 0 不限 1定价 2 竞价
    private String getOrderParam(String param) {
        switch (param) {
            default:
            case "不限":
                return "0";
            case "定价":
                return "1";
            case "竞价":
                return "2";
        }
    }

    //入驻情况 0 不限 1 已入驻 2 未入驻
    private String getEnterParam(String param) {
        switch (param) {
            default:
            case "不限":
                return "0";
            case "已入驻":
                return "1";
            case "未入驻":
                return "2";
        }
    }

    //获取服务商是否在接单信息
    private void getWorkerMsg() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(Constant.getUserId()));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USER_INFO), params, new ResultListener() {
            @Override
            public void onSuccess(Call callId, String result) {
                AppLog.e("服务商信息  " + result);
                JSONObject json = JsonUtils.pareJsonObject(result);
                if (json.optInt("code") == 0) {
                    try {
                        // A missing data object or workFlag throws inside the try; the error is
                        // only logged and the screen keeps its current state.
                        WorkUserInfoBean workUserInfoBean = JsonUtils.parse(json.optJSONObject("data").toString(), WorkUserInfoBean.class);
                        if (workUserInfoBean.getWorkFlag().equals("0")) {
                            binding.fragmentWorkHallRestHover.setVisibility(View.VISIBLE);
                            binding.fragmentWorkHallOrder.setVisibility(View.GONE);
                            binding.fragmentWorkHallRest.setText("开始接单");
                        } else if (workUserInfoBean.getWorkFlag().equals("1")) {
                            binding.fragmentWorkHallRestHover.setVisibility(View.GONE);
                            binding.fragmentWorkHallOrder.setVisibility(View.VISIBLE);
                            binding.fragmentWorkHallRest.setText("停止接单");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.e("获取服务商是否接单状态失败");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    //切换接单状态
    private void exchangeWorkFlag(String flag) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(Constant.getUserId()));
        params.put("workFlag", flag);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EXCHANGE_WORKER_FLAG), params, new ResultListener() {
            @Override
            public void onSuccess(Call callId, String result) {
                dismissLoading();
                JSONObject json = JsonUtils.pareJsonObject(result);
                if (json.optInt("code") == 0) {
                    // Any flag other than "0" is treated as working; onClick only ever sends "0"
                    // or "1".
                    if (flag.equals("0")) {
                        binding.fragmentWorkHallRestHover.setVisibility(View.VISIBLE);
                        binding.fragmentWorkHallOrder.setVisibility(View.GONE);
                        binding.fragmentWorkHallRest.setText("开始接单");
                    } else {
                        binding.fragmentWorkHallRestHover.setVisibility(View.GONE);
                        binding.fragmentWorkHallOrder.setVisibility(View.VISIBLE);
                        binding.fragmentWorkHallRest.setText("停止接单");
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                // On failure only the loading indicator is cleared; the button text still shows
                // the old state, so a second tap sends the same request.
                dismissLoading();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls the granted or denied callbacks and
        // reruns the method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The location request is re-run through the annotated requestLocationPermission, which
        // starts the location.
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            getOrderList();
        }
    }
}
