/*
 * Binds the item_shenhezhong layout, whose root is a ConstraintLayout, to its single TextView
 * tvname. inflate builds the view tree and hands it to bind, which finds tvname by id and throws a
 * NullPointerException naming the id when it is absent.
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

@SuppressWarnings("ALL")
public final class ItemShenhezhongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvname;

  private ItemShenhezhongBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenhezhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenhezhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater here. Attaching is left to addView, so the returned
    // view is the new root that bind expects.
    View root = inflater.inflate(R.layout.item_shenhezhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenhezhongBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block through break means tvname was not found.
    missingId: {
      id = R.id.tvname;
      TextView tvname = (TextView) rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemShenhezhongBinding((ConstraintLayout) rootView, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
