/*
 * Binds the thirty-two named views of the activity_peding_order_work layout under its
 * RelativeLayout root. inflate builds the tree, attaches it to a parent by hand when asked, and
 * passes the root to bind; bind can also take a root inflated elsewhere. bind checks the ids one
 * at a time in a fixed order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id that did not resolve. Most of the views are TextView,
 * alongside six RelativeLayout containers, one LinearLayout, one NestedScrollView and one
 * ImageTitleBar.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was present in the root's subtree when bind ran.
 */
public final class ActivityPedingOrderWorkBinding implements ViewBinding {
  /**
   * The layout root given to bind; getRoot returns this same object, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fuwufeimao;

  @NonNull
  public final TextView hallOrderAddress;

  @NonNull
  public final TextView hallOrderCategory;

  @NonNull
  public final TextView hallOrderExplain;

  @NonNull
  public final TextView hallOrderPrice;

  @NonNull
  public final TextView hallOrderSymbol;

  @NonNull
  public final TextView hallOrderTitle;

  @NonNull
  public final TextView hallOrderType;

  @NonNull
  public final TextView hallUserAppointTime;

  @NonNull
  public final RelativeLayout pedOrder;

  @NonNull
  public final RelativeLayout pedUnCompleted;

  @NonNull
  public final TextView pedingBid;

  @NonNull
  public final TextView pedingCancle;

  @NonNull
  public final TextView pedingCompleted;

  @NonNull
  public final LinearLayout pedingOrderDetails;

  @NonNull
  public final TextView pedingQuestion;

  @NonNull
  public final ImageTitleBar pedingTitle;

  @NonNull
  public final TextView pedingUninishQuestion;

  @NonNull
  public final TextView quoFwPrice;

  @NonNull
  public final TextView quoFwType;

  @NonNull
  public final TextView quoSelectLoc;

  @NonNull
  public final RelativeLayout quoSelectLocLine;

  @NonNull
  public final RelativeLayout quoSelectfwTypeLine;

  @NonNull
  public final TextView quoSmPrice;

  @NonNull
  public final NestedScrollView scro;

  @NonNull
  public final RelativeLayout shangmenfeimao;

  @NonNull
  public final TextView shipintonghua;

  @NonNull
  public final TextView topDesc;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvFwL;

  @NonNull
  public final TextView tvFwP;

  @NonNull
  public final TextView tvFwS;

  /**
   * Twenty-three parameters are TextView and six are RelativeLayout, so swapping two of the same
   * type would still compile and bind the wrong view; the argument list in bind has to keep this
   * exact order.
   */
  private ActivityPedingOrderWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fuwufeimao, @NonNull TextView hallOrderAddress,
      @NonNull TextView hallOrderCategory, @NonNull TextView hallOrderExplain,
      @NonNull TextView hallOrderPrice, @NonNull TextView hallOrderSymbol,
      @NonNull TextView hallOrderTitle, @NonNull TextView hallOrderType,
      @NonNull TextView hallUserAppointTime, @NonNull RelativeLayout pedOrder,
      @NonNull RelativeLayout pedUnCompleted, @NonNull TextView pedingBid,
      @NonNull TextView pedingCancle, @NonNull TextView pedingCompleted,
      @NonNull LinearLayout pedingOrderDetails, @NonNull TextView pedingQuestion,
      @NonNull ImageTitleBar pedingTitle, @NonNull TextView pedingUninishQuestion,
      @NonNull TextView quoFwPrice, @NonNull TextView quoFwType, @NonNull TextView quoSelectLoc,
      @NonNull RelativeLayout quoSelectLocLine, @NonNull RelativeLayout quoSelectfwTypeLine,
      @NonNull TextView quoSmPrice, @NonNull NestedScrollView scro,
      @NonNull RelativeLayout shangmenfeimao, @NonNull TextView shipintonghua,
      @NonNull TextView topDesc, @NonNull TextView tvFw, @NonNull TextView tvFwL,
      @NonNull TextView tvFwP, @NonNull TextView tvFwS) {
    this.rootView = rootView;
    this.fuwufeimao = fuwufeimao;
    this.hallOrderAddress = hallOrderAddress;
    this.hallOrderCategory = hallOrderCategory;
    this.hallOrderExplain = hallOrderExplain;
    this.hallOrderPrice = hallOrderPrice;
    this.hallOrderSymbol = hallOrderSymbol;
    this.hallOrderTitle = hallOrderTitle;
    this.hallOrderType = hallOrderType;
    this.hallUserAppointTime = hallUserAppointTime;
    this.pedOrder = pedOrder;
    this.pedUnCompleted = pedUnCompleted;
    this.pedingBid = pedingBid;
    this.pedingCancle = pedingCancle;
    this.pedingCompleted = pedingCompleted;
    this.pedingOrderDetails = pedingOrderDetails;
    this.pedingQuestion = pedingQuestion;
    this.pedingTitle = pedingTitle;
    this.pedingUninishQuestion = pedingUninishQuestion;
    this.quoFwPrice = quoFwPrice;
    this.quoFwType = quoFwType;
    this.quoSelectLoc = quoSelectLoc;
    this.quoSelectLocLine = quoSelectLocLine;
    this.quoSelectfwTypeLine = quoSelectfwTypeLine;
    this.quoSmPrice = quoSmPrice;
    this.scro = scro;
    this.shangmenfeimao = shangmenfeimao;
    this.shipintonghua = shipintonghua;
    this.topDesc = topDesc;
    this.tvFw = tvFw;
    this.tvFwL = tvFwL;
    this.tvFwP = tvFwP;
    this.tvFwS = tvFwS;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params;
   * use the three-argument form when the root will sit in a known parent.
   */
  @NonNull
  public static ActivityPedingOrderWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedingOrderWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // XML while still returning the root. With attach true it would return parent, and bind would
    // then receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_peding_order_work, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // with no check; addView keeps the params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Needs a root whose subtree contains every id below, at any depth. findViewById searches all
   * descendants, so views nested inside containers such as the NestedScrollView are still found.
   * If an id occurs more than once, only one of those views is bound.
   */
  @NonNull
  public static ActivityPedingOrderWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves in id exactly the
    // resource that came back null. The String after the block may reuse the label's name because
    // Java keeps labels in a separate namespace.
    missingId: {
      // Order matters only for error reporting: the checks stop at the first null, so if
      // fuwufeimao and scro are both missing, only fuwufeimao is named.
      id = R.id.fuwufeimao;
      // findViewById casts its result to the declared type on assignment, so a view with this id
      // but an unrelated class throws ClassCastException here instead of reaching the null check.
      RelativeLayout fuwufeimao = rootView.findViewById(id);
      if (fuwufeimao == null) {
        break missingId;
      }

      id = R.id.hall_order_address;
      TextView hallOrderAddress = rootView.findViewById(id);
      if (hallOrderAddress == null) {
        break missingId;
      }

      id = R.id.hall_order_category;
      TextView hallOrderCategory = rootView.findViewById(id);
      if (hallOrderCategory == null) {
        break missingId;
      }

      id = R.id.hall_order_explain;
      TextView hallOrderExplain = rootView.findViewById(id);
      if (hallOrderExplain == null) {
        break missingId;
      }

      id = R.id.hall_order_price;
      TextView hallOrderPrice = rootView.findViewById(id);
      if (hallOrderPrice == null) {
        break missingId;
      }

      id = R.id.hall_order_symbol;
      TextView hallOrderSymbol = rootView.findViewById(id);
      if (hallOrderSymbol == null) {
        break missingId;
      }

      id = R.id.hall_order_title;
      TextView hallOrderTitle = rootView.findViewById(id);
      if (hallOrderTitle == null) {
        break missingId;
      }

      id = R.id.hall_order_type;
      TextView hallOrderType = rootView.findViewById(id);
      if (hallOrderType == null) {
        break missingId;
      }

      id = R.id.hall_user_appointTime;
      TextView hallUserAppointTime = rootView.findViewById(id);
      if (hallUserAppointTime == null) {
        break missingId;
      }

      id = R.id.ped_order;
      RelativeLayout pedOrder = rootView.findViewById(id);
      if (pedOrder == null) {
        break missingId;
      }

      id = R.id.ped_un_completed;
      RelativeLayout pedUnCompleted = rootView.findViewById(id);
      if (pedUnCompleted == null) {
        break missingId;
      }

      id = R.id.peding_bid;
      TextView pedingBid = rootView.findViewById(id);
      if (pedingBid == null) {
        break missingId;
      }

      id = R.id.peding_cancle;
      TextView pedingCancle = rootView.findViewById(id);
      if (pedingCancle == null) {
        break missingId;
      }

      id = R.id.peding_completed;
      TextView pedingCompleted = rootView.findViewById(id);
      if (pedingCompleted == null) {
        break missingId;
      }

      id = R.id.peding_order_details;
      LinearLayout pedingOrderDetails = rootView.findViewById(id);
      if (pedingOrderDetails == null) {
        break missingId;
      }

      id = R.id.peding_question;
      TextView pedingQuestion = rootView.findViewById(id);
      if (pedingQuestion == null) {
        break missingId;
      }

      id = R.id.peding_title;
      ImageTitleBar pedingTitle = rootView.findViewById(id);
      if (pedingTitle == null) {
        break missingId;
      }

      id = R.id.peding_uninish_question;
      TextView pedingUninishQuestion = rootView.findViewById(id);
      if (pedingUninishQuestion == null) {
        break missingId;
      }

      id = R.id.quo_fw_price;
      TextView quoFwPrice = rootView.findViewById(id);
      if (quoFwPrice == null) {
        break missingId;
      }

      id = R.id.quo_fw_type;
      TextView quoFwType = rootView.findViewById(id);
      if (quoFwType == null) {
        break missingId;
      }

      id = R.id.quo_select_loc;
      TextView quoSelectLoc = rootView.findViewById(id);
      if (quoSelectLoc == null) {
        break missingId;
      }

      id = R.id.quo_select_loc_line;
      RelativeLayout quoSelectLocLine = rootView.findViewById(id);
      if (quoSelectLocLine == null) {
        break missingId;
      }

      id = R.id.quo_selectfw_type_line;
      RelativeLayout quoSelectfwTypeLine = rootView.findViewById(id);
      if (quoSelectfwTypeLine == null) {
        break missingId;
      }

      id = R.id.quo_sm_price;
      TextView quoSmPrice = rootView.findViewById(id);
      if (quoSmPrice == null) {
        break missingId;
      }

      id = R.id.scro;
      NestedScrollView scro = rootView.findViewById(id);
      if (scro == null) {
        break missingId;
      }

      id = R.id.shangmenfeimao;
      RelativeLayout shangmenfeimao = rootView.findViewById(id);
      if (shangmenfeimao == null) {
        break missingId;
      }

      id = R.id.shipintonghua;
      TextView shipintonghua = rootView.findViewById(id);
      if (shipintonghua == null) {
        break missingId;
      }

      id = R.id.top_desc;
      TextView topDesc = rootView.findViewById(id);
      if (topDesc == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_fw_l;
      TextView tvFwL = rootView.findViewById(id);
      if (tvFwL == null) {
        break missingId;
      }

      id = R.id.tv_fw_p;
      TextView tvFwP = rootView.findViewById(id);
      if (tvFwP == null) {
        break missingId;
      }

      id = R.id.tv_fw_s;
      TextView tvFwS = rootView.findViewById(id);
      if (tvFwS == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The cast also needs rootView itself to
      // be a RelativeLayout; otherwise ClassCastException is thrown even though every child was
      // found.
      return new ActivityPedingOrderWorkBinding((RelativeLayout) rootView, fuwufeimao,
          hallOrderAddress, hallOrderCategory, hallOrderExplain, hallOrderPrice, hallOrderSymbol,
          hallOrderTitle, hallOrderType, hallUserAppointTime, pedOrder, pedUnCompleted, pedingBid,
          pedingCancle, pedingCompleted, pedingOrderDetails, pedingQuestion, pedingTitle,
          pedingUninishQuestion, quoFwPrice, quoFwType, quoSelectLoc, quoSelectLocLine,
          quoSelectfwTypeLine, quoSmPrice, scro, shangmenfeimao, shipintonghua, topDesc, tvFw,
          tvFwL, tvFwP, tvFwS);
    }
    // getResourceName yields package:type/entry, for example cn.welbera.lsg:id/scro, which
    // makes the message point at a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown before anything is returned, so a caller that wants to
    // recover from a layout lacking these views must catch NullPointerException around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
