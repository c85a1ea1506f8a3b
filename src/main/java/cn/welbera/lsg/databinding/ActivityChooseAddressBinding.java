/*
 * Binds the views of the activity_choose_address layout to fields of one object: an AMap MapView,
 * a RecyclerView, an included title layout and several text views. inflate creates the tree and
 * calls bind. bind resolves each id under the root, wraps the included title in its own
 * LayoutTitleBinding, and throws for the first id it cannot find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.amap.api.maps.MapView;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityChoiceAddressConfirm;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rltoptag;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final EditText searchaddress;

  /**
   * Holds a nested binding that bind builds from the view found under R.id.title_base, not that
   * raw View itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvsearch;

  private ActivityChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityChoiceAddressConfirm, @NonNull MapView map,
      @NonNull RelativeLayout rltoptag, @NonNull RecyclerView searchResultList,
      @NonNull EditText searchaddress, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvsearch) {
    this.rootView = rootView;
    this.activityChoiceAddressConfirm = activityChoiceAddressConfirm;
    this.map = map;
    this.rltoptag = rltoptag;
    this.searchResultList = searchResultList;
    this.searchaddress = searchaddress;
    this.titleBase = titleBase;
    this.tvsearch = tvsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activity_choice_address_confirm;
      TextView activityChoiceAddressConfirm = rootView.findViewById(id);
      if (activityChoiceAddressConfirm == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rltoptag;
      RelativeLayout rltoptag = rootView.findViewById(id);
      if (rltoptag == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchaddress;
      EditText searchaddress = rootView.findViewById(id);
      if (searchaddress == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Looked up as a plain View. Only its presence is checked here, before it is handed to
      // LayoutTitleBinding.bind.
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // The nested bind runs before tvsearch is checked, so any exception it throws comes ahead of
      // a report that tvsearch is missing.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tvsearch;
      TextView tvsearch = rootView.findViewById(id);
      if (tvsearch == null) {
        break missingId;
      }

      // The constructor receives binding_titleBase rather than the titleBase View, so the argument
      // matches the LayoutTitleBinding field type.
      return new ActivityChooseAddressBinding((LinearLayout) rootView,
          activityChoiceAddressConfirm, map, rltoptag, searchResultList, searchaddress,
          binding_titleBase, tvsearch);
    }
    // Example: if search_result_list were absent, the confirm, map and rltoptag lookups succeed.
    // The fourth then breaks out with id set to R.id.search_result_list, whose resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
