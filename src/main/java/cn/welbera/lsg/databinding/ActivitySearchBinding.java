/*
 * Binds the activity_search layout, a LinearLayout root, to twelve typed child views, including
 * two RecyclerViews and a TagFlowLayout. Either inflate overload builds the tree from the layout
 * and hands its root to bind. bind resolves the ids in a fixed order and returns a binding only
 * when every view exists; otherwise it throws a NullPointerException naming the first id that
 * failed. bind only locates views: it sets no adapters, listeners or text, so callers configure
 * everything through the public fields afterwards.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every field is assigned once in the constructor, and bind calls that constructor only after all
 * twelve lookups are non-null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitySearchBack;

  @NonNull
  public final RelativeLayout activitySearchButtonSearch;

  @NonNull
  public final RecyclerView activitySearchCategoryList;

  @NonNull
  public final ImageView activitySearchHistoryDelete;

  @NonNull
  public final TagFlowLayout activitySearchHistoryList;

  @NonNull
  public final EditText activitySearchInput;

  @NonNull
  public final LinearLayout activitySearchLlCategory;

  @NonNull
  public final LinearLayout activitySearchLlHistory;

  @NonNull
  public final LinearLayout activitySearchSelect;

  @NonNull
  public final TextView activitySearchSelectNumber;

  @NonNull
  public final RelativeLayout activitySearchSubmit;

  @NonNull
  public final RecyclerView activitySearchUserList;

  /**
   * Private so a binding cannot exist with unchecked views. Two ImageViews, two RelativeLayouts,
   * two RecyclerViews and three LinearLayouts share types, so the argument order must match the
   * call in bind, or fields would silently swap.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySearchBack,
      @NonNull RelativeLayout activitySearchButtonSearch,
      @NonNull RecyclerView activitySearchCategoryList,
      @NonNull ImageView activitySearchHistoryDelete,
      @NonNull TagFlowLayout activitySearchHistoryList, @NonNull EditText activitySearchInput,
      @NonNull LinearLayout activitySearchLlCategory,
      @NonNull LinearLayout activitySearchLlHistory, @NonNull LinearLayout activitySearchSelect,
      @NonNull TextView activitySearchSelectNumber,
      @NonNull RelativeLayout activitySearchSubmit,
      @NonNull RecyclerView activitySearchUserList) {
    this.rootView = rootView;
    this.activitySearchBack = activitySearchBack;
    this.activitySearchButtonSearch = activitySearchButtonSearch;
    this.activitySearchCategoryList = activitySearchCategoryList;
    this.activitySearchHistoryDelete = activitySearchHistoryDelete;
    this.activitySearchHistoryList = activitySearchHistoryList;
    this.activitySearchInput = activitySearchInput;
    this.activitySearchLlCategory = activitySearchLlCategory;
    this.activitySearchLlHistory = activitySearchLlHistory;
    this.activitySearchSelect = activitySearchSelect;
    this.activitySearchSelectNumber = activitySearchSelectNumber;
    this.activitySearchSubmit = activitySearchSubmit;
    this.activitySearchUserList = activitySearchUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attachment leave the returned root unattached, for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, and bind
    // searches the right tree. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup a single exit for failure: break jumps past the return
    // to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.activity_search_back;
      ImageView activitySearchBack = view.findViewById(id);
      if (activitySearchBack == null) {
        break missingId;
      }

      id = R.id.activity_search_button_search;
      RelativeLayout activitySearchButtonSearch = view.findViewById(id);
      if (activitySearchButtonSearch == null) {
        break missingId;
      }

      // Both lists are bound as plain RecyclerViews with no adapter or layout manager attached;
      // callers must set those before any item is shown.
      id = R.id.activity_search_category_list;
      RecyclerView activitySearchCategoryList = view.findViewById(id);
      if (activitySearchCategoryList == null) {
        break missingId;
      }

      id = R.id.activity_search_history_delete;
      ImageView activitySearchHistoryDelete = view.findViewById(id);
      if (activitySearchHistoryDelete == null) {
        break missingId;
      }

      // The generic findViewById result is cast to TagFlowLayout at this assignment, so the layout
      // must declare that class, or a subclass, under this id, or a ClassCastException is thrown.
      id = R.id.activity_search_history_list;
      TagFlowLayout activitySearchHistoryList = view.findViewById(id);
      if (activitySearchHistoryList == null) {
        break missingId;
      }

      id = R.id.activity_search_input;
      EditText activitySearchInput = view.findViewById(id);
      if (activitySearchInput == null) {
        break missingId;
      }

      id = R.id.activity_search_ll_category;
      LinearLayout activitySearchLlCategory = view.findViewById(id);
      if (activitySearchLlCategory == null) {
        break missingId;
      }

      id = R.id.activity_search_ll_history;
      LinearLayout activitySearchLlHistory = view.findViewById(id);
      if (activitySearchLlHistory == null) {
        break missingId;
      }

      // Lookups proceed in field order regardless of nesting, because findViewById searches every
      // descendant of the root.
      id = R.id.activity_search_select;
      LinearLayout activitySearchSelect = view.findViewById(id);
      if (activitySearchSelect == null) {
        break missingId;
      }

      id = R.id.activity_search_select_number;
      TextView activitySearchSelectNumber = view.findViewById(id);
      if (activitySearchSelectNumber == null) {
        break missingId;
      }

      id = R.id.activity_search_submit;
      RelativeLayout activitySearchSubmit = view.findViewById(id);
      if (activitySearchSubmit == null) {
        break missingId;
      }

      id = R.id.activity_search_user_list;
      RecyclerView activitySearchUserList = view.findViewById(id);
      if (activitySearchUserList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. bind is public, and a root that is not a
      // LinearLayout fails this cast with ClassCastException instead of the missing-view message.
      return new ActivitySearchBinding((LinearLayout) view, activitySearchBack,
          activitySearchButtonSearch, activitySearchCategoryList, activitySearchHistoryDelete,
          activitySearchHistoryList, activitySearchInput, activitySearchLlCategory,
          activitySearchLlHistory, activitySearchSelect, activitySearchSelectNumber,
          activitySearchSubmit, activitySearchUserList);
    }
    // Example: if only the user list is missing, the first eleven lookups pass, id holds
    // R.id.activity_search_user_list, and getResourceName yields its package:type/entry name for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
