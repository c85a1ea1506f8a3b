/*
 * Binds the order-details layout: a RelativeLayout root and thirty-two required child views.
 * Callers go through inflate or bind. bind looks up every ID in field order, then either returns a
 * binding with every field set or throws an exception naming the first ID it failed to find.
 * Nothing here sets text, visibility or listeners; the fields are plain references for callers to
 * drive.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Every field type must match the class of its view in the layout, because bind casts each
   * lookup result to the declared type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout container, not a TextView; changing its class in the layout means changing
   * this field and its lookup in bind too.
   */
  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final TextView daohang;

  @NonNull
  public final ImageTitleBar imageTitleBar;

  @NonNull
  public final LinearLayout informOrder;

  /**
   * The ll-prefixed LinearLayouts and the tv-prefixed TextViews are separate required views; bind
   * never checks that one contains the other.
   */
  @NonNull
  public final LinearLayout llInvoiceCompanyName;

  @NonNull
  public final LinearLayout llInvoiceCompanyNumber;

  @NonNull
  public final LinearLayout llInvoiceEmail;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llxiangxidiz;

  @NonNull
  public final TextView orderAdd;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderAddressDetailed;

  @NonNull
  public final TextView orderContactName;

  @NonNull
  public final TextView orderDesc;

  /**
   * bind only finds this list; any adapter or layout manager must be set by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView orderDescRecyc;

  @NonNull
  public final TextView orderForm;

  @NonNull
  public final TextView orderInvoice;

  @NonNull
  public final TextView orderPointMeAdd;

  @NonNull
  public final TextView orderPointMeQuestion;

  @NonNull
  public final TextView orderPointMeRefuse;

  @NonNull
  public final TextView orderQuestion;

  @NonNull
  public final TextView orderSort;

  @NonNull
  public final TextView orderTitle;

  /**
   * Both rl groups are bound on every call; which one is shown is not decided here.
   */
  @NonNull
  public final RelativeLayout rlOrderNormal;

  @NonNull
  public final RelativeLayout rlOrderPointMe;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagcall;

  @NonNull
  public final TextView tvInvoiceCompanyName;

  @NonNull
  public final TextView tvInvoiceCompanyNumber;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * The arguments arrive positionally from bind in this declared order. Adding or removing a view
   * means editing the field list, this signature, the assignments and the call in bind together;
   * otherwise two same-typed views can silently trade places.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout address, @NonNull TextView daohang,
      @NonNull ImageTitleBar imageTitleBar, @NonNull LinearLayout informOrder,
      @NonNull LinearLayout llInvoiceCompanyName, @NonNull LinearLayout llInvoiceCompanyNumber,
      @NonNull LinearLayout llInvoiceEmail, @NonNull LinearLayout llOrderPrice,
      @NonNull LinearLayout llxiangxidiz, @NonNull TextView orderAdd,
      @NonNull TextView orderAddress, @NonNull TextView orderAddressDetailed,
      @NonNull TextView orderContactName, @NonNull TextView orderDesc,
      @NonNull RecyclerView orderDescRecyc, @NonNull TextView orderForm,
      @NonNull TextView orderInvoice, @NonNull TextView orderPointMeAdd,
      @NonNull TextView orderPointMeQuestion, @NonNull TextView orderPointMeRefuse,
      @NonNull TextView orderQuestion, @NonNull TextView orderSort, @NonNull TextView orderTitle,
      @NonNull RelativeLayout rlOrderNormal, @NonNull RelativeLayout rlOrderPointMe,
      @NonNull TextView serviceType, @NonNull TextView tag, @NonNull TextView tagcall,
      @NonNull TextView tvInvoiceCompanyName, @NonNull TextView tvInvoiceCompanyNumber,
      @NonNull TextView tvInvoiceEmail, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.address = address;
    this.daohang = daohang;
    this.imageTitleBar = imageTitleBar;
    this.informOrder = informOrder;
    this.llInvoiceCompanyName = llInvoiceCompanyName;
    this.llInvoiceCompanyNumber = llInvoiceCompanyNumber;
    this.llInvoiceEmail = llInvoiceEmail;
    this.llOrderPrice = llOrderPrice;
    this.llxiangxidiz = llxiangxidiz;
    this.orderAdd = orderAdd;
    this.orderAddress = orderAddress;
    this.orderAddressDetailed = orderAddressDetailed;
    this.orderContactName = orderContactName;
    this.orderDesc = orderDesc;
    this.orderDescRecyc = orderDescRecyc;
    this.orderForm = orderForm;
    this.orderInvoice = orderInvoice;
    this.orderPointMeAdd = orderPointMeAdd;
    this.orderPointMeQuestion = orderPointMeQuestion;
    this.orderPointMeRefuse = orderPointMeRefuse;
    this.orderQuestion = orderQuestion;
    this.orderSort = orderSort;
    this.orderTitle = orderTitle;
    this.rlOrderNormal = rlOrderNormal;
    this.rlOrderPointMe = rlOrderPointMe;
    this.serviceType = serviceType;
    this.tag = tag;
    this.tagcall = tagcall;
    this.tvInvoiceCompanyName = tvInvoiceCompanyName;
    this.tvInvoiceCompanyNumber = tvInvoiceCompanyNumber;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvOrderPrice = tvOrderPrice;
  }

  /**
   * Narrows the return type to RelativeLayout, which holds because bind cast the root to that
   * class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied; pass the intended
   * container through the three-argument form when they matter.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, for the message below.
    int id;
    // Each lookup sets id first and breaks on null, so the search stops at the first gap. If
    // ll_invoice_email is missing, the six lookups from address to ll_invoice_company_number pass.
    // The seventh breaks, and later IDs such as tv_order_price are never checked.
    missingId: {
      id = R.id.address;
      RelativeLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.daohang;
      // The assignment casts the result, so a view under this ID that is not a TextView throws
      // ClassCastException here instead of breaking.
      TextView daohang = rootView.findViewById(id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.image_title_bar;
      ImageTitleBar imageTitleBar = rootView.findViewById(id);
      if (imageTitleBar == null) {
        break missingId;
      }

      id = R.id.informOrder;
      LinearLayout informOrder = rootView.findViewById(id);
      if (informOrder == null) {
        break missingId;
      }

      id = R.id.ll_invoice_company_name;
      LinearLayout llInvoiceCompanyName = rootView.findViewById(id);
      if (llInvoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_invoice_company_number;
      LinearLayout llInvoiceCompanyNumber = rootView.findViewById(id);
      if (llInvoiceCompanyNumber == null) {
        break missingId;
      }

      id = R.id.ll_invoice_email;
      LinearLayout llInvoiceEmail = rootView.findViewById(id);
      if (llInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.llxiangxidiz;
      LinearLayout llxiangxidiz = rootView.findViewById(id);
      if (llxiangxidiz == null) {
        break missingId;
      }

      id = R.id.order_add;
      TextView orderAdd = rootView.findViewById(id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_address;
      TextView orderAddress = rootView.findViewById(id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_address_detailed;
      TextView orderAddressDetailed = rootView.findViewById(id);
      if (orderAddressDetailed == null) {
        break missingId;
      }

      id = R.id.order_contact_name;
      TextView orderContactName = rootView.findViewById(id);
      if (orderContactName == null) {
        break missingId;
      }

      id = R.id.order_desc;
      TextView orderDesc = rootView.findViewById(id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.order_desc_recyc;
      RecyclerView orderDescRecyc = rootView.findViewById(id);
      if (orderDescRecyc == null) {
        break missingId;
      }

      id = R.id.order_form;
      TextView orderForm = rootView.findViewById(id);
      if (orderForm == null) {
        break missingId;
      }

      id = R.id.order_invoice;
      TextView orderInvoice = rootView.findViewById(id);
      if (orderInvoice == null) {
        break missingId;
      }

      id = R.id.order_pointMe_add;
      TextView orderPointMeAdd = rootView.findViewById(id);
      if (orderPointMeAdd == null) {
        break missingId;
      }

      id = R.id.order_pointMe_question;
      TextView orderPointMeQuestion = rootView.findViewById(id);
      if (orderPointMeQuestion == null) {
        break missingId;
      }

      id = R.id.order_pointMe_refuse;
      TextView orderPointMeRefuse = rootView.findViewById(id);
      if (orderPointMeRefuse == null) {
        break missingId;
      }

      id = R.id.order_question;
      TextView orderQuestion = rootView.findViewById(id);
      if (orderQuestion == null) {
        break missingId;
      }

      id = R.id.order_sort;
      TextView orderSort = rootView.findViewById(id);
      if (orderSort == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.rl_order_normal;
      RelativeLayout rlOrderNormal = rootView.findViewById(id);
      if (rlOrderNormal == null) {
        break missingId;
      }

      id = R.id.rl_order_pointMe;
      RelativeLayout rlOrderPointMe = rootView.findViewById(id);
      if (rlOrderPointMe == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagcall;
      TextView tagcall = rootView.findViewById(id);
      if (tagcall == null) {
        break missingId;
      }

      id = R.id.tv_invoice_company_name;
      TextView tvInvoiceCompanyName = rootView.findViewById(id);
      if (tvInvoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_company_number;
      TextView tvInvoiceCompanyNumber = rootView.findViewById(id);
      if (tvInvoiceCompanyNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = rootView.findViewById(id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups found a view. The remaining cast requires the
      // root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, address, daohang,
          imageTitleBar, informOrder, llInvoiceCompanyName, llInvoiceCompanyNumber, llInvoiceEmail,
          llOrderPrice, llxiangxidiz, orderAdd, orderAddress, orderAddressDetailed,
          orderContactName, orderDesc, orderDescRecyc, orderForm, orderInvoice, orderPointMeAdd,
          orderPointMeQuestion, orderPointMeRefuse, orderQuestion, orderSort, orderTitle,
          rlOrderNormal, rlOrderPointMe, serviceType, tag, tagcall, tvInvoiceCompanyName,
          tvInvoiceCompanyNumber, tvInvoiceEmail, tvOrderPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing price view is reported as
    // cn.welbera.lsg:id/tv_order_price rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; every failed lookup ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
