/*
 * Binds the work-hall layout: a LinearLayout root and nineteen required child views, among them
 * two RecyclerViews, a SmartRefreshLayout, an ImageTitleBar, a Button and three select groups,
 * each made of a LinearLayout, a TextView and an AppCompatImageView. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only once all nineteen are found. The first missing child stops the lookups
 * and is reported by resource name in a NullPointerException, so every field the constructor sets
 * has passed a null check.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkHallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentWorkHallOrder;

  @NonNull
  public final RecyclerView fragmentWorkHallOrderList;

  /**
   * This Button and the TextView below share the rest prefix; bind requires both, so a layout that
   * keeps only one of them fails to bind.
   */
  @NonNull
  public final Button fragmentWorkHallRest;

  @NonNull
  public final TextView fragmentWorkHallRestHover;

  /**
   * First of three pointMe views, with the RecyclerView and TextView further down; each is found
   * by its own ID rather than through this container.
   */
  @NonNull
  public final RelativeLayout fragmentWorkHallRlPointMe;

  @NonNull
  public final RecyclerView fragmentWorkHallRvPointMe;

  @NonNull
  public final TextView fragmentWorkHallSelectAll;

  /**
   * The select views come in parallel triples keyed by distance, enterType and orderType: an
   * AppCompatImageView, a LinearLayout and a TextView for each, held in separate fields rather
   * than a collection.
   */
  @NonNull
  public final AppCompatImageView fragmentWorkHallSelectIvDistance;

  @NonNull
  public final AppCompatImageView fragmentWorkHallSelectIvEnterType;

  @NonNull
  public final AppCompatImageView fragmentWorkHallSelectIvOrderType;

  @NonNull
  public final LinearLayout fragmentWorkHallSelectLlDistance;

  @NonNull
  public final LinearLayout fragmentWorkHallSelectLlEnterType;

  @NonNull
  public final LinearLayout fragmentWorkHallSelectLlOrderType;

  @NonNull
  public final TextView fragmentWorkHallSelectTvDistance;

  @NonNull
  public final TextView fragmentWorkHallSelectTvEnterType;

  @NonNull
  public final TextView fragmentWorkHallSelectTvOrderType;

  @NonNull
  public final SmartRefreshLayout fragmentWorkHallSwipe;

  @NonNull
  public final ImageTitleBar fragmentWorkHallTitle;

  @NonNull
  public final TextView fragmentWorkHallTvPointMe;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the field list exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private FragmentWorkHallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentWorkHallOrder,
      @NonNull RecyclerView fragmentWorkHallOrderList, @NonNull Button fragmentWorkHallRest,
      @NonNull TextView fragmentWorkHallRestHover,
      @NonNull RelativeLayout fragmentWorkHallRlPointMe,
      @NonNull RecyclerView fragmentWorkHallRvPointMe,
      @NonNull TextView fragmentWorkHallSelectAll,
      @NonNull AppCompatImageView fragmentWorkHallSelectIvDistance,
      @NonNull AppCompatImageView fragmentWorkHallSelectIvEnterType,
      @NonNull AppCompatImageView fragmentWorkHallSelectIvOrderType,
      @NonNull LinearLayout fragmentWorkHallSelectLlDistance,
      @NonNull LinearLayout fragmentWorkHallSelectLlEnterType,
      @NonNull LinearLayout fragmentWorkHallSelectLlOrderType,
      @NonNull TextView fragmentWorkHallSelectTvDistance,
      @NonNull TextView fragmentWorkHallSelectTvEnterType,
      @NonNull TextView fragmentWorkHallSelectTvOrderType,
      @NonNull SmartRefreshLayout fragmentWorkHallSwipe,
      @NonNull ImageTitleBar fragmentWorkHallTitle,
      @NonNull TextView fragmentWorkHallTvPointMe) {
    this.rootView = rootView;
    this.fragmentWorkHallOrder = fragmentWorkHallOrder;
    this.fragmentWorkHallOrderList = fragmentWorkHallOrderList;
    this.fragmentWorkHallRest = fragmentWorkHallRest;
    this.fragmentWorkHallRestHover = fragmentWorkHallRestHover;
    this.fragmentWorkHallRlPointMe = fragmentWorkHallRlPointMe;
    this.fragmentWorkHallRvPointMe = fragmentWorkHallRvPointMe;
    this.fragmentWorkHallSelectAll = fragmentWorkHallSelectAll;
    this.fragmentWorkHallSelectIvDistance = fragmentWorkHallSelectIvDistance;
    this.fragmentWorkHallSelectIvEnterType = fragmentWorkHallSelectIvEnterType;
    this.fragmentWorkHallSelectIvOrderType = fragmentWorkHallSelectIvOrderType;
    this.fragmentWorkHallSelectLlDistance = fragmentWorkHallSelectLlDistance;
    this.fragmentWorkHallSelectLlEnterType = fragmentWorkHallSelectLlEnterType;
    this.fragmentWorkHallSelectLlOrderType = fragmentWorkHallSelectLlOrderType;
    this.fragmentWorkHallSelectTvDistance = fragmentWorkHallSelectTvDistance;
    this.fragmentWorkHallSelectTvEnterType = fragmentWorkHallSelectTvEnterType;
    this.fragmentWorkHallSelectTvOrderType = fragmentWorkHallSelectTvOrderType;
    this.fragmentWorkHallSwipe = fragmentWorkHallSwipe;
    this.fragmentWorkHallTitle = fragmentWorkHallTitle;
    this.fragmentWorkHallTvPointMe = fragmentWorkHallTvPointMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkHallBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past it with id still holding the
    // failing ID. A full pass returns from inside the block, so the code after the block runs only
    // on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one
      // reached is reported; if every view were missing, fragment_work_hall_order would be named.
      id = R.id.fragment_work_hall_order;
      LinearLayout fragmentWorkHallOrder = rootView.findViewById(id);
      if (fragmentWorkHallOrder == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_orderList;
      // findViewById infers its return type from the variable, so a view of another class at this
      // ID would throw ClassCastException at this assignment rather than take the missing-view
      // path.
      RecyclerView fragmentWorkHallOrderList = rootView.findViewById(id);
      if (fragmentWorkHallOrderList == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_rest;
      Button fragmentWorkHallRest = rootView.findViewById(id);
      if (fragmentWorkHallRest == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_rest_hover;
      TextView fragmentWorkHallRestHover = rootView.findViewById(id);
      if (fragmentWorkHallRestHover == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_rl_pointMe;
      RelativeLayout fragmentWorkHallRlPointMe = rootView.findViewById(id);
      if (fragmentWorkHallRlPointMe == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_rv_pointMe;
      RecyclerView fragmentWorkHallRvPointMe = rootView.findViewById(id);
      if (fragmentWorkHallRvPointMe == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_all;
      TextView fragmentWorkHallSelectAll = rootView.findViewById(id);
      if (fragmentWorkHallSelectAll == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_iv_distance;
      AppCompatImageView fragmentWorkHallSelectIvDistance = rootView.findViewById(id);
      if (fragmentWorkHallSelectIvDistance == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_iv_enterType;
      AppCompatImageView fragmentWorkHallSelectIvEnterType = rootView.findViewById(id);
      if (fragmentWorkHallSelectIvEnterType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_iv_orderType;
      AppCompatImageView fragmentWorkHallSelectIvOrderType = rootView.findViewById(id);
      if (fragmentWorkHallSelectIvOrderType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_ll_distance;
      LinearLayout fragmentWorkHallSelectLlDistance = rootView.findViewById(id);
      if (fragmentWorkHallSelectLlDistance == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_ll_enterType;
      LinearLayout fragmentWorkHallSelectLlEnterType = rootView.findViewById(id);
      if (fragmentWorkHallSelectLlEnterType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_ll_orderType;
      LinearLayout fragmentWorkHallSelectLlOrderType = rootView.findViewById(id);
      if (fragmentWorkHallSelectLlOrderType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_tv_distance;
      TextView fragmentWorkHallSelectTvDistance = rootView.findViewById(id);
      if (fragmentWorkHallSelectTvDistance == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_tv_enterType;
      TextView fragmentWorkHallSelectTvEnterType = rootView.findViewById(id);
      if (fragmentWorkHallSelectTvEnterType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_select_tv_orderType;
      TextView fragmentWorkHallSelectTvOrderType = rootView.findViewById(id);
      if (fragmentWorkHallSelectTvOrderType == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_swipe;
      SmartRefreshLayout fragmentWorkHallSwipe = rootView.findViewById(id);
      if (fragmentWorkHallSwipe == null) {
        break missingId;
      }

      id = R.id.fragment_work_hall_title;
      ImageTitleBar fragmentWorkHallTitle = rootView.findViewById(id);
      if (fragmentWorkHallTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check without a break means all nineteen views were found.
      id = R.id.fragment_work_hall_tv_pointMe;
      TextView fragmentWorkHallTvPointMe = rootView.findViewById(id);
      if (fragmentWorkHallTvPointMe == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and the arguments must follow the
      // constructor's parameter order.
      return new FragmentWorkHallBinding((LinearLayout) rootView, fragmentWorkHallOrder,
          fragmentWorkHallOrderList, fragmentWorkHallRest, fragmentWorkHallRestHover,
          fragmentWorkHallRlPointMe, fragmentWorkHallRvPointMe, fragmentWorkHallSelectAll,
          fragmentWorkHallSelectIvDistance, fragmentWorkHallSelectIvEnterType,
          fragmentWorkHallSelectIvOrderType, fragmentWorkHallSelectLlDistance,
          fragmentWorkHallSelectLlEnterType, fragmentWorkHallSelectLlOrderType,
          fragmentWorkHallSelectTvDistance, fragmentWorkHallSelectTvEnterType,
          fragmentWorkHallSelectTvOrderType, fragmentWorkHallSwipe, fragmentWorkHallTitle,
          fragmentWorkHallTvPointMe);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. For example, a
    // failure at the title lookup reports the fragment_work_hall_title entry. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
