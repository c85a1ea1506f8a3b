/*
 * Binds the views of R.layout.activity_surebaojia to seventeen typed fields: TextViews, five
 * ImageViews, a Button and one nested LayoutTitleBinding. inflate creates the tree and forwards
 * the root to bind. bind looks up each id in a fixed order. For title_base it wraps the found view
 * with LayoutTitleBinding.bind instead of storing the raw view. The first lookup that returns null
 * aborts with a NullPointerException naming that id; when all succeed, the private constructor
 * stores every reference.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * Each instance holds one inflated tree. The fields are final, and titleBase is itself a binding
 * object rather than a view.
 */
public final class ActivitySurebaojiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fivetxt;

  @NonNull
  public final TextView fourtxt;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final TextView onetxt;

  @NonNull
  public final Button queren;

  @NonNull
  public final TextView threetxt;

  /**
   * Exposes the included title layout through its own binding, so its child views are reached as
   * titleBase's fields rather than by extra lookups here.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView twotxt;

  @NonNull
  public final TextView tx02;

  @NonNull
  public final TextView tx03;

  @NonNull
  public final TextView tx04;

  @NonNull
  public final TextView tx05;

  @NonNull
  public final TextView txo1;

  /**
   * Private, so instances are created only in bind, after every lookup has returned a non-null
   * view.
   */
  private ActivitySurebaojiaBinding(@NonNull LinearLayout rootView, @NonNull TextView fivetxt,
      @NonNull TextView fourtxt, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView iv04, @NonNull ImageView iv05,
      @NonNull TextView onetxt, @NonNull Button queren, @NonNull TextView threetxt,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView twotxt, @NonNull TextView tx02,
      @NonNull TextView tx03, @NonNull TextView tx04, @NonNull TextView tx05,
      @NonNull TextView txo1) {
    this.rootView = rootView;
    this.fivetxt = fivetxt;
    this.fourtxt = fourtxt;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.onetxt = onetxt;
    this.queren = queren;
    this.threetxt = threetxt;
    this.titleBase = titleBase;
    this.twotxt = twotxt;
    this.tx02 = tx02;
    this.tx03 = tx03;
    this.tx04 = tx04;
    this.tx05 = tx05;
    this.txo1 = txo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurebaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only valid with attachToParent false. The true branch adds the inflated root
   * to parent itself.
   */
  @NonNull
  public static ActivitySurebaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_surebaojia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and findViewById searches the root and all its descendants.
   * The root must be a LinearLayout for the cast when the holder is built.
   */
  @NonNull
  public static ActivitySurebaojiaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fivetxt;
      TextView fivetxt = rootView.findViewById(id);
      if (fivetxt == null) {
        break missingId;
      }

      id = R.id.fourtxt;
      TextView fourtxt = rootView.findViewById(id);
      if (fourtxt == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv04;
      ImageView iv04 = rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv05;
      ImageView iv05 = rootView.findViewById(id);
      if (iv05 == null) {
        break missingId;
      }

      id = R.id.onetxt;
      TextView onetxt = rootView.findViewById(id);
      if (onetxt == null) {
        break missingId;
      }

      id = R.id.queren;
      Button queren = rootView.findViewById(id);
      if (queren == null) {
        break missingId;
      }

      id = R.id.threetxt;
      TextView threetxt = rootView.findViewById(id);
      if (threetxt == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Looked up as a plain View because only its existence is checked here. Its children are
      // resolved by the nested binding on the next line.
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs before twotxt and the tx views are looked up, so anything this call throws surfaces
      // before those later ids are checked.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.twotxt;
      TextView twotxt = rootView.findViewById(id);
      if (twotxt == null) {
        break missingId;
      }

      id = R.id.tx02;
      TextView tx02 = rootView.findViewById(id);
      if (tx02 == null) {
        break missingId;
      }

      id = R.id.tx03;
      TextView tx03 = rootView.findViewById(id);
      if (tx03 == null) {
        break missingId;
      }

      id = R.id.tx04;
      TextView tx04 = rootView.findViewById(id);
      if (tx04 == null) {
        break missingId;
      }

      id = R.id.tx05;
      TextView tx05 = rootView.findViewById(id);
      if (tx05 == null) {
        break missingId;
      }

      id = R.id.txo1;
      TextView txo1 = rootView.findViewById(id);
      if (txo1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The nested binding is passed in place
      // of the raw title_base view.
      return new ActivitySurebaojiaBinding((LinearLayout) rootView, fivetxt, fourtxt, iv01, iv02,
          iv03, iv04, iv05, onetxt, queren, threetxt, binding_titleBase, twotxt, tx02, tx03, tx04,
          tx05, txo1);
    }
    // For example, if everything through threetxt is found but title_base is absent, id is
    // R.id.title_base, and that name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
