package cn.welbera.lsg.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.PicAndTxtBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds one locally stored image and one caption per PicAndTxtBean.
 */
public class HomeAdapter extends BaseQuickAdapter<PicAndTxtBean,BaseViewHolder> {
    private  Context mContext;

    public HomeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicAndTxtBean rowsBean) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        if(rowsBean != null){
            int local = rowsBean.getLocal();
            // The image loads from the drawable id local. The caption is set when it is
            // non-empty, otherwise it is cleared so a recycled view drops its old caption.
            GlideUtils.glideLocal(local,iv);
            String text = rowsBean.getText();
            if(!StringUtils.isEmpty(text)){
                tv.setText(text);
            } else {
                tv.setText("");
            }
        }

    }
}
