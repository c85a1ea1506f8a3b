/*
 * Provides typed access to the views of R.layout.activity_worker_enter_detail, a RelativeLayout
 * root with seven children: a RecyclerView, five TextViews and an ImageTitleBar. Both inflate
 * overloads end in bind, which resolves the seven ids one after another and constructs the binding
 * only when all are present. Otherwise bind throws, naming the first missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityWorkerEnterDetailBinding implements ViewBinding{
  
  /**
   * Kept private; getRoot exposes it as a RelativeLayout, matching the cast in bind.
   */
  private final RelativeLayout rootView;
  
  public final RecyclerView activityWorkerEnterDetailCertificates;
  
  public final TextView activityWorkerEnterDetailClassifyName;
  
  public final TextView activityWorkerEnterDetailDeposit;
  
  public final TextView activityWorkerEnterDetailDiffer;
  
  public final TextView activityWorkerEnterDetailExit;
  
  public final TextView activityWorkerEnterDetailPay;
  
  public final ImageTitleBar activityWorkerEnterDetailTitle;
  
  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityWorkerEnterDetailBinding(RelativeLayout rootView,
      RecyclerView activityWorkerEnterDetailCertificates,
      TextView activityWorkerEnterDetailClassifyName, TextView activityWorkerEnterDetailDeposit,
      TextView activityWorkerEnterDetailDiffer, TextView activityWorkerEnterDetailExit,
      TextView activityWorkerEnterDetailPay, ImageTitleBar activityWorkerEnterDetailTitle) {
    this.rootView = rootView;
    this.activityWorkerEnterDetailCertificates = activityWorkerEnterDetailCertificates;
    this.activityWorkerEnterDetailClassifyName = activityWorkerEnterDetailClassifyName;
    this.activityWorkerEnterDetailDeposit = activityWorkerEnterDetailDeposit;
    this.activityWorkerEnterDetailDiffer = activityWorkerEnterDetailDiffer;
    this.activityWorkerEnterDetailExit = activityWorkerEnterDetailExit;
    this.activityWorkerEnterDetailPay = activityWorkerEnterDetailPay;
    this.activityWorkerEnterDetailTitle = activityWorkerEnterDetailTitle;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ActivityWorkerEnterDetailBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }
  
  public static ActivityWorkerEnterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // searches and casts. Attaching, if wanted, is done explicitly next.
    View root = inflater.inflate(R.layout.activity_worker_enter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Accepts a root inflated elsewhere, as long as it is a RelativeLayout and holds all seven ids
   * among itself and its descendants.
   */
  public static ActivityWorkerEnterDetailBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.activity_worker_enter_detail_certificates;
      RecyclerView activityWorkerEnterDetailCertificates = rootView.findViewById(R.id.activity_worker_enter_detail_certificates);
      if (activityWorkerEnterDetailCertificates == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_detail_classifyName;
      TextView activityWorkerEnterDetailClassifyName = rootView.findViewById(R.id.activity_worker_enter_detail_classifyName);
      if (activityWorkerEnterDetailClassifyName == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_detail_deposit;
      TextView activityWorkerEnterDetailDeposit = rootView.findViewById(R.id.activity_worker_enter_detail_deposit);
      if (activityWorkerEnterDetailDeposit == null) {
        break missingId;
      }
      
      // Example: with both differ and pay missing, the break happens here with id set to
      // R.id.activity_worker_enter_detail_differ, so pay is never reached and the message names
      // only differ.
      id = R.id.activity_worker_enter_detail_differ;
      TextView activityWorkerEnterDetailDiffer = rootView.findViewById(R.id.activity_worker_enter_detail_differ);
      if (activityWorkerEnterDetailDiffer == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_detail_exit;
      TextView activityWorkerEnterDetailExit = rootView.findViewById(R.id.activity_worker_enter_detail_exit);
      if (activityWorkerEnterDetailExit == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_detail_pay;
      TextView activityWorkerEnterDetailPay = rootView.findViewById(R.id.activity_worker_enter_detail_pay);
      if (activityWorkerEnterDetailPay == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_enter_detail_title;
      ImageTitleBar activityWorkerEnterDetailTitle = rootView.findViewById(R.id.activity_worker_enter_detail_title);
      if (activityWorkerEnterDetailTitle == null) {
        break missingId;
      }
      
      // A root that has every id but is not a RelativeLayout throws ClassCastException here
      // instead of the NullPointerException below.
      return new ActivityWorkerEnterDetailBinding((RelativeLayout) rootView,
          activityWorkerEnterDetailCertificates, activityWorkerEnterDetailClassifyName,
          activityWorkerEnterDetailDeposit, activityWorkerEnterDetailDiffer,
          activityWorkerEnterDetailExit, activityWorkerEnterDetailPay,
          activityWorkerEnterDetailTitle);
    }
    // Turns the int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of null, so a missing view shows up at binding time rather
    // than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
