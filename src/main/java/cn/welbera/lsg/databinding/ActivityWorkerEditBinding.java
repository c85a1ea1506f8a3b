/*
 * Binds the views of R.layout.activity_worker_edit to typed fields: a RelativeLayout root and
 * thirteen children, among them three RecyclerViews, a RadioGroup, two RadioButtons, a Button, a
 * RoundedImageView and an ImageTitleBar. Control flows one way: inflate with one argument
 * delegates to inflate with three, which inflates the layout, optionally attaches it and calls
 * bind. bind can also be called directly on a view inflated elsewhere. bind is the only caller of
 * the private constructor, so a finished binding holds a non-null reference in every field.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWorkerEditBinding implements ViewBinding{
  
  /**
   * Typed as RelativeLayout because bind casts the given root to that class, and getRoot returns
   * it with that type.
   */
  private final RelativeLayout rootView;
  
  public final RoundedImageView activityWorkerEditAvatar;
  
  public final RadioGroup activityWorkerEditInvoiceGroup;
  
  public final RecyclerView activityWorkerEditLicenceList;
  
  public final RelativeLayout activityWorkerEditLlAvatar;
  
  public final TextView activityWorkerEditName;
  
  public final RadioButton activityWorkerEditNotProvideInvoice;
  
  public final TextView activityWorkerEditPhone;
  
  public final RadioButton activityWorkerEditProvideInvoice;
  
  public final Button activityWorkerEditSave;
  
  public final RecyclerView activityWorkerEditSkillList;
  
  public final RecyclerView activityWorkerEditSoldierList;
  
  public final ImageTitleBar activityWorkerEditTitle;
  
  public final TextView activityWorkerEditTitleLine;
  
  /**
   * Stores references only and does no lookups or checks of its own; it relies on bind to pass
   * non-null views.
   */
  private ActivityWorkerEditBinding(RelativeLayout rootView,
      RoundedImageView activityWorkerEditAvatar, RadioGroup activityWorkerEditInvoiceGroup,
      RecyclerView activityWorkerEditLicenceList, RelativeLayout activityWorkerEditLlAvatar,
      TextView activityWorkerEditName, RadioButton activityWorkerEditNotProvideInvoice,
      TextView activityWorkerEditPhone, RadioButton activityWorkerEditProvideInvoice,
      Button activityWorkerEditSave, RecyclerView activityWorkerEditSkillList,
      RecyclerView activityWorkerEditSoldierList, ImageTitleBar activityWorkerEditTitle,
      TextView activityWorkerEditTitleLine) {
    this.rootView = rootView;
    this.activityWorkerEditAvatar = activityWorkerEditAvatar;
    this.activityWorkerEditInvoiceGroup = activityWorkerEditInvoiceGroup;
    this.activityWorkerEditLicenceList = activityWorkerEditLicenceList;
    this.activityWorkerEditLlAvatar = activityWorkerEditLlAvatar;
    this.activityWorkerEditName = activityWorkerEditName;
    this.activityWorkerEditNotProvideInvoice = activityWorkerEditNotProvideInvoice;
    this.activityWorkerEditPhone = activityWorkerEditPhone;
    this.activityWorkerEditProvideInvoice = activityWorkerEditProvideInvoice;
    this.activityWorkerEditSave = activityWorkerEditSave;
    this.activityWorkerEditSkillList = activityWorkerEditSkillList;
    this.activityWorkerEditSoldierList = activityWorkerEditSoldierList;
    this.activityWorkerEditTitle = activityWorkerEditTitle;
    this.activityWorkerEditTitleLine = activityWorkerEditTitleLine;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ActivityWorkerEditBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }
  
  public static ActivityWorkerEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated root rather than the
    // parent; that root is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_worker_edit, parent, false);
    // Attaching happens after inflation but before bind, so if bind then throws, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Looks up thirteen ids in a fixed order with findViewById, which searches the root and all its
   * descendants. If an id occurs more than once, the first match found is the one bound.
   */
  public static ActivityWorkerEditBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.activity_worker_edit_avatar;
      RoundedImageView activityWorkerEditAvatar = rootView.findViewById(R.id.activity_worker_edit_avatar);
      if (activityWorkerEditAvatar == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_invoice_group;
      RadioGroup activityWorkerEditInvoiceGroup = rootView.findViewById(R.id.activity_worker_edit_invoice_group);
      if (activityWorkerEditInvoiceGroup == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_licenceList;
      RecyclerView activityWorkerEditLicenceList = rootView.findViewById(R.id.activity_worker_edit_licenceList);
      if (activityWorkerEditLicenceList == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_ll_avatar;
      RelativeLayout activityWorkerEditLlAvatar = rootView.findViewById(R.id.activity_worker_edit_ll_avatar);
      if (activityWorkerEditLlAvatar == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_name;
      TextView activityWorkerEditName = rootView.findViewById(R.id.activity_worker_edit_name);
      if (activityWorkerEditName == null) {
        break missingId;
      }
      
      // The two RadioButtons are looked up by id on their own, as fields separate from the
      // RadioGroup; nothing here checks that they sit inside that group.
      id = R.id.activity_worker_edit_not_provideInvoice;
      RadioButton activityWorkerEditNotProvideInvoice = rootView.findViewById(R.id.activity_worker_edit_not_provideInvoice);
      if (activityWorkerEditNotProvideInvoice == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_phone;
      TextView activityWorkerEditPhone = rootView.findViewById(R.id.activity_worker_edit_phone);
      if (activityWorkerEditPhone == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_provideInvoice;
      RadioButton activityWorkerEditProvideInvoice = rootView.findViewById(R.id.activity_worker_edit_provideInvoice);
      if (activityWorkerEditProvideInvoice == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_save;
      Button activityWorkerEditSave = rootView.findViewById(R.id.activity_worker_edit_save);
      if (activityWorkerEditSave == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_skillList;
      RecyclerView activityWorkerEditSkillList = rootView.findViewById(R.id.activity_worker_edit_skillList);
      if (activityWorkerEditSkillList == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_soldierList;
      RecyclerView activityWorkerEditSoldierList = rootView.findViewById(R.id.activity_worker_edit_soldierList);
      if (activityWorkerEditSoldierList == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_title;
      ImageTitleBar activityWorkerEditTitle = rootView.findViewById(R.id.activity_worker_edit_title);
      if (activityWorkerEditTitle == null) {
        break missingId;
      }
      
      id = R.id.activity_worker_edit_titleLine;
      TextView activityWorkerEditTitleLine = rootView.findViewById(R.id.activity_worker_edit_titleLine);
      if (activityWorkerEditTitleLine == null) {
        break missingId;
      }
      
      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a RelativeLayout, even though every child was found.
      return new ActivityWorkerEditBinding((RelativeLayout) rootView, activityWorkerEditAvatar,
          activityWorkerEditInvoiceGroup, activityWorkerEditLicenceList, activityWorkerEditLlAvatar,
          activityWorkerEditName, activityWorkerEditNotProvideInvoice, activityWorkerEditPhone,
          activityWorkerEditProvideInvoice, activityWorkerEditSave, activityWorkerEditSkillList,
          activityWorkerEditSoldierList, activityWorkerEditTitle, activityWorkerEditTitleLine);
    }
    // Example: if the layout has every view up to the phone field but lacks the provideInvoice
    // button, id holds R.id.activity_worker_edit_provideInvoice here, and getResourceName turns it
    // into a string ending in id/activity_worker_edit_provideInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
