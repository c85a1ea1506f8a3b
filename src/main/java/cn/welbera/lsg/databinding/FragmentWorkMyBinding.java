/*
 * Holds direct references to the views of the fragment_work_my layout, so callers can reach them
 * without their own findViewById calls. An instance comes only from bind. bind can run on an
 * existing view tree, or it is reached through the inflate overloads, which inflate the layout and
 * hand its root to bind. bind looks up all 29 child views by id in a fixed order and stops at the
 * first one that is absent, throwing with its resource name. When every lookup succeeds, it passes
 * the views and the root, cast to LinearLayout, to the private constructor.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentWorkMyBinding implements ViewBinding {
  /**
   * Top of the bound view tree. It is kept private and reached only through getRoot, which returns
   * it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is set once from a non-null lookup in bind, so it stays
   * tied to the tree that was bound. Inflating again yields a new binding with new views; it does
   * not update these fields.
   */
  @NonNull
  public final RelativeLayout exchangeService;

  @NonNull
  public final AppCompatImageView iconMySetting;

  @NonNull
  public final AppCompatImageView imgExchange;

  @NonNull
  public final AppCompatImageView imgFeedback;

  @NonNull
  public final AppCompatImageView imgLogout;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgShop;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivMineMeg;

  /**
   * Declared as the library's RoundedImageView, so the view at my_avatar must be of that type or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView myAvatar;

  @NonNull
  public final TextView myNick;

  @NonNull
  public final ImageTitleBar myTitle;

  @NonNull
  public final TextView workerMyCertificate;

  @NonNull
  public final LinearLayout workerMyCommission;

  @NonNull
  public final LinearLayout workerMyEnterClassify;

  @NonNull
  public final TextView workerMyExchangeToUser;

  @NonNull
  public final RelativeLayout workerMyFeedback;

  @NonNull
  public final RelativeLayout workerMyLineMessage;

  @NonNull
  public final RelativeLayout workerMyLineRules;

  @NonNull
  public final RelativeLayout workerMyLineServiceCenter;

  @NonNull
  public final RelativeLayout workerMyLineShare;

  @NonNull
  public final RelativeLayout workerMyPersonalLine;

  @NonNull
  public final RelativeLayout workerMySetting;

  @NonNull
  public final LinearLayout workerMyTaxService;

  @NonNull
  public final RelativeLayout workerMyToStore;

  @NonNull
  public final RelativeLayout workerMyVideo;

  @NonNull
  public final LinearLayout workerMyWallet;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null. The parameter order must match the argument order of the call in bind. Many
   * neighbouring parameters share a type, so a swap would still compile and bind the wrong views.
   */
  private FragmentWorkMyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout exchangeService, @NonNull AppCompatImageView iconMySetting,
      @NonNull AppCompatImageView imgExchange, @NonNull AppCompatImageView imgFeedback,
      @NonNull AppCompatImageView imgLogout, @NonNull AppCompatImageView imgMsg,
      @NonNull AppCompatImageView imgService, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgShop, @NonNull AppCompatImageView imgVideo,
      @NonNull AppCompatImageView ivMineMeg, @NonNull RoundedImageView myAvatar,
      @NonNull TextView myNick, @NonNull ImageTitleBar myTitle,
      @NonNull TextView workerMyCertificate, @NonNull LinearLayout workerMyCommission,
      @NonNull LinearLayout workerMyEnterClassify, @NonNull TextView workerMyExchangeToUser,
      @NonNull RelativeLayout workerMyFeedback, @NonNull RelativeLayout workerMyLineMessage,
      @NonNull RelativeLayout workerMyLineRules, @NonNull RelativeLayout workerMyLineServiceCenter,
      @NonNull RelativeLayout workerMyLineShare, @NonNull RelativeLayout workerMyPersonalLine,
      @NonNull RelativeLayout workerMySetting, @NonNull LinearLayout workerMyTaxService,
      @NonNull RelativeLayout workerMyToStore, @NonNull RelativeLayout workerMyVideo,
      @NonNull LinearLayout workerMyWallet) {
    this.rootView = rootView;
    this.exchangeService = exchangeService;
    this.iconMySetting = iconMySetting;
    this.imgExchange = imgExchange;
    this.imgFeedback = imgFeedback;
    this.imgLogout = imgLogout;
    this.imgMsg = imgMsg;
    this.imgService = imgService;
    this.imgShare = imgShare;
    this.imgShop = imgShop;
    this.imgVideo = imgVideo;
    this.ivMineMeg = ivMineMeg;
    this.myAvatar = myAvatar;
    this.myNick = myNick;
    this.myTitle = myTitle;
    this.workerMyCertificate = workerMyCertificate;
    this.workerMyCommission = workerMyCommission;
    this.workerMyEnterClassify = workerMyEnterClassify;
    this.workerMyExchangeToUser = workerMyExchangeToUser;
    this.workerMyFeedback = workerMyFeedback;
    this.workerMyLineMessage = workerMyLineMessage;
    this.workerMyLineRules = workerMyLineRules;
    this.workerMyLineServiceCenter = workerMyLineServiceCenter;
    this.workerMyLineShare = workerMyLineShare;
    this.workerMyPersonalLine = workerMyPersonalLine;
    this.workerMySetting = workerMySetting;
    this.workerMyTaxService = workerMyTaxService;
    this.workerMyToStore = workerMyToStore;
    this.workerMyVideo = workerMyVideo;
    this.workerMyWallet = workerMyWallet;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWorkMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater then returns the layout's own root
    // rather than the parent, which is what bind needs. A non-null parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_work_my, parent, false);
    // Attachment is done by hand after inflation. A true flag needs a non-null parent, because
    // parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one made by inflate. The passed
   * view itself must be a LinearLayout, because it becomes the root.
   */
  @NonNull
  public static FragmentWorkMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // then falls through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.exchangeService;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The generic result is cast to the declared type, so a view of another type throws
      // ClassCastException instead of breaking out.
      RelativeLayout exchangeService = rootView.findViewById(id);
      if (exchangeService == null) {
        break missingId;
      }

      id = R.id.icon_my_setting;
      AppCompatImageView iconMySetting = rootView.findViewById(id);
      if (iconMySetting == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      AppCompatImageView imgExchange = rootView.findViewById(id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      AppCompatImageView imgFeedback = rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_logout;
      AppCompatImageView imgLogout = rootView.findViewById(id);
      if (imgLogout == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first gap is reported. With both img_msg and
      // my_nick absent, the break happens at img_msg and my_nick is never searched.
      id = R.id.img_msg;
      AppCompatImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_service;
      AppCompatImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_shop;
      AppCompatImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_video;
      AppCompatImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_mine_meg;
      AppCompatImageView ivMineMeg = rootView.findViewById(id);
      if (ivMineMeg == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      RoundedImageView myAvatar = rootView.findViewById(id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_nick;
      TextView myNick = rootView.findViewById(id);
      if (myNick == null) {
        break missingId;
      }

      id = R.id.my_title;
      ImageTitleBar myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.worker_my_certificate;
      TextView workerMyCertificate = rootView.findViewById(id);
      if (workerMyCertificate == null) {
        break missingId;
      }

      id = R.id.worker_my_commission;
      LinearLayout workerMyCommission = rootView.findViewById(id);
      if (workerMyCommission == null) {
        break missingId;
      }

      id = R.id.worker_my_enter_classify;
      LinearLayout workerMyEnterClassify = rootView.findViewById(id);
      if (workerMyEnterClassify == null) {
        break missingId;
      }

      id = R.id.worker_my_exchange_to_user;
      TextView workerMyExchangeToUser = rootView.findViewById(id);
      if (workerMyExchangeToUser == null) {
        break missingId;
      }

      id = R.id.worker_my_feedback;
      RelativeLayout workerMyFeedback = rootView.findViewById(id);
      if (workerMyFeedback == null) {
        break missingId;
      }

      id = R.id.worker_my_line_message;
      RelativeLayout workerMyLineMessage = rootView.findViewById(id);
      if (workerMyLineMessage == null) {
        break missingId;
      }

      id = R.id.worker_my_line_rules;
      RelativeLayout workerMyLineRules = rootView.findViewById(id);
      if (workerMyLineRules == null) {
        break missingId;
      }

      id = R.id.worker_my_line_service_center;
      RelativeLayout workerMyLineServiceCenter = rootView.findViewById(id);
      if (workerMyLineServiceCenter == null) {
        break missingId;
      }

      id = R.id.worker_my_line_share;
      RelativeLayout workerMyLineShare = rootView.findViewById(id);
      if (workerMyLineShare == null) {
        break missingId;
      }

      id = R.id.worker_my_personal_line;
      RelativeLayout workerMyPersonalLine = rootView.findViewById(id);
      if (workerMyPersonalLine == null) {
        break missingId;
      }

      id = R.id.worker_my_setting;
      RelativeLayout workerMySetting = rootView.findViewById(id);
      if (workerMySetting == null) {
        break missingId;
      }

      id = R.id.worker_my_tax_service;
      LinearLayout workerMyTaxService = rootView.findViewById(id);
      if (workerMyTaxService == null) {
        break missingId;
      }

      id = R.id.worker_my_toStore;
      RelativeLayout workerMyToStore = rootView.findViewById(id);
      if (workerMyToStore == null) {
        break missingId;
      }

      id = R.id.worker_my_video;
      RelativeLayout workerMyVideo = rootView.findViewById(id);
      if (workerMyVideo == null) {
        break missingId;
      }

      id = R.id.worker_my_wallet;
      LinearLayout workerMyWallet = rootView.findViewById(id);
      if (workerMyWallet == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentWorkMyBinding((LinearLayout) rootView, exchangeService, iconMySetting,
          imgExchange, imgFeedback, imgLogout, imgMsg, imgService, imgShare, imgShop, imgVideo,
          ivMineMeg, myAvatar, myNick, myTitle, workerMyCertificate, workerMyCommission,
          workerMyEnterClassify, workerMyExchangeToUser, workerMyFeedback, workerMyLineMessage,
          workerMyLineRules, workerMyLineServiceCenter, workerMyLineShare, workerMyPersonalLine,
          workerMySetting, workerMyTaxService, workerMyToStore, workerMyVideo, workerMyWallet);
    }
    // Turns the numeric id of the failed lookup into its package-qualified resource name, so the
    // message names the view instead of a number. For example, if only the last lookup failed, the
    // name ends in id/worker_my_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with
    // absent views. The message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
