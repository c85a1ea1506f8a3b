/*
 * Binds the views of R.layout.activity_sort_pager to seven typed fields under a LinearLayout root:
 * two containers, three TextViews, an ExpandableListView and an ImageTitleBar. inflate creates the
 * tree and passes the root to bind. bind looks up the children in a fixed order and builds the
 * holder only if all seven are found. Otherwise it throws a NullPointerException naming the first
 * id that findViewById returned null for.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Holds one inflated tree. Because the fields are final, the same view objects are returned for
 * the object's whole lifetime.
 */
public final class ActivitySortPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomsure;

  @NonNull
  public final FrameLayout quanbufenlei;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  /**
   * Declared as ExpandableListView, so the layout element with id recyc_sort must be that class or
   * a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableListView recycSort;

  @NonNull
  public final ImageTitleBar sortBack;

  @NonNull
  public final TextView sortTitleLevel;

  /**
   * Private, so the only caller is bind, after each of the seven lookups has succeeded.
   */
  private ActivitySortPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsure, @NonNull FrameLayout quanbufenlei,
      @NonNull TextView queding, @NonNull TextView quxiao, @NonNull ExpandableListView recycSort,
      @NonNull ImageTitleBar sortBack, @NonNull TextView sortTitleLevel) {
    this.rootView = rootView;
    this.bottomsure = bottomsure;
    this.quanbufenlei = quanbufenlei;
    this.queding = queding;
    this.quxiao = quxiao;
    this.recycSort = recycSort;
    this.sortBack = sortBack;
    this.sortTitleLevel = sortTitleLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the parent only
   * influences how the root's layout parameters are created.
   */
  @NonNull
  public static ActivitySortPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bottomsure, quanbufenlei, queding, quxiao, recycSort, sortBack,
   * sortTitleLevel. The first absent view ends the search, so later views are not checked.
   */
  @NonNull
  public static ActivitySortPagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomsure;
      LinearLayout bottomsure = rootView.findViewById(id);
      if (bottomsure == null) {
        break missingId;
      }

      id = R.id.quanbufenlei;
      FrameLayout quanbufenlei = rootView.findViewById(id);
      if (quanbufenlei == null) {
        break missingId;
      }

      id = R.id.queding;
      TextView queding = rootView.findViewById(id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.recyc_sort;
      ExpandableListView recycSort = rootView.findViewById(id);
      if (recycSort == null) {
        break missingId;
      }

      id = R.id.sort_back;
      ImageTitleBar sortBack = rootView.findViewById(id);
      if (sortBack == null) {
        break missingId;
      }

      id = R.id.sort_title_level;
      TextView sortTitleLevel = rootView.findViewById(id);
      if (sortTitleLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another ViewGroup fails
      // at this point even though every child was found.
      return new ActivitySortPagerBinding((LinearLayout) rootView, bottomsure, quanbufenlei,
          queding, quxiao, recycSort, sortBack, sortTitleLevel);
    }
    // For example, if bottomsure through recycSort are found but sort_back is missing, id equals
    // R.id.sort_back, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
