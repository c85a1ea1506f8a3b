/*
 * Gives typed access to the login layout: two EditTexts, several TextViews, two ImageViews, a
 * CheckBox, an AppCompatImageView logo and a title section held as a LayoutTitleBinding. bind
 * checks twelve ids in a fixed order. It turns the title_base view into its own nested binding
 * before moving on, and builds the instance only when every id is present. The root handed to bind
 * must be a RelativeLayout, the type getRoot returns.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etYzc;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final CheckBox loginCheckboxReadProtocol;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final TextView loginPrivateProtocol;

  @NonNull
  public final TextView loginServiceProtocol;

  @NonNull
  public final TextView nextBt;

  @NonNull
  public final EditText phoneEt;

  /**
   * Unlike the other fields this is a binding, not a view: it wraps the section found under
   * title_base, and the views inside it are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes references that have already been found, in field order, and checks none of them; only
   * bind, which has verified each one, calls it.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etYzc,
      @NonNull TextView getCodeTv, @NonNull ImageView ivAli, @NonNull ImageView ivWechat,
      @NonNull CheckBox loginCheckboxReadProtocol, @NonNull AppCompatImageView loginLogo,
      @NonNull TextView loginPrivateProtocol, @NonNull TextView loginServiceProtocol,
      @NonNull TextView nextBt, @NonNull EditText phoneEt, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etYzc = etYzc;
    this.getCodeTv = getCodeTv;
    this.ivAli = ivAli;
    this.ivWechat = ivWechat;
    this.loginCheckboxReadProtocol = loginCheckboxReadProtocol;
    this.loginLogo = loginLogo;
    this.loginPrivateProtocol = loginPrivateProtocol;
    this.loginServiceProtocol = loginServiceProtocol;
    this.nextBt = nextBt;
    this.phoneEt = phoneEt;
    this.titleBase = titleBase;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the RelativeLayout root itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in alphabetical id order, so if both phone_et and et_yzc are absent the
    // error names et_yzc, which is checked first.
    missingId: {
      id = R.id.et_yzc;
      EditText etYzc = rootView.findViewById(id);
      if (etYzc == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.login_checkbox_read_protocol;
      CheckBox loginCheckboxReadProtocol = rootView.findViewById(id);
      if (loginCheckboxReadProtocol == null) {
        break missingId;
      }

      id = R.id.login_logo;
      AppCompatImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_private_protocol;
      TextView loginPrivateProtocol = rootView.findViewById(id);
      if (loginPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.login_service_protocol;
      TextView loginServiceProtocol = rootView.findViewById(id);
      if (loginServiceProtocol == null) {
        break missingId;
      }

      id = R.id.next_bt;
      TextView nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Fetched as a plain View and turned into a LayoutTitleBinding before tv_tag is checked.
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the top of the layout. The nested binding is stored
      // here, not the raw title_base view.
      return new ActivityLoginBinding((RelativeLayout) rootView, etYzc, getCodeTv, ivAli, ivWechat,
          loginCheckboxReadProtocol, loginLogo, loginPrivateProtocol, loginServiceProtocol, nextBt,
          phoneEt, binding_titleBase, tvTag);
    }
    // id holds whichever lookup failed. A missing tv_tag, the last one checked, is reported only
    // after the title binding has already been built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
