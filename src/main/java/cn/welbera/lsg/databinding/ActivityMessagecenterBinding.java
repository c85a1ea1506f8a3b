/*
 * Gives typed access to the activity_messagecenter layout, whose two members are themselves
 * bindings: a LayoutRcvtypeBinding for ll_rcvtype and a LayoutTitleWhiteBinding for title_base.
 * bind finds each container as a plain View and wraps it in its nested binding. It builds the
 * instance only after both lookups succeed, and throws naming the first missing id otherwise.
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

public final class ActivityMessagecenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the ll_rcvtype view; the views inside that section are
   * reached through this field.
   */
  @NonNull
  public final LayoutRcvtypeBinding llRcvtype;

  @NonNull
  public final LayoutTitleWhiteBinding titleBase;

  private ActivityMessagecenterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRcvtypeBinding llRcvtype, @NonNull LayoutTitleWhiteBinding titleBase) {
    this.rootView = rootView;
    this.llRcvtype = llRcvtype;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagecenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_messagecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagecenterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_rcvtype;
      View llRcvtype = rootView.findViewById(id);
      if (llRcvtype == null) {
        break missingId;
      }
      // The nested binding for ll_rcvtype is built before title_base is looked up, so if
      // title_base is absent this call has already run before the exception is thrown.
      LayoutRcvtypeBinding binding_llRcvtype = LayoutRcvtypeBinding.bind(llRcvtype);

      id = R.id.title_base;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleBase = LayoutTitleWhiteBinding.bind(titleBase);

      // The root must be a LinearLayout for this cast, matching the type getRoot returns.
      return new ActivityMessagecenterBinding((LinearLayout) rootView, binding_llRcvtype,
          binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
