/*
 * Wraps the item_invoice_record layout so callers get typed references to its eleven child views
 * without looking them up again. Both inflate overloads build the view tree from the layout, add
 * it to a parent when asked, and end in bind. bind resolves every child id inside the given root
 * and passes the results to the private constructor. The lookups happen once, so the public fields
 * stay fixed for the life of the binding. If a child cannot be found, binding stops with an
 * exception that names its id.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInvoiceRecordBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns it, and it is the view that bind searched for every
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInvoiceRecordContent;

  @NonNull
  public final TextView itemInvoiceRecordMoney;

  @NonNull
  public final TextView itemInvoiceRecordNumber;

  @NonNull
  public final RelativeLayout itemInvoiceRecordOperate;

  @NonNull
  public final RoundedImageView itemInvoiceRecordOperateImage;

  @NonNull
  public final TextView itemInvoiceRecordOperateText;

  @NonNull
  public final TextView itemInvoiceRecordOrderNo;

  @NonNull
  public final TextView itemInvoiceRecordOrderTitle;

  @NonNull
  public final RelativeLayout itemInvoiceRecordRlContent;

  @NonNull
  public final TextView itemInvoiceRecordTime;

  @NonNull
  public final TextView itemInvoiceRecordTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which checks each view
   * before calling it; every argument is therefore non-null.
   */
  private ItemInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInvoiceRecordContent, @NonNull TextView itemInvoiceRecordMoney,
      @NonNull TextView itemInvoiceRecordNumber, @NonNull RelativeLayout itemInvoiceRecordOperate,
      @NonNull RoundedImageView itemInvoiceRecordOperateImage,
      @NonNull TextView itemInvoiceRecordOperateText, @NonNull TextView itemInvoiceRecordOrderNo,
      @NonNull TextView itemInvoiceRecordOrderTitle,
      @NonNull RelativeLayout itemInvoiceRecordRlContent, @NonNull TextView itemInvoiceRecordTime,
      @NonNull TextView itemInvoiceRecordTitle) {
    this.rootView = rootView;
    this.itemInvoiceRecordContent = itemInvoiceRecordContent;
    this.itemInvoiceRecordMoney = itemInvoiceRecordMoney;
    this.itemInvoiceRecordNumber = itemInvoiceRecordNumber;
    this.itemInvoiceRecordOperate = itemInvoiceRecordOperate;
    this.itemInvoiceRecordOperateImage = itemInvoiceRecordOperateImage;
    this.itemInvoiceRecordOperateText = itemInvoiceRecordOperateText;
    this.itemInvoiceRecordOrderNo = itemInvoiceRecordOrderNo;
    this.itemInvoiceRecordOrderTitle = itemInvoiceRecordOrderTitle;
    this.itemInvoiceRecordRlContent = itemInvoiceRecordRlContent;
    this.itemInvoiceRecordTime = itemInvoiceRecordTime;
    this.itemInvoiceRecordTitle = itemInvoiceRecordTitle;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached. Its root's layout_ attributes are not
   * turned into LayoutParams because there is no parent to build them from.
   */
  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets LayoutParams
   * generated for that parent. Attaching is then done by hand with addView when attachToParent is
   * true.
   */
  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    // Attaching here, instead of through the inflater, keeps root as the inflated row itself. An
    // inflater that attaches returns the parent rather than the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by id inside rootView in a fixed order and stops at the first one that
   * cannot be found. The labeled block lets any failed lookup jump straight to the error path
   * while id still holds the failing id. rootView must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the content view is found but the money view is not, id was last set to
    // R.id.item_invoice_record_money. The break then skips the return, and the thrown message
    // names that id.
    missingId: {
      id = R.id.item_invoice_record_content;
      TextView itemInvoiceRecordContent = rootView.findViewById(id);
      if (itemInvoiceRecordContent == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_money;
      TextView itemInvoiceRecordMoney = rootView.findViewById(id);
      if (itemInvoiceRecordMoney == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_number;
      TextView itemInvoiceRecordNumber = rootView.findViewById(id);
      if (itemInvoiceRecordNumber == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_operate;
      RelativeLayout itemInvoiceRecordOperate = rootView.findViewById(id);
      if (itemInvoiceRecordOperate == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_operate_image;
      RoundedImageView itemInvoiceRecordOperateImage = rootView.findViewById(id);
      if (itemInvoiceRecordOperateImage == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_operate_text;
      TextView itemInvoiceRecordOperateText = rootView.findViewById(id);
      if (itemInvoiceRecordOperateText == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_orderNo;
      TextView itemInvoiceRecordOrderNo = rootView.findViewById(id);
      if (itemInvoiceRecordOrderNo == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_order_title;
      TextView itemInvoiceRecordOrderTitle = rootView.findViewById(id);
      if (itemInvoiceRecordOrderTitle == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_rl_content;
      RelativeLayout itemInvoiceRecordRlContent = rootView.findViewById(id);
      if (itemInvoiceRecordRlContent == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_time;
      TextView itemInvoiceRecordTime = rootView.findViewById(id);
      if (itemInvoiceRecordTime == null) {
        break missingId;
      }

      id = R.id.item_invoice_record_title;
      TextView itemInvoiceRecordTitle = rootView.findViewById(id);
      if (itemInvoiceRecordTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return a view.
      return new ItemInvoiceRecordBinding((LinearLayout) rootView, itemInvoiceRecordContent,
          itemInvoiceRecordMoney, itemInvoiceRecordNumber, itemInvoiceRecordOperate,
          itemInvoiceRecordOperateImage, itemInvoiceRecordOperateText, itemInvoiceRecordOrderNo,
          itemInvoiceRecordOrderTitle, itemInvoiceRecordRlContent, itemInvoiceRecordTime,
          itemInvoiceRecordTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact layout id. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
