/*
 * Gives typed access to the fifteen id-bearing views of item_worker under a RelativeLayout root:
 * image views, a rounded photo, a SimpleRatingBar, text views, two containers and a plain View.
 * inflate builds the layout and passes the root to bind, which looks up each view in a fixed
 * order. The instance is built only when all fifteen are found. Every field is final and set once
 * in the private constructor, so a binding always refers to views found under the single root it
 * was bound to.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWorkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bond;

  @NonNull
  public final ImageView cardFront;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final SimpleRatingBar rateScore;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final TextView score;

  @NonNull
  public final AppCompatImageView show;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvMoneyTag;

  /**
   * viewTag is typed as plain View, so callers get only View methods, and any View subclass under
   * this id passes bind.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final TextView workYears;

  /**
   * The constructor takes views already verified non-null by bind; because it is private, bind is
   * the only way to create an instance.
   */
  private ItemWorkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bond,
      @NonNull ImageView cardFront, @NonNull ImageView face, @NonNull LinearLayout llOffer,
      @NonNull TextView nickName, @NonNull ImageView phone, @NonNull RoundedImageView photo,
      @NonNull SimpleRatingBar rateScore, @NonNull RelativeLayout rlMid, @NonNull TextView score,
      @NonNull AppCompatImageView show, @NonNull TextView totalMoney, @NonNull TextView tvMoneyTag,
      @NonNull View viewTag, @NonNull TextView workYears) {
    this.rootView = rootView;
    this.bond = bond;
    this.cardFront = cardFront;
    this.face = face;
    this.llOffer = llOffer;
    this.nickName = nickName;
    this.phone = phone;
    this.photo = photo;
    this.rateScore = rateScore;
    this.rlMid = rlMid;
    this.score = score;
    this.show = show;
    this.totalMoney = totalMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.viewTag = viewTag;
    this.workYears = workYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The explicit addView afterwards makes
    // attachToParent the single switch for adding the row, and a null parent with true throws.
    View root = inflater.inflate(R.layout.item_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both face and
      // phone are absent, id still holds R.id.face when the block is left, so the message names
      // face only.
      id = R.id.bond;
      ImageView bond = rootView.findViewById(id);
      if (bond == null) {
        break missingId;
      }

      id = R.id.cardFront;
      ImageView cardFront = rootView.findViewById(id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rate_score;
      SimpleRatingBar rateScore = rootView.findViewById(id);
      if (rateScore == null) {
        break missingId;
      }

      id = R.id.rl_mid;
      RelativeLayout rlMid = rootView.findViewById(id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.show;
      // The generic findViewById cast means a view under this id that is not an AppCompatImageView
      // throws ClassCastException here rather than being reported as missing.
      AppCompatImageView show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.work_years;
      TextView workYears = rootView.findViewById(id);
      if (workYears == null) {
        break missingId;
      }

      // Same-typed parameters such as the five TextViews and four ImageViews are positional.
      // Reordering these arguments would still compile but would put views in the wrong fields.
      return new ItemWorkerBinding((RelativeLayout) rootView, bond, cardFront, face, llOffer,
          nickName, phone, photo, rateScore, rlMid, score, show, totalMoney, tvMoneyTag, viewTag,
          workYears);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
