/*
 * Shows the user's orders as six swipeable pages under a tab strip, each page an OrderListFragment
 * built with its own argument. The starting page comes from the "orderlist" int extra. initPreData
 * must run before initView because it sets mIndex. After setup, tab styling is kept in step by the
 * OnTabSelectedListener callbacks. Each time the screen resumes, getMsgNum requests per-status
 * counters and setTabTip shows or hides a tip marker on each tab. The tab positions 0 to 5 must
 * stay aligned with both the fragment order and the counter checks.
 */
package cn.welbera.lsg.houseuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.adapter.OrderListVPAdapter;
import cn.welbera.lsg.base.BaseActivity;
import cn.welbera.lsg.constant.Constant;
import cn.welbera.lsg.databinding.ActivityOrderlistBinding;
import cn.welbera.lsg.houseuser.fragment.OrderListFragment;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.utils.JsonUtils;
import cn.welbera.lsg.utils.UrlParams;
import cn.welbera.lsg.utils.UrlUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 描述：我的订单界面
 */
public class OrderListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Six pages in a fixed order; a page's position is also the tab index that setTabTip uses for
     * that page's counter.
     */
    private List<OrderListFragment> mFragmentList;//fragment容器
    private OrderListVPAdapter mOrderListVPAdapter;//适配器

    /**
     * Position of the page and tab to open first; it stays 0 when the Intent carries no extras.
     */
    private int mIndex;
    private ActivityOrderlistBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityOrderlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //加载,参数
        initPreData();
        // Must come after initPreData, since both the initial page and the initial tab highlight
        // read mIndex.
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.backicon.setOnClickListener(v -> finish());
    }

    /**
     * 加载,参数
     */
    private void initPreData() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            Bundle mBundle = mIntent.getExtras();
            if (mBundle != null) {
                // Bundle.getInt returns 0 when the key is absent, so a missing "orderlist" value
                // opens the first page.
                mIndex = mBundle.getInt("orderlist");
            }
        }
    }

    private void initView() {
        mFragmentList = new ArrayList<>();
        // The first page gets an empty argument and the rest get "0" to "4", which gives positions
        // 0 to 5.
        mFragmentList.add(OrderListFragment.newInstance(""));
        mFragmentList.add(OrderListFragment.newInstance("0"));
        mFragmentList.add(OrderListFragment.newInstance("1"));
        mFragmentList.add(OrderListFragment.newInstance("2"));
        mFragmentList.add(OrderListFragment.newInstance("3"));
        mFragmentList.add(OrderListFragment.newInstance("4"));
        mOrderListVPAdapter = new OrderListVPAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mOrderListVPAdapter);
        // setupWithViewPager creates one tab per adapter page and gives it the adapter's title, so
        // setTabLayout can only run after this line.
        mBinding.tabInvite.setupWithViewPager(mBinding.viewPager);//将ViewPager与TabLayout绑定在一起
        setTabLayout(mBinding.tabInvite);
        // The listener is added only after every tab has its custom view, because the callbacks
        // cast getCustomView() without a null check.
        mBinding.tabInvite.addOnTabSelectedListener(this);
        // setTabLayout has already styled tab mIndex, so the look is correct even when mIndex is 0
        // and no selection change fires.
        mBinding.viewPager.setCurrentItem(mIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the tip markers are refreshed after
        // returning from an order screen.
        getMsgNum();
    }

    @Override
    public void onTabSelected(TabLayout.Tab mTab) {
        mBinding.viewPager.setCurrentItem(mTab.getPosition());
        // The cast depends on R.layout.layout_order_tabview having a RelativeLayout as its root,
        // which setTabLayout installs on every tab.
        RelativeLayout mJobRl = (RelativeLayout) mTab.getCustomView();
        TextView mJobTitle = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_title);
        TextView mJobLine = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_line);
        // Selected style: accent title color with the underline shown. onTabUnselected undoes
        // both, using INVISIBLE so the tab keeps its height.
        mJobTitle.setTextColor(Color.parseColor("#57c7af"));
        mJobLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab mTab) {
        RelativeLayout mJobRl = (RelativeLayout) mTab.getCustomView();
        TextView mJobTitle = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_title);
        TextView mJobLine = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_line);
        mJobTitle.setTextColor(Color.parseColor("#666666"));
        mJobLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab mTab) {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_order_list;
    }

    @Override
    public int getResId() {
        return 0;
    }

    private void setTabLayout(TabLayout mTab) {
        // Replaces each default tab view with the custom layout, copying the adapter title into
        // it, and highlights only the tab at mIndex.
        for (int i = 0; i < mTab.getTabCount(); i++) {
            TabLayout.Tab mTabAt = mTab.getTabAt(i);
            mTabAt.setCustomView(R.layout.layout_order_tabview);
            RelativeLayout mJobRl = (RelativeLayout) mTabAt.getCustomView();
            TextView mJobTitle = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_title);
            TextView mJobLine = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_line);
            mJobTitle.setText(mTabAt.getText().toString());
            if (i == mIndex) {
                mJobTitle.setTextColor(Color.parseColor("#57c7af"));
                mJobLine.setVisibility(View.VISIBLE);
            } else {
                mJobTitle.setTextColor(Color.parseColor("#666666"));
                mJobLine.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void getMsgNum() {
        String userId = Constant.getUserId();

        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UNREADMESSAGENUM), UrlParams.getMsgNum(String.valueOf(userId)), new ResultListener() {
            @Override
            public void onSuccess(Call call, String requestParams) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(requestParams);
                // A code of 0 means success. Any other code shows the server's msg as a toast and
                // leaves the markers unchanged.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject mDataObj = jsonObject.optJSONObject("data");
                    if (mDataObj == null) {
                        return;
                    }
                    // Tab 0 gets a marker if any counter is positive. optInt returns 0 for a
                    // missing key, so missing counters count as empty.
                    if (mDataObj.optInt("count") <= 0 && mDataObj.optInt("waitAffirm") <= 0 && mDataObj.optInt("waitPay") <= 0 && mDataObj.optInt("waitComplete") <= 0 && mDataObj.optInt("waitAssess") <= 0
                            && mDataObj.optInt("refund") <= 0) {
                        setTabTip(0, false);
                    } else {
                        setTabTip(0, true);
                    }

                    // Tabs 1 to 5 each follow one counter. For example, data {waitPay:2, refund:1}
                    // shows markers on tabs 0, 2 and 5 and hides them on 1, 3 and 4.
                    if (mDataObj.optInt("waitAffirm") > 0) {
                        setTabTip(1, true);
                    } else {
                        setTabTip(1, false);
                    }
                    if (mDataObj.optInt("waitPay") > 0) {
                        setTabTip(2, true);
                    } else {
                        setTabTip(2, false);
                    }
                    if (mDataObj.optInt("waitComplete") > 0) {
                        setTabTip(3, true);
                    } else {
                        setTabTip(3, false);
                    }
                    if (mDataObj.optInt("waitAssess") > 0) {
                        setTabTip(4, true);
                    } else {
                        setTabTip(4, false);
                    }
                    if (mDataObj.optInt("refund") > 0) {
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

    /**
     * i must be an existing tab index (0 to 5). GONE removes the marker from the layout, while the
     * underline uses INVISIBLE.
     */
    private void setTabTip(int i, boolean b) {
        TabLayout.Tab mTabAt = mBinding.tabInvite.getTabAt(i);

        RelativeLayout mJobRl = (RelativeLayout) mTabAt.getCustomView();
        TextView mJobTip = (TextView) mJobRl.findViewById(R.id.layout_order_tabview_tip);
        if (b) {
            mJobTip.setVisibility(View.VISIBLE);
        } else {
            mJobTip.setVisibility(View.GONE);
        }


    }
}
