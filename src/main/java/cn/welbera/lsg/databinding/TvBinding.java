/*
 * Binds the tv layout, whose root is itself a TextView. bind does no id lookup: it casts the root
 * and stores it both as the root and as shopRbXiala, so the two fields refer to the same object.
 * inflate creates the view and passes it to bind.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class TvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shopRbXiala;

  private TvBinding(@NonNull TextView rootView, @NonNull TextView shopRbXiala) {
    this.rootView = rootView;
    this.shopRbXiala = shopRbXiala;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens only through addView when attachToParent is true, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on null, before the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is taken from the root itself, not found by id, so a root that is not a TextView
    // throws ClassCastException here.
    TextView shopRbXiala = (TextView) rootView;

    return new TvBinding((TextView) rootView, shopRbXiala);
  }
}
