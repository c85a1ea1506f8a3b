/*
 * Binds the dialog_media_show layout, a RelativeLayout root holding the RecyclerView
 * dialogMediaShowData and the TextView dialogMediaShowType, to typed fields. Both inflate
 * overloads lead into bind. bind finds each view by id beneath the root and either constructs the
 * binding with both views or throws naming the first id it could not find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class DialogMediaShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogMediaShowData;

  @NonNull
  public final TextView dialogMediaShowType;

  private DialogMediaShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogMediaShowData, @NonNull TextView dialogMediaShowType) {
    this.rootView = rootView;
    this.dialogMediaShowData = dialogMediaShowData;
    this.dialogMediaShowType = dialogMediaShowType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_media_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaShowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and break at the first null. So if both views are missing,
      // the error names dialog_media_show_data.
      id = R.id.dialog_media_show_data;
      RecyclerView dialogMediaShowData = rootView.findViewById(id);
      if (dialogMediaShowData == null) {
        break missingId;
      }

      id = R.id.dialog_media_show_type;
      TextView dialogMediaShowType = rootView.findViewById(id);
      if (dialogMediaShowType == null) {
        break missingId;
      }

      // bind also accepts any view passed in directly, but this cast throws ClassCastException
      // unless that view is a RelativeLayout.
      return new DialogMediaShowBinding((RelativeLayout) rootView, dialogMediaShowData,
          dialogMediaShowType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
