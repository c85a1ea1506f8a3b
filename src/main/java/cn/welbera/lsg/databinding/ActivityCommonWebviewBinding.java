/*
 * Binds the activity_common_webview layout's LinearLayout root and its two child views, a
 * LinearLayout and an ImageTitleBar, through the same inflate-then-bind path used by the bindings
 * above.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.view.ImageTitleBar;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonWebContent;

  @NonNull
  public final ImageTitleBar commonWebTitle;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonWebContent, @NonNull ImageTitleBar commonWebTitle) {
    this.rootView = rootView;
    this.commonWebContent = commonWebContent;
    this.commonWebTitle = commonWebTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflate build the root's layout params. Attaching is a separate step taken
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // commonWebContent is looked up first, so if both views are absent the exception names
    // common_web_content.
    missingId: {
      id = R.id.common_web_content;
      LinearLayout commonWebContent = rootView.findViewById(id);
      if (commonWebContent == null) {
        break missingId;
      }

      id = R.id.common_web_title;
      ImageTitleBar commonWebTitle = rootView.findViewById(id);
      if (commonWebTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a LinearLayout for this cast to
      // pass.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, commonWebContent,
          commonWebTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName resolves it to a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
