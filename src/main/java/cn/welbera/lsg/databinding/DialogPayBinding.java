/*
 * Exposes the dialog_pay layout as seven typed views under a LinearLayout root: two FrameLayouts,
 * three ImageViews and two TextViews, named after their ids, such as flPayWx, flPayZfb and
 * tvMoney. Both inflate overloads lead to bind, which looks the views up one by one in declaration
 * order. The constructor runs only after all seven lookups succeed. Otherwise the first missing id
 * is reported in a NullPointerException, so a partly bound instance is never returned.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPayWx;

  @NonNull
  public final FrameLayout flPayZfb;

  @NonNull
  public final ImageView ivIconPaydialogCha;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final TextView tvDialogPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPayWx,
      @NonNull FrameLayout flPayZfb, @NonNull ImageView ivIconPaydialogCha,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayWx, @NonNull TextView tvDialogPay,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.flPayWx = flPayWx;
    this.flPayZfb = flPayZfb;
    this.ivIconPaydialogCha = ivIconPaydialogCha;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.tvDialogPay = tvDialogPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root,
    // while bind still receives the root itself.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. If both iv_pay_ali and tv_money are missing, id is left at
    // iv_pay_ali and that name is reported; the later ids are never searched.
    missingId: {
      id = R.id.fl_pay_wx;
      FrameLayout flPayWx = rootView.findViewById(id);
      if (flPayWx == null) {
        break missingId;
      }

      id = R.id.fl_pay_zfb;
      FrameLayout flPayZfb = rootView.findViewById(id);
      if (flPayZfb == null) {
        break missingId;
      }

      id = R.id.iv_icon_paydialog_cha;
      ImageView ivIconPaydialogCha = rootView.findViewById(id);
      if (ivIconPaydialogCha == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = rootView.findViewById(id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay;
      TextView tvDialogPay = rootView.findViewById(id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. ivPayAli and ivPayWx share a
      // type, so swapping them would still compile but would bind each field to the wrong view.
      return new DialogPayBinding((LinearLayout) rootView, flPayWx, flPayZfb, ivIconPaydialogCha,
          ivPayAli, ivPayWx, tvDialogPay, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
