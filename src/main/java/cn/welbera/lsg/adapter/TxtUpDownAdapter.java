/*
 * Binds two-line text rows, placing each bean's upper string in tvtag and its lower string in
 * tvtagdes.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.TxtUpDownBean;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：保险单列表
 */
public class TxtUpDownAdapter extends BaseQuickAdapter<TxtUpDownBean, BaseViewHolder> {

    private Context mContext;

    public TxtUpDownAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxtUpDownBean txtUpDownBean) {
        if (txtUpDownBean != null) {
            String s = txtUpDownBean.getUpStr();
            String d = txtUpDownBean.getDownStr();
            // Each line is set only when its string is non-empty. A null or empty string leaves
            // that text view as the layout or an earlier bind left it.
            if (!StringUtil.isNullOrEmpty(s)) {
                baseViewHolder.setText(R.id.tvtag, s);
            }
            if (!StringUtil.isNullOrEmpty(d)) {
                baseViewHolder.setText(R.id.tvtagdes, d);
            }
        }

    }
}
