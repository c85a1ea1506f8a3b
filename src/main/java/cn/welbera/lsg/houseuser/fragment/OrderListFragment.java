/*
 * Shows one order-status tab of the signed-in user's orders as a paged list. newInstance stores
 * the status in the arguments, and onCreateView reads it and the user id, then sets up the
 * RecyclerView, item clicks and pull-to-refresh/load-more. Every load goes through getNetListData,
 * which posts the status, user id and pageNum and hands a parsed bean to onNetDataSuccess. Page 1
 * replaces the adapter data and later pages append to it. pageNum is the shared cursor: it is
 * reset to 1 on resume and on refresh, raised on load-more, and stepped back when a later page
 * fails or comes back empty.
 */
package cn.welbera.lsg.houseuser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.UserOrderAdapter;
import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.FragmentOrderListBinding;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.StringUtils;
import cn.welbera.lsg.utils.ToastUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 用户订单列表
 */
public class OrderListFragment extends Fragment {
    private FragmentOrderListBinding mBinding;
    /**
     * Status filter sent with each request and passed on to the detail screen; it stays empty
     * until initPreData reads the argument.
     */
    private String orderStatus = "";
    private UserOrderAdapter mAdapter;
    /**
     * 1-based page to request; page 1 means replace the list, any higher page means append to it.
     */
    private int pageNum = 1;
    private String userId;

    public OrderListFragment() {
    }

    /**
     * The key "orderStates" must match the key read in initPreData.
     */
    public static OrderListFragment newInstance(String orderStates) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("orderStates", orderStates);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOrderListBinding.inflate(getLayoutInflater());

        initPreData();
        initRcv();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes every return to this screen, for example back from the detail
        // activity, reload the first page and replace the list instead of appending to it.
        pageNum = 1;
        getNetListData();
    }

    /**
     * Unlike onResume it keeps pageNum, so it asks again for whichever page the cursor is on.
     */
    public void setRefreshData() {
        getNetListData();
    }

    private void initPreData() {
        Bundle arguments = getArguments();
        // Expects the arguments bundle set by newInstance; if there is none, getArguments returns
        // null and this call throws.
        orderStatus = arguments.getString("orderStates", "");
        userId = Constant.getUserId();
    }

    private void initRcv() {
        RecyclerView rcvView = mBinding.llRcvtype.RecyclerView;
        rcvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new UserOrderAdapter(R.layout.item_order_user);
        rcvView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);

        // Opens the detail screen with the tapped row's order id under "orderdetail" and this
        // tab's status under "order_status".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrderBean.RowsBean> data = adapter.getData();
            String orderId = data.get(position).getOrderId();
            Bundle bundle = new Bundle();
            bundle.putString("orderdetail", orderId);
            bundle.putString("order_status", orderStatus);
            ActivityUtils.startActivity(bundle, MyOrderDetailActivity.class);
        });

        mBinding.llRcvtype.SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getNetListData();
        });
        mBinding.llRcvtype.SmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the failure paths step it back so that a
            // retry asks for the same page.
            pageNum++;
            getNetListData();
        });
    }

    /**
     * 获取网络数据
     */
    private void getNetListData() {
        // Without a user id no request is made.
        if (StringUtils.isEmpty(userId)) return;
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERORDERLIST), UrlParams.buildUserOrderList(orderStatus, userId, String.valueOf(pageNum)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String object) {
                // Both indicators are finished because the same callback serves pull-to-refresh
                // and load-more.
                mBinding.llRcvtype.SmartRefreshLayout.finishRefresh();
                mBinding.llRcvtype.SmartRefreshLayout.finishLoadMore();
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // The JSON is serialised again and parsed into the bean, which
                    // onNetDataSuccess checks once more.
                    OrderBean bean = JsonUtils.parse(jsonObject.toString(), OrderBean.class);
                    onNetDataSuccess(bean);
                } else {
                    // Example: load-more raised pageNum from 2 to 3 and the server returned an
                    // error, so it drops back to 2 and the next load-more asks for page 3 again;
                    // page 1 is not lowered here.
                    if (pageNum > 1) pageNum--;
                    String message = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            }

            @Override
            public void onFailure(Call call) {
                if (pageNum > 1) pageNum--;
                mBinding.llRcvtype.SmartRefreshLayout.finishRefresh();
                mBinding.llRcvtype.SmartRefreshLayout.finishLoadMore();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }


    /**
     * A bean with a non-zero code shows its msg and steps pageNum back.
     */
    public void onNetDataSuccess(OrderBean bean) {
        if (bean == null) return;
        int code = bean.getCode();
        if (code == 0) {
            OrderBean.DataBean data = bean.getData();
            if (data != null) {
                List<OrderBean.RowsBean> rows = data.getRows();
                if (pageNum == 1) {
                    mAdapter.replaceData(rows);
                } else {
                    // Example: page 3 coming back with no rows sets pageNum back to 2, so the
                    // current list is kept and the next load-more tries page 3 again.
                    if (rows != null && rows.size() >= 1) {
                        mAdapter.addData(rows);
                    } else {
                        pageNum--;
                    }
                }
            } else {
                pageNum--;
            }
        } else {
            pageNum--;
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
