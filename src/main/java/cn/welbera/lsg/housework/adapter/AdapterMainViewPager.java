/*
 * Keeps the home screen's pages as a pager adapter, passing the fragments and tab titles unchanged
 * to ListFragmentPagerAdapter.
 */
package cn.welbera.lsg.housework.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.welbera.lsg.adapter.ListFragmentPagerAdapter;

import java.util.List;

//服务商首页 ViewPager Adapter
public class AdapterMainViewPager extends ListFragmentPagerAdapter {

    public AdapterMainViewPager(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
