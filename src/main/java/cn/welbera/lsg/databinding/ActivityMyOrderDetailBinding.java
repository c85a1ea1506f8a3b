/*
 * Typed handles to the views of the order-detail layout, built once from an inflated tree. inflate
 * creates the layout and passes its root to bind; bind looks up each required id in a fixed order
 * and returns a binding only when every view is present, otherwise it throws naming the first
 * missing id. The activity then reads the public final fields instead of calling findViewById
 * itself.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_my_order_detail: the order summary, the status tabs, the worker list and the
 * bottom bar.
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the root to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; because bind only builds a
   * binding after every lookup succeeded, none of them is null.
   */
  @NonNull
  public final TextView activityMyOrderDetailAddress;

  @NonNull
  public final TextView activityMyOrderDetailAddressDetail;

  /**
   * Back control as an ImageView; the binding only holds it, and any click handling is set up by
   * the caller.
   */
  @NonNull
  public final ImageView activityMyOrderDetailBack;

  /**
   * The bottom bar as a LinearLayout container, so code can show or hide the whole bar through one
   * field.
   */
  @NonNull
  public final LinearLayout activityMyOrderDetailBottom;

  @NonNull
  public final TextView activityMyOrderDetailClassify;

  @NonNull
  public final TextView activityMyOrderDetailCompanyName;

  @NonNull
  public final TextView activityMyOrderDetailContact;

  @NonNull
  public final TextView activityMyOrderDetailEmail;

  @NonNull
  public final TextView activityMyOrderDetailInvoice;

  @NonNull
  public final TextView activityMyOrderDetailInvoiceNumber;

  /**
   * isOpen is an ImageView paired with the isOpenDescribe text below it, exposed separately so
   * each can be changed on its own.
   */
  @NonNull
  public final ImageView activityMyOrderDetailIsOpen;

  @NonNull
  public final TextView activityMyOrderDetailIsOpenDescribe;

  /**
   * The Ll fields are LinearLayout wrappers whose suffixes match text fields such as address,
   * companyName and email; exposing both lets code change a whole row or just its text.
   */
  @NonNull
  public final LinearLayout activityMyOrderDetailLlAddress;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlAddressDetail;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlCompanyName;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlEmail;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlInvoiceNumber;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlPrice;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlPriceAll;

  @NonNull
  public final LinearLayout activityMyOrderDetailLlShowView;

  /**
   * RecyclerView for media items; like the workers list it shows nothing until the caller gives it
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView activityMyOrderDetailMedias;

  @NonNull
  public final TextView activityMyOrderDetailOperate;

  @NonNull
  public final TextView activityMyOrderDetailOrderType;

  @NonNull
  public final TextView activityMyOrderDetailPrice;

  @NonNull
  public final TextView activityMyOrderDetailQuestion;

  @NonNull
  public final TextView activityMyOrderDetailRequirement;

  /**
   * selectAll is an ImageView, not a checkbox, so any checked look must be set on it by code.
   */
  @NonNull
  public final ImageView activityMyOrderDetailSelectAll;

  @NonNull
  public final TextView activityMyOrderDetailServiceType;

  @NonNull
  public final ImageView activityMyOrderDetailShowDetail;

  @NonNull
  public final TextView activityMyOrderDetailTitle;

  /**
   * Material TabLayout for the status tabs; the binding holds it without adding or selecting any
   * tab.
   */
  @NonNull
  public final TabLayout activityMyOrderDetailTlStatus;

  @NonNull
  public final TextView activityMyOrderDetailTvPriceAll;

  /**
   * The worker list; it is the last lookup in bind, so a layout missing only this view still runs
   * all thirty-two earlier lookups before failing.
   */
  @NonNull
  public final RecyclerView activityMyOrderDetailWorkers;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call at
   * the end of bind exactly, since most parameters share the type TextView or LinearLayout and a
   * swap would still compile.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMyOrderDetailAddress,
      @NonNull TextView activityMyOrderDetailAddressDetail,
      @NonNull ImageView activityMyOrderDetailBack,
      @NonNull LinearLayout activityMyOrderDetailBottom,
      @NonNull TextView activityMyOrderDetailClassify,
      @NonNull TextView activityMyOrderDetailCompanyName,
      @NonNull TextView activityMyOrderDetailContact, @NonNull TextView activityMyOrderDetailEmail,
      @NonNull TextView activityMyOrderDetailInvoice,
      @NonNull TextView activityMyOrderDetailInvoiceNumber,
      @NonNull ImageView activityMyOrderDetailIsOpen,
      @NonNull TextView activityMyOrderDetailIsOpenDescribe,
      @NonNull LinearLayout activityMyOrderDetailLlAddress,
      @NonNull LinearLayout activityMyOrderDetailLlAddressDetail,
      @NonNull LinearLayout activityMyOrderDetailLlCompanyName,
      @NonNull LinearLayout activityMyOrderDetailLlEmail,
      @NonNull LinearLayout activityMyOrderDetailLlInvoiceNumber,
      @NonNull LinearLayout activityMyOrderDetailLlPrice,
      @NonNull LinearLayout activityMyOrderDetailLlPriceAll,
      @NonNull LinearLayout activityMyOrderDetailLlShowView,
      @NonNull RecyclerView activityMyOrderDetailMedias,
      @NonNull TextView activityMyOrderDetailOperate,
      @NonNull TextView activityMyOrderDetailOrderType,
      @NonNull TextView activityMyOrderDetailPrice, @NonNull TextView activityMyOrderDetailQuestion,
      @NonNull TextView activityMyOrderDetailRequirement,
      @NonNull ImageView activityMyOrderDetailSelectAll,
      @NonNull TextView activityMyOrderDetailServiceType,
      @NonNull ImageView activityMyOrderDetailShowDetail,
      @NonNull TextView activityMyOrderDetailTitle,
      @NonNull TabLayout activityMyOrderDetailTlStatus,
      @NonNull TextView activityMyOrderDetailTvPriceAll,
      @NonNull RecyclerView activityMyOrderDetailWorkers) {
    // Plain field assignments; no view is altered here, so state set in XML stays as inflated.
    this.rootView = rootView;
    this.activityMyOrderDetailAddress = activityMyOrderDetailAddress;
    this.activityMyOrderDetailAddressDetail = activityMyOrderDetailAddressDetail;
    this.activityMyOrderDetailBack = activityMyOrderDetailBack;
    this.activityMyOrderDetailBottom = activityMyOrderDetailBottom;
    this.activityMyOrderDetailClassify = activityMyOrderDetailClassify;
    this.activityMyOrderDetailCompanyName = activityMyOrderDetailCompanyName;
    this.activityMyOrderDetailContact = activityMyOrderDetailContact;
    this.activityMyOrderDetailEmail = activityMyOrderDetailEmail;
    this.activityMyOrderDetailInvoice = activityMyOrderDetailInvoice;
    this.activityMyOrderDetailInvoiceNumber = activityMyOrderDetailInvoiceNumber;
    this.activityMyOrderDetailIsOpen = activityMyOrderDetailIsOpen;
    this.activityMyOrderDetailIsOpenDescribe = activityMyOrderDetailIsOpenDescribe;
    this.activityMyOrderDetailLlAddress = activityMyOrderDetailLlAddress;
    this.activityMyOrderDetailLlAddressDetail = activityMyOrderDetailLlAddressDetail;
    this.activityMyOrderDetailLlCompanyName = activityMyOrderDetailLlCompanyName;
    this.activityMyOrderDetailLlEmail = activityMyOrderDetailLlEmail;
    this.activityMyOrderDetailLlInvoiceNumber = activityMyOrderDetailLlInvoiceNumber;
    this.activityMyOrderDetailLlPrice = activityMyOrderDetailLlPrice;
    this.activityMyOrderDetailLlPriceAll = activityMyOrderDetailLlPriceAll;
    this.activityMyOrderDetailLlShowView = activityMyOrderDetailLlShowView;
    this.activityMyOrderDetailMedias = activityMyOrderDetailMedias;
    this.activityMyOrderDetailOperate = activityMyOrderDetailOperate;
    this.activityMyOrderDetailOrderType = activityMyOrderDetailOrderType;
    this.activityMyOrderDetailPrice = activityMyOrderDetailPrice;
    this.activityMyOrderDetailQuestion = activityMyOrderDetailQuestion;
    this.activityMyOrderDetailRequirement = activityMyOrderDetailRequirement;
    this.activityMyOrderDetailSelectAll = activityMyOrderDetailSelectAll;
    this.activityMyOrderDetailServiceType = activityMyOrderDetailServiceType;
    this.activityMyOrderDetailShowDetail = activityMyOrderDetailShowDetail;
    this.activityMyOrderDetailTitle = activityMyOrderDetailTitle;
    this.activityMyOrderDetailTlStatus = activityMyOrderDetailTlStatus;
    this.activityMyOrderDetailTvPriceAll = activityMyOrderDetailTvPriceAll;
    this.activityMyOrderDetailWorkers = activityMyOrderDetailWorkers;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from View so callers can use
   * it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params; this form fits a screen root handed to setContentView, which supplies its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: passing the parent still lets its layout params
    // apply, while keeping the returned view the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    // Attaching is done by hand after inflation; asking to attach with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below can name the view
    // that was not found.
    int id;
    // Labeled block: every failed lookup breaks out of it past the return, landing on the throw;
    // reaching the return means all thirty-three views were found.
    missingId: {
      id = R.id.activity_my_order_detail_address;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if an id appears twice in the layout this binds the first one found.
      TextView activityMyOrderDetailAddress = rootView.findViewById(id);
      if (activityMyOrderDetailAddress == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported; for example, if
      // the email view were absent, the seven lookups before it succeed, the eighth breaks, and
      // the message names activity_my_order_detail_email.
      id = R.id.activity_my_order_detail_addressDetail;
      TextView activityMyOrderDetailAddressDetail = rootView.findViewById(id);
      if (activityMyOrderDetailAddressDetail == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_back;
      ImageView activityMyOrderDetailBack = rootView.findViewById(id);
      if (activityMyOrderDetailBack == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_bottom;
      LinearLayout activityMyOrderDetailBottom = rootView.findViewById(id);
      if (activityMyOrderDetailBottom == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_classify;
      TextView activityMyOrderDetailClassify = rootView.findViewById(id);
      if (activityMyOrderDetailClassify == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_companyName;
      TextView activityMyOrderDetailCompanyName = rootView.findViewById(id);
      if (activityMyOrderDetailCompanyName == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_contact;
      TextView activityMyOrderDetailContact = rootView.findViewById(id);
      if (activityMyOrderDetailContact == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_email;
      TextView activityMyOrderDetailEmail = rootView.findViewById(id);
      if (activityMyOrderDetailEmail == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_invoice;
      TextView activityMyOrderDetailInvoice = rootView.findViewById(id);
      if (activityMyOrderDetailInvoice == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_invoiceNumber;
      TextView activityMyOrderDetailInvoiceNumber = rootView.findViewById(id);
      if (activityMyOrderDetailInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_isOpen;
      ImageView activityMyOrderDetailIsOpen = rootView.findViewById(id);
      if (activityMyOrderDetailIsOpen == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_isOpenDescribe;
      TextView activityMyOrderDetailIsOpenDescribe = rootView.findViewById(id);
      if (activityMyOrderDetailIsOpenDescribe == null) {
        break missingId;
      }

      // From here the wrapper rows are looked up; a row missing from the layout fails just as a
      // missing text view would, even if its text view is present.
      id = R.id.activity_my_order_detail_ll_address;
      LinearLayout activityMyOrderDetailLlAddress = rootView.findViewById(id);
      if (activityMyOrderDetailLlAddress == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_addressDetail;
      LinearLayout activityMyOrderDetailLlAddressDetail = rootView.findViewById(id);
      if (activityMyOrderDetailLlAddressDetail == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_companyName;
      LinearLayout activityMyOrderDetailLlCompanyName = rootView.findViewById(id);
      if (activityMyOrderDetailLlCompanyName == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_email;
      LinearLayout activityMyOrderDetailLlEmail = rootView.findViewById(id);
      if (activityMyOrderDetailLlEmail == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_invoiceNumber;
      LinearLayout activityMyOrderDetailLlInvoiceNumber = rootView.findViewById(id);
      if (activityMyOrderDetailLlInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_price;
      LinearLayout activityMyOrderDetailLlPrice = rootView.findViewById(id);
      if (activityMyOrderDetailLlPrice == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_priceAll;
      LinearLayout activityMyOrderDetailLlPriceAll = rootView.findViewById(id);
      if (activityMyOrderDetailLlPriceAll == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_ll_showView;
      LinearLayout activityMyOrderDetailLlShowView = rootView.findViewById(id);
      if (activityMyOrderDetailLlShowView == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_medias;
      // The generic findViewById casts to the variable's type, so a view of another class with
      // this id throws ClassCastException here instead of taking the missing-id path.
      RecyclerView activityMyOrderDetailMedias = rootView.findViewById(id);
      if (activityMyOrderDetailMedias == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_operate;
      TextView activityMyOrderDetailOperate = rootView.findViewById(id);
      if (activityMyOrderDetailOperate == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_orderType;
      TextView activityMyOrderDetailOrderType = rootView.findViewById(id);
      if (activityMyOrderDetailOrderType == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_price;
      TextView activityMyOrderDetailPrice = rootView.findViewById(id);
      if (activityMyOrderDetailPrice == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_question;
      TextView activityMyOrderDetailQuestion = rootView.findViewById(id);
      if (activityMyOrderDetailQuestion == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_requirement;
      TextView activityMyOrderDetailRequirement = rootView.findViewById(id);
      if (activityMyOrderDetailRequirement == null) {
        break missingId;
      }

      // The view with this id must be an ImageView or a subclass of it; ImageButton qualifies
      // since it extends ImageView.
      id = R.id.activity_my_order_detail_selectAll;
      ImageView activityMyOrderDetailSelectAll = rootView.findViewById(id);
      if (activityMyOrderDetailSelectAll == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_serviceType;
      TextView activityMyOrderDetailServiceType = rootView.findViewById(id);
      if (activityMyOrderDetailServiceType == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_showDetail;
      ImageView activityMyOrderDetailShowDetail = rootView.findViewById(id);
      if (activityMyOrderDetailShowDetail == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_title;
      TextView activityMyOrderDetailTitle = rootView.findViewById(id);
      if (activityMyOrderDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_tl_status;
      // TabLayout comes from the Material library; the layout must use that class for this id or
      // the same cast failure occurs.
      TabLayout activityMyOrderDetailTlStatus = rootView.findViewById(id);
      if (activityMyOrderDetailTlStatus == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_tv_priceAll;
      TextView activityMyOrderDetailTvPriceAll = rootView.findViewById(id);
      if (activityMyOrderDetailTvPriceAll == null) {
        break missingId;
      }

      id = R.id.activity_my_order_detail_workers;
      RecyclerView activityMyOrderDetailWorkers = rootView.findViewById(id);
      if (activityMyOrderDetailWorkers == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check, so binding a tree whose root is another
      // type throws ClassCastException even after all lookups pass.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, activityMyOrderDetailAddress,
          activityMyOrderDetailAddressDetail, activityMyOrderDetailBack,
          activityMyOrderDetailBottom, activityMyOrderDetailClassify,
          activityMyOrderDetailCompanyName, activityMyOrderDetailContact,
          activityMyOrderDetailEmail, activityMyOrderDetailInvoice,
          activityMyOrderDetailInvoiceNumber, activityMyOrderDetailIsOpen,
          activityMyOrderDetailIsOpenDescribe, activityMyOrderDetailLlAddress,
          activityMyOrderDetailLlAddressDetail, activityMyOrderDetailLlCompanyName,
          activityMyOrderDetailLlEmail, activityMyOrderDetailLlInvoiceNumber,
          activityMyOrderDetailLlPrice, activityMyOrderDetailLlPriceAll,
          activityMyOrderDetailLlShowView, activityMyOrderDetailMedias,
          activityMyOrderDetailOperate, activityMyOrderDetailOrderType, activityMyOrderDetailPrice,
          activityMyOrderDetailQuestion, activityMyOrderDetailRequirement,
          activityMyOrderDetailSelectAll, activityMyOrderDetailServiceType,
          activityMyOrderDetailShowDetail, activityMyOrderDetailTitle,
          activityMyOrderDetailTlStatus, activityMyOrderDetailTvPriceAll,
          activityMyOrderDetailWorkers);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception carries the name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
