/*
 * Gives typed, non-null access to the views of the activity_post_task layout: text fields, three
 * check boxes, two radio groups and four radio buttons, a RecyclerView, several containers, views
 * of three custom classes, and a nested LayoutTitleBinding. Callers either inflate the tree from
 * the layout or call bind on a tree that already exists; inflate always ends in bind. bind looks
 * up every ID in a fixed order and turns the title_base subtree into its own binding. It calls the
 * private constructor only when all lookups succeed; otherwise it throws a NullPointerException
 * naming the first missing ID. The class only locates views and sets no listeners, adapters or
 * text.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ChooseView;
import cn.welbera.lsg.view.ItemChooseView;
import cn.welbera.lsg.view.ItemInputView;

/**
 * Every public field is final and set once from bind, so an instance keeps pointing at the tree it
 * was bound to; a different tree needs a new instance.
 */
public final class ActivityPostTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPostTaskAddInvoice;

  @NonNull
  public final EditText activityPostTaskExplain;

  @NonNull
  public final AppCompatCheckBox activityPostTaskHomeService;

  @NonNull
  public final RadioGroup activityPostTaskInvoiceGroup;

  @NonNull
  public final TextView activityPostTaskInvoiceName;

  @NonNull
  public final TextView activityPostTaskInvoiceNumber;

  @NonNull
  public final LinearLayout activityPostTaskLlAddress;

  @NonNull
  public final LinearLayout activityPostTaskLlChoiceInvoice;

  @NonNull
  public final LinearLayout activityPostTaskLlHaveInvoice;

  @NonNull
  public final AppCompatCheckBox activityPostTaskOnlineService;

  @NonNull
  public final RadioGroup activityPostTaskOrderTypeGroup;

  @NonNull
  public final AppCompatRadioButton activityPostTaskRadiobuttonBidding;

  @NonNull
  public final AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNeed;

  @NonNull
  public final AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNoNeed;

  @NonNull
  public final AppCompatRadioButton activityPostTaskRadiobuttonPricing;

  @NonNull
  public final AppCompatCheckBox activityPostTaskStoreService;

  @NonNull
  public final EditText activityPostTaskTitle;

  /**
   * Only the view is located; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView activityPostTaskUserList;

  @NonNull
  public final LinearLayout activityPosttaskLlWorklist;

  @NonNull
  public final RelativeLayout activityPosttaskSubmit;

  @NonNull
  public final ChooseView chooseview;

  @NonNull
  public final ItemChooseView dizhi;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final RelativeLayout faburenwu;

  @NonNull
  public final ItemChooseView fenlei;

  @NonNull
  public final ItemInputView jiage;

  @NonNull
  public final EditText lianxifangshi;

  @NonNull
  public final ItemInputView lianxiren;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final TextView nextBt;

  /**
   * Nested binding of the title_base subtree, built before the constructor runs; that subtree's
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvItemviewChooseLeft;

  @NonNull
  public final ItemInputView xiangxidizi;

  @NonNull
  public final TextView yanzhengma;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type
   * (several TextView, EditText, LinearLayout and ItemInputView parameters). Swapping two of the
   * same type still compiles but wires fields to the wrong views, so this list, the assignments
   * and the call in bind must stay in the same order.
   */
  private ActivityPostTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPostTaskAddInvoice, @NonNull EditText activityPostTaskExplain,
      @NonNull AppCompatCheckBox activityPostTaskHomeService,
      @NonNull RadioGroup activityPostTaskInvoiceGroup,
      @NonNull TextView activityPostTaskInvoiceName,
      @NonNull TextView activityPostTaskInvoiceNumber,
      @NonNull LinearLayout activityPostTaskLlAddress,
      @NonNull LinearLayout activityPostTaskLlChoiceInvoice,
      @NonNull LinearLayout activityPostTaskLlHaveInvoice,
      @NonNull AppCompatCheckBox activityPostTaskOnlineService,
      @NonNull RadioGroup activityPostTaskOrderTypeGroup,
      @NonNull AppCompatRadioButton activityPostTaskRadiobuttonBidding,
      @NonNull AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNeed,
      @NonNull AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNoNeed,
      @NonNull AppCompatRadioButton activityPostTaskRadiobuttonPricing,
      @NonNull AppCompatCheckBox activityPostTaskStoreService,
      @NonNull EditText activityPostTaskTitle, @NonNull RecyclerView activityPostTaskUserList,
      @NonNull LinearLayout activityPosttaskLlWorklist,
      @NonNull RelativeLayout activityPosttaskSubmit, @NonNull ChooseView chooseview,
      @NonNull ItemChooseView dizhi, @NonNull EditText etYanzhengma,
      @NonNull RelativeLayout faburenwu, @NonNull ItemChooseView fenlei,
      @NonNull ItemInputView jiage, @NonNull EditText lianxifangshi, @NonNull ItemInputView lianxiren,
      @NonNull LinearLayout llJiage, @NonNull TextView nextBt, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvItemviewChooseLeft, @NonNull ItemInputView xiangxidizi,
      @NonNull TextView yanzhengma) {
    this.rootView = rootView;
    this.activityPostTaskAddInvoice = activityPostTaskAddInvoice;
    this.activityPostTaskExplain = activityPostTaskExplain;
    this.activityPostTaskHomeService = activityPostTaskHomeService;
    this.activityPostTaskInvoiceGroup = activityPostTaskInvoiceGroup;
    this.activityPostTaskInvoiceName = activityPostTaskInvoiceName;
    this.activityPostTaskInvoiceNumber = activityPostTaskInvoiceNumber;
    this.activityPostTaskLlAddress = activityPostTaskLlAddress;
    this.activityPostTaskLlChoiceInvoice = activityPostTaskLlChoiceInvoice;
    this.activityPostTaskLlHaveInvoice = activityPostTaskLlHaveInvoice;
    this.activityPostTaskOnlineService = activityPostTaskOnlineService;
    this.activityPostTaskOrderTypeGroup = activityPostTaskOrderTypeGroup;
    this.activityPostTaskRadiobuttonBidding = activityPostTaskRadiobuttonBidding;
    this.activityPostTaskRadiobuttonInvoiceNeed = activityPostTaskRadiobuttonInvoiceNeed;
    this.activityPostTaskRadiobuttonInvoiceNoNeed = activityPostTaskRadiobuttonInvoiceNoNeed;
    this.activityPostTaskRadiobuttonPricing = activityPostTaskRadiobuttonPricing;
    this.activityPostTaskStoreService = activityPostTaskStoreService;
    this.activityPostTaskTitle = activityPostTaskTitle;
    this.activityPostTaskUserList = activityPostTaskUserList;
    this.activityPosttaskLlWorklist = activityPosttaskLlWorklist;
    this.activityPosttaskSubmit = activityPosttaskSubmit;
    this.chooseview = chooseview;
    this.dizhi = dizhi;
    this.etYanzhengma = etYanzhengma;
    this.faburenwu = faburenwu;
    this.fenlei = fenlei;
    this.jiage = jiage;
    this.lianxifangshi = lianxifangshi;
    this.lianxiren = lianxiren;
    this.llJiage = llJiage;
    this.nextBt = nextBt;
    this.titleBase = titleBase;
    this.tvItemviewChooseLeft = tvItemviewChooseLeft;
    this.xiangxidizi = xiangxidizi;
    this.yanzhengma = yanzhengma;
  }

  /**
   * Returns the LinearLayout handed to bind, the top of the whole inflated tree, not any of the
   * child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPostTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that container, while false
    // leaves attaching to the explicit addView below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPostTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and lands on
    // the throw after the block. Because id is assigned before each findViewById, it still holds
    // the failing ID when control arrives there.
    missingId: {
      // Lookups run in the order written, which decides what is reported when several views are
      // missing. With both dizhi and jiage absent, dizhi is checked first, so the message names
      // dizhi and jiage is never looked up.
      id = R.id.activity_post_task_add_invoice;
      TextView activityPostTaskAddInvoice = rootView.findViewById(id);
      if (activityPostTaskAddInvoice == null) {
        break missingId;
      }

      id = R.id.activity_post_task_explain;
      EditText activityPostTaskExplain = rootView.findViewById(id);
      if (activityPostTaskExplain == null) {
        break missingId;
      }

      id = R.id.activity_post_task_homeService;
      // findViewById is generic, so the result is assigned without a written cast; if the view
      // under this ID is of another class, a ClassCastException is thrown here instead of the
      // NullPointerException below.
      AppCompatCheckBox activityPostTaskHomeService = rootView.findViewById(id);
      if (activityPostTaskHomeService == null) {
        break missingId;
      }

      id = R.id.activity_post_task_invoice_group;
      // The group is only located; no check-change listener is registered here, and none of the
      // radio buttons is selected by this code.
      RadioGroup activityPostTaskInvoiceGroup = rootView.findViewById(id);
      if (activityPostTaskInvoiceGroup == null) {
        break missingId;
      }

      id = R.id.activity_post_task_invoiceName;
      TextView activityPostTaskInvoiceName = rootView.findViewById(id);
      if (activityPostTaskInvoiceName == null) {
        break missingId;
      }

      id = R.id.activity_post_task_invoiceNumber;
      TextView activityPostTaskInvoiceNumber = rootView.findViewById(id);
      if (activityPostTaskInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.activity_post_task_ll_address;
      LinearLayout activityPostTaskLlAddress = rootView.findViewById(id);
      if (activityPostTaskLlAddress == null) {
        break missingId;
      }

      id = R.id.activity_post_task_ll_choice_invoice;
      LinearLayout activityPostTaskLlChoiceInvoice = rootView.findViewById(id);
      if (activityPostTaskLlChoiceInvoice == null) {
        break missingId;
      }

      id = R.id.activity_post_task_ll_have_invoice;
      LinearLayout activityPostTaskLlHaveInvoice = rootView.findViewById(id);
      if (activityPostTaskLlHaveInvoice == null) {
        break missingId;
      }

      id = R.id.activity_post_task_onlineService;
      AppCompatCheckBox activityPostTaskOnlineService = rootView.findViewById(id);
      if (activityPostTaskOnlineService == null) {
        break missingId;
      }

      id = R.id.activity_post_task_order_type_group;
      RadioGroup activityPostTaskOrderTypeGroup = rootView.findViewById(id);
      if (activityPostTaskOrderTypeGroup == null) {
        break missingId;
      }

      id = R.id.activity_post_task_radiobutton_bidding;
      AppCompatRadioButton activityPostTaskRadiobuttonBidding = rootView.findViewById(id);
      if (activityPostTaskRadiobuttonBidding == null) {
        break missingId;
      }

      id = R.id.activity_post_task_radiobutton_invoice_need;
      AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNeed = rootView.findViewById(id);
      if (activityPostTaskRadiobuttonInvoiceNeed == null) {
        break missingId;
      }

      id = R.id.activity_post_task_radiobutton_invoice_noNeed;
      AppCompatRadioButton activityPostTaskRadiobuttonInvoiceNoNeed = rootView.findViewById(id);
      if (activityPostTaskRadiobuttonInvoiceNoNeed == null) {
        break missingId;
      }

      id = R.id.activity_post_task_radiobutton_pricing;
      AppCompatRadioButton activityPostTaskRadiobuttonPricing = rootView.findViewById(id);
      if (activityPostTaskRadiobuttonPricing == null) {
        break missingId;
      }

      id = R.id.activity_post_task_storeService;
      AppCompatCheckBox activityPostTaskStoreService = rootView.findViewById(id);
      if (activityPostTaskStoreService == null) {
        break missingId;
      }

      id = R.id.activity_post_task_title;
      EditText activityPostTaskTitle = rootView.findViewById(id);
      if (activityPostTaskTitle == null) {
        break missingId;
      }

      id = R.id.activity_post_task_user_list;
      RecyclerView activityPostTaskUserList = rootView.findViewById(id);
      if (activityPostTaskUserList == null) {
        break missingId;
      }

      id = R.id.activity_posttask_ll_worklist;
      LinearLayout activityPosttaskLlWorklist = rootView.findViewById(id);
      if (activityPosttaskLlWorklist == null) {
        break missingId;
      }

      id = R.id.activity_posttask_submit;
      RelativeLayout activityPosttaskSubmit = rootView.findViewById(id);
      if (activityPosttaskSubmit == null) {
        break missingId;
      }

      id = R.id.chooseview;
      // For the custom view classes, the lookup only requires that the view under this ID be an
      // instance of that class; nothing about the view is configured here.
      ChooseView chooseview = rootView.findViewById(id);
      if (chooseview == null) {
        break missingId;
      }

      id = R.id.dizhi;
      ItemChooseView dizhi = rootView.findViewById(id);
      if (dizhi == null) {
        break missingId;
      }

      id = R.id.et_yanzhengma;
      EditText etYanzhengma = rootView.findViewById(id);
      if (etYanzhengma == null) {
        break missingId;
      }

      id = R.id.faburenwu;
      RelativeLayout faburenwu = rootView.findViewById(id);
      if (faburenwu == null) {
        break missingId;
      }

      id = R.id.fenlei;
      ItemChooseView fenlei = rootView.findViewById(id);
      if (fenlei == null) {
        break missingId;
      }

      id = R.id.jiage;
      ItemInputView jiage = rootView.findViewById(id);
      if (jiage == null) {
        break missingId;
      }

      id = R.id.lianxifangshi;
      EditText lianxifangshi = rootView.findViewById(id);
      if (lianxifangshi == null) {
        break missingId;
      }

      id = R.id.lianxiren;
      ItemInputView lianxiren = rootView.findViewById(id);
      if (lianxiren == null) {
        break missingId;
      }

      id = R.id.ll_jiage;
      LinearLayout llJiage = rootView.findViewById(id);
      if (llJiage == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so next_bt and title_base are the same IDs that
      // ActivityPersonalcenterBinding looks up; each binding searches only the tree it is given.
      id = R.id.next_bt;
      TextView nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Typed as a plain View because only its subtree is needed. LayoutTitleBinding.bind builds
      // the nested binding from it right away, before the remaining lookups, so a later missing
      // view discards that nested binding along with the rest.
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_itemview_choose_left;
      // If more than one view in the tree carries this ID, findViewById returns the first match it
      // reaches in its traversal, which may not be the intended one.
      TextView tvItemviewChooseLeft = rootView.findViewById(id);
      if (tvItemviewChooseLeft == null) {
        break missingId;
      }

      id = R.id.xiangxidizi;
      ItemInputView xiangxidizi = rootView.findViewById(id);
      if (xiangxidizi == null) {
        break missingId;
      }

      id = R.id.yanzhengma;
      TextView yanzhengma = rootView.findViewById(id);
      if (yanzhengma == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no field of the new instance is null. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPostTaskBinding((LinearLayout) rootView, activityPostTaskAddInvoice,
          activityPostTaskExplain, activityPostTaskHomeService, activityPostTaskInvoiceGroup,
          activityPostTaskInvoiceName, activityPostTaskInvoiceNumber, activityPostTaskLlAddress,
          activityPostTaskLlChoiceInvoice, activityPostTaskLlHaveInvoice,
          activityPostTaskOnlineService, activityPostTaskOrderTypeGroup,
          activityPostTaskRadiobuttonBidding, activityPostTaskRadiobuttonInvoiceNeed,
          activityPostTaskRadiobuttonInvoiceNoNeed, activityPostTaskRadiobuttonPricing,
          activityPostTaskStoreService, activityPostTaskTitle, activityPostTaskUserList,
          activityPosttaskLlWorklist, activityPosttaskSubmit, chooseview, dizhi, etYanzhengma,
          faburenwu, fenlei, jiage, lianxifangshi, lianxiren, llJiage, nextBt, binding_titleBase,
          tvItemviewChooseLeft, xiangxidizi, yanzhengma);
    }
    // getResourceName returns the full name in package:type/entry form; for example, a layout
    // without yanzhengma yields a message ending in id/yanzhengma.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
