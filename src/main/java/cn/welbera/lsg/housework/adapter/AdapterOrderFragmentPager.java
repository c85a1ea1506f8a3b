/*
 * Keeps one FragmentOrderStatus page per order status, passing fragments and titles unchanged to
 * ListFragmentPagerAdapter; fragments and titles are matched by position.
 */
package cn.welbera.lsg.housework.adapter;

import androidx.fragment.app.FragmentManager;

import cn.welbera.lsg.adapter.ListFragmentPagerAdapter;
import cn.welbera.lsg.housework.fragment.FragmentOrderStatus;

import java.util.List;

//服务商订单状态 ViewPager Adapter，标签文字取自 titles
public class AdapterOrderFragmentPager extends ListFragmentPagerAdapter {

    public AdapterOrderFragmentPager(FragmentManager fm, List<FragmentOrderStatus> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
