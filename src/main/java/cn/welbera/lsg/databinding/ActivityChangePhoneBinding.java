/*
 * Gives typed access to the ten views of the activity_change_phone layout. These are an old and a
 * new set of phone field, code field and get-code text view, the LinearLayouts llOld and llNew, a
 * submit Button and a title bar. Both inflate overloads end in bind, which resolves each id
 * beneath the root and throws on the first absent one. Otherwise bind fills the final fields
 * through the private constructor. Nothing is cached, so each bind call looks all ten views up
 * again and returns a new instance.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned unchanged by getRoot, so it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityChangePhoneNewCode;

  @NonNull
  public final TextView activityChangePhoneNewGetCode;

  @NonNull
  public final EditText activityChangePhoneNewPhone;

  @NonNull
  public final EditText activityChangePhoneOldCode;

  @NonNull
  public final TextView activityChangePhoneOldGetCode;

  @NonNull
  public final EditText activityChangePhoneOldPhone;

  @NonNull
  public final Button activityChangePhoneSubmit;

  @NonNull
  public final ImageTitleBar activityChangePhoneTitle;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  /**
   * Arguments arrive in bind's lookup order. Adding a view means keeping this parameter list, the
   * fields and the call in bind in step.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityChangePhoneNewCode,
      @NonNull TextView activityChangePhoneNewGetCode,
      @NonNull EditText activityChangePhoneNewPhone, @NonNull EditText activityChangePhoneOldCode,
      @NonNull TextView activityChangePhoneOldGetCode, @NonNull EditText activityChangePhoneOldPhone,
      @NonNull Button activityChangePhoneSubmit, @NonNull ImageTitleBar activityChangePhoneTitle,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llOld) {
    this.rootView = rootView;
    this.activityChangePhoneNewCode = activityChangePhoneNewCode;
    this.activityChangePhoneNewGetCode = activityChangePhoneNewGetCode;
    this.activityChangePhoneNewPhone = activityChangePhoneNewPhone;
    this.activityChangePhoneOldCode = activityChangePhoneOldCode;
    this.activityChangePhoneOldGetCode = activityChangePhoneOldGetCode;
    this.activityChangePhoneOldPhone = activityChangePhoneOldPhone;
    this.activityChangePhoneSubmit = activityChangePhoneSubmit;
    this.activityChangePhoneTitle = activityChangePhoneTitle;
    this.llNew = llNew;
    this.llOld = llOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent's type, and the later addView keeps them.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a forward jump: each failed check breaks to the code after it,
    // so one throw site serves all ten lookups.
    missingId: {
      id = R.id.activity_change_phone_newCode;
      EditText activityChangePhoneNewCode = rootView.findViewById(id);
      if (activityChangePhoneNewCode == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_new_getCode;
      TextView activityChangePhoneNewGetCode = rootView.findViewById(id);
      if (activityChangePhoneNewGetCode == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_newPhone;
      EditText activityChangePhoneNewPhone = rootView.findViewById(id);
      if (activityChangePhoneNewPhone == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_oldCode;
      EditText activityChangePhoneOldCode = rootView.findViewById(id);
      if (activityChangePhoneOldCode == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_old_getCode;
      TextView activityChangePhoneOldGetCode = rootView.findViewById(id);
      if (activityChangePhoneOldGetCode == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_oldPhone;
      EditText activityChangePhoneOldPhone = rootView.findViewById(id);
      if (activityChangePhoneOldPhone == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_submit;
      // A Button is expected here. A view of another class under this id fails the assignment with
      // ClassCastException.
      Button activityChangePhoneSubmit = rootView.findViewById(id);
      if (activityChangePhoneSubmit == null) {
        break missingId;
      }

      id = R.id.activity_change_phone_title;
      ImageTitleBar activityChangePhoneTitle = rootView.findViewById(id);
      if (activityChangePhoneTitle == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = rootView.findViewById(id);
      if (llOld == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every view was found, so a wrong root class
      // is reported after the id checks have passed.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, activityChangePhoneNewCode,
          activityChangePhoneNewGetCode, activityChangePhoneNewPhone, activityChangePhoneOldCode,
          activityChangePhoneOldGetCode, activityChangePhoneOldPhone, activityChangePhoneSubmit,
          activityChangePhoneTitle, llNew, llOld);
    }
    // Example: if ll_old were missing, all nine earlier lookups succeed and the last one breaks
    // out with id equal to R.id.ll_old, which the message names. If ll_new were also missing,
    // ll_new would be reported instead, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
