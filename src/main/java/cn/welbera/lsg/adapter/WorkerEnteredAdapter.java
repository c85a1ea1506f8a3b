package cn.welbera.lsg.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.WorkerEnterBean;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 接单-已入驻所有分类信息
 */

public class WorkerEnteredAdapter extends BaseQuickAdapter<WorkerEnterBean, BaseViewHolder> {

    public WorkerEnteredAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkerEnterBean rowsBean) {
        TextView classifyName = (TextView) baseViewHolder.getView(R.id.item_worker_entered_classify_name);
        TextView time = (TextView) baseViewHolder.getView(R.id.item_worker_entered_time);
        LinearLayout money = (LinearLayout) baseViewHolder.getView(R.id.item_worker_entered_ll_money);
        TextView money_num = (TextView) baseViewHolder.getView(R.id.item_worker_entered_money);
        TextView tip = (TextView) baseViewHolder.getView(R.id.item_worker_entered_tip);
        // Each field is written only when non-empty; an empty value clears the view's existing
        // text.
        if (rowsBean != null) {
                if (!StringUtil.isNullOrEmpty(rowsBean.getName())) {
                    classifyName.setText(rowsBean.getName());
                } else {
                    classifyName.setText("");
                }
                // A non-empty time T is shown as 入驻时间：T, while an empty one blanks the view
                // entirely instead of leaving the prefix alone.
                if (!StringUtil.isNullOrEmpty(rowsBean.getCreateTime())) {
                    time.setText("入驻时间：" + rowsBean.getCreateTime());
                } else {
                    time.setText("");
                }
                // The bond string is shown as given, with no formatting or currency symbol added
                // here.
                if (!StringUtil.isNullOrEmpty(rowsBean.getBond())) {
                    money_num.setText(rowsBean.getBond());
                } else {
                    money_num.setText("");
                }
        }


    }
}
