/*
 * Binds the dialog_protocol layout: a LinearLayout root with four TextViews whose ids are
 * dialog_protocol_agree, dialog_protocol_exit, dialog_protocol_private and
 * dialog_protocol_service. Callers get an instance from inflate, which creates the tree,
 * optionally attaches it to parent and then calls bind. They can also call bind directly on an
 * existing view. bind resolves the ids in that order and returns a fully populated binding, or
 * throws NullPointerException with the resource name of the first id it could not find.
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

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogProtocolAgree;

  @NonNull
  public final TextView dialogProtocolExit;

  @NonNull
  public final TextView dialogProtocolPrivate;

  @NonNull
  public final TextView dialogProtocolService;

  private DialogProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogProtocolAgree, @NonNull TextView dialogProtocolExit,
      @NonNull TextView dialogProtocolPrivate, @NonNull TextView dialogProtocolService) {
    this.rootView = rootView;
    this.dialogProtocolAgree = dialogProtocolAgree;
    this.dialogProtocolExit = dialogProtocolExit;
    this.dialogProtocolPrivate = dialogProtocolPrivate;
    this.dialogProtocolService = dialogProtocolService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, for use when there is no container to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      // addView places the root after any existing children of parent. parent must be non-null
      // when this flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_protocol_agree;
      TextView dialogProtocolAgree = rootView.findViewById(id);
      if (dialogProtocolAgree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_exit;
      TextView dialogProtocolExit = rootView.findViewById(id);
      if (dialogProtocolExit == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_private;
      TextView dialogProtocolPrivate = rootView.findViewById(id);
      if (dialogProtocolPrivate == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_service;
      TextView dialogProtocolService = rootView.findViewById(id);
      if (dialogProtocolService == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here. The cast is the one remaining check and throws
      // ClassCastException if bind was handed a view that is not a LinearLayout.
      return new DialogProtocolBinding((LinearLayout) rootView, dialogProtocolAgree,
          dialogProtocolExit, dialogProtocolPrivate, dialogProtocolService);
    }
    // Example: a view that lacks dialog_protocol_private but has the other three ids leaves id at
    // R.id.dialog_protocol_private, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
