/*
 * Gives typed access to the adapter_work_child_item_review layout: a rounded avatar image plus
 * nick and content texts inside a LinearLayout root. Either inflate overload builds the tree and
 * hands the root to bind, or bind is called directly on an existing view. bind resolves all three
 * children by id up front, so a layout missing any of them fails at bind time rather than when a
 * field is first used.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkChildItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView childAvatar;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView childNick;

  private AdapterWorkChildItemReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView childAvatar, @NonNull TextView childContent,
      @NonNull TextView childNick) {
    this.rootView = rootView;
    this.childAvatar = childAvatar;
    this.childContent = childContent;
    this.childNick = childNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkChildItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkChildItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately gives the same result as attaching
    // during inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_work_child_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkChildItemReviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go avatar, content, nick, and the first null breaks out of the block. If only
    // child_nick is absent, id is R.id.child_nick at that point and getResourceName turns it into
    // the readable name used in the message.
    missingId: {
      id = R.id.child_avatar;
      RoundedImageView childAvatar = rootView.findViewById(id);
      if (childAvatar == null) {
        break missingId;
      }

      id = R.id.child_content;
      TextView childContent = rootView.findViewById(id);
      if (childContent == null) {
        break missingId;
      }

      id = R.id.child_nick;
      TextView childNick = rootView.findViewById(id);
      if (childNick == null) {
        break missingId;
      }

      // All three views were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new AdapterWorkChildItemReviewBinding((LinearLayout) rootView, childAvatar,
          childContent, childNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
