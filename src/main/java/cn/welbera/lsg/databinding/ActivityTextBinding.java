/*
 * Binds the fifteen required views of R.layout.activity_text, five ImageViews and ten TextViews,
 * under a LinearLayout root. Both inflate methods produce the tree and pass it to bind. bind
 * resolves every child by id in a fixed order and builds the object only when all are present, so
 * each public field is non-null for the object's lifetime. A missing child ends the process with
 * an exception naming its id.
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
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

/**
 * Instances come only from bind. Each field is final and refers to a view inside the tree returned
 * by getRoot.
 */
public final class ActivityTextBinding implements ViewBinding {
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
  public final TextView threetxt;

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
   * Every parameter has already been checked against null in bind, which is the only caller.
   */
  private ActivityTextBinding(@NonNull LinearLayout rootView, @NonNull TextView fivetxt,
      @NonNull TextView fourtxt, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView iv04, @NonNull ImageView iv05,
      @NonNull TextView onetxt, @NonNull TextView threetxt, @NonNull TextView twotxt,
      @NonNull TextView tx02, @NonNull TextView tx03, @NonNull TextView tx04, @NonNull TextView tx05,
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
    this.threetxt = threetxt;
    this.twotxt = twotxt;
    this.tx02 = tx02;
    this.tx03 = tx03;
    this.tx04 = tx04;
    this.tx05 = tx05;
    this.txo1 = txo1;
  }

  /**
   * Returns the LinearLayout given to bind; the cast there guarantees the type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so attachment happens only through the addView below.
   * That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, from fivetxt through txo1, and the first absent
   * id stops the search.
   */
  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id unchanged. When all lookups pass, the
    // method returns from inside and never gets there.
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

      id = R.id.threetxt;
      TextView threetxt = rootView.findViewById(id);
      if (threetxt == null) {
        break missingId;
      }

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

      // txo1 is checked last. For example, if it alone is missing, all fourteen earlier lookups
      // succeed, and the message still names txo1, because id was just set to it.
      id = R.id.txo1;
      TextView txo1 = rootView.findViewById(id);
      if (txo1 == null) {
        break missingId;
      }

      // The LinearLayout cast makes bind throw ClassCastException for any other root type, even
      // with all fifteen children found.
      return new ActivityTextBinding((LinearLayout) rootView, fivetxt, fourtxt, iv01, iv02, iv03,
          iv04, iv05, onetxt, threetxt, twotxt, tx02, tx03, tx04, tx05, txo1);
    }
    // getResourceName expands the failed id into its full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
