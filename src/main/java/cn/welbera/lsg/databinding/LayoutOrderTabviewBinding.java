/*
 * Binds the line, tip and title text views of the layout_order_tabview resource to final fields.
 * The inflate overloads inflate that resource and pass the root to bind. bind finds each child by
 * id and returns a holder only once all three are present.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutOrderTabviewBinding implements ViewBinding {
  /**
   * This field is the inflated layout's own root, returned by getRoot, not any parent it is
   * attached to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutOrderTabviewLine;

  @NonNull
  public final TextView layoutOrderTabviewTip;

  @NonNull
  public final TextView layoutOrderTabviewTitle;

  private LayoutOrderTabviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutOrderTabviewLine, @NonNull TextView layoutOrderTabviewTip,
      @NonNull TextView layoutOrderTabviewTitle) {
    this.rootView = rootView;
    this.layoutOrderTabviewLine = layoutOrderTabviewLine;
    this.layoutOrderTabviewTip = layoutOrderTabviewTip;
    this.layoutOrderTabviewTitle = layoutOrderTabviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns this layout's root instead of the parent; the parent, if any,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_order_tabview, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTabviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layout_order_tabview_line;
      TextView layoutOrderTabviewLine = rootView.findViewById(id);
      if (layoutOrderTabviewLine == null) {
        break missingId;
      }

      id = R.id.layout_order_tabview_tip;
      TextView layoutOrderTabviewTip = rootView.findViewById(id);
      if (layoutOrderTabviewTip == null) {
        break missingId;
      }

      id = R.id.layout_order_tabview_title;
      TextView layoutOrderTabviewTitle = rootView.findViewById(id);
      if (layoutOrderTabviewTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new LayoutOrderTabviewBinding((RelativeLayout) rootView, layoutOrderTabviewLine,
          layoutOrderTabviewTip, layoutOrderTabviewTitle);
    }
    // id is the last lookup attempted: when line and tip exist but the title does not, it equals
    // R.id.layout_order_tabview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
