/*
 * Gives typed access to the item_singleshow layout: a LinearLayout root holding one TextView,
 * singleshowinner. Instances come only from bind, which either receives an already inflated root
 * or is called by inflate after it builds one.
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

@SuppressWarnings("ALL")
public final class ItemSingleshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView singleshowinner;

  private ItemSingleshowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView singleshowinner) {
    this.rootView = rootView;
    this.singleshowinner = singleshowinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root. When attachToParent is true the
    // root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_singleshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.singleshowinner;
      TextView singleshowinner = (TextView) rootView.findViewById(id);
      if (singleshowinner == null) {
        break missingId;
      }

      return new ItemSingleshowBinding((LinearLayout) rootView, singleshowinner);
    }
    // Only reached when the lookup above returned null. The resource name of the missing id goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
