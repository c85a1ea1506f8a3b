/*
 * Binds the work_dialog_show_pay layout, a RelativeLayout with seven required views. They are a
 * price TextView, a Button, a close ImageView, and two image-plus-FrameLayout pairs named ali and
 * wx. inflate builds the tree and hands it to bind, which looks up the seven views under the root
 * in a fixed order. It returns a binding only when every one is found, and otherwise throws naming
 * the first missing ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * This class holds a {@link android.widget.RelativeLayout}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.ImageView R.id.pay_ali_img} => {@link #payAliImg}</li>
 * <li>{@link android.widget.FrameLayout R.id.pay_ali_line} => {@link #payAliLine}</li>
 * <li>{@link android.widget.Button R.id.pay_btn} => {@link #payBtn}</li>
 * <li>{@link android.widget.ImageView R.id.pay_close} => {@link #payClose}</li>
 * <li>{@link android.widget.TextView R.id.pay_price} => {@link #payPrice}</li>
 * <li>{@link android.widget.ImageView R.id.pay_wx_img} => {@link #payWxImg}</li>
 * <li>{@link android.widget.FrameLayout R.id.pay_wx_line} => {@link #payWxLine}</li>
 * </ul>
 */
public final class WorkDialogShowPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payAliImg;

  @NonNull
  public final FrameLayout payAliLine;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ImageView payWxImg;

  @NonNull
  public final FrameLayout payWxLine;

  /**
   * Only bind calls this, once all seven lookups have returned non-null views.
   */
  private WorkDialogShowPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payAliImg,
      @NonNull FrameLayout payAliLine, @NonNull Button payBtn, @NonNull ImageView payClose,
      @NonNull TextView payPrice, @NonNull ImageView payWxImg, @NonNull FrameLayout payWxLine) {
    this.rootView = rootView;
    this.payAliImg = payAliImg;
    this.payAliLine = payAliLine;
    this.payBtn = payBtn;
    this.payClose = payClose;
    this.payPrice = payPrice;
    this.payWxImg = payWxImg;
    this.payWxLine = payWxLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDialogShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-supplied layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDialogShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding by hand afterwards lets bind receive the
    // inflated root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.work_dialog_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDialogShowPayBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in ID order from pay_ali_img to pay_wx_line. Example: with pay_close and
    // pay_wx_img both absent, the block exits at pay_close, so id holds R.id.pay_close and
    // pay_wx_img is never searched.
    missingId: {
      id = R.id.pay_ali_img;
      ImageView payAliImg = rootView.findViewById(R.id.pay_ali_img);
      if (payAliImg == null) {
        break missingId;
      }

      id = R.id.pay_ali_line;
      FrameLayout payAliLine = rootView.findViewById(R.id.pay_ali_line);
      if (payAliLine == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The result is cast to Button, so a view with this ID of another type throws
      // ClassCastException.
      Button payBtn = rootView.findViewById(R.id.pay_btn);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_close;
      ImageView payClose = rootView.findViewById(R.id.pay_close);
      if (payClose == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(R.id.pay_price);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_wx_img;
      ImageView payWxImg = rootView.findViewById(R.id.pay_wx_img);
      if (payWxImg == null) {
        break missingId;
      }

      id = R.id.pay_wx_line;
      FrameLayout payWxLine = rootView.findViewById(R.id.pay_wx_line);
      if (payWxLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new WorkDialogShowPayBinding((RelativeLayout) rootView, payAliImg, payAliLine, payBtn,
          payClose, payPrice, payWxImg, payWxLine);
    }
    // getResourceName turns the stored id into a package:type/entry name, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
