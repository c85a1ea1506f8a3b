/*
 * Holds typed references to the root ConstraintLayout of the item_order layout and its seven
 * TextViews. A caller either calls inflate, which builds the layout and passes it to bind, or
 * calls bind directly on a view that is already inflated. bind looks up every child by id before
 * it calls the private constructor, so each field of a built instance is non-null.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final TextView textadd;

  @NonNull
  public final TextView textkind;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView address, @NonNull TextView kind, @NonNull TextView orderstatus,
      @NonNull TextView textadd, @NonNull TextView textkind, @NonNull TextView title) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.address = address;
    this.kind = kind;
    this.orderstatus = orderstatus;
    this.textadd = textadd;
    this.textkind = textkind;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build matching layout params for the root, while false for
    // attachToRoot leaves attaching to the check below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run in a fixed order and the first null ends them. For example, if TextView1 and
    // address are found but kind is not, id still holds R.id.kind at the break, and the message
    // names kind even if later views are also absent.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = rootView.findViewById(id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = rootView.findViewById(id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.orderstatus;
      TextView orderstatus = rootView.findViewById(id);
      if (orderstatus == null) {
        break missingId;
      }

      id = R.id.textadd;
      TextView textadd = rootView.findViewById(id);
      if (textadd == null) {
        break missingId;
      }

      id = R.id.textkind;
      TextView textkind = rootView.findViewById(id);
      if (textkind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemOrderBinding((ConstraintLayout) rootView, TextView1, address, kind,
          orderstatus, textadd, textkind, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
