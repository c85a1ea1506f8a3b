/*
 * Binds the activity_commission_record layout, whose root is a LinearLayout, to five typed view
 * references, among them a RecyclerView and a SmartRefreshLayout. Either inflate overload feeds
 * the inflated root to bind, which finds each view by ID. Only bind calls the private constructor,
 * and only once all five views are present. A missing view stops bind with a NullPointerException
 * naming the first absent ID in lookup order.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommissionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public view once, so every view of a returned binding is non-null.
   */
  @NonNull
  public final TextView activityCommissionDetailEndTime;

  @NonNull
  public final RecyclerView activityCommissionDetailRecord;

  @NonNull
  public final TextView activityCommissionDetailStartTime;

  @NonNull
  public final SmartRefreshLayout activityCommissionDetailSwipe;

  @NonNull
  public final ImageTitleBar activityCommissionDetailTitle;

  private ActivityCommissionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCommissionDetailEndTime,
      @NonNull RecyclerView activityCommissionDetailRecord,
      @NonNull TextView activityCommissionDetailStartTime,
      @NonNull SmartRefreshLayout activityCommissionDetailSwipe,
      @NonNull ImageTitleBar activityCommissionDetailTitle) {
    this.rootView = rootView;
    this.activityCommissionDetailEndTime = activityCommissionDetailEndTime;
    this.activityCommissionDetailRecord = activityCommissionDetailRecord;
    this.activityCommissionDetailStartTime = activityCommissionDetailStartTime;
    this.activityCommissionDetailSwipe = activityCommissionDetailSwipe;
    this.activityCommissionDetailTitle = activityCommissionDetailTitle;
  }

  /**
   * Returns the same LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case parent must not
   * be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if the swipe view
    // is missing, id holds R.id.activity_commission_detail_swipe at the break and the title lookup
    // is skipped.
    missingId: {
      id = R.id.activity_commission_detail_end_time;
      TextView activityCommissionDetailEndTime = rootView.findViewById(id);
      if (activityCommissionDetailEndTime == null) {
        break missingId;
      }

      id = R.id.activity_commission_detail_record;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this ID throws ClassCastException.
      RecyclerView activityCommissionDetailRecord = rootView.findViewById(id);
      if (activityCommissionDetailRecord == null) {
        break missingId;
      }

      id = R.id.activity_commission_detail_start_time;
      TextView activityCommissionDetailStartTime = rootView.findViewById(id);
      if (activityCommissionDetailStartTime == null) {
        break missingId;
      }

      id = R.id.activity_commission_detail_swipe;
      SmartRefreshLayout activityCommissionDetailSwipe = rootView.findViewById(id);
      if (activityCommissionDetailSwipe == null) {
        break missingId;
      }

      id = R.id.activity_commission_detail_title;
      ImageTitleBar activityCommissionDetailTitle = rootView.findViewById(id);
      if (activityCommissionDetailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCommissionRecordBinding((LinearLayout) rootView,
          activityCommissionDetailEndTime, activityCommissionDetailRecord,
          activityCommissionDetailStartTime, activityCommissionDetailSwipe,
          activityCommissionDetailTitle);
    }
    // getResourceName maps the failing numeric ID back to its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
