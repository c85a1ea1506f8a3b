/*
 * Binds user search results: each row shows an avatar, a name, a score, a distance and badge
 * icons, plus a check box for picking the user. Checking the box or tapping the avatar is reported
 * through OnChangeListener. Both callbacks call it without a check, so the owner must register it
 * with setOnChangeListener before rows are used. Missing fields fall back to a default avatar, a
 * placeholder name, a zero score or a blank distance.
 */
package cn.welbera.lsg.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.SearchUserBean;
import cn.welbera.lsg.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 用户 适配器
 */

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {

    /**
     * A single receiver serves both row callbacks. It is read at click time, so replacing it also
     * affects rows already bound.
     */
    private OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(SearchUserBean item, boolean isChecked);

        void onHeadClick(SearchUserBean item);
    }

    public SearchUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchUserBean item) {
        ImageView item_search_user_header = helper.getView(R.id.item_search_user_header);
        ImageView item_search_user_soldier = helper.getView(R.id.item_search_user_soldier);
        ImageView item_search_user_deposit = helper.getView(R.id.item_search_user_deposit);
        ImageView item_search_user_invoiceService = helper.getView(R.id.item_search_user_invoiceService);
        TextView item_search_user_nikeName = helper.getView(R.id.item_search_user_nikeName);
        TextView item_search_user_score = helper.getView(R.id.item_search_user_score);
        TextView item_search_user_distance = helper.getView(R.id.item_search_user_distance);
        CheckBox item_search_user_select = helper.getView(R.id.item_search_user_select);

        if (item == null) {
            return;
        }
        // A null or empty photo URL loads the bundled default head image, so a recycled row never
        // keeps the previous user's avatar.
        if (item.getPhoto() != null && !item.getPhoto().equals("")) {
            GlideUtils.getHead(item.getPhoto(), item_search_user_header);
        } else {
            GlideUtils.glideLocal(R.mipmap.icon_default_head, item_search_user_header);
        }

        if (item.getRealName() != null && !item.getRealName().equals("")) {
            item_search_user_nikeName.setText(item.getRealName());
        } else {
            item_search_user_nikeName.setText("无名氏");
        }

        // Any non-null score is shown with the score unit appended, so 4.5 becomes 4.5 followed by
        // that unit. A null score shows zero.
        if (item.getScore() != null) {
            item_search_user_score.setText(item.getScore() + "分");
        } else {
            item_search_user_score.setText("0分");
        }

        if (item.getSoldierCard() != null && !item.getSoldierCard().equals("")) {
            item_search_user_soldier.setVisibility(View.VISIBLE);
        } else {
            item_search_user_soldier.setVisibility(View.GONE);
        }
        // The invoice icon shows only when invoiceFlag is the string "1". Any other value,
        // including "0" or null, hides it.
        if (item.getInvoiceFlag() != null && item.getInvoiceFlag().equals("1")) {
            item_search_user_invoiceService.setVisibility(View.VISIBLE);
        } else {
            item_search_user_invoiceService.setVisibility(View.GONE);
        }

        // Each badge is set to VISIBLE or GONE on every bind, so recycled rows never keep an old
        // badge state.
        if (item.getBond() > 0) {
            item_search_user_deposit.setVisibility(View.VISIBLE);
        } else {
            item_search_user_deposit.setVisibility(View.GONE);
        }

        // A null distance clears the distance text.
        if (item.getDistance() != null) {
            item_search_user_distance.setText(getDistance(item.getDistance()));
        } else {
            item_search_user_distance.setText("");
        }

        // The previous binding's listener is detached first, so resetting a recycled row does not
        // report the old item. Every bind starts unchecked.
        item_search_user_select.setOnCheckedChangeListener(null);
        item_search_user_select.setChecked(false);
        item_search_user_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onChangeListener.onChange(item, isChecked);
        });

        item_search_user_header.setOnClickListener(v -> {
            onChangeListener.onHeadClick(item);
        });


    }

    /**
     * Turns a metre string into display text: values above 999 become whole kilometres by
     * truncation, and others become whole metres. For example, "1500" gives 1.5 and then "1km",
     * and "850.7" gives "850m". An unparseable string is treated as 1000 and shows "1km".
     */
    private String getDistance(String distance) {
        double dis;
        try {
            dis = Double.parseDouble(distance);
        } catch (Exception e) {
            e.printStackTrace();
            dis = 1000;
        }
        if (dis > 999) {
            return ((int) (dis / 1000)) + "km";
        } else {
            return ((int) dis) + "m";
        }
    }
}
