/*
 * Binds one service-provider row (MyOrderDetailWorkerBean) of an order detail screen: avatar,
 * name, score, badge icons, price, note, distance, and the contact and action buttons. What shows
 * depends on two inputs, the row's own getStatus() value and the adapter-wide orderStatus string
 * that the caller sets through setOrderStatus. convert fills the plain fields first, then hands
 * the action area to setOperateShowByOrderStatus, then wires the buttons to the single
 * OnItemOperateClickListener, passing the row's bean back. The selection area is reported through
 * BaseQuickAdapter's item-child click mechanism instead.
 */
package cn.welbera.lsg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.bean.MyOrderDetailWorkerBean;
import cn.welbera.lsg.utils.CommonUtils;
import cn.welbera.lsg.utils.GlideUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * adapter - 订单详情 - 服务商列表
 */

public class MyOrderDetailAdapter extends BaseQuickAdapter<MyOrderDetailWorkerBean, BaseViewHolder> {
    /**
     * Receives the button clicks from every row; it is dereferenced inside the click lambdas, so
     * it must be set before any button can be tapped.
     */
    private OnItemOperateClickListener onItemOperateClickListener;
    /**
     * Status of the whole order, shared by all rows; "0" to "4" each choose an action group, and
     * any other value hides both the checkbox and the action area. It is compared with equals
     * while rows bind, so it has to be set before the list is filled.
     */
    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public MyOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called for every row as it is bound or rebound; the if/else pairs below set both the shown
     * and the hidden state so a reused row does not keep what the previous bean set.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailWorkerBean item) {
        // A null bean leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        ImageView select = (ImageView) helper.getView(R.id.item_my_order_detail_select);
        ImageView head = (ImageView) helper.getView(R.id.item_my_order_detail_head);
        TextView nickName = (TextView) helper.getView(R.id.item_my_order_detail_nikeName);
        TextView score = (TextView) helper.getView(R.id.item_my_order_detail_score);
        ImageView soldier = (ImageView) helper.getView(R.id.item_my_order_detail_soldier);
        ImageView deposit = (ImageView) helper.getView(R.id.item_my_order_detail_deposit);
        ImageView invoiceService = (ImageView) helper.getView(R.id.item_my_order_detail_invoiceService);
        TextView serviceType = (TextView) helper.getView(R.id.item_my_order_detail_serviceType);
        TextView orderType = (TextView) helper.getView(R.id.item_my_order_detail_orderType);
        TextView price = (TextView) helper.getView(R.id.item_my_order_detail_price);
        TextView homePrice = (TextView) helper.getView(R.id.item_my_order_detail_homePrice);
        TextView remark = (TextView) helper.getView(R.id.item_my_order_detail_remark);
        LinearLayout distanceLayout = (LinearLayout) helper.getView(R.id.item_my_order_detail_ll_distance);
        TextView distance = (TextView) helper.getView(R.id.item_my_order_detail_distance);
        TextView guide = (TextView) helper.getView(R.id.item_my_order_detail_guide);
        TextView call = (TextView) helper.getView(R.id.item_my_order_detail_call);
        TextView videoCall = (TextView) helper.getView(R.id.item_my_order_detail_video_call);
        RelativeLayout operateLayout = (RelativeLayout) helper.getView(R.id.item_my_order_detail_operate);
        LinearLayout operateToPayLayout = (LinearLayout) helper.getView(R.id.item_my_order_detail_operate_toPay);
        TextView toPayCancel = (TextView) helper.getView(R.id.item_my_order_detail_operate_toPay_cancel);
        LinearLayout operateToCompleteLayout = (LinearLayout) helper.getView(R.id.item_my_order_detail_operate_toComplete);
        TextView toCompleteCompleted = (TextView) helper.getView(R.id.item_my_order_detail_operate_toComplete_completed);
        TextView toCompleteDrawback = (TextView) helper.getView(R.id.item_my_order_detail_operate_toComplete_drawback);
        TextView toCompleteComplaint = (TextView) helper.getView(R.id.item_my_order_detail_operate_toComplete_complaint);
        LinearLayout operateToEvaluateLayout = (LinearLayout) helper.getView(R.id.item_my_order_detail_operate_toEvaluate);
        TextView toEvaluateEvaluate = (TextView) helper.getView(R.id.item_my_order_detail_operate_toEvaluate_evaluate);
        TextView toEvaluateVoucher = (TextView) helper.getView(R.id.item_my_order_detail_operate_toEvaluate_voucher);
        LinearLayout operateAfterSaleLayout = (LinearLayout) helper.getView(R.id.item_my_order_detail_operate_afterSale);
        TextView afterSaleComplaint = (TextView) helper.getView(R.id.item_my_order_detail_operate_afterSale_complaint);
        TextView afterSaleDrawback = (TextView) helper.getView(R.id.item_my_order_detail_operate_afterSale_drawback);

        // The checkbox image mirrors item.isSelect(); whether the checkbox is visible at all is
        // decided later from orderStatus.
        if (item.isSelect()) {
            select.setImageResource(R.mipmap.icon_search_user_selected);
        }else {
            select.setImageResource(R.mipmap.icon_search_user_not_selected);
        }
        // A null or empty photo URL loads the bundled default avatar; otherwise GlideUtils.getHead
        // loads the remote image into the same view.
        if (item.getPhoto() != null && !item.getPhoto().equals("")) {
            GlideUtils.getHead(item.getPhoto(), head);
        } else {
            GlideUtils.glideLocal(R.mipmap.icon_default_head, head);
        }
        nickName.setText(getNoNullText(item.getRealName()));
        // A null score is shown as 0分; otherwise the value is followed by 分, so a score of 5 shows
        // as 5分.
        String scoreStr = item.getScore() == null ? "0分" : item.getScore() + "分";
        score.setText(scoreStr);
        // Badge rules: the soldier icon needs a non-empty soldier card value, the deposit icon
        // needs a bond above 0, and the invoice icon needs an invoice flag of exactly "1".
        if (item.getSoldierCard() != null && !item.getSoldierCard().equals("")) {
            soldier.setVisibility(View.VISIBLE);
        } else {
            soldier.setVisibility(View.GONE);
        }
        if (item.getBond() > 0) {
            deposit.setVisibility(View.VISIBLE);
        } else {
            deposit.setVisibility(View.GONE);
        }
        if (item.getInvoiceFlag() != null && item.getInvoiceFlag().equals("1")) {
            invoiceService.setVisibility(View.VISIBLE);
        } else {
            invoiceService.setVisibility(View.GONE);
        }
        // The same service type code is used again below to decide the video-call button and the
        // distance section.
        serviceType.setText(CommonUtils.getServiceTypes(item.getServiceType()));

        // Order type "1" labels the price as fixed (定价￥) and any other type as quoted (报价￥); both
        // branches show the same total money, with null shown as 0. After this, the travel fee
        // line appears only when the fee is non-null, non-empty and not "0", so "30" gives 含上门费:30
        // and "0" gives an empty line, and a missing note shows 服务商没有备注.
        if (item.getOrderType().equals("1")) {
            orderType.setText("定价￥");
            price.setText(item.getTotalMoney() == null ? "0" : item.getTotalMoney());
        } else {
            orderType.setText("报价￥");
            price.setText(item.getTotalMoney() == null ? "0" : item.getTotalMoney());
        }
        //含上门费：显示
        homePrice.setText((item.getTravelMoney() != null && !item.getTravelMoney().equals("") && !item.getTravelMoney().equals("0")) ? ("含上门费:" + item.getTravelMoney()) : "");
        //备注：显示
        remark.setText((item.getNote() != null && !item.getNote().equals("")) ? item.getNote() : "服务商没有备注");
        //距离：显示
        distance.setText(getDistance(item.getDistance()));
        //联系电话/视频电话
        if ((item.getStatus() < 2) || (item.getStatus() == 10)) {
            // A status below 2, or exactly 10, hides both the phone and video-call buttons; any
            // other status shows the phone button and adds the video button only for service type
            // "1".
            call.setVisibility(View.GONE);
            videoCall.setVisibility(View.GONE);
        } else {
            call.setVisibility(View.VISIBLE);
            // 并且是视频通话才显示
            if (getNoNullText(item.getServiceType()).equals("1")) {
                videoCall.setVisibility(View.VISIBLE);
            } else {
                videoCall.setVisibility(View.GONE);
            }
        }
        //距离：展示
        if (getNoNullText(item.getServiceType()).equals("1")) { //视频通话
            // Service type "1" hides the whole distance block; "2" shows it, with the navigation
            // button following the same status rule as the call buttons; "3" shows the distance
            // but hides navigation; any other code changes neither view.
            distanceLayout.setVisibility(View.GONE);
        } else if (getNoNullText(item.getServiceType()).equals("2")) { //上门服务
            distanceLayout.setVisibility(View.VISIBLE);
            if ((item.getStatus() < 2) || (item.getStatus() == 10)) {
                guide.setVisibility(View.GONE);
            } else {
                guide.setVisibility(View.VISIBLE);
            }
        } else if (getNoNullText(item.getServiceType()).equals("3")) { //在线咨询
            distanceLayout.setVisibility(View.VISIBLE);
            guide.setVisibility(View.GONE);
        }
        // The action area is handled separately because it depends on the adapter-wide orderStatus
        // rather than on the row's own status.
        setOperateShowByOrderStatus(item, select, operateLayout, operateToPayLayout, operateToCompleteLayout, toCompleteComplaint, operateToEvaluateLayout, operateAfterSaleLayout, afterSaleDrawback, afterSaleComplaint);

        //拨号监听
        call.setOnClickListener(v -> {
            // A null phone number is passed as an empty string, so PhoneUtils.dial always gets a
            // non-null value.
            PhoneUtils.dial(item.getPhone() == null ? "" : item.getPhone());
        });
        //发起视频电话
        videoCall.setOnClickListener(v -> onItemOperateClickListener.onVideoCallClick(item));
        //选择
        helper.addOnClickListener(R.id.item_my_order_detail_rl_select);
        //头像
        head.setOnClickListener(v -> onItemOperateClickListener.onHeadClick(item));
        //导航
        guide.setOnClickListener(v -> onItemOperateClickListener.onGuideClick(item));
        //取消支付
        toPayCancel.setOnClickListener(v -> onItemOperateClickListener.onPayCancelClick(item));
        //上门完成
        toCompleteCompleted.setOnClickListener(v -> onItemOperateClickListener.onCompleteClick(item));
        //上门退单
        toCompleteDrawback.setOnClickListener(v -> onItemOperateClickListener.onCompleteDrawbackClick(item));
        //完成投诉
        toCompleteComplaint.setOnClickListener(v -> onItemOperateClickListener.onCompleteComplaintClick(item));
        //评价
        toEvaluateEvaluate.setOnClickListener(v -> onItemOperateClickListener.onEvaluateClick(item));
        //评价代金券
        toEvaluateVoucher.setOnClickListener(v -> onItemOperateClickListener.onEvaluateVoucherClick(item));
        //售后投诉
        afterSaleComplaint.setOnClickListener(v -> onItemOperateClickListener.onAfterSaleComplaintClick(item));
        //售后退单
        afterSaleDrawback.setOnClickListener(v -> onItemOperateClickListener.onAfterSaleDrawbackClick(item));
    }

    //根据订单状态判断是否需要显示操作view
    private void setOperateShowByOrderStatus(MyOrderDetailWorkerBean item, ImageView select, RelativeLayout operateLayout, LinearLayout operateToPayLayout, LinearLayout operateToCompleteLayout, TextView toCompleteComplaint, LinearLayout operateToEvaluateLayout, LinearLayout operateAfterSaleLayout, TextView afterSaleDrawback, TextView afterSaleComplaint) {
        // State "0" sets only the checkbox and the parent action layout; the four action groups
        // inside are left as they were because their parent is hidden.
        if (orderStatus.equals("0")) { //待选择
            select.setVisibility(View.VISIBLE);//选择框：显示
            operateLayout.setVisibility(View.GONE);//操作布局：隐藏
        } else if (orderStatus.equals("1")) { //待支付
            // State "1" keeps the checkbox and shows only the to-pay group, whose one wired button
            // in convert is cancel.
            select.setVisibility(View.VISIBLE);//选择框：显示
            operateLayout.setVisibility(View.VISIBLE);//操作布局：显示
            operateToPayLayout.setVisibility(View.VISIBLE);//操作待支付：显示
            operateToCompleteLayout.setVisibility(View.GONE);//操作待完成：隐藏
            operateToEvaluateLayout.setVisibility(View.GONE);//操作待评论：隐藏
            operateAfterSaleLayout.setVisibility(View.GONE);//操作售后：隐藏
        } else if (orderStatus.equals("2")) { //待完成
            select.setVisibility(View.GONE);//选择框：隐藏
            operateLayout.setVisibility(View.VISIBLE);//操作布局：显示
            operateToPayLayout.setVisibility(View.GONE);//操作待支付：隐藏
            operateToCompleteLayout.setVisibility(View.VISIBLE);//操作待完成：显示
            operateToEvaluateLayout.setVisibility(View.GONE);//操作待评论：隐藏
            operateAfterSaleLayout.setVisibility(View.GONE);//操作售后：隐藏
            //控制投诉按钮的展示
            if (item.getIsComplaint() == 0) {
                toCompleteComplaint.setVisibility(View.VISIBLE);
            } else {
                toCompleteComplaint.setVisibility(View.GONE);
            }
        } else if (orderStatus.equals("3")) { //待评论
            select.setVisibility(View.GONE);//选择框：隐藏
            operateLayout.setVisibility(View.VISIBLE);//操作布局：显示
            operateToPayLayout.setVisibility(View.GONE);//操作待支付：隐藏
            operateToCompleteLayout.setVisibility(View.GONE);//操作待完成：隐藏
            operateToEvaluateLayout.setVisibility(View.VISIBLE);//操作待评论：显示
            operateAfterSaleLayout.setVisibility(View.GONE);//操作售后：隐藏
        } else if (orderStatus.equals("4")) { //售后与退单
            select.setVisibility(View.GONE);//选择框：隐藏
            operateLayout.setVisibility(View.VISIBLE);//操作布局：显示
            operateToPayLayout.setVisibility(View.GONE);//操作待支付：隐藏
            operateToCompleteLayout.setVisibility(View.GONE);//操作待完成：隐藏
            operateToEvaluateLayout.setVisibility(View.GONE);//操作待评论：隐藏
            operateAfterSaleLayout.setVisibility(View.VISIBLE);//操作售后：显示
            //控制投诉按钮的展示
            if (item.getIsComplaint() == 0) {
                afterSaleComplaint.setVisibility(View.GONE);
            } else {
                afterSaleComplaint.setVisibility(View.VISIBLE);
            }
            //控制退单按钮的展示
            if (item.getUserRefund() == null) {
                afterSaleDrawback.setVisibility(View.GONE);
            } else {
                afterSaleDrawback.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other status string hides the checkbox and the parent action layout, leaving the
            // inner groups as they were.
            select.setVisibility(View.GONE);//选择框：隐藏
            operateLayout.setVisibility(View.GONE);//操作布局：隐藏
        }
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener) {
        this.onItemOperateClickListener = onItemOperateClickListener;
    }

    /**
     * One callback per action button; each receives the bean of the row whose button was tapped.
     */
    public interface OnItemOperateClickListener {
        void onVideoCallClick(MyOrderDetailWorkerBean worker);

        void onHeadClick(MyOrderDetailWorkerBean worker);

        void onGuideClick(MyOrderDetailWorkerBean worker);

        void onPayCancelClick(MyOrderDetailWorkerBean worker);

        void onCompleteClick(MyOrderDetailWorkerBean worker);

        void onCompleteDrawbackClick(MyOrderDetailWorkerBean worker);

        void onCompleteComplaintClick(MyOrderDetailWorkerBean worker);

        void onEvaluateClick(MyOrderDetailWorkerBean worker);

        void onEvaluateVoucherClick(MyOrderDetailWorkerBean worker);

        void onAfterSaleComplaintClick(MyOrderDetailWorkerBean worker);

        void onAfterSaleDrawbackClick(MyOrderDetailWorkerBean worker);
    }

    /**
     * Values above 999 are divided by 1000 and truncated to whole km, so "2500" gives 2km; smaller
     * values are truncated to whole meters, so "850.7" gives 850m. A null or unparsable string is
     * caught and treated as 1000, so it shows 1km.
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
            return (int) (dis / 1000) + "km";
        } else {
            return (int) dis + "m";
        }
    }

    /**
     * Maps null to an empty string so the equals checks and setText calls in convert can handle
     * missing fields.
     */
    private String getNoNullText(String text) {
        if (text == null) {
            return "";
        } else {
            return text;
        }
    }
}
