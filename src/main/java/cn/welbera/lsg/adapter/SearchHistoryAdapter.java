/*
 * Shows past search terms, one String per row, written straight into the row's text view.
 */
package cn.welbera.lsg.adapter;

import android.widget.TextView;

import cn.welbera.lsg.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 搜索历史适配器
 */

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView item_search_history_text = helper.getView(R.id.item_search_history_text);
        // The raw string is shown as is, with no trimming or empty check.
        item_search_history_text.setText(item);
    }
}
