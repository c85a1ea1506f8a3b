/*
 * Binds the views of the activity_quotation_pager layout to typed, final fields so callers reach
 * them without their own findViewById calls. An instance comes either from inflate, which builds
 * the layout from R.layout.activity_quotation_pager and hands its root to bind, or from bind
 * directly with a root the caller already holds. bind looks up all eighteen child ids in a fixed
 * order and throws on the first one that is absent, so a returned object has no null field. The
 * root itself must be a LinearLayout, since bind casts it before constructing the binding.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityQuotationPagerBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, already cast to LinearLayout; it is the one field not
   * exposed directly, and getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseView baojiachooseview;

  @NonNull
  public final ImageTitleBar imgTitleQuotation;

  @NonNull
  public final RelativeLayout lineFu;

  @NonNull
  public final RelativeLayout lineRemark;

  @NonNull
  public final RelativeLayout lineSm;

  @NonNull
  public final Button quoBtn;

  @NonNull
  public final EditText quoFwPrice;

  @NonNull
  public final TextView quoFwType;

  @NonNull
  public final TextView quoSelectLoc;

  @NonNull
  public final RelativeLayout quoSelectLocLine;

  @NonNull
  public final RelativeLayout quoSelectfwTypeLine;

  @NonNull
  public final EditText quoSmPrice;

  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final LinearLayout remarkTitle;

  @NonNull
  public final LinearLayout titleHomePrice;

  @NonNull
  public final LinearLayout titleServicePrice;

  @NonNull
  public final LinearLayout titleServiceType;

  @NonNull
  public final TextView tvFwL;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments unchanged, and
   * bind has already null-checked each one.
   */
  private ActivityQuotationPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseView baojiachooseview, @NonNull ImageTitleBar imgTitleQuotation,
      @NonNull RelativeLayout lineFu, @NonNull RelativeLayout lineRemark,
      @NonNull RelativeLayout lineSm, @NonNull Button quoBtn, @NonNull EditText quoFwPrice,
      @NonNull TextView quoFwType, @NonNull TextView quoSelectLoc,
      @NonNull RelativeLayout quoSelectLocLine, @NonNull RelativeLayout quoSelectfwTypeLine,
      @NonNull EditText quoSmPrice, @NonNull EditText remarkContent,
      @NonNull LinearLayout remarkTitle, @NonNull LinearLayout titleHomePrice,
      @NonNull LinearLayout titleServicePrice, @NonNull LinearLayout titleServiceType,
      @NonNull TextView tvFwL) {
    this.rootView = rootView;
    this.baojiachooseview = baojiachooseview;
    this.imgTitleQuotation = imgTitleQuotation;
    this.lineFu = lineFu;
    this.lineRemark = lineRemark;
    this.lineSm = lineSm;
    this.quoBtn = quoBtn;
    this.quoFwPrice = quoFwPrice;
    this.quoFwType = quoFwType;
    this.quoSelectLoc = quoSelectLoc;
    this.quoSelectLocLine = quoSelectLocLine;
    this.quoSelectfwTypeLine = quoSelectfwTypeLine;
    this.quoSmPrice = quoSmPrice;
    this.remarkContent = remarkContent;
    this.remarkTitle = remarkTitle;
    this.titleHomePrice = titleHomePrice;
    this.titleServicePrice = titleServicePrice;
    this.titleServiceType = titleServiceType;
    this.tvFwL = tvFwL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the new root and bind would then search the wrong view; the parent is
    // still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_quotation_pager, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in this order, so when several views are missing only the first one here is
    // reported; a layout lacking both line_fu and quo_btn fails naming line_fu, because id still
    // holds that value at the break.
    missingId: {
      id = R.id.baojiachooseview;
      // findViewById also matches the root itself and, if an id occurs more than once, returns
      // whichever match it reaches first; a view of another class under this id fails with
      // ClassCastException at the assignment rather than yielding null.
      ChooseView baojiachooseview = rootView.findViewById(id);
      if (baojiachooseview == null) {
        break missingId;
      }

      id = R.id.img_title_quotation;
      ImageTitleBar imgTitleQuotation = rootView.findViewById(id);
      if (imgTitleQuotation == null) {
        break missingId;
      }

      id = R.id.line_fu;
      RelativeLayout lineFu = rootView.findViewById(id);
      if (lineFu == null) {
        break missingId;
      }

      id = R.id.line_remark;
      RelativeLayout lineRemark = rootView.findViewById(id);
      if (lineRemark == null) {
        break missingId;
      }

      id = R.id.line_sm;
      RelativeLayout lineSm = rootView.findViewById(id);
      if (lineSm == null) {
        break missingId;
      }

      id = R.id.quo_btn;
      Button quoBtn = rootView.findViewById(id);
      if (quoBtn == null) {
        break missingId;
      }

      id = R.id.quo_fw_price;
      EditText quoFwPrice = rootView.findViewById(id);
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
      EditText quoSmPrice = rootView.findViewById(id);
      if (quoSmPrice == null) {
        break missingId;
      }

      id = R.id.remark_content;
      EditText remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_title;
      LinearLayout remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.title_home_price;
      LinearLayout titleHomePrice = rootView.findViewById(id);
      if (titleHomePrice == null) {
        break missingId;
      }

      id = R.id.title_service_price;
      LinearLayout titleServicePrice = rootView.findViewById(id);
      if (titleServicePrice == null) {
        break missingId;
      }

      id = R.id.title_service_type;
      LinearLayout titleServiceType = rootView.findViewById(id);
      if (titleServiceType == null) {
        break missingId;
      }

      id = R.id.tv_fw_l;
      TextView tvFwL = rootView.findViewById(id);
      if (tvFwL == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout, and that is checked only after the children were found.
      return new ActivityQuotationPagerBinding((LinearLayout) rootView, baojiachooseview,
          imgTitleQuotation, lineFu, lineRemark, lineSm, quoBtn, quoFwPrice, quoFwType, quoSelectLoc,
          quoSelectLocLine, quoSelectfwTypeLine, quoSmPrice, remarkContent, remarkTitle,
          titleHomePrice, titleServicePrice, titleServiceType, tvFwL);
    }
    // The name comes back as package, type and entry, e.g. "cn.welbera.lsg:id/quo_btn" when
    // quo_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, when the binding is made, so a layout missing one of these
    // views fails immediately rather than when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
