/*
 * Binds the follow-up layout's views to typed fields. inflate builds
 * R.layout.activity_followup_pro and passes its root to bind, which looks up nine views by id in a
 * fixed order, uses the root itself as llroot, and wraps the last one, under R.id.title_base, in a
 * LayoutTitleBinding. A null lookup makes bind throw a NullPointerException naming that id, so
 * callers get either a complete binding or none.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioRecordButton;
import cn.welbera.lsg.view.CommentExpandableListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowupProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordButton btnRecord;

  @NonNull
  public final LinearLayout detailPageCommentContainer;

  @NonNull
  public final EditText etEditComment;

  @NonNull
  public final CommentExpandableListView expandableListView;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSoftintputRecord;

  @NonNull
  public final LinearLayout llCommentInput;

  /**
   * Same object as rootView: bind assigns it from the root it was given instead of searching by
   * id, so it needs no null check.
   */
  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Nested binding built from the view under R.id.title_base; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  /**
   * Receives the root twice, once as rootView and once as llroot; bind passes the same cast
   * reference for both.
   */
  private ActivityFollowupProBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordButton btnRecord,
      @NonNull LinearLayout detailPageCommentContainer, @NonNull EditText etEditComment,
      @NonNull CommentExpandableListView expandableListView, @NonNull ImageView ivSend,
      @NonNull ImageView ivSoftintputRecord, @NonNull LinearLayout llCommentInput,
      @NonNull LinearLayout llroot, @NonNull SmartRefreshLayout swipe,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.detailPageCommentContainer = detailPageCommentContainer;
    this.etEditComment = etEditComment;
    this.expandableListView = expandableListView;
    this.ivSend = ivSend;
    this.ivSoftintputRecord = ivSoftintputRecord;
    this.llCommentInput = llCommentInput;
    this.llroot = llroot;
    this.swipe = swipe;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_followup_pro, parent, false);
    // Needs a non-null parent here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_record;
      AudioRecordButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.detail_page_comment_container;
      LinearLayout detailPageCommentContainer = rootView.findViewById(id);
      if (detailPageCommentContainer == null) {
        break missingId;
      }

      id = R.id.et_edit_comment;
      EditText etEditComment = rootView.findViewById(id);
      if (etEditComment == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      CommentExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_softintput_record;
      ImageView ivSoftintputRecord = rootView.findViewById(id);
      if (ivSoftintputRecord == null) {
        break missingId;
      }

      id = R.id.ll_comment_input;
      LinearLayout llCommentInput = rootView.findViewById(id);
      if (llCommentInput == null) {
        break missingId;
      }

      // No lookup can fail here, but the cast can: a root that is not a LinearLayout throws
      // ClassCastException at this point, before swipe and title_base are searched.
      LinearLayout llroot = (LinearLayout) rootView;

      id = R.id.swipe;
      SmartRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs inside the block, so an exception it raises leaves this
      // method directly and never reaches the missing-id message below.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityFollowupProBinding((LinearLayout) rootView, btnRecord,
          detailPageCommentContainer, etEditComment, expandableListView, ivSend, ivSoftintputRecord,
          llCommentInput, llroot, swipe, binding_titleBase);
    }
    // For example, with everything present up to ll_comment_input but no swipe view, id holds
    // R.id.swipe, title_base is never searched, and the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
