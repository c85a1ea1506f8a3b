/*
 * Binds the self-employed info upload screen: three EditTexts, an AppCompatButton and an
 * ImageTitleBar, all under a RelativeLayout root. The inflate methods build the tree from
 * R.layout.activity_upload_self_employed_info and always pass it to bind. bind resolves the five
 * children by id and constructs an instance only when all exist. Any absent child produces an
 * exception naming it.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Each field is final and assigned once in the constructor from views that bind found, so they
 * stay tied to the tree passed to bind.
 */
public final class ActivityUploadSelfEmployedInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityUploadSelfEmployedInfoAddress;

  @NonNull
  public final EditText activityUploadSelfEmployedInfoName;

  @NonNull
  public final EditText activityUploadSelfEmployedInfoNumber;

  @NonNull
  public final AppCompatButton activityUploadSelfEmployedInfoSubmit;

  @NonNull
  public final ImageTitleBar activityUploadSelfEmployedInfoTitle;

  /**
   * Private, so the null checks in bind cannot be skipped.
   */
  private ActivityUploadSelfEmployedInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityUploadSelfEmployedInfoAddress,
      @NonNull EditText activityUploadSelfEmployedInfoName,
      @NonNull EditText activityUploadSelfEmployedInfoNumber,
      @NonNull AppCompatButton activityUploadSelfEmployedInfoSubmit,
      @NonNull ImageTitleBar activityUploadSelfEmployedInfoTitle) {
    this.rootView = rootView;
    this.activityUploadSelfEmployedInfoAddress = activityUploadSelfEmployedInfoAddress;
    this.activityUploadSelfEmployedInfoName = activityUploadSelfEmployedInfoName;
    this.activityUploadSelfEmployedInfoNumber = activityUploadSelfEmployedInfoNumber;
    this.activityUploadSelfEmployedInfoSubmit = activityUploadSelfEmployedInfoSubmit;
    this.activityUploadSelfEmployedInfoTitle = activityUploadSelfEmployedInfoTitle;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root has no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityUploadSelfEmployedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attachment is done here with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityUploadSelfEmployedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_self_employed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves address, name, number, submit and title in that order. The first id not found in the
   * tree ends the search and is the one reported.
   */
  @NonNull
  public static ActivityUploadSelfEmployedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_upload_self_employed_info_address;
      EditText activityUploadSelfEmployedInfoAddress = rootView.findViewById(id);
      if (activityUploadSelfEmployedInfoAddress == null) {
        break missingId;
      }

      id = R.id.activity_upload_self_employed_info_name;
      EditText activityUploadSelfEmployedInfoName = rootView.findViewById(id);
      if (activityUploadSelfEmployedInfoName == null) {
        break missingId;
      }

      id = R.id.activity_upload_self_employed_info_number;
      EditText activityUploadSelfEmployedInfoNumber = rootView.findViewById(id);
      if (activityUploadSelfEmployedInfoNumber == null) {
        break missingId;
      }

      id = R.id.activity_upload_self_employed_info_submit;
      AppCompatButton activityUploadSelfEmployedInfoSubmit = rootView.findViewById(id);
      if (activityUploadSelfEmployedInfoSubmit == null) {
        break missingId;
      }

      id = R.id.activity_upload_self_employed_info_title;
      ImageTitleBar activityUploadSelfEmployedInfoTitle = rootView.findViewById(id);
      if (activityUploadSelfEmployedInfoTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given a tree with a
      // different root type.
      return new ActivityUploadSelfEmployedInfoBinding((RelativeLayout) rootView,
          activityUploadSelfEmployedInfoAddress, activityUploadSelfEmployedInfoName,
          activityUploadSelfEmployedInfoNumber, activityUploadSelfEmployedInfoSubmit,
          activityUploadSelfEmployedInfoTitle);
    }
    // For example, with address and name present but number absent, id remains
    // activity_upload_self_employed_info_number, and getResourceName turns it into the full name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance exists with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
