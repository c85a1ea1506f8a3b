/*
 * Static builders for the app's pop-ups: a bottom sheet offering a phone number, text-input
 * dialogs, a confirm dialog, a QR code view, a payment-method sheet and a multi-select tag sheet.
 * Each method creates or inflates its view, wires the button listeners, styles the window and
 * shows it, and results reach the caller through the abstract OnButtonClickListener or
 * OnTagClickListener. Confirm actions that need input check it and show a toast instead of closing
 * when it is empty. The tag sheet keeps its last selection in the static mSelectPosSet, so that
 * state outlives one dialog and is shared by every call.
 */
package cn.welbera.lsg.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.dialog.DialogQrCode;
import cn.welbera.lsg.dialog.EditDialog;
import cn.welbera.lsg.dialog.NormalAndEditDialog;
import cn.welbera.lsg.dialog.NormalDialog;

import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

/**
 * 弹窗工具类
 */

public class DialogUtils {

    public static void showBottonPhoneDialog(Activity activity, String PhoneNumber, OnButtonClickListener onButtonClickListener) {
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_callphone, null);
        TextView phone = contentView.findViewById(R.id.tv_callphone);
        phone.setText(PhoneNumber);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the number passes an empty string, not the number, to
                // onConfirmButtonClick, then closes the sheet.
                onButtonClickListener.onConfirmButtonClick("");
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params are read only after setContentView, because the view was inflated with a
        // null parent and gets params once the dialog adds it; the cast relies on them being
        // margin params. Width is the screen width minus 15dp and the bottom margin is 34dp, both
        // converted with DensityUtil.dip2px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 15);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 34);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    public static void showNormalAndEditDialog(Activity activity, OnButtonClickListener onButtonClickListener) {
        NormalAndEditDialog dialog = new NormalAndEditDialog(activity);
        dialog.setClick(new NormalAndEditDialog.onItemClick() {
            @Override
            public void onItem(int pos, String InputMsg) {
                // pos 1 is cancel and only closes; pos 2 is confirm, which stays open with a toast
                // when the input is empty and otherwise closes before handing the text to the
                // listener.
                if (pos == 1) {
                    dialog.dismiss();
                } else if (pos == 2) {
                    if (TextUtils.isEmpty(InputMsg)) {
                        ToastUtils.showShort("请输入内容");
                        return;
                    }
                    dialog.dismiss();
                    onButtonClickListener.onConfirmButtonClick(InputMsg);
                }
            }
        });
        dialog.show();
    }

    public static void showEditDialog(Activity activity, OnButtonClickListener onButtonClickListener) {
        EditDialog dialog = new EditDialog(activity);
        dialog.setClick(new EditDialog.onItemClick() {
            @Override
            public void onItem(int pos, String InputMsg) {
                if (pos == 1) {
                    dialog.dismiss();
                } else if (pos == 2) {
                    if (TextUtils.isEmpty(InputMsg)) {
                        ToastUtils.showShort("请输入拒绝理由");
                        return;
                    }
                    dialog.dismiss();
                    onButtonClickListener.onConfirmButtonClick(InputMsg);
                }
            }
        });
        // Unlike showNormalAndEditDialog, this dialog is displayed through XPopup as a custom
        // popup instead of by calling show on it.
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }

    /**
     * Inflates dialog_edit into a plain themed Dialog centred on screen, with no window animation
     * and a width of the screen width minus 15dp.
     */
    public static void showEditDialogPro(Activity activity, OnButtonClickListener onButtonClickListener) {
        final Dialog bottomDialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        EditText et_changenickename = contentView.findViewById(R.id.et_changenickename);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editContent = et_changenickename.getText().toString();
                // Empty text keeps the dialog open with a toast; anything else, even only spaces,
                // is passed on.
                if (TextUtils.isEmpty(editContent)) {
                    ToastUtils.showShort("请输入拒绝理由");
                    return;
                }
                bottomDialog.dismiss();
                onButtonClickListener.onConfirmButtonClick(editContent);
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 15);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    public static void showNormalDialog(Activity activity, int workId, String text, OnButtonClickListener onButtonClickListener) {
        NormalDialog dialog = new NormalDialog(activity, text);
        dialog.setClick(pos -> {
            if (pos == 1) {
                dialog.dismiss();
            } else if (pos == 2) {
                dialog.dismiss();
                // The confirm button passes workId as a string, so 42 arrives as "42"; cancel only
                // closes.
                onButtonClickListener.onConfirmButtonClick(String.valueOf(workId));
            }
        });

        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }


    /**
     * Shows a QR code dialog for the given image URL, whose close action dismisses it.
     */
    public static void showRrDialog(Activity activity, String bitMapUrl) {
        DialogQrCode dialogQrCode = new DialogQrCode(activity);
        dialogQrCode.setBitMapUrl(bitMapUrl);
        dialogQrCode.setOnClickQrListener(new DialogQrCode.OnClickQrListener() {
            @Override
            public void closeDismiss() {
                dialogQrCode.dismiss();
            }
        });
        new XPopup.Builder(activity)
                .asCustom(dialogQrCode)
                .show();
    }


    public static void showPayDialog(Activity activity, String payMoney, OnButtonClickListener onButtonClickListener) {
        // A one-element array lets the anonymous click listeners change the choice; "1" is the
        // default and matches the icon marked chosen just below.
        final String[] payType = {"1"};
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        // Not cancelable, so the back key and outside taps do not close it; only the close icon or
        // the pay button dismiss the sheet.
        bottomDialog.setCancelable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        FrameLayout fl_pay_wx = contentView.findViewById(R.id.fl_pay_wx);
        ImageView iv_pay_wx = fl_pay_wx.findViewById(R.id.iv_pay_wx);
        FrameLayout fl_pay_ali = contentView.findViewById(R.id.fl_pay_zfb);
        ImageView iv_pay_ali = fl_pay_ali.findViewById(R.id.iv_pay_ali);
        iv_pay_wx.setBackgroundResource(R.mipmap.icon_paydialog_choosed);
        fl_pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a method stores its code, "1" for fl_pay_wx and "2" for fl_pay_zfb, and
                // swaps the two check icons so exactly one looks selected.
                payType[0] = "1";
                iv_pay_wx.setBackgroundResource(R.mipmap.icon_paydialog_choosed);
                iv_pay_ali.setBackgroundResource(R.mipmap.icon_paydialog_unchoosed);
            }
        });

        fl_pay_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType[0] = "2";
                iv_pay_ali.setBackgroundResource(R.mipmap.icon_paydialog_choosed);
                iv_pay_wx.setBackgroundResource(R.mipmap.icon_paydialog_unchoosed);
            }
        });

        // When payMoney is empty the amount text from the layout stays unchanged.
        if (!StringUtils.isEmpty(payMoney)) {
            tv_money.setText(payMoney);
        }

        contentView.findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the chosen code to the caller before closing.
                onButtonClickListener.onConfirmButtonClick(payType[0]);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Full screen width with no bottom margin, so the sheet sits flush with the bottom edge.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }


    /**
     * Positions last selected in showWorkerDialog; it is static, so the selection survives
     * dismissal and is restored the next time the sheet opens. The positions index into the list
     * passed in, so they point at the same tags only if that list keeps its order.
     */
    public static Set<Integer> mSelectPosSet;

    public static void showWorkerDialog(Activity activity, ArrayList<String> mAl, OnTagClickListener onButtonClickListener) {
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        bottomDialog.setCancelable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_worker, null);
        TagFlowLayout id_flowlayout = contentView.findViewById(R.id.id_flowlayout);
        // Each tag is inflated from R.layout.tv into the flow layout without attaching, and its
        // label is set on the shop_rb_xiala view found inside it.
        TagAdapter<String> workerAdapter = new TagAdapter<String>(mAl) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.tv, id_flowlayout, false);
                TextView shop_rb_xiala = tv.findViewById(R.id.shop_rb_xiala);
                shop_rb_xiala.setText(s);
                return tv;
            }
        };
        id_flowlayout.setAdapter(workerAdapter);
        id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Every selection change replaces the shared set with the one the layout reports.
                mSelectPosSet = selectPosSet;
            }
        });

        // Restores the selection from an earlier opening of the sheet.
        if (mSelectPosSet != null) {
            workerAdapter.setSelectedList(mSelectPosSet);
        }

        contentView.findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves mSelectPosSet as it is, so the choice reappears next time.
                bottomDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs at least one selected tag; otherwise a toast is shown and the
                // sheet stays open.
                if (mSelectPosSet != null && mSelectPosSet.size() > 0) {
                    onButtonClickListener.onConfirmButtonClick(mSelectPosSet);
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showShort("请选择");
                }

            }
        });

        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }


    /**
     * Callback for the dialogs that return a string; it is abstract, so callers must implement
     * both methods.
     */
    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String editText);

        public abstract void onCancelButtonClick();
    }

    /**
     * Same shape as OnButtonClickListener but delivers the set of selected tag positions from
     * showWorkerDialog.
     */
    public static abstract class OnTagClickListener {
        public abstract void onConfirmButtonClick(Set<Integer> mSelectedPosSet);

        public abstract void onCancelButtonClick();
    }
}
