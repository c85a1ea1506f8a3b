/*
 * Binds the certificate upload screen: two EditTexts, two AppCompatImageViews, a Button, an
 * ImageTitleBar and a RelativeLayout, all under a RelativeLayout root. Callers either inflate
 * R.layout.activity_upload_certificate through the inflate methods or hand an existing tree to
 * bind. Either way, bind finds the seven children by id and calls the private constructor only
 * after all of them are found. Each public field is therefore non-null, and a layout lacking any
 * of the ids makes bind throw with that id's name.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * The root type here is RelativeLayout, so getRoot and the cast in bind both use it rather than
 * LinearLayout.
 */
public final class ActivityUploadCertificateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityUploadCertificateAddress;

  @NonNull
  public final AppCompatImageView activityUploadCertificateCamera;

  @NonNull
  public final EditText activityUploadCertificateEmail;

  @NonNull
  public final AppCompatImageView activityUploadCertificateImage;

  @NonNull
  public final Button activityUploadCertificateSubmit;

  @NonNull
  public final ImageTitleBar activityUploadCertificateTitle;

  /**
   * A child RelativeLayout, distinct from rootView, found by its own id in bind.
   */
  @NonNull
  public final RelativeLayout activityUploadCertificateUpload;

  /**
   * Only bind calls this, after confirming all seven views exist.
   */
  private ActivityUploadCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityUploadCertificateAddress,
      @NonNull AppCompatImageView activityUploadCertificateCamera,
      @NonNull EditText activityUploadCertificateEmail,
      @NonNull AppCompatImageView activityUploadCertificateImage,
      @NonNull Button activityUploadCertificateSubmit,
      @NonNull ImageTitleBar activityUploadCertificateTitle,
      @NonNull RelativeLayout activityUploadCertificateUpload) {
    this.rootView = rootView;
    this.activityUploadCertificateAddress = activityUploadCertificateAddress;
    this.activityUploadCertificateCamera = activityUploadCertificateCamera;
    this.activityUploadCertificateEmail = activityUploadCertificateEmail;
    this.activityUploadCertificateImage = activityUploadCertificateImage;
    this.activityUploadCertificateSubmit = activityUploadCertificateSubmit;
    this.activityUploadCertificateTitle = activityUploadCertificateTitle;
    this.activityUploadCertificateUpload = activityUploadCertificateUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to supply layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater shapes the root's layout params but never attaches it. The
   * addView below does that only when attachToParent is true, and it needs parent to be non-null
   * then.
   */
  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up address, camera, email, image, submit, title and upload, in that order. The search
   * stops at the first id that is not found in the tree.
   */
  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_upload_certificate_address;
      EditText activityUploadCertificateAddress = rootView.findViewById(id);
      if (activityUploadCertificateAddress == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_camera;
      AppCompatImageView activityUploadCertificateCamera = rootView.findViewById(id);
      if (activityUploadCertificateCamera == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_email;
      EditText activityUploadCertificateEmail = rootView.findViewById(id);
      if (activityUploadCertificateEmail == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_image;
      AppCompatImageView activityUploadCertificateImage = rootView.findViewById(id);
      if (activityUploadCertificateImage == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_submit;
      Button activityUploadCertificateSubmit = rootView.findViewById(id);
      if (activityUploadCertificateSubmit == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_title;
      ImageTitleBar activityUploadCertificateTitle = rootView.findViewById(id);
      if (activityUploadCertificateTitle == null) {
        break missingId;
      }

      id = R.id.activity_upload_certificate_upload;
      RelativeLayout activityUploadCertificateUpload = rootView.findViewById(id);
      if (activityUploadCertificateUpload == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityUploadCertificateBinding((RelativeLayout) rootView,
          activityUploadCertificateAddress, activityUploadCertificateCamera,
          activityUploadCertificateEmail, activityUploadCertificateImage,
          activityUploadCertificateSubmit, activityUploadCertificateTitle,
          activityUploadCertificateUpload);
    }
    // For example, if address and camera are found but email is not, id still holds
    // activity_upload_certificate_email, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
