package cn.welbera.lsg.adapter;

import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerEnterBean;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 接单-未入驻所有分类布局配置
 */

public class WorkerNotEnterAdapter extends BaseQuickAdapter<WorkerEnterBean, BaseViewHolder> {

    public WorkerNotEnterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkerEnterBean rowsBean) {
        TextView classifyName = (TextView) baseViewHolder.getView(R.id.item_worker_not_enter_classify_name);
        if (rowsBean != null) {
            // Unlike the entered list, a null or empty name does not clear the view, so it keeps
            // whatever text it already had.
            if (!StringUtil.isNullOrEmpty(rowsBean.getName())) {
                classifyName.setText(rowsBean.getName());
            }
        }
    }
}
