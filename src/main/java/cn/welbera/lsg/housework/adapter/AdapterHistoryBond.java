/*
 * Binds deposit history records into list rows showing the amount, the creation time and a title
 * chosen from the record type.
 */
package cn.welbera.lsg.housework.adapter;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.WorkSerBandBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//保证金Recycler Adapter
public class AdapterHistoryBond extends BaseQuickAdapter<WorkSerBandBean, BaseViewHolder> {

    public AdapterHistoryBond(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSerBandBean item) {

        if (item != null) {
            // Concatenating with an empty string turns the amount into text whatever its type, so
            // the CharSequence overload of setText is the one called.
            helper.setText(R.id.his_price, "" + item.getMoney());
            helper.setText(R.id.his_time, item.getCreateTime());
            // Only record types 4 and 5 set a title. Any other type clears the title view.
            switch (item.getRecordType()) {
                // Type 4 reads as deposit paid (保证金缴纳) and type 5 as deposit deducted (保证金扣除).
                case 4:
                    helper.setText(R.id.his_title, "保证金缴纳");
                    break;
                case 5:
                    helper.setText(R.id.his_title, "保证金扣除");
                    break;
                default:
                    helper.setText(R.id.his_title, "");
                    break;
            }

        }


    }
}
