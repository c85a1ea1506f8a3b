/*
 * Binds the order-list layout, whose root is a LinearLayout, and exposes its one required child,
 * the view with ID ll_rcvtype, as a nested LayoutRcvtypeBinding. Both inflate overloads pass into
 * bind. bind looks the child up and wraps it, then returns the binding, or throws an exception
 * naming the missing ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRcvtypeBinding llRcvtype;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRcvtypeBinding llRcvtype) {
    this.rootView = rootView;
    this.llRcvtype = llRcvtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while attaching is done by hand below. A true flag with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_rcvtype;
      View llRcvtype = rootView.findViewById(id);
      if (llRcvtype == null) {
        break missingId;
      }
      LayoutRcvtypeBinding binding_llRcvtype = LayoutRcvtypeBinding.bind(llRcvtype);

      // The cast assumes the passed view is this layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      return new FragmentOrderListBinding((LinearLayout) rootView, binding_llRcvtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
