/*
 * Connects the Wx pager layout to typed fields: a Button, an ImageTitleBar title, a TextView and
 * an ImageView. inflate builds the view tree and passes its root to bind. bind finds the four IDs
 * in a fixed order under a LinearLayout root and returns a binding only if all four are present.
 * Otherwise it throws, naming the first missing ID.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWorkBandWxPagerBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts the given root to LinearLayout when building the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bandBtnWx;

  @NonNull
  public final ImageTitleBar bandWxTitle;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView touxiang;

  private ActivityWorkBandWxPagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button bandBtnWx, @NonNull ImageTitleBar bandWxTitle, @NonNull TextView des,
      @NonNull ImageView touxiang) {
    this.rootView = rootView;
    this.bandBtnWx = bandBtnWx;
    this.bandWxTitle = bandWxTitle;
    this.des = des;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this layout's root as the value bind receives. Attaching is a
    // separate addView call below.
    View root = inflater.inflate(R.layout.activity_work_band_wx_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. The first view that is not found ends the labelled block with
      // id set to its ID.
      id = R.id.band_btn_wx;
      Button bandBtnWx = rootView.findViewById(id);
      if (bandBtnWx == null) {
        break missingId;
      }

      id = R.id.band_wx_title;
      ImageTitleBar bandWxTitle = rootView.findViewById(id);
      if (bandWxTitle == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      // Last lookup. The assignment casts to ImageView, so a view of another class under this ID
      // throws ClassCastException.
      id = R.id.touxiang;
      ImageView touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found.
      return new ActivityWorkBandWxPagerBinding((LinearLayout) rootView, bandBtnWx, bandWxTitle,
          des, touxiang);
    }
    // For example, if band_btn_wx is found but band_wx_title is not, the exception message ends in
    // the resource name id/band_wx_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
