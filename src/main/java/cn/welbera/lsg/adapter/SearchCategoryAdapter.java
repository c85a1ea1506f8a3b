/*
 * Binds search categories as selectable chips. Each chip shows the category's classify name and
 * switches its colours and background on the bean's select flag.
 */
package cn.welbera.lsg.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.SearchCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 发布任务搜索  分类
 */

public class SearchCategoryAdapter extends BaseQuickAdapter<SearchCategoryBean, BaseViewHolder> {
    public SearchCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCategoryBean item) {
        TextView item_search_category_text = helper.getView(R.id.item_search_category_text);
        if (item.getCategoryName() != null && !item.getCategoryName().equals("")) {
            item_search_category_text.setText(item.getClassifyName());
        } else {
            item_search_category_text.setText(item.getClassifyName());
        }
        // Both branches set text colour and background together, so a recycled chip always drops
        // the other state's look. Selected uses white text on the selected shape, and unselected
        // uses dark grey text on the history shape.
        if (item.isSelect()) {
            item_search_category_text.setTextColor(Color.parseColor("#FFFFFF"));
            item_search_category_text.setBackgroundResource(R.drawable.shape_bg_item_search_category_selected);
        } else {
            item_search_category_text.setTextColor(Color.parseColor("#333333"));
            item_search_category_text.setBackgroundResource(R.drawable.shape_bg_item_search_history);
        }
    }
}
