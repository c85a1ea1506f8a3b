/*
 * Binds the item_choose_classify2 layout, a RelativeLayout root with one TextView at
 * item_choose_classify2_text. inflate inflates it detached, adds it to parent only when asked, and
 * delegates to bind. bind either wraps the root and the text view, or throws naming the id when
 * the text view is missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemChooseClassify2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChooseClassify2Text;

  /**
   * Only bind calls this, after confirming itemChooseClassify2Text is non-null.
   */
  private ItemChooseClassify2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChooseClassify2Text) {
    this.rootView = rootView;
    this.itemChooseClassify2Text = itemChooseClassify2Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_choose_classify2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassify2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_choose_classify2_text;
      TextView itemChooseClassify2Text = rootView.findViewById(id);
      if (itemChooseClassify2Text == null) {
        break missingId;
      }

      return new ItemChooseClassify2Binding((RelativeLayout) rootView, itemChooseClassify2Text);
    }
    // With a single lookup, id always holds item_choose_classify2_text when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
