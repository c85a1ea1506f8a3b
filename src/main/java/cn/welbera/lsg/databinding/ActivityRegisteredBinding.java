/*
 * Binds the activity_registered layout to six typed fields under a RelativeLayout root. The
 * title_base child is not kept as a raw view; it is wrapped by LayoutTitleBinding.bind, so this
 * binding nests a second one. Either inflate overload passes its new root to bind, which checks
 * each id in order and throws naming the first one that is missing.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ActivityRegisteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etYzc;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView nextBt;

  @NonNull
  public final EditText phoneEt;

  /**
   * Holds a nested binding rather than a view, so the title's own children are reached through
   * this field's members.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvTag;

  private ActivityRegisteredBinding(@NonNull RelativeLayout rootView, @NonNull EditText etYzc,
      @NonNull TextView getCodeTv, @NonNull TextView nextBt, @NonNull EditText phoneEt,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etYzc = etYzc;
    this.getCodeTv = getCodeTv;
    this.nextBt = nextBt;
    this.phoneEt = phoneEt;
    this.titleBase = titleBase;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor and reaches the throw with id naming
    // the missing view.
    missingId: {
      id = R.id.et_yzc;
      EditText etYzc = view.findViewById(id);
      if (etYzc == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = view.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      TextView nextBt = view.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = view.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Looked up as a plain View, because only its existence is checked here; its typed children
      // are resolved by LayoutTitleBinding.bind on the next line.
      View titleBase = view.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // This runs before tv_tag is looked up, and anything LayoutTitleBinding.bind throws is not
      // caught here, so a failure inside the title is raised before tv_tag is ever checked.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_tag;
      TextView tvTag = view.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityRegisteredBinding((RelativeLayout) view, etYzc, getCodeTv, nextBt,
          phoneEt, binding_titleBase, tvTag);
    }
    // Example: if phone_et is absent, id still holds R.id.phone_et, and getResourceName turns it
    // into the package:type/entry name that ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
