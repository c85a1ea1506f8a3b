/*
 * Wraps the adapter_work_history_wallet layout, whose LinearLayout root holds three TextViews
 * found by the ids his_price, his_time and his_title. Both inflate overloads produce the view tree
 * and pass it to bind, and bind resolves all three children before building the binding. If any id
 * is absent, bind throws a NullPointerException naming that id.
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

public final class AdapterWorkHistoryWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hisPrice;

  @NonNull
  public final TextView hisTime;

  @NonNull
  public final TextView hisTitle;

  private AdapterWorkHistoryWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hisPrice, @NonNull TextView hisTime, @NonNull TextView hisTitle) {
    this.rootView = rootView;
    this.hisPrice = hisPrice;
    this.hisTime = hisTime;
    this.hisTitle = hisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkHistoryWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkHistoryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and attaching happens below only on request, in which case
    // parent cannot be null.
    View root = inflater.inflate(R.layout.adapter_work_history_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkHistoryWalletBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The order is price, time, title, and the first id not found ends the block. A layout without
    // his_time leaves id at R.id.his_time, and the message carries its resource name.
    missingId: {
      id = R.id.his_price;
      TextView hisPrice = rootView.findViewById(id);
      if (hisPrice == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = rootView.findViewById(id);
      if (hisTime == null) {
        break missingId;
      }

      id = R.id.his_title;
      TextView hisTitle = rootView.findViewById(id);
      if (hisTitle == null) {
        break missingId;
      }

      // The three fields are set only when every lookup succeeded. The root must be a
      // LinearLayout.
      return new AdapterWorkHistoryWalletBinding((LinearLayout) rootView, hisPrice, hisTime,
          hisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
