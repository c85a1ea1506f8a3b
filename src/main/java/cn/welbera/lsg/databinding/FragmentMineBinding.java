/*
 * Binds the fragment_mine layout, a LinearLayout root with twenty-nine children of five view
 * types, and stores each child in a public final field. inflate creates the tree, optionally adds
 * it to a parent, and passes the root to bind. bind runs twenty-nine lookups ordered by field name
 * and leaves at the first missing one to throw a NullPointerException naming it. Otherwise it
 * passes all references to the private constructor in that same order, and the resulting object
 * never changes.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * daifukuan, daipingjia, daiqueren, daiwancheng and shouhou are each LinearLayouts with a
   * companion TextView field of the same name plus Tip. The two halves of each pair have their own
   * ids and are looked up separately, so either one can be the id reported missing.
   */
  @NonNull
  public final LinearLayout daifukuan;

  @NonNull
  public final TextView daifukuanTip;

  @NonNull
  public final LinearLayout daipingjia;

  @NonNull
  public final TextView daipingjiaTip;

  @NonNull
  public final LinearLayout daiqueren;

  @NonNull
  public final TextView daiquerenTip;

  @NonNull
  public final LinearLayout daiwancheng;

  @NonNull
  public final TextView daiwanchengTip;

  @NonNull
  public final LinearLayout exchangeService;

  @NonNull
  public final LinearLayout feedback;

  /**
   * Declared as the library's RoundedImageView rather than a plain ImageView, so that class's own
   * methods are reachable without a cast; the layout view with this id must be of that type.
   */
  @NonNull
  public final RoundedImageView iconMine;

  @NonNull
  public final AppCompatImageView iconMySetting;

  @NonNull
  public final AppCompatImageView ivMineMeg;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final LinearLayout llDengji;

  @NonNull
  public final LinearLayout messageCenter;

  @NonNull
  public final TextView msgnum;

  @NonNull
  public final TextView myCertificate;

  @NonNull
  public final LinearLayout myCommission;

  /**
   * mySetting and personmsg are the only RelativeLayout children. The assignment from the generic
   * findViewById casts the result, so a layout edit that changes either to another container type
   * fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout mySetting;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout personmsg;

  @NonNull
  public final LinearLayout platformRules;

  @NonNull
  public final TextView qiehuan;

  @NonNull
  public final TextView quanbudingdan;

  @NonNull
  public final LinearLayout serviceCenter;

  @NonNull
  public final LinearLayout shouhou;

  @NonNull
  public final TextView shouhouTip;

  @NonNull
  public final AppCompatImageView tag;

  /**
   * Parameter order matches both the field order and the argument list in bind. Many neighbouring
   * parameters share a type, so swapping two LinearLayouts or two TextViews still compiles and
   * silently binds the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout daifukuan,
      @NonNull TextView daifukuanTip, @NonNull LinearLayout daipingjia,
      @NonNull TextView daipingjiaTip, @NonNull LinearLayout daiqueren,
      @NonNull TextView daiquerenTip, @NonNull LinearLayout daiwancheng,
      @NonNull TextView daiwanchengTip, @NonNull LinearLayout exchangeService,
      @NonNull LinearLayout feedback, @NonNull RoundedImageView iconMine,
      @NonNull AppCompatImageView iconMySetting, @NonNull AppCompatImageView ivMineMeg,
      @NonNull TextView levelName, @NonNull LinearLayout llDengji,
      @NonNull LinearLayout messageCenter, @NonNull TextView msgnum,
      @NonNull TextView myCertificate, @NonNull LinearLayout myCommission,
      @NonNull RelativeLayout mySetting, @NonNull TextView nickName,
      @NonNull RelativeLayout personmsg, @NonNull LinearLayout platformRules,
      @NonNull TextView qiehuan, @NonNull TextView quanbudingdan,
      @NonNull LinearLayout serviceCenter, @NonNull LinearLayout shouhou,
      @NonNull TextView shouhouTip, @NonNull AppCompatImageView tag) {
    // These assignments only store references; no view is read or configured here, so building an
    // instance has no visible effect on the screen.
    this.rootView = rootView;
    this.daifukuan = daifukuan;
    this.daifukuanTip = daifukuanTip;
    this.daipingjia = daipingjia;
    this.daipingjiaTip = daipingjiaTip;
    this.daiqueren = daiqueren;
    this.daiquerenTip = daiquerenTip;
    this.daiwancheng = daiwancheng;
    this.daiwanchengTip = daiwanchengTip;
    this.exchangeService = exchangeService;
    this.feedback = feedback;
    this.iconMine = iconMine;
    this.iconMySetting = iconMySetting;
    this.ivMineMeg = ivMineMeg;
    this.levelName = levelName;
    this.llDengji = llDengji;
    this.messageCenter = messageCenter;
    this.msgnum = msgnum;
    this.myCertificate = myCertificate;
    this.myCommission = myCommission;
    this.mySetting = mySetting;
    this.nickName = nickName;
    this.personmsg = personmsg;
    this.platformRules = platformRules;
    this.qiehuan = qiehuan;
    this.quanbudingdan = quanbudingdan;
    this.serviceCenter = serviceCenter;
    this.shouhou = shouhou;
    this.shouhouTip = shouhouTip;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call: the view bind was given, never the parent
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout params are then left
    // to whoever later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind to cast;
    // addView below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Every failing check breaks to the code after this block, carrying the last id assigned. If
    // the first twenty-eight lookups succeed and only tag is absent, id equals R.id.tag when the
    // block is left, and the message names that id. An earlier gap hides any later ones.
    missingId: {
      id = R.id.daifukuan;
      LinearLayout daifukuan = rootView.findViewById(id);
      if (daifukuan == null) {
        break missingId;
      }

      id = R.id.daifukuan_tip;
      TextView daifukuanTip = rootView.findViewById(id);
      if (daifukuanTip == null) {
        break missingId;
      }

      id = R.id.daipingjia;
      LinearLayout daipingjia = rootView.findViewById(id);
      if (daipingjia == null) {
        break missingId;
      }

      id = R.id.daipingjia_tip;
      TextView daipingjiaTip = rootView.findViewById(id);
      if (daipingjiaTip == null) {
        break missingId;
      }

      id = R.id.daiqueren;
      LinearLayout daiqueren = rootView.findViewById(id);
      if (daiqueren == null) {
        break missingId;
      }

      id = R.id.daiqueren_tip;
      TextView daiquerenTip = rootView.findViewById(id);
      if (daiquerenTip == null) {
        break missingId;
      }

      id = R.id.daiwancheng;
      LinearLayout daiwancheng = rootView.findViewById(id);
      if (daiwancheng == null) {
        break missingId;
      }

      id = R.id.daiwancheng_tip;
      TextView daiwanchengTip = rootView.findViewById(id);
      if (daiwanchengTip == null) {
        break missingId;
      }

      id = R.id.exchangeService;
      LinearLayout exchangeService = rootView.findViewById(id);
      if (exchangeService == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.icon_mine;
      RoundedImageView iconMine = rootView.findViewById(id);
      if (iconMine == null) {
        break missingId;
      }

      id = R.id.icon_my_setting;
      AppCompatImageView iconMySetting = rootView.findViewById(id);
      if (iconMySetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_meg;
      AppCompatImageView ivMineMeg = rootView.findViewById(id);
      if (ivMineMeg == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = rootView.findViewById(id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.ll_dengji;
      LinearLayout llDengji = rootView.findViewById(id);
      if (llDengji == null) {
        break missingId;
      }

      id = R.id.message_center;
      LinearLayout messageCenter = rootView.findViewById(id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.msgnum;
      TextView msgnum = rootView.findViewById(id);
      if (msgnum == null) {
        break missingId;
      }

      id = R.id.my_certificate;
      TextView myCertificate = rootView.findViewById(id);
      if (myCertificate == null) {
        break missingId;
      }

      id = R.id.my_commission;
      LinearLayout myCommission = rootView.findViewById(id);
      if (myCommission == null) {
        break missingId;
      }

      id = R.id.my_setting;
      RelativeLayout mySetting = rootView.findViewById(id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.personmsg;
      RelativeLayout personmsg = rootView.findViewById(id);
      if (personmsg == null) {
        break missingId;
      }

      id = R.id.platform_rules;
      LinearLayout platformRules = rootView.findViewById(id);
      if (platformRules == null) {
        break missingId;
      }

      id = R.id.qiehuan;
      TextView qiehuan = rootView.findViewById(id);
      if (qiehuan == null) {
        break missingId;
      }

      id = R.id.quanbudingdan;
      TextView quanbudingdan = rootView.findViewById(id);
      if (quanbudingdan == null) {
        break missingId;
      }

      id = R.id.service_center;
      LinearLayout serviceCenter = rootView.findViewById(id);
      if (serviceCenter == null) {
        break missingId;
      }

      id = R.id.shouhou;
      LinearLayout shouhou = rootView.findViewById(id);
      if (shouhou == null) {
        break missingId;
      }

      id = R.id.shouhou_tip;
      TextView shouhouTip = rootView.findViewById(id);
      if (shouhouTip == null) {
        break missingId;
      }

      // R.id.tag is an ordinary id in this layout, and the field holds an AppCompatImageView, not
      // the tag object that View.getTag returns.
      id = R.id.tag;
      AppCompatImageView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive this layout's own root. The
      // argument order has to stay in step with the constructor's parameters.
      return new FragmentMineBinding((LinearLayout) rootView, daifukuan, daifukuanTip, daipingjia,
          daipingjiaTip, daiqueren, daiquerenTip, daiwancheng, daiwanchengTip, exchangeService,
          feedback, iconMine, iconMySetting, ivMineMeg, levelName, llDengji, messageCenter, msgnum,
          myCertificate, myCommission, mySetting, nickName, personmsg, platformRules, qiehuan,
          quanbudingdan, serviceCenter, shouhou, shouhouTip, tag);
    }
    // getResourceName resolves the failing id to its qualified entry name, for example
    // cn.welbera.lsg:id/tag in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
