/*
 * Gives typed access to the views of the item_followup_inneritem layout under a LinearLayout root:
 * the downName text view, the downPicStr RoundedImageView, the dsafasf LinearLayout and the
 * incontent TextOrAudioView. inflate builds the tree and passes its root to bind. bind resolves
 * the four ids in that order and returns a binding only when all are present; otherwise it throws,
 * naming the first id that is missing.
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
import cn.welbera.lsg.view.TextOrAudioView;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public final class ItemFollowupInneritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downName;

  @NonNull
  public final RoundedImageView downPicStr;

  @NonNull
  public final LinearLayout dsafasf;

  @NonNull
  public final TextOrAudioView incontent;

  private ItemFollowupInneritemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downName, @NonNull RoundedImageView downPicStr,
      @NonNull LinearLayout dsafasf, @NonNull TextOrAudioView incontent) {
    this.rootView = rootView;
    this.downName = downName;
    this.downPicStr = downPicStr;
    this.dsafasf = dsafasf;
    this.incontent = incontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupInneritemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupInneritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_followup_inneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupInneritemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.downName;
      TextView downName = rootView.findViewById(id);
      if (downName == null) {
        break missingId;
      }

      id = R.id.downPicStr;
      RoundedImageView downPicStr = rootView.findViewById(id);
      if (downPicStr == null) {
        break missingId;
      }

      id = R.id.dsafasf;
      // dsafasf is looked up by id like the other children and is kept as a separate reference
      // from the root, though both are LinearLayouts.
      LinearLayout dsafasf = rootView.findViewById(id);
      if (dsafasf == null) {
        break missingId;
      }

      id = R.id.incontent;
      TextOrAudioView incontent = rootView.findViewById(id);
      if (incontent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ItemFollowupInneritemBinding((LinearLayout) rootView, downName, downPicStr,
          dsafasf, incontent);
    }
    // For example, if downName is present and downPicStr is absent, id holds R.id.downPicStr and
    // the message ends in "cn.welbera.lsg:id/downPicStr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
