/*
 * Connects the voucher display layout to typed fields: two LinearLayout rows, download and share
 * images, and an ImageTitleBar title. inflate turns the layout resource into a tree and passes its
 * root to bind. bind finds the five views by ID in a fixed order and either builds the binding or
 * throws, naming the first view it could not find. The root is not kept as a named field and is
 * reached only through getRoot.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityVoucherShowBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityVoucherShowBottom;

  @NonNull
  public final LinearLayout activityVoucherShowContent;

  @NonNull
  public final AppCompatImageView activityVoucherShowDownload;

  @NonNull
  public final AppCompatImageView activityVoucherShowShare;

  @NonNull
  public final ImageTitleBar activityVoucherShowTitle;

  private ActivityVoucherShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityVoucherShowBottom,
      @NonNull LinearLayout activityVoucherShowContent,
      @NonNull AppCompatImageView activityVoucherShowDownload,
      @NonNull AppCompatImageView activityVoucherShowShare,
      @NonNull ImageTitleBar activityVoucherShowTitle) {
    this.rootView = rootView;
    this.activityVoucherShowBottom = activityVoucherShowBottom;
    this.activityVoucherShowContent = activityVoucherShowContent;
    this.activityVoucherShowDownload = activityVoucherShowDownload;
    this.activityVoucherShowShare = activityVoucherShowShare;
    this.activityVoucherShowTitle = activityVoucherShowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherShowBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: no layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value. The
    // optional attach happens separately below, and bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_voucher_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, the error names the earliest one,
      // here starting with activity_voucher_show_bottom.
      id = R.id.activity_voucher_show_bottom;
      LinearLayout activityVoucherShowBottom = rootView.findViewById(id);
      if (activityVoucherShowBottom == null) {
        break missingId;
      }

      id = R.id.activity_voucher_show_content;
      LinearLayout activityVoucherShowContent = rootView.findViewById(id);
      if (activityVoucherShowContent == null) {
        break missingId;
      }

      id = R.id.activity_voucher_show_download;
      AppCompatImageView activityVoucherShowDownload = rootView.findViewById(id);
      if (activityVoucherShowDownload == null) {
        break missingId;
      }

      id = R.id.activity_voucher_show_share;
      AppCompatImageView activityVoucherShowShare = rootView.findViewById(id);
      if (activityVoucherShowShare == null) {
        break missingId;
      }

      id = R.id.activity_voucher_show_title;
      // ImageTitleBar is a view class from the app's own view package. The assignment cast fails
      // with ClassCastException if the view under this ID is of another class.
      ImageTitleBar activityVoucherShowTitle = rootView.findViewById(id);
      if (activityVoucherShowTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ActivityVoucherShowBinding((RelativeLayout) rootView, activityVoucherShowBottom,
          activityVoucherShowContent, activityVoucherShowDownload, activityVoucherShowShare,
          activityVoucherShowTitle);
    }
    // getResourceName turns the failed int ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
