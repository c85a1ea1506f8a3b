package cn.welbera.lsg.adapter;

import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 个人资料-已入驻信息
 */

public class WorkerDetailEnterAdapter extends BaseQuickAdapter<WorkerInfoBean.WorkerDetailEnterBean, BaseViewHolder> {

    public WorkerDetailEnterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerInfoBean.WorkerDetailEnterBean item) {
        // The item must not be null. A null classify name is shown as an empty string.
        TextView tvName = helper.getView(R.id.item_worker_detail_enter_name);
        tvName.setText(item.getClassify_name() == null ? "" : item.getClassify_name());
    }
}
