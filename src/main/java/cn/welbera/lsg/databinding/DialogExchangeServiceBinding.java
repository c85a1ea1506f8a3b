/*
 * Binds the dialog_exchange_service layout, whose LinearLayout root holds seven TextViews named
 * address1 to address7. The inflate overloads create the tree without attaching it, add it to the
 * parent only on request, and pass it to bind. bind resolves the seven IDs strictly in numeric
 * order. It either returns a holder with all seven final fields set or throws NullPointerException
 * naming the first ID it could not find.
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

public final class DialogExchangeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven TextViews are separate fields rather than an array, so code that walks them must
   * name each one; all are non-null once bind returns.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final TextView address4;

  @NonNull
  public final TextView address5;

  @NonNull
  public final TextView address6;

  @NonNull
  public final TextView address7;

  private DialogExchangeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull TextView address3,
      @NonNull TextView address4, @NonNull TextView address5, @NonNull TextView address6,
      @NonNull TextView address7) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.address4 = address4;
    this.address5 = address5;
    this.address6 = address6;
    this.address7 = address7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exchange_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeServiceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the ID the error message names.
    int id;
    missingId: {
      // If address3 and address6 are both missing, the check on address3 breaks first, so only
      // address3 appears in the message.
      id = R.id.address1;
      TextView address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address3;
      TextView address3 = rootView.findViewById(id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.address4;
      TextView address4 = rootView.findViewById(id);
      if (address4 == null) {
        break missingId;
      }

      id = R.id.address5;
      TextView address5 = rootView.findViewById(id);
      if (address5 == null) {
        break missingId;
      }

      id = R.id.address6;
      TextView address6 = rootView.findViewById(id);
      if (address6 == null) {
        break missingId;
      }

      id = R.id.address7;
      TextView address7 = rootView.findViewById(id);
      if (address7 == null) {
        break missingId;
      }

      return new DialogExchangeServiceBinding((LinearLayout) rootView, address1, address2, address3,
          address4, address5, address6, address7);
    }
    // getResourceName yields the full package:type/entry string, for example one ending in
    // id/address3, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
