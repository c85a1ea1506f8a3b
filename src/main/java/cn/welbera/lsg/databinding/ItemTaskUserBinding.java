/*
 * Binds the item_task_user layout: a RelativeLayout root with an ImageView itemTaskUserDelete and
 * a RoundedImageView itemTaskUserHeader. bind checks the delete view first and the header second.
 * The first one missing stops binding with a NullPointerException carrying its resource name. Both
 * inflate overloads feed bind, which is the only caller of the private constructor.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ALL")
public final class ItemTaskUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTaskUserDelete;

  /**
   * Must be a RoundedImageView in the layout. A plain ImageView under the same id would make the
   * cast in bind throw.
   */
  @NonNull
  public final RoundedImageView itemTaskUserHeader;

  private ItemTaskUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTaskUserDelete, @NonNull RoundedImageView itemTaskUserHeader) {
    this.rootView = rootView;
    this.itemTaskUserDelete = itemTaskUserDelete;
    this.itemTaskUserHeader = itemTaskUserHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_user, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_task_user_delete;
      ImageView itemTaskUserDelete = (ImageView) rootView.findViewById(id);
      if (itemTaskUserDelete == null) {
        break missingId;
      }

      id = R.id.item_task_user_header;
      RoundedImageView itemTaskUserHeader = (RoundedImageView) rootView.findViewById(id);
      if (itemTaskUserHeader == null) {
        break missingId;
      }

      return new ItemTaskUserBinding((RelativeLayout) rootView, itemTaskUserDelete,
          itemTaskUserHeader);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
