/*
 * Binds the trtccalling_videocall_activity_call_main layout, whose root is a ConstraintLayout, to
 * twenty typed fields. These include guidelines and groups as well as image, text and container
 * views, a plain View and a TRTCVideoLayoutManager. inflate builds the tree from the resource and
 * passes it to bind. bind looks up each id in a fixed order and returns a binding only if all
 * twenty are present. Otherwise it throws NullPointerException naming the first missing id. All
 * fields are final and assigned once, so the binding is a fixed set of references to one inflated
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.houseuser.videolayout.TRTCVideoLayoutManager;

public final class TrtccallingVideocallActivityCallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up by id like any other child, so a layout without this id makes bind
   * fail even though the guideline draws nothing.
   */
  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group is itself a view with an id here; bind requires it to be present,
   * just like the visible views.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSponsorAvatar;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  /**
   * Typed as a plain View, so whatever view class the layout places at shade_sponsor is accepted
   * without a cast failure.
   */
  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  private TrtccallingVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalBottom, @NonNull Guideline glHorizontalTop,
      @NonNull Group groupInviting, @NonNull Group groupSponsor, @NonNull ImageView ivDialing,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull ImageView ivSponsorAvatar, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
      @NonNull View shadeSponsor, @NonNull TRTCVideoLayoutManager trtcLayoutManager,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvSponsorVideoTag, @NonNull TextView tvTime) {
    // Every argument comes from a successful lookup in bind, the only caller, so no field is ever
    // null.
    this.rootView = rootView;
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.ivDialing = ivDialing;
    this.ivHandsfree = ivHandsfree;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.shadeSponsor = shadeSponsor;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvInvitingTag = tvInvitingTag;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and container layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens on the next lines and only
    // when attachToParent is true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.trtccalling_videocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run from gl_horizontal_bottom to tv_time in the order below, and the block is
    // left at the first null. For example, if both iv_mute and tv_time are absent, the error names
    // iv_mute because that lookup comes first and the rest are skipped.
    missingId: {
      id = R.id.gl_horizontal_bottom;
      Guideline glHorizontalBottom = rootView.findViewById(id);
      if (glHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = rootView.findViewById(id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.group_sponsor;
      Group groupSponsor = rootView.findViewById(id);
      if (groupSponsor == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = rootView.findViewById(id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_avatar;
      ImageView ivSponsorAvatar = rootView.findViewById(id);
      if (ivSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = rootView.findViewById(id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      // No subtype is required here, so this lookup fails only when the id is absent, never on
      // type.
      View shadeSponsor = rootView.findViewById(id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      // findViewById returns the view cast to the declared type, so a view at this id that is not
      // a TRTCVideoLayoutManager throws ClassCastException here instead of triggering the
      // missing-view message.
      TRTCVideoLayoutManager trtcLayoutManager = rootView.findViewById(id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = rootView.findViewById(id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = rootView.findViewById(id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = rootView.findViewById(id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new TrtccallingVideocallActivityCallMainBinding((ConstraintLayout) rootView,
          glHorizontalBottom, glHorizontalTop, groupInviting, groupSponsor, ivDialing, ivHandsfree,
          ivHangup, ivMute, ivSponsorAvatar, llDialing, llHandsfree, llHangup, llImgContainer,
          llMute, shadeSponsor, trtcLayoutManager, tvInvitingTag, tvSponsorUserName,
          tvSponsorVideoTag, tvTime);
    }
    // id holds the failed lookup, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
