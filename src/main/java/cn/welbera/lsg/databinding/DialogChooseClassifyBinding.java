/*
 * Binds the dialog_choose_classify layout, exposing its RecyclerView and AppCompatButton under a
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, then call bind. bind finds the two IDs in order and reports the first
 * absent one by name in a NullPointerException.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogChooseClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogChooseClassifyData;

  @NonNull
  public final AppCompatButton dialogChooseClassifySubmit;

  private DialogChooseClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogChooseClassifyData,
      @NonNull AppCompatButton dialogChooseClassifySubmit) {
    this.rootView = rootView;
    this.dialogChooseClassifyData = dialogChooseClassifyData;
    this.dialogChooseClassifySubmit = dialogChooseClassifySubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, so its layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both IDs are missing the message names
      // dialog_choose_classify_data.
      id = R.id.dialog_choose_classify_data;
      RecyclerView dialogChooseClassifyData = rootView.findViewById(id);
      if (dialogChooseClassifyData == null) {
        break missingId;
      }

      id = R.id.dialog_choose_classify_submit;
      AppCompatButton dialogChooseClassifySubmit = rootView.findViewById(id);
      if (dialogChooseClassifySubmit == null) {
        break missingId;
      }

      return new DialogChooseClassifyBinding((RelativeLayout) rootView, dialogChooseClassifyData,
          dialogChooseClassifySubmit);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the ID is unknown to the
    // resources, and that exception would then surface in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
