/*
 * Gives typed access to the RecyclerView, ImageTitleBar and SmartRefreshLayout of the
 * activity_msg_center_work layout. inflate routes to bind, which checks msg_recyc, msg_title and
 * refsh in that order and throws on the first one that is absent. The private constructor then
 * fixes the three references for the life of the instance.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgCenterWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers can configure the list through this field but cannot replace the
   * reference.
   */
  @NonNull
  public final RecyclerView msgRecyc;

  @NonNull
  public final ImageTitleBar msgTitle;

  @NonNull
  public final SmartRefreshLayout refsh;

  private ActivityMsgCenterWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView msgRecyc, @NonNull ImageTitleBar msgTitle,
      @NonNull SmartRefreshLayout refsh) {
    this.rootView = rootView;
    this.msgRecyc = msgRecyc;
    this.msgTitle = msgTitle;
    this.refsh = refsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_center_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterWorkBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.msg_recyc;
      RecyclerView msgRecyc = rootView.findViewById(id);
      if (msgRecyc == null) {
        break missingId;
      }

      id = R.id.msg_title;
      ImageTitleBar msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.refsh;
      SmartRefreshLayout refsh = rootView.findViewById(id);
      if (refsh == null) {
        break missingId;
      }

      return new ActivityMsgCenterWorkBinding((LinearLayout) rootView, msgRecyc, msgTitle, refsh);
    }
    // Reached only through a break. If msg_recyc and msg_title are present but refsh is missing,
    // id is refsh and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
