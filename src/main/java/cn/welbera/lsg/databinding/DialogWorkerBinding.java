/*
 * Binds the dialog_worker layout: a LinearLayout root, a TagFlowLayout and two TextViews are found
 * once and kept as public final fields. inflate builds the tree, optionally adds it to a parent,
 * and delegates to bind. bind validates every child before the private constructor stores them,
 * and a missing child stops construction with a NullPointerException.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView ivIconPaydialogCha;

  @NonNull
  public final TextView sure;

  private DialogWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView ivIconPaydialogCha,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.ivIconPaydialogCha = ivIconPaydialogCha;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.id_flowlayout;
      // findViewById searches the root and its descendants and returns the first match, so a
      // repeated id anywhere under the root resolves to whichever view comes first.
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_paydialog_cha;
      TextView ivIconPaydialogCha = rootView.findViewById(id);
      if (ivIconPaydialogCha == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayout, so bind
      // must be given the root of this layout rather than some view that merely contains it.
      return new DialogWorkerBinding((LinearLayout) rootView, idFlowlayout, ivIconPaydialogCha,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
