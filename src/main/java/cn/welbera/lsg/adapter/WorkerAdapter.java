package cn.welbera.lsg.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.JzUser;
import cn.welbera.lsg.bean.WorkerBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 选择工人-用户端提交订单
 */

public class WorkerAdapter extends BaseQuickAdapter<WorkerBean.RowsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Governs the selection icon for all rows at once; it is read on each convert, so a change
     * only shows after the rows are rebound.
     */
    private boolean show = false;

    public WorkerAdapter(Context context, int layoutResId, boolean show) {
        super(layoutResId);
        mContext = context;
        this.show = show;

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean.RowsBean item) {
        if (helper != null) {
            // When shown the icon is VISIBLE; otherwise it is GONE and frees its space. The field
            // is written as this.show because a local ImageView named show is declared below.
            if (show) {
                helper.setVisible(R.id.show, this.show);
            } else {
                helper.setGone(R.id.show, this.show);
            }
            RoundedImageView photo = helper.getView(R.id.photo);
            ImageView show = helper.getView(R.id.show);

            if (item != null) {
                // The chosen flag lives on the row item itself, so a selection persists when the
                // row scrolls away and is rebound.
                if (item.isChoosed()) {
                    show.setImageResource(R.mipmap.icon_search_user_selected);
                } else {
                    show.setImageResource(R.mipmap.icon_search_user_not_selected);
                }
                item.getServiceType();


                if (item.getJzUser() != null) {
                    String years = item.getJzUser().getExperienceYear();
                    // For example, years "3" gives 工作经验：3年; a null or empty value leaves the
                    // view's current text.
                    if (!StringUtil.isNullOrEmpty(years)) {
                        helper.setText(R.id.work_years, "工作经验：" + years + "年");
                    }
                }

                String totalPrice = item.getTotalMoney();
                // The total is displayed as given, and its value also decides whether the offer
                // block is shown.
                if (!StringUtil.isNullOrEmpty(totalPrice)) {
                    helper.setText(R.id.totalMoney, totalPrice);
                    // Only these three spellings of zero hide ll_offer; "0.000" or "00" do not.
                    // Any other non-empty total shows the offer block again.
                    if (totalPrice.equals("0") || totalPrice.equals("0.0") || totalPrice.equals("0.00")) {
                        helper.setGone(R.id.ll_offer, false);
                    } else {
                        helper.setGone(R.id.ll_offer, true);
                    }
                }

                JzUser model = item.getJzUser();
                if (model != null) {
                    String headUrl = model.getPhoto();
                    // Without a URL the avatar is not loaded, and the image view keeps what it
                    // held.
                    if (!StringUtil.isNullOrEmpty(headUrl)) {
                        GlideUtils.glideNetHeard(headUrl, photo);
                    }
                    String nickName = model.getNickName();
                    // Falls back to the real name when the nickname is null or empty.
                    if (!StringUtil.isNullOrEmpty(nickName)) {
                        helper.setText(R.id.nickName, nickName);
                    } else {
                        helper.setText(R.id.nickName, model.getRealName());
                    }
                    String score = model.getScore();

                    if (!StringUtil.isNullOrEmpty(score)) {
                        helper.setText(R.id.score, score);
                    }
                    String phone = model.getPhone();
                    // The literal text "null" counts as absent, just like null or empty; a present
                    // value makes the view VISIBLE and an absent one GONE. The same rule holds for
                    // face, bond and card front below.
                    if (!StringUtil.isNullOrEmpty(phone) && !phone.equals("null")) {
                        helper.setVisible(R.id.phone, true);
                    } else {
                        helper.setGone(R.id.phone, false);
                    }
                    String face = model.getFace();
                    if (!StringUtil.isNullOrEmpty(face) && !face.equals("null")) {
                        helper.setVisible(R.id.face, true);
                    } else {
                        helper.setGone(R.id.face, false);
                    }
                    String bond = model.getBond();
                    if (!StringUtil.isNullOrEmpty(bond) && !bond.equals("null")) {
                        helper.setVisible(R.id.bond, true);
                    } else {
                        helper.setGone(R.id.bond, false);
                    }
                    String cardFront = model.getCardFront();
                    if (!StringUtil.isNullOrEmpty(cardFront) && !cardFront.equals("null")) {
                        helper.setVisible(R.id.cardFront, true);
                    } else {
                        helper.setGone(R.id.cardFront, false);
                    }

                    SimpleRatingBar ratingBar = helper.getView(R.id.rate_score);
                    // The bar is reset to 0 on every bind, and setIndicator(true) makes it
                    // display-only.
                    ratingBar.setRating(0f);
                    ratingBar.setIndicator(true);

                }
            }
        }
    }

    /**
     * Replaces the flag for all rows and calls notifyDataSetChanged so every visible row is
     * rebound with the new icon visibility.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    public boolean getShow() {
        return show;
    }

    /**
     * Code 1 is online, 2 in-store and 3 on-site service; any other code yields an empty string.
     */
    private String getTypeStrName(int type) {
        String typeStrName = "";
        switch (type) {
            case 1:
                typeStrName = "在线服务";
                break;
            case 2:
                typeStrName = "到店服务";
                break;
            case 3:
                typeStrName = "上门服务";
                break;
        }
        return typeStrName;
    }
}
