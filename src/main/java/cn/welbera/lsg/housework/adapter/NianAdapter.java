/*
 * Lists yearly income rows, each with a label built from getIncomeYear() and an amount from
 * getMoney(). StringUtil.isNullOrEmpty decides whether each value is shown.
 */
package cn.welbera.lsg.housework.adapter;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.NianBean;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NianAdapter extends BaseQuickAdapter<NianBean, BaseViewHolder> {

    public NianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NianBean item) {
        // A null item leaves the row's views as they were after their last binding.
        if (item == null) {
            return;
        }
        // An empty field clears its text, so a recycled row shows no year or amount from
        // before.
        if (!StringUtil.isNullOrEmpty(item.getIncomeYear())) {
            // For a year value Y, the label is Y followed by a fixed suffix.
            helper.setText(R.id.name, item.getIncomeYear() + "年度当前总收入");
        } else {
            helper.setText(R.id.name, "");
        }
        if (!StringUtil.isNullOrEmpty(item.getMoney())) {
            helper.setText(R.id.money, item.getMoney());
        } else {
            helper.setText(R.id.money, "");
        }
    }


}
