/*
 * Binds the activity_register_address layout to fifteen typed child-view fields plus its
 * RelativeLayout root. Either inflate overload builds the tree from that layout and passes the new
 * root to bind. bind resolves each id in a fixed order, and at the first id with no matching view
 * it stops and throws a NullPointerException naming that resource. The binding only holds
 * references, so callers read and configure the views through its public final fields instead of
 * searching the tree again.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ImageTitleBar;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The only way to get an instance is bind, whose checks ensure that every field below is non-null,
 * which is what the NonNull annotations promise to callers.
 */
public final class ActivityRegisterAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRegisterAddressChooseClassify;

  @NonNull
  public final TextView activityRegisterAddressChooseContent;

  @NonNull
  public final ChooseView activityRegisterAddressChooseImage;

  @NonNull
  public final TextView activityRegisterAddressChooseTitle;

  @NonNull
  public final TagFlowLayout activityRegisterAddressClassifies;

  @NonNull
  public final RadioGroup activityRegisterAddressGroup;

  @NonNull
  public final AppCompatImageView activityRegisterAddressIvCertificateType;

  @NonNull
  public final RelativeLayout activityRegisterAddressLlCertificateType;

  @NonNull
  public final AppCompatRadioButton activityRegisterAddressLocal;

  @NonNull
  public final AppCompatButton activityRegisterAddressNext;

  @NonNull
  public final AppCompatRadioButton activityRegisterAddressOther;

  @NonNull
  public final RelativeLayout activityRegisterAddressRlChoose;

  @NonNull
  public final ImageTitleBar activityRegisterAddressTitle;

  @NonNull
  public final TextView activityRegisterAddressTvCertificateType;

  @NonNull
  public final LinearLayout activityRegisterAddressUpload;

  /**
   * Private, so a binding can never be built with unchecked or null views. The argument order must
   * match the call at the end of bind: three RelativeLayouts, three TextViews and two
   * AppCompatRadioButtons share types here, so a swapped pair would compile and silently bind the
   * wrong views.
   */
  private ActivityRegisterAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegisterAddressChooseClassify,
      @NonNull TextView activityRegisterAddressChooseContent,
      @NonNull ChooseView activityRegisterAddressChooseImage,
      @NonNull TextView activityRegisterAddressChooseTitle,
      @NonNull TagFlowLayout activityRegisterAddressClassifies,
      @NonNull RadioGroup activityRegisterAddressGroup,
      @NonNull AppCompatImageView activityRegisterAddressIvCertificateType,
      @NonNull RelativeLayout activityRegisterAddressLlCertificateType,
      @NonNull AppCompatRadioButton activityRegisterAddressLocal,
      @NonNull AppCompatButton activityRegisterAddressNext,
      @NonNull AppCompatRadioButton activityRegisterAddressOther,
      @NonNull RelativeLayout activityRegisterAddressRlChoose,
      @NonNull ImageTitleBar activityRegisterAddressTitle,
      @NonNull TextView activityRegisterAddressTvCertificateType,
      @NonNull LinearLayout activityRegisterAddressUpload) {
    this.rootView = rootView;
    this.activityRegisterAddressChooseClassify = activityRegisterAddressChooseClassify;
    this.activityRegisterAddressChooseContent = activityRegisterAddressChooseContent;
    this.activityRegisterAddressChooseImage = activityRegisterAddressChooseImage;
    this.activityRegisterAddressChooseTitle = activityRegisterAddressChooseTitle;
    this.activityRegisterAddressClassifies = activityRegisterAddressClassifies;
    this.activityRegisterAddressGroup = activityRegisterAddressGroup;
    this.activityRegisterAddressIvCertificateType = activityRegisterAddressIvCertificateType;
    this.activityRegisterAddressLlCertificateType = activityRegisterAddressLlCertificateType;
    this.activityRegisterAddressLocal = activityRegisterAddressLocal;
    this.activityRegisterAddressNext = activityRegisterAddressNext;
    this.activityRegisterAddressOther = activityRegisterAddressOther;
    this.activityRegisterAddressRlChoose = activityRegisterAddressRlChoose;
    this.activityRegisterAddressTitle = activityRegisterAddressTitle;
    this.activityRegisterAddressTvCertificateType = activityRegisterAddressTvCertificateType;
    this.activityRegisterAddressUpload = activityRegisterAddressUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for root; attachToRoot stays false so that
    // inflate returns the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_register_address, parent, false);
    // Attaching here requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAddressBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null breaks out of this block, skipping the constructor call and
    // landing on the throw below with id set to the view that was missing.
    missingId: {
      // Lookups run in field order. When several ids are absent, only the first one in this
      // sequence is reported, so fixing one error can reveal the next on the following run.
      id = R.id.activity_register_address_chooseClassify;
      RelativeLayout activityRegisterAddressChooseClassify = view.findViewById(id);
      if (activityRegisterAddressChooseClassify == null) {
        break missingId;
      }

      id = R.id.activity_register_address_choose_content;
      TextView activityRegisterAddressChooseContent = view.findViewById(id);
      if (activityRegisterAddressChooseContent == null) {
        break missingId;
      }

      id = R.id.activity_register_address_chooseImage;
      ChooseView activityRegisterAddressChooseImage = view.findViewById(id);
      if (activityRegisterAddressChooseImage == null) {
        break missingId;
      }

      id = R.id.activity_register_address_choose_title;
      TextView activityRegisterAddressChooseTitle = view.findViewById(id);
      if (activityRegisterAddressChooseTitle == null) {
        break missingId;
      }

      id = R.id.activity_register_address_classifies;
      // findViewById's generic result is cast to the variable's type at this assignment, so the
      // layout must declare a TagFlowLayout, or a subclass, under this id, or a ClassCastException
      // is thrown here.
      TagFlowLayout activityRegisterAddressClassifies = view.findViewById(id);
      if (activityRegisterAddressClassifies == null) {
        break missingId;
      }

      id = R.id.activity_register_address_group;
      RadioGroup activityRegisterAddressGroup = view.findViewById(id);
      if (activityRegisterAddressGroup == null) {
        break missingId;
      }

      id = R.id.activity_register_address_iv_certificateType;
      AppCompatImageView activityRegisterAddressIvCertificateType = view.findViewById(id);
      if (activityRegisterAddressIvCertificateType == null) {
        break missingId;
      }

      id = R.id.activity_register_address_ll_certificateType;
      RelativeLayout activityRegisterAddressLlCertificateType = view.findViewById(id);
      if (activityRegisterAddressLlCertificateType == null) {
        break missingId;
      }

      id = R.id.activity_register_address_local;
      // The two radio buttons are found by id from the root, not through the RadioGroup, so they
      // resolve from any depth below view.
      AppCompatRadioButton activityRegisterAddressLocal = view.findViewById(id);
      if (activityRegisterAddressLocal == null) {
        break missingId;
      }

      id = R.id.activity_register_address_next;
      AppCompatButton activityRegisterAddressNext = view.findViewById(id);
      if (activityRegisterAddressNext == null) {
        break missingId;
      }

      id = R.id.activity_register_address_other;
      AppCompatRadioButton activityRegisterAddressOther = view.findViewById(id);
      if (activityRegisterAddressOther == null) {
        break missingId;
      }

      id = R.id.activity_register_address_rl_choose;
      RelativeLayout activityRegisterAddressRlChoose = view.findViewById(id);
      if (activityRegisterAddressRlChoose == null) {
        break missingId;
      }

      id = R.id.activity_register_address_title;
      ImageTitleBar activityRegisterAddressTitle = view.findViewById(id);
      if (activityRegisterAddressTitle == null) {
        break missingId;
      }

      id = R.id.activity_register_address_tv_certificateType;
      TextView activityRegisterAddressTvCertificateType = view.findViewById(id);
      if (activityRegisterAddressTvCertificateType == null) {
        break missingId;
      }

      id = R.id.activity_register_address_upload;
      LinearLayout activityRegisterAddressUpload = view.findViewById(id);
      if (activityRegisterAddressUpload == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. bind is public and casts view to
      // RelativeLayout, so a caller passing a root of any other type gets a ClassCastException
      // rather than the missing-view message.
      return new ActivityRegisterAddressBinding((RelativeLayout) view,
          activityRegisterAddressChooseClassify, activityRegisterAddressChooseContent,
          activityRegisterAddressChooseImage, activityRegisterAddressChooseTitle,
          activityRegisterAddressClassifies, activityRegisterAddressGroup,
          activityRegisterAddressIvCertificateType, activityRegisterAddressLlCertificateType,
          activityRegisterAddressLocal, activityRegisterAddressNext, activityRegisterAddressOther,
          activityRegisterAddressRlChoose, activityRegisterAddressTitle,
          activityRegisterAddressTvCertificateType, activityRegisterAddressUpload);
    }
    // Example: with every view present except the upload container, id still holds
    // R.id.activity_register_address_upload. getResourceName renders it as package:type/entry, and
    // the thrown message ends with that name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
