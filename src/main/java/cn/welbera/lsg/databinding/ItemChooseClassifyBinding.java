/*
 * Gives typed access to the views of the item_choose_classify layout: a name text view, a select
 * image view and the LinearLayout root itself. The inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up each required child by id, then either returns a
 * binding holding them or throws if one is absent. The constructor is private, so bind is the only
 * way to get an instance, and every field is set once.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * Holds no state beyond the view references captured in bind, and getRoot returns the same object
 * that bind received.
 */
@SuppressWarnings("unchecked")
public final class ItemChooseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemChooseClassifyName;

  /**
   * This is the same object as rootView, since bind assigns the root itself rather than a
   * looked-up child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout itemChooseClassifyRoot;

  @NonNull
  public final AppCompatImageView itemChooseClassifySelect;

  private ItemChooseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemChooseClassifyName, @NonNull LinearLayout itemChooseClassifyRoot,
      @NonNull AppCompatImageView itemChooseClassifySelect) {
    this.rootView = rootView;
    this.itemChooseClassifyName = itemChooseClassifyName;
    this.itemChooseClassifyRoot = itemChooseClassifyRoot;
    this.itemChooseClassifySelect = itemChooseClassifySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; any attaching is done by addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.item_choose_classify_name;
      AppCompatTextView itemChooseClassifyName = rootView.findViewById(id);
      if (itemChooseClassifyName == null) {
        break missingId;
      }

      // The root is used without a lookup, so a view that is not a LinearLayout throws
      // ClassCastException here, before the select lookup and without the missing-view message.
      LinearLayout itemChooseClassifyRoot = (LinearLayout) rootView;

      id = R.id.item_choose_classify_select;
      AppCompatImageView itemChooseClassifySelect = rootView.findViewById(id);
      if (itemChooseClassifySelect == null) {
        break missingId;
      }

      return new ItemChooseClassifyBinding((LinearLayout) rootView, itemChooseClassifyName,
          itemChooseClassifyRoot, itemChooseClassifySelect);
    }
    // Only the first missing view in lookup order is reported, by full name, e.g.
    // "cn.welbera.lsg:id/item_choose_classify_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
