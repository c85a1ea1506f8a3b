/*
 * Gives typed access to the views of the activity_personalcenter layout, so callers don't have to
 * look them up again and again. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by ID, turns the title_base subtree into
 * its own LayoutTitleBinding, and stores the results in final fields. If any ID is missing,
 * binding stops with a NullPointerException that names it, so a returned instance has every field
 * set.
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

public final class ActivityPersonalcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout avatarLine;

  @NonNull
  public final TextView nextBt;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlChangenickname;

  @NonNull
  public final RelativeLayout rlInvate;

  /**
   * Nested binding for the title_base subtree; reach that subtree's views through it, not through
   * fields here.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityPersonalcenterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RelativeLayout avatarLine,
      @NonNull TextView nextBt, @NonNull TextView nickName, @NonNull TextView phone,
      @NonNull RelativeLayout rlChangenickname, @NonNull RelativeLayout rlInvate,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLine = avatarLine;
    this.nextBt = nextBt;
    this.nickName = nickName;
    this.phone = phone;
    this.rlChangenickname = rlChangenickname;
    this.rlInvate = rlInvate;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false leaves
    // attaching to the explicit addView below; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_personalcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalcenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a null result breaks out
    // with id naming that view; the statement after the block is reached only this way.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_line;
      RelativeLayout avatarLine = rootView.findViewById(id);
      if (avatarLine == null) {
        break missingId;
      }

      id = R.id.next_bt;
      TextView nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_changenickname;
      RelativeLayout rlChangenickname = rootView.findViewById(id);
      if (rlChangenickname == null) {
        break missingId;
      }

      id = R.id.rl_invate;
      RelativeLayout rlInvate = rootView.findViewById(id);
      if (rlInvate == null) {
        break missingId;
      }

      // Looked up as a plain View, then handed to LayoutTitleBinding.bind, which builds the nested
      // binding from that subtree.
      id = R.id.title_base;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonalcenterBinding((LinearLayout) rootView, avatar, avatarLine,
          nextBt, nickName, phone, rlChangenickname, rlInvate, binding_titleBase);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a layout
    // without nick_name yields a message ending in id/nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
