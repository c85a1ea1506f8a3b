/*
 * Shows chosen users as avatars, each with a delete button that reports its user through
 * OnDeleteUserListener.
 */
package cn.welbera.lsg.adapter;

import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 热门用户 适配器 带删除
 */

public class TaskUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {

    /**
     * This listener must be set before any delete button is tapped, since the click handler calls
     * it without a null check.
     */
    private OnDeleteUserListener onDeleteUserListener;

    public void setOnDeleteUserListener(OnDeleteUserListener onDeleteUserListener) {
        this.onDeleteUserListener = onDeleteUserListener;
    }

    public interface OnDeleteUserListener {
        void onDelete(SearchUserBean item);
    }

    public TaskUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        ImageView item_task_user_header = helper.getView(R.id.item_task_user_header);
        ImageView item_task_user_delete = helper.getView(R.id.item_task_user_delete);
        GlideUtils.glideNetWorkPic(item.getPhoto(), item_task_user_header);
        // The click handler is replaced on every bind and captures the current item, so a recycled
        // row reports the user it now shows.
        item_task_user_delete.setOnClickListener(v -> {
            onDeleteUserListener.onDelete(item);
        });
    }
}
