/*
 * Gives typed access to the views of R.layout.activity_worker_detail: a root LinearLayout plus
 * fifteen child views, including a RoundedImageView and a MyRecyclerView. Callers create it
 * through one of the inflate overloads, or through bind on a view inflated elsewhere. Every route
 * ends in bind, which resolves each id in a fixed order and builds the object only once all
 * fifteen are found. The fields are public and final, so the references stay fixed for the life of
 * the binding.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.MyRecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWorkerDetailBinding implements ViewBinding{
  
  /**
   * Held privately and exposed through getRoot, so callers reach the root with the LinearLayout
   * type rather than plain View.
   */
  private final LinearLayout rootView;
  
  public final AppCompatImageView backicon;
  
  public final ImageView deposit;
  
  public final RelativeLayout fr;
  
  public final RoundedImageView head;
  
  public final ImageView invoiceService;
  
  public final TextView labelCertificate;
  
  public final TextView labelLicense;
  
  public final TextView labelSoliderCard;
  
  public final TextView labelVideo;
  
  public final MyRecyclerView mrvEnterList;
  
  public final TextView nickName;
  
  public final TextView score;
  
  public final ImageView soldier;
  
  public final RelativeLayout titleBase;
  
  public final TextView tvTitleBase;
  
  /**
   * Private, so instances come only from bind, which guarantees that none of the arguments is
   * null.
   */
  private ActivityWorkerDetailBinding(LinearLayout rootView, AppCompatImageView backicon,
      ImageView deposit, RelativeLayout fr, RoundedImageView head, ImageView invoiceService,
      TextView labelCertificate, TextView labelLicense, TextView labelSoliderCard,
      TextView labelVideo, MyRecyclerView mrvEnterList, TextView nickName, TextView score,
      ImageView soldier, RelativeLayout titleBase, TextView tvTitleBase) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.deposit = deposit;
    this.fr = fr;
    this.head = head;
    this.invoiceService = invoiceService;
    this.labelCertificate = labelCertificate;
    this.labelLicense = labelLicense;
    this.labelSoliderCard = labelSoliderCard;
    this.labelVideo = labelVideo;
    this.mrvEnterList = mrvEnterList;
    this.nickName = nickName;
    this.score = score;
    this.soldier = soldier;
    this.titleBase = titleBase;
    this.tvTitleBase = tvTitleBase;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ActivityWorkerDetailBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no parent from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }
  
  public static ActivityWorkerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, then adds the root by hand
    // below. With true, inflate would return the parent itself instead of the inflated root that
    // bind has to search.
    View root = inflater.inflate(R.layout.activity_worker_detail, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Works on any view whose subtree holds all fifteen ids, searching the root and its descendants
   * with findViewById. The root itself must be a LinearLayout, or the cast in the final return
   * throws ClassCastException.
   */
  public static ActivityWorkerDetailBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.backicon;
      AppCompatImageView backicon = rootView.findViewById(R.id.backicon);
      if (backicon == null) {
        break missingId;
      }
      
      // Example: if the layout has backicon but lacks deposit, the first check passes, id becomes
      // R.id.deposit here, the lookup returns null and the exception below names deposit.
      id = R.id.deposit;
      ImageView deposit = rootView.findViewById(R.id.deposit);
      if (deposit == null) {
        break missingId;
      }
      
      id = R.id.fr;
      RelativeLayout fr = rootView.findViewById(R.id.fr);
      if (fr == null) {
        break missingId;
      }
      
      id = R.id.head;
      RoundedImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }
      
      id = R.id.invoiceService;
      ImageView invoiceService = rootView.findViewById(R.id.invoiceService);
      if (invoiceService == null) {
        break missingId;
      }
      
      id = R.id.label_certificate;
      TextView labelCertificate = rootView.findViewById(R.id.label_certificate);
      if (labelCertificate == null) {
        break missingId;
      }
      
      id = R.id.label_license;
      TextView labelLicense = rootView.findViewById(R.id.label_license);
      if (labelLicense == null) {
        break missingId;
      }
      
      id = R.id.label_solider_card;
      TextView labelSoliderCard = rootView.findViewById(R.id.label_solider_card);
      if (labelSoliderCard == null) {
        break missingId;
      }
      
      id = R.id.label_video;
      TextView labelVideo = rootView.findViewById(R.id.label_video);
      if (labelVideo == null) {
        break missingId;
      }
      
      id = R.id.mrv_enterList;
      MyRecyclerView mrvEnterList = rootView.findViewById(R.id.mrv_enterList);
      if (mrvEnterList == null) {
        break missingId;
      }
      
      id = R.id.nickName;
      TextView nickName = rootView.findViewById(R.id.nickName);
      if (nickName == null) {
        break missingId;
      }
      
      id = R.id.score;
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }
      
      id = R.id.soldier;
      ImageView soldier = rootView.findViewById(R.id.soldier);
      if (soldier == null) {
        break missingId;
      }
      
      id = R.id.title_base;
      RelativeLayout titleBase = rootView.findViewById(R.id.title_base);
      if (titleBase == null) {
        break missingId;
      }
      
      id = R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(R.id.tv_title_base);
      if (tvTitleBase == null) {
        break missingId;
      }
      
      return new ActivityWorkerDetailBinding((LinearLayout) rootView, backicon, deposit, fr, head,
          invoiceService, labelCertificate, labelLicense, labelSoliderCard, labelVideo,
          mrvEnterList, nickName, score, soldier, titleBase, tvTitleBase);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message ends in
    // id/deposit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
