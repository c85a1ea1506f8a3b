/*
 * Gives typed access to a category list item in a LinearLayout root holding three text views,
 * named for price, time and title. Both inflate overloads build the layout and hand it to bind.
 * bind checks the three IDs in order and builds the instance only when all exist. Every field is
 * therefore non-null on any binding that is returned.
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

public final class AdapterWorkSortClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found by clas_price; callers set its text.
   */
  @NonNull
  public final TextView clasPrice;

  @NonNull
  public final TextView clasTime;

  @NonNull
  public final TextView clasTitle;

  private AdapterWorkSortClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clasPrice, @NonNull TextView clasTime, @NonNull TextView clasTitle) {
    this.rootView = rootView;
    this.clasPrice = clasPrice;
    this.clasTime = clasTime;
    this.clasTitle = clasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkSortClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkSortClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the new view rather than parent, while parent's
    // layout parameters are still applied.
    View root = inflater.inflate(R.layout.adapter_work_sort_class_item, parent, false);
    // A null parent combined with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkSortClassItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order is price, time, title; when several are absent, the first of these is the one
      // reported.
      id = R.id.clas_price;
      TextView clasPrice = rootView.findViewById(id);
      if (clasPrice == null) {
        break missingId;
      }

      id = R.id.clas_time;
      TextView clasTime = rootView.findViewById(id);
      if (clasTime == null) {
        break missingId;
      }

      id = R.id.clas_title;
      TextView clasTitle = rootView.findViewById(id);
      if (clasTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new AdapterWorkSortClassItemBinding((LinearLayout) rootView, clasPrice, clasTime,
          clasTitle);
    }
    // id is the ID that failed, e.g. R.id.clas_title when price and time were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
