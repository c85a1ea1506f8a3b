/*
 * Wraps the activity_daodian layout in an object whose final fields point at its thirteen named
 * child views, and the object is built only through bind. Both inflate overloads inflate the
 * layout without letting the inflater attach it, add it to the parent if asked, and pass the root
 * to bind. bind looks up each id under that root and either returns the filled binding or throws
 * naming the first id it could not find. The root must be a LinearLayout, which is cast only after
 * every lookup succeeds.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ImageTitleBar;
import cn.welbera.lsg.view.MyRecyclerView;

public final class ActivityDaodianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * This is the only field typed as EditText; the other fields are display, container or custom
   * view types.
   */
  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final AppCompatImageView chooseAddress;

  @NonNull
  public final ChooseView chooseUploadLicense;

  @NonNull
  public final ChooseView chooseUploadShopPhoto;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final MyRecyclerView mrvLicense;

  @NonNull
  public final MyRecyclerView mrvShopPhoto;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final TextView tvTitleLicense;

  @NonNull
  public final TextView tvTitleShopPhoto;

  @NonNull
  public final TextView warningContent;

  /**
   * Private; every argument comes from bind and has already been checked to be non-null.
   */
  private ActivityDaodianBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull EditText addressDetail, @NonNull AppCompatImageView chooseAddress,
      @NonNull ChooseView chooseUploadLicense, @NonNull ChooseView chooseUploadShopPhoto,
      @NonNull LinearLayout llWarning, @NonNull MyRecyclerView mrvLicense,
      @NonNull MyRecyclerView mrvShopPhoto, @NonNull Button submit, @NonNull ImageTitleBar title,
      @NonNull TextView tvTitleLicense, @NonNull TextView tvTitleShopPhoto,
      @NonNull TextView warningContent) {
    this.rootView = rootView;
    this.address = address;
    this.addressDetail = addressDetail;
    this.chooseAddress = chooseAddress;
    this.chooseUploadLicense = chooseUploadLicense;
    this.chooseUploadShopPhoto = chooseUploadShopPhoto;
    this.llWarning = llWarning;
    this.mrvLicense = mrvLicense;
    this.mrvShopPhoto = mrvShopPhoto;
    this.submit = submit;
    this.title = title;
    this.tvTitleLicense = tvTitleLicense;
    this.tvTitleShopPhoto = tvTitleShopPhoto;
    this.warningContent = warningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaodianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout root rather than the parent, then
   * attaches by hand; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityDaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just added to parent stays attached.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree holds these ids, not only one that came from inflate.
   */
  @NonNull
  public static ActivityDaodianBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_detail;
      EditText addressDetail = (EditText) rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.choose_address;
      AppCompatImageView chooseAddress = (AppCompatImageView) rootView.findViewById(id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.choose_upload_license;
      ChooseView chooseUploadLicense = (ChooseView) rootView.findViewById(id);
      if (chooseUploadLicense == null) {
        break missingId;
      }

      // Ids here mix letter case, as in choose_upload_shopPhoto, and the R field must match the
      // layout's spelling exactly or this line does not compile.
      id = R.id.choose_upload_shopPhoto;
      ChooseView chooseUploadShopPhoto = (ChooseView) rootView.findViewById(id);
      if (chooseUploadShopPhoto == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = (LinearLayout) rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.mrv_license;
      MyRecyclerView mrvLicense = (MyRecyclerView) rootView.findViewById(id);
      if (mrvLicense == null) {
        break missingId;
      }

      id = R.id.mrv_shopPhoto;
      MyRecyclerView mrvShopPhoto = (MyRecyclerView) rootView.findViewById(id);
      if (mrvShopPhoto == null) {
        break missingId;
      }

      // Lookups go by id only; if two descendants share an id, findViewById returns whichever it
      // meets first.
      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      ImageTitleBar title = (ImageTitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_license;
      TextView tvTitleLicense = (TextView) rootView.findViewById(id);
      if (tvTitleLicense == null) {
        break missingId;
      }

      id = R.id.tv_title_shopPhoto;
      TextView tvTitleShopPhoto = (TextView) rootView.findViewById(id);
      if (tvTitleShopPhoto == null) {
        break missingId;
      }

      id = R.id.warning_content;
      TextView warningContent = (TextView) rootView.findViewById(id);
      if (warningContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the LinearLayout cast of the root can
      // still throw ClassCastException.
      return new ActivityDaodianBinding((LinearLayout) rootView, address, addressDetail,
          chooseAddress, chooseUploadLicense, chooseUploadShopPhoto, llWarning, mrvLicense,
          mrvShopPhoto, submit, title, tvTitleLicense, tvTitleShopPhoto, warningContent);
    }
    // With the warning container absent, for example, getResourceName yields a name ending in
    // id/ll_warning, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
