/*
 * One tab of the worker order list, which posts a paged request for orders with a given status and
 * shows the rows in a pull-to-refresh list. The status comes from arguments set by getInstance.
 * initView builds the adapter, and setUpView, which runs after it, attaches the refresh, load-more
 * and item-click listeners. A pull or a resume resets pageNum to 1 and replaces the list, while
 * load-more increments it and appends. Failure paths step pageNum back so the next load-more asks
 * for the same page again.
 */
package cn.welbera.lsg.housework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.welbera.lsg.R;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentWorkOrderStatusBinding;
import cn.welbera.lsg.housework.ActivityOrderStatusDetails;
import cn.welbera.lsg.housework.adapter.AdapterFragmentStatus;
import cn.welbera.lsg.housework.model.OrderBidBean;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.MyActivityUtil;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class FragmentOrderStatus extends BaseLazyFragment {

    /**
     * Current page, starting at 1; it is changed before a request is sent and rolled back on
     * failure.
     */
    private int pageNum = 1;
    FragmentWorkOrderStatusBinding binding;
    private String orderStatus;
    private AdapterFragmentStatus adapterFragmentStatus;
    private List<OrderBidBean> dataList;

    /**
     * Create the fragment through this factory, because initView reads the status from arguments
     * without a null check; the first tab passes an empty string.
     */
    public static FragmentOrderStatus getInstance(String status) {
        FragmentOrderStatus fragment = new FragmentOrderStatus();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        orderStatus = getArguments().getString("status", "");
        adapterFragmentStatus = new AdapterFragmentStatus(R.layout.item_order_worker);
        binding.workerOrderStatusOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.workerOrderStatusOrderList.setAdapter(adapterFragmentStatus);
        // Shown by the adapter whenever its data is empty, for example after a first page with no
        // rows.
        adapterFragmentStatus.setEmptyView(setEmpty());
    }

    @Override
    protected void setUpView() {
        dataList = new ArrayList<>();
        binding.workerOrderStatusSwipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so it asks for the next page. For example, at
                // page 2 it sends 3, and a failure returns it to 2.
                pageNum ++;
                getOrderList();
            }
        });

        adapterFragmentStatus.setOnItemClickListener(((adapter, view, position) -> {
            if (getActivity() == null) return;
            OrderBidBean data = (OrderBidBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // A missing bean or id is sent as "", so the details screen always receives a non-null
            // string.
            bundle.putString("biddingId", data != null && data.getBiddingId() != null ? data.getBiddingId() : "");
            MyActivityUtil.jumpActivity(getActivity(), ActivityOrderStatusDetails.class, bundle);
        }));
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order_status, container, false);
        binding = FragmentWorkOrderStatusBinding.bind(view);
        return view;
    }

    @Override
    public void lazyLoad() {
        // Each call, including every resume after a pause, reloads from page 1 and replaces the
        // rows shown.
        pageNum = 1;
        getOrderList();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        showLoading();
        // The page size is fixed at 10, and both the page number and the size are sent as strings.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKORDERLIST),
                UrlParams.buildOrderListTwoPro(orderStatus, Constant.getUserId(), String.valueOf(pageNum), String.valueOf(10)), new ResultListener() {
                    @Override
                    public void onSuccess(Call call, String object) {
                        dismissLoading();
                        // Stopping both indicators before parsing means they stop on every
                        // outcome.
                        finishRefreshLoadMore();
                        JSONObject json = JsonUtils.pareJsonObject(object);
                        if (json == null) {
                            // Only pages above 1 are rolled back, so a failed first page keeps
                            // pageNum at 1 rather than 0.
                            if (pageNum > 1) pageNum --;
                            ToastUtils.showShort("获取订单列表失败");
                            return;
                        }
                        if (json.optInt("code") == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data == null) {
                                if (pageNum > 1) pageNum --;
                                ToastUtils.showShort("获取订单列表失败");
                                return;
                            }
                            // The field holds only this page's rows; the accumulated list lives in
                            // the adapter.
                            dataList = JsonUtils.parseList(data.optString("rows"), OrderBidBean.class);
                            onNetDataSuccess(dataList);
                        } else {
                            if (pageNum > 1) pageNum --;
                            // A server error with an empty msg shows no toast, but the page is
                            // still rolled back.
                            if (!json.optString("msg").equals("")) {
                                ToastUtils.showShort(json.optString("msg"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                        finishRefreshLoadMore();
                        if (pageNum > 1) pageNum --;
                        ToastUtils.showShort("服务连接不可用");
                    }
                });
    }

    public void onNetDataSuccess(List<OrderBidBean> dataList) {
        if (dataList == null) {
            if (pageNum > 1) pageNum --;
            ToastUtils.showShort("获取订单列表失败");
            return;
        }
        // Page 1 replaces the adapter's data, so a refresh drops earlier pages; later pages are
        // appended.
        if (pageNum == 1) {
            adapterFragmentStatus.replaceData(dataList);
        } else {
            // An empty later page marks the list as having no more data, adds nothing and leaves
            // pageNum at the requested page.
            if (dataList.size() == 0) {
                binding.workerOrderStatusSwipe.finishLoadMoreWithNoMoreData();
                return;
            }
            adapterFragmentStatus.addData(dataList);
        }
    }

    private void finishRefreshLoadMore() {
        if (binding.workerOrderStatusSwipe == null) return;
        binding.workerOrderStatusSwipe.finishRefresh();
        binding.workerOrderStatusSwipe.finishLoadMore();
    }


}
