/*
 * Shows a list of classify entries, each with a name and a selected or unselected tick image, and
 * hands taps on a row to a listener that the owner sets. The adapter never changes selection
 * itself. The listener receives the tick ImageView and the item and decides what to update.
 */
package cn.welbera.lsg.housework.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.model.ChooseClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseClassifyAdapter extends BaseQuickAdapter<ChooseClassifyBean, BaseViewHolder> {
    /**
     * Must be set before any row is tapped, since the click handler calls it directly.
     */
    private OnChangeListener onChangeListener;

    public ChooseClassifyAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseClassifyBean item) {

        LinearLayout linearLayout = helper.getView(R.id.item_choose_classify_root);
        final ImageView imageView = helper.getView(R.id.item_choose_classify_select);
        TextView textView = helper.getView(R.id.item_choose_classify_name);
        textView.setText(item.getEnterBean().getClassifyName());
        // Both branches set an image, so a recycled row never shows the previous item's selection
        // state.
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.icon_search_user_selected);
        } else {
            imageView.setImageResource(R.mipmap.icon_search_user_not_selected);
        }

        // The listener gets this binding's ImageView, so it can flip the tick at once without a
        // rebind.
        linearLayout.setOnClickListener(v -> {
            onChangeListener.onChange(imageView, item);
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(ImageView imageView,ChooseClassifyBean item);
    }


}
