/*
 * Binds wallet transaction records into list rows showing the amount, the creation time and a
 * title picked by record type from nine fixed labels.
 */
package cn.welbera.lsg.housework.adapter;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.RecordListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//钱包详细Recycler Adapter
public class AdapterHistoryWallet extends BaseQuickAdapter<RecordListModel, BaseViewHolder> {

    public AdapterHistoryWallet(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListModel item) {
        if (item != null) {
            // The empty-string concatenation turns the amount into text, so the CharSequence
            // overload of setText is called.
            helper.setText(R.id.his_price, "" + item.getMoney());
            helper.setText(R.id.his_time, item.getCreateTime());
            // Types 1 to 3 are user order, user refund and user complaint refund. Types 4 to 6 are
            // deposit paid, deducted and returned, and types 7 to 9 are provider order income,
            // provider withdrawal and platform commission. There is no default branch, so for any
            // other type the title view is not written at all.
            switch (item.getRecordType()) {
                case 1:
                    helper.setText(R.id.his_title, "用户下单");
                    break;
                case 2:
                    helper.setText(R.id.his_title, "用户退款");
                    break;
                case 3:
                    helper.setText(R.id.his_title, "用户投诉退款");
                    break;
                case 4:
                    helper.setText(R.id.his_title, "保证金缴纳");
                    break;
                case 5:
                    helper.setText(R.id.his_title, "保证金扣除");
                    break;
                case 6:
                    helper.setText(R.id.his_title, "保证金退还");
                    break;

                case 7:
                    helper.setText(R.id.his_title, "服务商订单收入");
                    break;
                case 8:
                    helper.setText(R.id.his_title, "服务商提现");
                    break;
                case 9:
                    helper.setText(R.id.his_title, "平台抽成");
                    break;
            }




        }
    }
}
