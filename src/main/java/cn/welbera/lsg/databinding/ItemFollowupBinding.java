/*
 * Gives typed access to the six views of the item_followup layout under a LinearLayout root: a
 * RelativeLayout feedback, the text views huifu and upName, a MyRecyclerView, a TextOrAudioView
 * and a RoundedImageView. inflate builds the tree, and bind checks each id in the order feedback,
 * huifu, item_rcv, outcontent, upName, upPicStr, throwing on the first one not found. An instance
 * is created only after all six lookups succeed, so every field of a returned binding is non-null.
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
import cn.welbera.lsg.view.MyRecyclerView;
import cn.welbera.lsg.view.TextOrAudioView;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public final class ItemFollowupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final TextView huifu;

  @NonNull
  public final MyRecyclerView itemRcv;

  @NonNull
  public final TextOrAudioView outcontent;

  @NonNull
  public final TextView upName;

  @NonNull
  public final RoundedImageView upPicStr;

  private ItemFollowupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout feedback,
      @NonNull TextView huifu, @NonNull MyRecyclerView itemRcv, @NonNull TextOrAudioView outcontent,
      @NonNull TextView upName, @NonNull RoundedImageView upPicStr) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.huifu = huifu;
    this.itemRcv = itemRcv;
    this.outcontent = outcontent;
    this.upName = upName;
    this.upPicStr = upPicStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.feedback;
      RelativeLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.huifu;
      TextView huifu = rootView.findViewById(id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.item_rcv;
      // findViewById is generic and the result is cast to the declared type at this assignment, so
      // a view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      MyRecyclerView itemRcv = rootView.findViewById(id);
      if (itemRcv == null) {
        break missingId;
      }

      id = R.id.outcontent;
      TextOrAudioView outcontent = rootView.findViewById(id);
      if (outcontent == null) {
        break missingId;
      }

      id = R.id.upName;
      TextView upName = rootView.findViewById(id);
      if (upName == null) {
        break missingId;
      }

      id = R.id.upPicStr;
      RoundedImageView upPicStr = rootView.findViewById(id);
      if (upPicStr == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every lookup succeeds, so a root of another
      // class throws ClassCastException here.
      return new ItemFollowupBinding((LinearLayout) rootView, feedback, huifu, itemRcv, outcontent,
          upName, upPicStr);
    }
    // For example, if only upPicStr is absent, the five earlier checks pass and the message ends
    // in "cn.welbera.lsg:id/upPicStr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
