/*
 * Gives typed access to the fragment_homepro layout: a RelativeLayout root holding a Banner, two
 * RecyclerViews, a SmartRefreshLayout and several plain views, each stored in a public final
 * field. The inflate overloads create the tree and delegate to bind. bind looks up all eight
 * children in a fixed order and either builds the instance or throws for the first absent id.
 * Nothing changes after construction, so one instance stays valid for as long as its view tree
 * does.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeproBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView fragmentHomeCategory;

  @NonNull
  public final RecyclerView fragmentHomeProOrderList;

  @NonNull
  public final RelativeLayout fragmentHomeSearch;

  @NonNull
  public final AppCompatImageView ivsuoshufenlei;

  @NonNull
  public final LinearLayout llSuoshufenlei;

  @NonNull
  public final SmartRefreshLayout sml;

  @NonNull
  public final TextView tvsuoshufenlei;

  private FragmentHomeproBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView fragmentHomeCategory,
      @NonNull RecyclerView fragmentHomeProOrderList,
      @NonNull RelativeLayout fragmentHomeSearch,
      @NonNull AppCompatImageView ivsuoshufenlei,
      @NonNull LinearLayout llSuoshufenlei,
      @NonNull SmartRefreshLayout sml, @NonNull TextView tvsuoshufenlei) {
    this.rootView = rootView;
    this.banner = banner;
    this.fragmentHomeCategory = fragmentHomeCategory;
    this.fragmentHomeProOrderList = fragmentHomeProOrderList;
    this.fragmentHomeSearch = fragmentHomeSearch;
    this.ivsuoshufenlei = ivsuoshufenlei;
    this.llSuoshufenlei = llSuoshufenlei;
    this.sml = sml;
    this.tvsuoshufenlei = tvsuoshufenlei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeproBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither given parent
    // layout params nor attached; callers that need either must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false: with true it would return the parent, and the
    // cast in bind would then be applied to the wrong view. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_homepro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeproBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. If banner is present but
    // fragment_home_category is absent, id holds R.id.fragment_home_category when the block is
    // left, and the remaining six ids are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fragment_home_category;
      RecyclerView fragmentHomeCategory = rootView.findViewById(id);
      if (fragmentHomeCategory == null) {
        break missingId;
      }

      id = R.id.fragment_home_pro_orderList;
      RecyclerView fragmentHomeProOrderList = rootView.findViewById(id);
      if (fragmentHomeProOrderList == null) {
        break missingId;
      }

      id = R.id.fragment_home_search;
      RelativeLayout fragmentHomeSearch = rootView.findViewById(id);
      if (fragmentHomeSearch == null) {
        break missingId;
      }

      id = R.id.ivsuoshufenlei;
      AppCompatImageView ivsuoshufenlei = rootView.findViewById(id);
      if (ivsuoshufenlei == null) {
        break missingId;
      }

      id = R.id.ll_suoshufenlei;
      LinearLayout llSuoshufenlei = rootView.findViewById(id);
      if (llSuoshufenlei == null) {
        break missingId;
      }

      id = R.id.sml;
      SmartRefreshLayout sml = rootView.findViewById(id);
      if (sml == null) {
        break missingId;
      }

      id = R.id.tvsuoshufenlei;
      TextView tvsuoshufenlei = rootView.findViewById(id);
      if (tvsuoshufenlei == null) {
        break missingId;
      }

      return new FragmentHomeproBinding((RelativeLayout) rootView, banner, fragmentHomeCategory,
          fragmentHomeProOrderList, fragmentHomeSearch, ivsuoshufenlei, llSuoshufenlei, sml,
          tvsuoshufenlei);
    }
    // Turns the stored int id back into its resource name, so the exception text identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
