/*
 * Wraps the tv_erqi layout, whose root is itself the one bound TextView, so shopRbXiala and
 * getRoot() hand back the same object; both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere.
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

/**
 * This class holds a {@link android.widget.TextView}.
 * <p>
 * It contains following View elements:
 * <p>
 * <ul>
 * <li>{@link android.widget.TextView R.id.shop_rb_xiala} => {@link #shopRbXiala}</li>
 * </ul>
 */
public final class TvErqiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shopRbXiala;

  /**
   * When built by bind, both arguments are the same view.
   */
  private TvErqiBinding(@NonNull TextView rootView, @NonNull TextView shopRbXiala) {
    this.rootView = rootView;
    this.shopRbXiala = shopRbXiala;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvErqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvErqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand below keeps the inflated
    // root, not the parent, as the view bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_erqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvErqiBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null view would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup is done: a root that is not a TextView throws ClassCastException here.
    TextView shopRbXiala = (TextView) rootView;

    return new TvErqiBinding((TextView) rootView, shopRbXiala);
  }
}
