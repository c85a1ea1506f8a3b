package cn.welbera.lsg.adapter;

import androidx.fragment.app.FragmentManager;

import cn.welbera.lsg.houseuser.fragment.OrderListFragment;

import java.util.List;

/**
 * The six order-status pages of OrderListActivity; the tab titles come from here.
 */
public class OrderListVPAdapter extends ListFragmentPagerAdapter {

    public OrderListVPAdapter(FragmentManager fm, List<OrderListFragment> fragments) {
        super(fm, fragments, new String[]{"全部", "待选择", "待付款", "待完成", "待评价", "退款/售后"});
    }
}
