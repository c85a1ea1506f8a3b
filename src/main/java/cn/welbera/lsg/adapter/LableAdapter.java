/*
 * Shows each string item as the text of a label view over a faint background.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.welbera.lsg.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LableAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context mContext;
    public LableAdapter(Context context,int layoutId){
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper,String string) {
        TextView label = helper.getView(R.id.label);
        label.setText(string);
        // setAlpha takes 0 to 255, so 20 leaves the background about 8% opaque.
        label.getBackground().setAlpha(20);
    }
}
