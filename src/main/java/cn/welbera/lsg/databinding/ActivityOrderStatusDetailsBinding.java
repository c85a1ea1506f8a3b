/*
 * Gives typed access to the views of the activity_order_status_details layout, so callers use
 * fields instead of calling findViewById again and again. Both inflate overloads build the view
 * tree from R.layout.activity_order_status_details and pass its root to bind. bind looks up each
 * ID in a fixed order and hands the results to the private constructor. If any lookup comes back
 * empty, bind stops at that ID and throws a NullPointerException naming it, so a binding object
 * exists only when every one of its views was found. getRoot later returns the same root view that
 * bind received.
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
import cn.welbera.lsg.view.ImageTitleBar;
import cn.welbera.lsg.view.MyRecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Implements ViewBinding only through getRoot. Every view field is final and set once in the
 * constructor, so one instance stays tied to one inflated tree for its whole life. A fresh tree
 * needs a new call to inflate or bind, which yields a new binding.
 */
public final class ActivityOrderStatusDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the exact view passed to bind, cast there to
   * RelativeLayout, so the layout's root must be a RelativeLayout. Otherwise bind fails with a
   * ClassCastException, and only after every ID lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.order_detail_address. Each public field name here is its ID in camel
   * case: every underscore is dropped and the letter after it is raised.
   */
  @NonNull
  public final TextView orderDetailAddress;

  /**
   * Comes from order_detail_addressDetail. The capital already inside that ID is kept, which gives
   * orderDetailAddressDetail.
   */
  @NonNull
  public final TextView orderDetailAddressDetail;

  @NonNull
  public final TextView orderDetailAddressGuide;

  /**
   * Declared as MyRecyclerView, so the view under order_detail_appeal_media must be that class or
   * a subclass. bind assigns the generic findViewById result to this type, so a mismatched view
   * throws ClassCastException in bind rather than the missing-view NullPointerException.
   */
  @NonNull
  public final MyRecyclerView orderDetailAppealMedia;

  @NonNull
  public final TextView orderDetailAppealReason;

  /**
   * This container and the five operate containers that follow (Quoted, ToComplete, ToEvaluate,
   * UserComplaint, UserRefund) are separate fields. The binding records no parent-child link
   * between them, so code that toggles one must reach each of the others through its own field.
   */
  @NonNull
  public final RelativeLayout orderDetailBottomOperate;

  /**
   * Paired with the two TextView fields below, which share its order_detail_bottom_operate_quoted
   * prefix. The binding keeps all three as independent references.
   */
  @NonNull
  public final RelativeLayout orderDetailBottomOperateQuoted;

  @NonNull
  public final TextView orderDetailBottomOperateQuotedCancel;

  @NonNull
  public final TextView orderDetailBottomOperateQuotedQuestion;

  /**
   * The ID order_detail_bottom_operate_toComplete becomes ...ToComplete. The inner capital C is
   * kept as in the ID, and the T is raised because it follows an underscore.
   */
  @NonNull
  public final RelativeLayout orderDetailBottomOperateToComplete;

  @NonNull
  public final TextView orderDetailBottomOperateToCompleteCompleted;

  @NonNull
  public final RelativeLayout orderDetailBottomOperateToEvaluate;

  @NonNull
  public final TextView orderDetailBottomOperateToEvaluateEvaluate;

  @NonNull
  public final RelativeLayout orderDetailBottomOperateUserComplaint;

  @NonNull
  public final TextView orderDetailBottomOperateUserComplaintAppeal;

  /**
   * Its two action views, agree and refuse, are both plain TextView fields. Any click behaviour is
   * attached by the code that uses the binding, not here.
   */
  @NonNull
  public final RelativeLayout orderDetailBottomOperateUserRefund;

  @NonNull
  public final TextView orderDetailBottomOperateUserRefundAgree;

  @NonNull
  public final TextView orderDetailBottomOperateUserRefundRefuse;

  /**
   * A TextView like most fields in this class. Because many fields share this type, swapping two
   * of them in the constructor call would still compile, so the argument order in bind must match
   * the constructor's parameter order.
   */
  @NonNull
  public final TextView orderDetailCall;

  @NonNull
  public final TextView orderDetailCategory;

  @NonNull
  public final TextView orderDetailContact;

  @NonNull
  public final TextView orderDetailEmail;

  @NonNull
  public final TextView orderDetailExplain;

  @NonNull
  public final TextView orderDetailInvoiceName;

  @NonNull
  public final TextView orderDetailInvoiceNumber;

  /**
   * Fields whose ID carries ll_ are LinearLayout throughout this class. Fields with rl_ are
   * RelativeLayout and fields with tv_ are TextView. The prefix follows the ID, though, so the
   * declared type, not the name, is what bind casts to.
   */
  @NonNull
  public final LinearLayout orderDetailLlAddressDetail;

  @NonNull
  public final LinearLayout orderDetailLlAppeal;

  @NonNull
  public final LinearLayout orderDetailLlEmail;

  @NonNull
  public final LinearLayout orderDetailLlInvoiceName;

  @NonNull
  public final LinearLayout orderDetailLlInvoiceNumber;

  @NonNull
  public final LinearLayout orderDetailLlOrder;

  @NonNull
  public final LinearLayout orderDetailLlPrice;

  @NonNull
  public final LinearLayout orderDetailLlQuotation;

  /**
   * Heads a group of refund-info views that sit under the order_detail_refund_info prefix. The
   * binding holds them as flat siblings with no grouping.
   */
  @NonNull
  public final LinearLayout orderDetailLlRefundInfo;

  @NonNull
  public final LinearLayout orderDetailLlRefuseRefund;

  @NonNull
  public final LinearLayout orderDetailLlUserComplaint;

  /**
   * One of several MyRecyclerView fields: media explain, appeal media, refund info, refuse refund,
   * user complaint, and user and worker evaluate. Each is found only by its own ID.
   */
  @NonNull
  public final MyRecyclerView orderDetailMediaExplain;

  @NonNull
  public final TextView orderDetailNeedInvoice;

  @NonNull
  public final TextView orderDetailOrderTitle;

  @NonNull
  public final TextView orderDetailOrderType;

  @NonNull
  public final TextView orderDetailPrice;

  @NonNull
  public final TextView orderDetailRefundInfoDescribe;

  /**
   * The ID order_detail_refund_info_ll_money has ll_ in the middle rather than at the start. The
   * field name keeps that position as RefundInfoLlMoney, and the type is still LinearLayout.
   */
  @NonNull
  public final LinearLayout orderDetailRefundInfoLlMoney;

  @NonNull
  public final MyRecyclerView orderDetailRefundInfoMediaDescribe;

  @NonNull
  public final TextView orderDetailRefundInfoMoney;

  @NonNull
  public final TextView orderDetailRefundInfoReason;

  @NonNull
  public final TextView orderDetailRefundInfoTime;

  @NonNull
  public final TextView orderDetailRefuseRefundDescribe;

  @NonNull
  public final MyRecyclerView orderDetailRefuseRefundMediaDescribe;

  @NonNull
  public final TextView orderDetailRefuseRefundReason;

  @NonNull
  public final TextView orderDetailRefuseRefundTime;

  @NonNull
  public final TextView orderDetailRemark;

  /**
   * This Rl field and the four after it (HomeMoney, Remark, ServiceMoney, ServiceType) are each
   * RelativeLayout, matching the rl_ in their IDs.
   */
  @NonNull
  public final RelativeLayout orderDetailRlAddress;

  @NonNull
  public final RelativeLayout orderDetailRlHomeMoney;

  @NonNull
  public final RelativeLayout orderDetailRlRemark;

  @NonNull
  public final RelativeLayout orderDetailRlServiceMoney;

  @NonNull
  public final RelativeLayout orderDetailRlServiceType;

  /**
   * Bound to order_detail_serviceTypes. It is a different ID from order_detail_tv_serviceType,
   * which feeds orderDetailTvServiceType below. Do not mix the two up when editing either field.
   */
  @NonNull
  public final TextView orderDetailServiceTypes;

  @NonNull
  public final TextView orderDetailStatus;

  /**
   * The only ImageTitleBar field. The view under order_detail_title must be of that type, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTitleBar orderDetailTitle;

  @NonNull
  public final TextView orderDetailTvHomeMoney;

  @NonNull
  public final TextView orderDetailTvServiceMoney;

  @NonNull
  public final TextView orderDetailTvServiceType;

  @NonNull
  public final TextView orderDetailUserComplaintDescribe;

  @NonNull
  public final LinearLayout orderDetailUserComplaintLlMoney;

  @NonNull
  public final MyRecyclerView orderDetailUserComplaintMediaDescribe;

  @NonNull
  public final TextView orderDetailUserComplaintMoney;

  @NonNull
  public final TextView orderDetailUserComplaintPurpose;

  @NonNull
  public final TextView orderDetailUserComplaintReason;

  /**
   * A LinearLayout even though its ID has no ll_ part. The worker evaluate field below has the
   * same shape, so this type cannot be inferred from the name.
   */
  @NonNull
  public final LinearLayout orderDetailUserEvaluate;

  @NonNull
  public final TextView orderDetailUserEvaluateContent;

  @NonNull
  public final MyRecyclerView orderDetailUserEvaluateMediaContent;

  /**
   * Typed as SimpleRatingBar, the rating view class from the imported library. The view under
   * order_detail_user_evaluate_score must be that class or a subclass.
   */
  @NonNull
  public final SimpleRatingBar orderDetailUserEvaluateScore;

  /**
   * Matches the user evaluate group in shape: a LinearLayout, a content TextView, a MyRecyclerView
   * for media and a SimpleRatingBar for the score, each under order_detail_worker_evaluate IDs.
   */
  @NonNull
  public final LinearLayout orderDetailWorkerEvaluate;

  @NonNull
  public final TextView orderDetailWorkerEvaluateContent;

  @NonNull
  public final MyRecyclerView orderDetailWorkerEvaluateMediaContent;

  @NonNull
  public final SimpleRatingBar orderDetailWorkerEvaluateScore;

  /**
   * Private, so bind is the only way to build a binding. It takes the root first, then one
   * argument per view field in the fields' declared order. It checks nothing itself and relies on
   * bind having stopped on any missing view, which is why every parameter can be marked NonNull.
   */
  private ActivityOrderStatusDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderDetailAddress, @NonNull TextView orderDetailAddressDetail,
      @NonNull TextView orderDetailAddressGuide, @NonNull MyRecyclerView orderDetailAppealMedia,
      @NonNull TextView orderDetailAppealReason, @NonNull RelativeLayout orderDetailBottomOperate,
      @NonNull RelativeLayout orderDetailBottomOperateQuoted,
      @NonNull TextView orderDetailBottomOperateQuotedCancel,
      @NonNull TextView orderDetailBottomOperateQuotedQuestion,
      @NonNull RelativeLayout orderDetailBottomOperateToComplete,
      @NonNull TextView orderDetailBottomOperateToCompleteCompleted,
      @NonNull RelativeLayout orderDetailBottomOperateToEvaluate,
      @NonNull TextView orderDetailBottomOperateToEvaluateEvaluate,
      @NonNull RelativeLayout orderDetailBottomOperateUserComplaint,
      @NonNull TextView orderDetailBottomOperateUserComplaintAppeal,
      @NonNull RelativeLayout orderDetailBottomOperateUserRefund,
      @NonNull TextView orderDetailBottomOperateUserRefundAgree,
      @NonNull TextView orderDetailBottomOperateUserRefundRefuse, @NonNull TextView orderDetailCall,
      @NonNull TextView orderDetailCategory, @NonNull TextView orderDetailContact,
      @NonNull TextView orderDetailEmail, @NonNull TextView orderDetailExplain,
      @NonNull TextView orderDetailInvoiceName, @NonNull TextView orderDetailInvoiceNumber,
      @NonNull LinearLayout orderDetailLlAddressDetail, @NonNull LinearLayout orderDetailLlAppeal,
      @NonNull LinearLayout orderDetailLlEmail, @NonNull LinearLayout orderDetailLlInvoiceName,
      @NonNull LinearLayout orderDetailLlInvoiceNumber, @NonNull LinearLayout orderDetailLlOrder,
      @NonNull LinearLayout orderDetailLlPrice, @NonNull LinearLayout orderDetailLlQuotation,
      @NonNull LinearLayout orderDetailLlRefundInfo,
      @NonNull LinearLayout orderDetailLlRefuseRefund,
      @NonNull LinearLayout orderDetailLlUserComplaint,
      @NonNull MyRecyclerView orderDetailMediaExplain,
      @NonNull TextView orderDetailNeedInvoice, @NonNull TextView orderDetailOrderTitle,
      @NonNull TextView orderDetailOrderType, @NonNull TextView orderDetailPrice,
      @NonNull TextView orderDetailRefundInfoDescribe,
      @NonNull LinearLayout orderDetailRefundInfoLlMoney,
      @NonNull MyRecyclerView orderDetailRefundInfoMediaDescribe,
      @NonNull TextView orderDetailRefundInfoMoney, @NonNull TextView orderDetailRefundInfoReason,
      @NonNull TextView orderDetailRefundInfoTime,
      @NonNull TextView orderDetailRefuseRefundDescribe,
      @NonNull MyRecyclerView orderDetailRefuseRefundMediaDescribe,
      @NonNull TextView orderDetailRefuseRefundReason,
      @NonNull TextView orderDetailRefuseRefundTime, @NonNull TextView orderDetailRemark,
      @NonNull RelativeLayout orderDetailRlAddress, @NonNull RelativeLayout orderDetailRlHomeMoney,
      @NonNull RelativeLayout orderDetailRlRemark,
      @NonNull RelativeLayout orderDetailRlServiceMoney,
      @NonNull RelativeLayout orderDetailRlServiceType,
      @NonNull TextView orderDetailServiceTypes, @NonNull TextView orderDetailStatus,
      @NonNull ImageTitleBar orderDetailTitle, @NonNull TextView orderDetailTvHomeMoney,
      @NonNull TextView orderDetailTvServiceMoney, @NonNull TextView orderDetailTvServiceType,
      @NonNull TextView orderDetailUserComplaintDescribe,
      @NonNull LinearLayout orderDetailUserComplaintLlMoney,
      @NonNull MyRecyclerView orderDetailUserComplaintMediaDescribe,
      @NonNull TextView orderDetailUserComplaintMoney,
      @NonNull TextView orderDetailUserComplaintPurpose,
      @NonNull TextView orderDetailUserComplaintReason,
      @NonNull LinearLayout orderDetailUserEvaluate,
      @NonNull TextView orderDetailUserEvaluateContent,
      @NonNull MyRecyclerView orderDetailUserEvaluateMediaContent,
      @NonNull SimpleRatingBar orderDetailUserEvaluateScore,
      @NonNull LinearLayout orderDetailWorkerEvaluate,
      @NonNull TextView orderDetailWorkerEvaluateContent,
      @NonNull MyRecyclerView orderDetailWorkerEvaluateMediaContent,
      @NonNull SimpleRatingBar orderDetailWorkerEvaluateScore) {
    // Only stores references. No lookups, listeners or view changes happen here, so building a
    // binding leaves the tree untouched.
    this.rootView = rootView;
    this.orderDetailAddress = orderDetailAddress;
    this.orderDetailAddressDetail = orderDetailAddressDetail;
    this.orderDetailAddressGuide = orderDetailAddressGuide;
    this.orderDetailAppealMedia = orderDetailAppealMedia;
    this.orderDetailAppealReason = orderDetailAppealReason;
    this.orderDetailBottomOperate = orderDetailBottomOperate;
    this.orderDetailBottomOperateQuoted = orderDetailBottomOperateQuoted;
    this.orderDetailBottomOperateQuotedCancel = orderDetailBottomOperateQuotedCancel;
    this.orderDetailBottomOperateQuotedQuestion = orderDetailBottomOperateQuotedQuestion;
    this.orderDetailBottomOperateToComplete = orderDetailBottomOperateToComplete;
    // Field and parameter share each name, so this.x = x pairs them one to one. Adding a view
    // means adding a field, a parameter and an assignment like this.
    this.orderDetailBottomOperateToCompleteCompleted = orderDetailBottomOperateToCompleteCompleted;
    this.orderDetailBottomOperateToEvaluate = orderDetailBottomOperateToEvaluate;
    this.orderDetailBottomOperateToEvaluateEvaluate = orderDetailBottomOperateToEvaluateEvaluate;
    this.orderDetailBottomOperateUserComplaint = orderDetailBottomOperateUserComplaint;
    this.orderDetailBottomOperateUserComplaintAppeal = orderDetailBottomOperateUserComplaintAppeal;
    this.orderDetailBottomOperateUserRefund = orderDetailBottomOperateUserRefund;
    this.orderDetailBottomOperateUserRefundAgree = orderDetailBottomOperateUserRefundAgree;
    this.orderDetailBottomOperateUserRefundRefuse = orderDetailBottomOperateUserRefundRefuse;
    this.orderDetailCall = orderDetailCall;
    this.orderDetailCategory = orderDetailCategory;
    this.orderDetailContact = orderDetailContact;
    this.orderDetailEmail = orderDetailEmail;
    this.orderDetailExplain = orderDetailExplain;
    this.orderDetailInvoiceName = orderDetailInvoiceName;
    this.orderDetailInvoiceNumber = orderDetailInvoiceNumber;
    this.orderDetailLlAddressDetail = orderDetailLlAddressDetail;
    this.orderDetailLlAppeal = orderDetailLlAppeal;
    this.orderDetailLlEmail = orderDetailLlEmail;
    this.orderDetailLlInvoiceName = orderDetailLlInvoiceName;
    this.orderDetailLlInvoiceNumber = orderDetailLlInvoiceNumber;
    this.orderDetailLlOrder = orderDetailLlOrder;
    this.orderDetailLlPrice = orderDetailLlPrice;
    this.orderDetailLlQuotation = orderDetailLlQuotation;
    this.orderDetailLlRefundInfo = orderDetailLlRefundInfo;
    this.orderDetailLlRefuseRefund = orderDetailLlRefuseRefund;
    this.orderDetailLlUserComplaint = orderDetailLlUserComplaint;
    this.orderDetailMediaExplain = orderDetailMediaExplain;
    this.orderDetailNeedInvoice = orderDetailNeedInvoice;
    this.orderDetailOrderTitle = orderDetailOrderTitle;
    this.orderDetailOrderType = orderDetailOrderType;
    this.orderDetailPrice = orderDetailPrice;
    this.orderDetailRefundInfoDescribe = orderDetailRefundInfoDescribe;
    this.orderDetailRefundInfoLlMoney = orderDetailRefundInfoLlMoney;
    this.orderDetailRefundInfoMediaDescribe = orderDetailRefundInfoMediaDescribe;
    this.orderDetailRefundInfoMoney = orderDetailRefundInfoMoney;
    this.orderDetailRefundInfoReason = orderDetailRefundInfoReason;
    this.orderDetailRefundInfoTime = orderDetailRefundInfoTime;
    this.orderDetailRefuseRefundDescribe = orderDetailRefuseRefundDescribe;
    this.orderDetailRefuseRefundMediaDescribe = orderDetailRefuseRefundMediaDescribe;
    this.orderDetailRefuseRefundReason = orderDetailRefuseRefundReason;
    this.orderDetailRefuseRefundTime = orderDetailRefuseRefundTime;
    this.orderDetailRemark = orderDetailRemark;
    this.orderDetailRlAddress = orderDetailRlAddress;
    this.orderDetailRlHomeMoney = orderDetailRlHomeMoney;
    this.orderDetailRlRemark = orderDetailRlRemark;
    this.orderDetailRlServiceMoney = orderDetailRlServiceMoney;
    this.orderDetailRlServiceType = orderDetailRlServiceType;
    this.orderDetailServiceTypes = orderDetailServiceTypes;
    this.orderDetailStatus = orderDetailStatus;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDetailTvHomeMoney = orderDetailTvHomeMoney;
    this.orderDetailTvServiceMoney = orderDetailTvServiceMoney;
    this.orderDetailTvServiceType = orderDetailTvServiceType;
    this.orderDetailUserComplaintDescribe = orderDetailUserComplaintDescribe;
    this.orderDetailUserComplaintLlMoney = orderDetailUserComplaintLlMoney;
    this.orderDetailUserComplaintMediaDescribe = orderDetailUserComplaintMediaDescribe;
    this.orderDetailUserComplaintMoney = orderDetailUserComplaintMoney;
    this.orderDetailUserComplaintPurpose = orderDetailUserComplaintPurpose;
    this.orderDetailUserComplaintReason = orderDetailUserComplaintReason;
    this.orderDetailUserEvaluate = orderDetailUserEvaluate;
    this.orderDetailUserEvaluateContent = orderDetailUserEvaluateContent;
    this.orderDetailUserEvaluateMediaContent = orderDetailUserEvaluateMediaContent;
    this.orderDetailUserEvaluateScore = orderDetailUserEvaluateScore;
    this.orderDetailWorkerEvaluate = orderDetailWorkerEvaluate;
    this.orderDetailWorkerEvaluateContent = orderDetailWorkerEvaluateContent;
    this.orderDetailWorkerEvaluateMediaContent = orderDetailWorkerEvaluateMediaContent;
    // This is the last assignment. After it every field is set and final, so each later read
    // returns the same view for the life of this binding.
    this.orderDetailWorkerEvaluateScore = orderDetailWorkerEvaluateScore;
  }

  /**
   * The return type is narrowed to RelativeLayout from the View that ViewBinding declares, so
   * callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object given to bind. Adding this view to a container, or removing it,
    // moves the same tree that every field points into.
    return rootView;
  }

  /**
   * A shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater builds no LayoutParams for the root, so they come from whichever container the caller
   * later adds getRoot to.
   */
  @NonNull
  public static ActivityOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument overload away from its addView call, so a null parent
    // is allowed here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build LayoutParams for the root and
    // never attaches it. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_order_status_details, parent, false);
    // Attaching happens before bind runs. So if bind then throws for a missing view, the new tree
    // has already been added to parent and stays there.
    if (attachToParent) {
      // The single-argument addView keeps the LayoutParams the inflater just made from parent. The
      // root is added as the parent's last child.
      parent.addView(root);
    }
    // Both inflate paths end here, so the ID checks and their failure behaviour are the same
    // however the tree was made.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs below, not only a tree from this class's
   * inflate. findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityOrderStatusDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // A labelled block rather than a loop. Each step sets id before its lookup, so a break leaves
    // id at the ID that just failed, and the code after the block reads it.
    missingId: {
      // Lookups run in field declaration order, and the first null stops the scan; later IDs are
      // never looked up. For example, if order_detail_call is the only absent view, the earlier
      // lookups pass, id is R.id.order_detail_call at the break, and the error names that ID.
      id = R.id.order_detail_address;
      TextView orderDetailAddress = rootView.findViewById(id);
      if (orderDetailAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_addressDetail;
      TextView orderDetailAddressDetail = rootView.findViewById(id);
      if (orderDetailAddressDetail == null) {
        break missingId;
      }

      id = R.id.order_detail_address_guide;
      TextView orderDetailAddressGuide = rootView.findViewById(id);
      if (orderDetailAddressGuide == null) {
        break missingId;
      }

      id = R.id.order_detail_appeal_media;
      // Assigning to MyRecyclerView checks the type at runtime. A present view of another class
      // throws ClassCastException here instead of reaching the NullPointerException path.
      MyRecyclerView orderDetailAppealMedia = rootView.findViewById(id);
      if (orderDetailAppealMedia == null) {
        break missingId;
      }

      id = R.id.order_detail_appeal_reason;
      TextView orderDetailAppealReason = rootView.findViewById(id);
      if (orderDetailAppealReason == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate;
      RelativeLayout orderDetailBottomOperate = rootView.findViewById(id);
      if (orderDetailBottomOperate == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_quoted;
      RelativeLayout orderDetailBottomOperateQuoted = rootView.findViewById(id);
      if (orderDetailBottomOperateQuoted == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_quoted_cancel;
      TextView orderDetailBottomOperateQuotedCancel = rootView.findViewById(id);
      if (orderDetailBottomOperateQuotedCancel == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_quoted_question;
      TextView orderDetailBottomOperateQuotedQuestion = rootView.findViewById(id);
      if (orderDetailBottomOperateQuotedQuestion == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_toComplete;
      // Each lookup is a fresh search from rootView, so the order of these steps only decides
      // which missing ID gets reported first, not whether a view is found.
      RelativeLayout orderDetailBottomOperateToComplete = rootView.findViewById(id);
      if (orderDetailBottomOperateToComplete == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_toComplete_completed;
      TextView orderDetailBottomOperateToCompleteCompleted = rootView.findViewById(id);
      if (orderDetailBottomOperateToCompleteCompleted == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_toEvaluate;
      RelativeLayout orderDetailBottomOperateToEvaluate = rootView.findViewById(id);
      if (orderDetailBottomOperateToEvaluate == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_toEvaluate_evaluate;
      TextView orderDetailBottomOperateToEvaluateEvaluate = rootView.findViewById(id);
      if (orderDetailBottomOperateToEvaluateEvaluate == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_userComplaint;
      RelativeLayout orderDetailBottomOperateUserComplaint = rootView.findViewById(id);
      if (orderDetailBottomOperateUserComplaint == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_userComplaint_appeal;
      TextView orderDetailBottomOperateUserComplaintAppeal = rootView.findViewById(id);
      if (orderDetailBottomOperateUserComplaintAppeal == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_userRefund;
      RelativeLayout orderDetailBottomOperateUserRefund = rootView.findViewById(id);
      if (orderDetailBottomOperateUserRefund == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_userRefund_agree;
      TextView orderDetailBottomOperateUserRefundAgree = rootView.findViewById(id);
      if (orderDetailBottomOperateUserRefundAgree == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_operate_userRefund_refuse;
      TextView orderDetailBottomOperateUserRefundRefuse = rootView.findViewById(id);
      if (orderDetailBottomOperateUserRefundRefuse == null) {
        break missingId;
      }

      id = R.id.order_detail_call;
      TextView orderDetailCall = rootView.findViewById(id);
      if (orderDetailCall == null) {
        break missingId;
      }

      id = R.id.order_detail_category;
      TextView orderDetailCategory = rootView.findViewById(id);
      if (orderDetailCategory == null) {
        break missingId;
      }

      id = R.id.order_detail_contact;
      TextView orderDetailContact = rootView.findViewById(id);
      if (orderDetailContact == null) {
        break missingId;
      }

      id = R.id.order_detail_email;
      TextView orderDetailEmail = rootView.findViewById(id);
      if (orderDetailEmail == null) {
        break missingId;
      }

      id = R.id.order_detail_explain;
      TextView orderDetailExplain = rootView.findViewById(id);
      if (orderDetailExplain == null) {
        break missingId;
      }

      id = R.id.order_detail_invoiceName;
      TextView orderDetailInvoiceName = rootView.findViewById(id);
      if (orderDetailInvoiceName == null) {
        break missingId;
      }

      id = R.id.order_detail_invoiceNumber;
      TextView orderDetailInvoiceNumber = rootView.findViewById(id);
      if (orderDetailInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_addressDetail;
      LinearLayout orderDetailLlAddressDetail = rootView.findViewById(id);
      if (orderDetailLlAddressDetail == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_appeal;
      LinearLayout orderDetailLlAppeal = rootView.findViewById(id);
      if (orderDetailLlAppeal == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_email;
      LinearLayout orderDetailLlEmail = rootView.findViewById(id);
      if (orderDetailLlEmail == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_invoiceName;
      LinearLayout orderDetailLlInvoiceName = rootView.findViewById(id);
      if (orderDetailLlInvoiceName == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_invoiceNumber;
      LinearLayout orderDetailLlInvoiceNumber = rootView.findViewById(id);
      if (orderDetailLlInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_order;
      LinearLayout orderDetailLlOrder = rootView.findViewById(id);
      if (orderDetailLlOrder == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_price;
      LinearLayout orderDetailLlPrice = rootView.findViewById(id);
      if (orderDetailLlPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_quotation;
      LinearLayout orderDetailLlQuotation = rootView.findViewById(id);
      if (orderDetailLlQuotation == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_refund_info;
      LinearLayout orderDetailLlRefundInfo = rootView.findViewById(id);
      if (orderDetailLlRefundInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_refuse_refund;
      LinearLayout orderDetailLlRefuseRefund = rootView.findViewById(id);
      if (orderDetailLlRefuseRefund == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_user_complaint;
      LinearLayout orderDetailLlUserComplaint = rootView.findViewById(id);
      if (orderDetailLlUserComplaint == null) {
        break missingId;
      }

      id = R.id.order_detail_mediaExplain;
      MyRecyclerView orderDetailMediaExplain = rootView.findViewById(id);
      if (orderDetailMediaExplain == null) {
        break missingId;
      }

      id = R.id.order_detail_needInvoice;
      TextView orderDetailNeedInvoice = rootView.findViewById(id);
      if (orderDetailNeedInvoice == null) {
        break missingId;
      }

      id = R.id.order_detail_orderTitle;
      TextView orderDetailOrderTitle = rootView.findViewById(id);
      if (orderDetailOrderTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_orderType;
      TextView orderDetailOrderType = rootView.findViewById(id);
      if (orderDetailOrderType == null) {
        break missingId;
      }

      id = R.id.order_detail_price;
      TextView orderDetailPrice = rootView.findViewById(id);
      if (orderDetailPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_describe;
      TextView orderDetailRefundInfoDescribe = rootView.findViewById(id);
      if (orderDetailRefundInfoDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_ll_money;
      LinearLayout orderDetailRefundInfoLlMoney = rootView.findViewById(id);
      if (orderDetailRefundInfoLlMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_mediaDescribe;
      MyRecyclerView orderDetailRefundInfoMediaDescribe = rootView.findViewById(id);
      if (orderDetailRefundInfoMediaDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_money;
      TextView orderDetailRefundInfoMoney = rootView.findViewById(id);
      if (orderDetailRefundInfoMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_reason;
      TextView orderDetailRefundInfoReason = rootView.findViewById(id);
      if (orderDetailRefundInfoReason == null) {
        break missingId;
      }

      id = R.id.order_detail_refund_info_time;
      TextView orderDetailRefundInfoTime = rootView.findViewById(id);
      if (orderDetailRefundInfoTime == null) {
        break missingId;
      }

      id = R.id.order_detail_refuse_refund_describe;
      TextView orderDetailRefuseRefundDescribe = rootView.findViewById(id);
      if (orderDetailRefuseRefundDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_refuse_refund_mediaDescribe;
      MyRecyclerView orderDetailRefuseRefundMediaDescribe = rootView.findViewById(id);
      if (orderDetailRefuseRefundMediaDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_refuse_refund_reason;
      TextView orderDetailRefuseRefundReason = rootView.findViewById(id);
      if (orderDetailRefuseRefundReason == null) {
        break missingId;
      }

      id = R.id.order_detail_refuse_refund_time;
      TextView orderDetailRefuseRefundTime = rootView.findViewById(id);
      if (orderDetailRefuseRefundTime == null) {
        break missingId;
      }

      id = R.id.order_detail_remark;
      TextView orderDetailRemark = rootView.findViewById(id);
      if (orderDetailRemark == null) {
        break missingId;
      }

      id = R.id.order_detail_rl_address;
      RelativeLayout orderDetailRlAddress = rootView.findViewById(id);
      if (orderDetailRlAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_rl_homeMoney;
      RelativeLayout orderDetailRlHomeMoney = rootView.findViewById(id);
      if (orderDetailRlHomeMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_rl_remark;
      RelativeLayout orderDetailRlRemark = rootView.findViewById(id);
      if (orderDetailRlRemark == null) {
        break missingId;
      }

      id = R.id.order_detail_rl_serviceMoney;
      RelativeLayout orderDetailRlServiceMoney = rootView.findViewById(id);
      if (orderDetailRlServiceMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_rl_serviceType;
      RelativeLayout orderDetailRlServiceType = rootView.findViewById(id);
      if (orderDetailRlServiceType == null) {
        break missingId;
      }

      id = R.id.order_detail_serviceTypes;
      TextView orderDetailServiceTypes = rootView.findViewById(id);
      if (orderDetailServiceTypes == null) {
        break missingId;
      }

      id = R.id.order_detail_status;
      TextView orderDetailStatus = rootView.findViewById(id);
      if (orderDetailStatus == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      // The ImageTitleBar lookup. Like every step, it has to pass before the SimpleRatingBar
      // lookups further down are even tried.
      ImageTitleBar orderDetailTitle = rootView.findViewById(id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_tv_homeMoney;
      TextView orderDetailTvHomeMoney = rootView.findViewById(id);
      if (orderDetailTvHomeMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_tv_serviceMoney;
      TextView orderDetailTvServiceMoney = rootView.findViewById(id);
      if (orderDetailTvServiceMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_tv_serviceType;
      TextView orderDetailTvServiceType = rootView.findViewById(id);
      if (orderDetailTvServiceType == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_describe;
      TextView orderDetailUserComplaintDescribe = rootView.findViewById(id);
      if (orderDetailUserComplaintDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_ll_money;
      LinearLayout orderDetailUserComplaintLlMoney = rootView.findViewById(id);
      if (orderDetailUserComplaintLlMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_mediaDescribe;
      MyRecyclerView orderDetailUserComplaintMediaDescribe = rootView.findViewById(id);
      if (orderDetailUserComplaintMediaDescribe == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_money;
      TextView orderDetailUserComplaintMoney = rootView.findViewById(id);
      if (orderDetailUserComplaintMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_purpose;
      TextView orderDetailUserComplaintPurpose = rootView.findViewById(id);
      if (orderDetailUserComplaintPurpose == null) {
        break missingId;
      }

      id = R.id.order_detail_user_complaint_reason;
      TextView orderDetailUserComplaintReason = rootView.findViewById(id);
      if (orderDetailUserComplaintReason == null) {
        break missingId;
      }

      id = R.id.order_detail_user_evaluate;
      LinearLayout orderDetailUserEvaluate = rootView.findViewById(id);
      if (orderDetailUserEvaluate == null) {
        break missingId;
      }

      id = R.id.order_detail_user_evaluate_content;
      TextView orderDetailUserEvaluateContent = rootView.findViewById(id);
      if (orderDetailUserEvaluateContent == null) {
        break missingId;
      }

      id = R.id.order_detail_user_evaluate_mediaContent;
      MyRecyclerView orderDetailUserEvaluateMediaContent = rootView.findViewById(id);
      if (orderDetailUserEvaluateMediaContent == null) {
        break missingId;
      }

      id = R.id.order_detail_user_evaluate_score;
      // The first of the two rating bar lookups, for the user evaluate score.
      SimpleRatingBar orderDetailUserEvaluateScore = rootView.findViewById(id);
      if (orderDetailUserEvaluateScore == null) {
        break missingId;
      }

      id = R.id.order_detail_worker_evaluate;
      LinearLayout orderDetailWorkerEvaluate = rootView.findViewById(id);
      if (orderDetailWorkerEvaluate == null) {
        break missingId;
      }

      id = R.id.order_detail_worker_evaluate_content;
      TextView orderDetailWorkerEvaluateContent = rootView.findViewById(id);
      if (orderDetailWorkerEvaluateContent == null) {
        break missingId;
      }

      id = R.id.order_detail_worker_evaluate_mediaContent;
      MyRecyclerView orderDetailWorkerEvaluateMediaContent = rootView.findViewById(id);
      if (orderDetailWorkerEvaluateMediaContent == null) {
        break missingId;
      }

      id = R.id.order_detail_worker_evaluate_score;
      // The final lookup. Reaching the line after its check means all lookups in the block
      // returned non-null.
      SimpleRatingBar orderDetailWorkerEvaluateScore = rootView.findViewById(id);
      if (orderDetailWorkerEvaluateScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout is the one check not
      // guarded by the missing-ID logic, so a root of another type throws ClassCastException here.
      return new ActivityOrderStatusDetailsBinding((RelativeLayout) rootView, orderDetailAddress,
          orderDetailAddressDetail, orderDetailAddressGuide, orderDetailAppealMedia,
          orderDetailAppealReason, orderDetailBottomOperate, orderDetailBottomOperateQuoted,
          orderDetailBottomOperateQuotedCancel, orderDetailBottomOperateQuotedQuestion,
          orderDetailBottomOperateToComplete, orderDetailBottomOperateToCompleteCompleted,
          orderDetailBottomOperateToEvaluate, orderDetailBottomOperateToEvaluateEvaluate,
          orderDetailBottomOperateUserComplaint, orderDetailBottomOperateUserComplaintAppeal,
          orderDetailBottomOperateUserRefund, orderDetailBottomOperateUserRefundAgree,
          orderDetailBottomOperateUserRefundRefuse, orderDetailCall, orderDetailCategory,
          orderDetailContact, orderDetailEmail, orderDetailExplain, orderDetailInvoiceName,
          orderDetailInvoiceNumber, orderDetailLlAddressDetail, orderDetailLlAppeal,
          orderDetailLlEmail, orderDetailLlInvoiceName, orderDetailLlInvoiceNumber,
          orderDetailLlOrder, orderDetailLlPrice, orderDetailLlQuotation,
          orderDetailLlRefundInfo, orderDetailLlRefuseRefund, orderDetailLlUserComplaint,
          orderDetailMediaExplain, orderDetailNeedInvoice, orderDetailOrderTitle,
          orderDetailOrderType, orderDetailPrice, orderDetailRefundInfoDescribe,
          orderDetailRefundInfoLlMoney, orderDetailRefundInfoMediaDescribe,
          orderDetailRefundInfoMoney, orderDetailRefundInfoReason, orderDetailRefundInfoTime,
          orderDetailRefuseRefundDescribe, orderDetailRefuseRefundMediaDescribe,
          orderDetailRefuseRefundReason, orderDetailRefuseRefundTime, orderDetailRemark,
          orderDetailRlAddress, orderDetailRlHomeMoney, orderDetailRlRemark,
          orderDetailRlServiceMoney, orderDetailRlServiceType, orderDetailServiceTypes,
          orderDetailStatus, orderDetailTitle, orderDetailTvHomeMoney, orderDetailTvServiceMoney,
          orderDetailTvServiceType, orderDetailUserComplaintDescribe,
          orderDetailUserComplaintLlMoney, orderDetailUserComplaintMediaDescribe,
          orderDetailUserComplaintMoney, orderDetailUserComplaintPurpose,
          orderDetailUserComplaintReason, orderDetailUserEvaluate, orderDetailUserEvaluateContent,
          orderDetailUserEvaluateMediaContent, orderDetailUserEvaluateScore,
          orderDetailWorkerEvaluate, orderDetailWorkerEvaluateContent,
          orderDetailWorkerEvaluateMediaContent, orderDetailWorkerEvaluateScore);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. In the
    // example above it ends in id/order_detail_call, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException whichever view is missing. A caller can tell which view it was
    // only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
