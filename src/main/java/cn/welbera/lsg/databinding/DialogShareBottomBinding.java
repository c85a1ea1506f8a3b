/*
 * Holds typed references into the dialog_share_bottom layout: a RelativeLayout root, an
 * AppCompatImageView and two LinearLayouts. Callers either inflate the layout here or pass an
 * already inflated root to bind. Both paths end in the same lookup-and-validate step, so an
 * instance exists only when all three children were found, and it does not change once built.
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

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dialogShareBottomClose;

  @NonNull
  public final LinearLayout dialogShareBottomQrcode;

  @NonNull
  public final LinearLayout dialogShareBottomWechatFriends;

  private DialogShareBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dialogShareBottomClose,
      @NonNull LinearLayout dialogShareBottomQrcode,
      @NonNull LinearLayout dialogShareBottomWechatFriends) {
    this.rootView = rootView;
    this.dialogShareBottomClose = dialogShareBottomClose;
    this.dialogShareBottomQrcode = dialogShareBottomQrcode;
    this.dialogShareBottomWechatFriends = dialogShareBottomWechatFriends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params from that
    // parent while the returned view stays the layout root; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_share_bottom_close;
      AppCompatImageView dialogShareBottomClose = rootView.findViewById(id);
      if (dialogShareBottomClose == null) {
        break missingId;
      }

      id = R.id.dialog_share_bottom_qrcode;
      LinearLayout dialogShareBottomQrcode = rootView.findViewById(id);
      if (dialogShareBottomQrcode == null) {
        break missingId;
      }

      id = R.id.dialog_share_bottom_wechat_friends;
      LinearLayout dialogShareBottomWechatFriends = rootView.findViewById(id);
      if (dialogShareBottomWechatFriends == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; a view of another type that still
      // contains all three ids passes the lookups above and then fails here with
      // ClassCastException.
      return new DialogShareBottomBinding((RelativeLayout) rootView, dialogShareBottomClose,
          dialogShareBottomQrcode, dialogShareBottomWechatFriends);
    }
    // getResourceName gives the qualified name, for example
    // cn.welbera.lsg:id/dialog_share_bottom_qrcode when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
