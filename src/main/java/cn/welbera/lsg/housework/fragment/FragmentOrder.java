/*
 * Order tab host in which five FragmentOrderStatus children, each with its own status argument,
 * are paged in a view pager whose tab strip is linked to it. setUpView builds the children and the
 * adapter after setLayout has bound the views. lazyLoad only logs, so loading is left to the
 * children.
 */
package cn.welbera.lsg.housework.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.FragmentWorkOrderBinding;
import cn.welbera.lsg.housework.adapter.AdapterOrderFragmentPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrder extends BaseLazyFragment {

    FragmentWorkOrderBinding binding;
    private List<FragmentOrderStatus> fragments;
    private final String[] title = new String[]{"全部", "已报价", "待完成", "待评价", "退款/售后"};

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order, container, false);
        binding = FragmentWorkOrderBinding.bind(view);
        return view;
    }

    @Override
    public void lazyLoad() {
        Log.d("WorkOrderFragment", "lazy");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setUpView() {
        // 创建fragment片段队列
        fragments = new ArrayList<>();
        // The statuses and the title array both run in index order 0 to 4 and go to the same
        // adapter, so keep them in step when adding or moving a tab.
        fragments.add(0, FragmentOrderStatus.getInstance(""));
        fragments.add(1, FragmentOrderStatus.getInstance("0"));
        fragments.add(2, FragmentOrderStatus.getInstance("2"));
        fragments.add(3, FragmentOrderStatus.getInstance("3"));
        fragments.add(4, FragmentOrderStatus.getInstance("4"));
        AdapterOrderFragmentPager adapter = new AdapterOrderFragmentPager(getChildFragmentManager(), fragments, title);
        binding.orderViewPager.setAdapter(adapter);
        binding.orderTab.setupWithViewPager(binding.orderViewPager);
    }

    public void goToComplete(){
        // Index 2 is the child built with status "2"; this works only after setUpView has set the
        // adapter.
        binding.orderViewPager.setCurrentItem(2);
    }
}
