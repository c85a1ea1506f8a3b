/*
 * Keeps typed references to the views of the activity_orderdetail layout, so screen code can reach
 * them without its own lookups. Both inflate methods build the view tree and pass its root to
 * bind, and bind also accepts a root that was inflated elsewhere. bind resolves all twenty-two
 * child ids under that root in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find. The layout's top element
 * has to be a RelativeLayout, since bind casts the root to that type.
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
import cn.welbera.lsg.view.MyRecyclerView;
import cn.welbera.lsg.view.OrderDetailItemShowView;

/**
 * The constructor is private and only bind calls it, after checking each view for null, so every
 * public field of an instance is non-null for its whole life.
 */
public final class ActivityOrderdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOrderDetailLocation;

  @NonNull
  public final AppCompatImageView backicon;

  @NonNull
  public final OrderDetailItemShowView biaoti;

  @NonNull
  public final LinearLayout bottomtwo;

  @NonNull
  public final OrderDetailItemShowView companyName;

  @NonNull
  public final OrderDetailItemShowView dingdanxingshi;

  @NonNull
  public final OrderDetailItemShowView dizhi;

  @NonNull
  public final OrderDetailItemShowView email;

  @NonNull
  public final OrderDetailItemShowView fenlei;

  @NonNull
  public final RelativeLayout invoiceNumber;

  @NonNull
  public final OrderDetailItemShowView invoiceService;

  @NonNull
  public final OrderDetailItemShowView jiage;

  @NonNull
  public final OrderDetailItemShowView lianxiren;

  @NonNull
  public final MyRecyclerView recyclerViewVideo;

  @NonNull
  public final RelativeLayout rldaijiedanyonghu;

  @NonNull
  public final OrderDetailItemShowView serviceType;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final TextView tvsouyejiedan;

  @NonNull
  public final OrderDetailItemShowView xiangxidizi;

  @NonNull
  public final TextView xuqiushuoming;

  /**
   * Eleven of the parameters share the type OrderDetailItemShowView, so two swapped arguments
   * would still compile and bind the wrong views; the argument list at the end of bind must follow
   * this parameter order exactly.
   */
  private ActivityOrderdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderDetailLocation, @NonNull AppCompatImageView backicon,
      @NonNull OrderDetailItemShowView biaoti, @NonNull LinearLayout bottomtwo,
      @NonNull OrderDetailItemShowView companyName, @NonNull OrderDetailItemShowView dingdanxingshi,
      @NonNull OrderDetailItemShowView dizhi, @NonNull OrderDetailItemShowView email,
      @NonNull OrderDetailItemShowView fenlei, @NonNull RelativeLayout invoiceNumber,
      @NonNull OrderDetailItemShowView invoiceService, @NonNull OrderDetailItemShowView jiage,
      @NonNull OrderDetailItemShowView lianxiren, @NonNull MyRecyclerView recyclerViewVideo,
      @NonNull RelativeLayout rldaijiedanyonghu, @NonNull OrderDetailItemShowView serviceType,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvTitleBase, @NonNull TextView tvsouyejiedan,
      @NonNull OrderDetailItemShowView xiangxidizi, @NonNull TextView xuqiushuoming) {
    this.rootView = rootView;
    this.activityOrderDetailLocation = activityOrderDetailLocation;
    this.backicon = backicon;
    this.biaoti = biaoti;
    this.bottomtwo = bottomtwo;
    this.companyName = companyName;
    this.dingdanxingshi = dingdanxingshi;
    this.dizhi = dizhi;
    this.email = email;
    this.fenlei = fenlei;
    this.invoiceNumber = invoiceNumber;
    this.invoiceService = invoiceService;
    this.jiage = jiage;
    this.lianxiren = lianxiren;
    this.recyclerViewVideo = recyclerViewVideo;
    this.rldaijiedanyonghu = rldaijiedanyonghu;
    this.serviceType = serviceType;
    this.titleBar = titleBar;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvTitleBase = tvTitleBase;
    this.tvsouyejiedan = tvsouyejiedan;
    this.xiangxidizi = xiangxidizi;
    this.xuqiushuoming = xuqiushuoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach, so the root's layout_ attributes are not
   * turned into layout params and it gets default ones instead.
   */
  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its XML
    // attributes. Attaching stays false here because inflate would then return the parent, and
    // bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; addView keeps the params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below. findViewById searches rootView and all
   * its descendants, and if an id occurs more than once only one matching view is bound.
   */
  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return. id is written before every lookup, so after the jump
    // it still holds the id that came back null. The label may share its name with the String
    // declared after the block because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if backicon and email are
      // both absent, only backicon is reported.
      id = R.id.activity_order_detail_location;
      RelativeLayout activityOrderDetailLocation = rootView.findViewById(id);
      if (activityOrderDetailLocation == null) {
        break missingId;
      }

      id = R.id.backicon;
      // findViewById is generic, so the result is cast to AppCompatImageView on assignment; a view
      // with this id but of an unrelated class fails with ClassCastException before the null check
      // is reached.
      AppCompatImageView backicon = rootView.findViewById(id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.biaoti;
      OrderDetailItemShowView biaoti = rootView.findViewById(id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.bottomtwo;
      LinearLayout bottomtwo = rootView.findViewById(id);
      if (bottomtwo == null) {
        break missingId;
      }

      id = R.id.companyName;
      OrderDetailItemShowView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dingdanxingshi;
      OrderDetailItemShowView dingdanxingshi = rootView.findViewById(id);
      if (dingdanxingshi == null) {
        break missingId;
      }

      id = R.id.dizhi;
      OrderDetailItemShowView dizhi = rootView.findViewById(id);
      if (dizhi == null) {
        break missingId;
      }

      id = R.id.email;
      OrderDetailItemShowView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fenlei;
      OrderDetailItemShowView fenlei = rootView.findViewById(id);
      if (fenlei == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      RelativeLayout invoiceNumber = rootView.findViewById(id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceService;
      OrderDetailItemShowView invoiceService = rootView.findViewById(id);
      if (invoiceService == null) {
        break missingId;
      }

      id = R.id.jiage;
      OrderDetailItemShowView jiage = rootView.findViewById(id);
      if (jiage == null) {
        break missingId;
      }

      id = R.id.lianxiren;
      OrderDetailItemShowView lianxiren = rootView.findViewById(id);
      if (lianxiren == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      MyRecyclerView recyclerViewVideo = rootView.findViewById(id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.rldaijiedanyonghu;
      RelativeLayout rldaijiedanyonghu = rootView.findViewById(id);
      if (rldaijiedanyonghu == null) {
        break missingId;
      }

      id = R.id.serviceType;
      OrderDetailItemShowView serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invoiceNumber;
      TextView tvInvoiceNumber = rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.tvsouyejiedan;
      TextView tvsouyejiedan = rootView.findViewById(id);
      if (tvsouyejiedan == null) {
        break missingId;
      }

      id = R.id.xiangxidizi;
      OrderDetailItemShowView xiangxidizi = rootView.findViewById(id);
      if (xiangxidizi == null) {
        break missingId;
      }

      id = R.id.xuqiushuoming;
      TextView xuqiushuoming = rootView.findViewById(id);
      if (xuqiushuoming == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast needs the root itself to
      // be a RelativeLayout; otherwise it throws ClassCastException even though every child was
      // found.
      return new ActivityOrderdetailBinding((RelativeLayout) rootView, activityOrderDetailLocation,
          backicon, biaoti, bottomtwo, companyName, dingdanxingshi, dizhi, email, fenlei,
          invoiceNumber, invoiceService, jiage, lianxiren, recyclerViewVideo, rldaijiedanyonghu,
          serviceType, titleBar, tvInvoiceNumber, tvTitleBase, tvsouyejiedan, xiangxidizi,
          xuqiushuoming);
    }
    // The name comes back as package:type/entry, for example cn.welbera.lsg:id/backicon.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException rather than a resource exception,
    // so a caller that wants to handle a layout without these views has to catch that type around
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
