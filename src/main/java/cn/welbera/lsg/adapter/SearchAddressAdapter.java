package cn.welbera.lsg.adapter;

import android.text.TextUtils;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.HisDestinationData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchAddressAdapter extends BaseQuickAdapter<HisDestinationData, BaseViewHolder> {

    public SearchAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A null or empty name or full name clears that text view, so a recycled row does not
     * keep its old text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HisDestinationData item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.place_tv1, item.getName());
            } else {
                helper.setText(R.id.place_tv1, "");
            }
            if (!TextUtils.isEmpty(item.getAllName())) {
                helper.setText(R.id.place_tv2, item.getAllName());
            } else {
                helper.setText(R.id.place_tv2, "");
            }
        }
    }
}
