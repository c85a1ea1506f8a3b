/*
 * Shows each ChooseBean's name in a single text view. The text uses a highlight colour when the
 * item is chosen and a dark colour when it isn't.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.ChooseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public  class FliterAdapter extends BaseQuickAdapter<ChooseBean,BaseViewHolder> {
    private Context mContext;


    public FliterAdapter(Context context, int layoutResId) {
        // Only the layout id is passed on to the base adapter, which inflates it for each row.
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseBean chooseBean) {
        TextView textView= (TextView) baseViewHolder.getView(R.id.singleshowinner);
        textView.setText(chooseBean.getName());
        // Both colours are set on every bind, so a recycled row never keeps the previous item's
        // colour.
        if (chooseBean.isChoosed()) {
            textView.setTextColor(Color.parseColor("#35BB9A"));
        } else {
            textView.setTextColor(Color.parseColor("#011F18"));
        }
    }

}
