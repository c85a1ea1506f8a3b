/*
 * Gives typed access to a text-question item in a RelativeLayout root: a rounded image view,
 * nickname and content text views, and a nested RecyclerView. Both inflate overloads build the
 * layout and pass it to bind. bind performs four lookups in order and creates the instance only
 * when all succeed. Callers get either a binding with every field non-null or an exception naming
 * the first missing view.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterWorkQuestionTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemQuestionContent;

  @NonNull
  public final RoundedImageView itemQuestionImg;

  @NonNull
  public final TextView itemQuestionNick;

  /**
   * Nested RecyclerView; this class only finds it, and setting its adapter and layout manager is
   * left to callers.
   */
  @NonNull
  public final RecyclerView itemQuestionRecyc;

  private AdapterWorkQuestionTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemQuestionContent, @NonNull RoundedImageView itemQuestionImg,
      @NonNull TextView itemQuestionNick, @NonNull RecyclerView itemQuestionRecyc) {
    this.rootView = rootView;
    this.itemQuestionContent = itemQuestionContent;
    this.itemQuestionImg = itemQuestionImg;
    this.itemQuestionNick = itemQuestionNick;
    this.itemQuestionRecyc = itemQuestionRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root, not parent; parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.adapter_work_question_text, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkQuestionTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run content, image, nick, recycler; this order decides which ID is reported when
      // more than one is absent.
      id = R.id.item_question_content;
      TextView itemQuestionContent = rootView.findViewById(id);
      if (itemQuestionContent == null) {
        break missingId;
      }

      id = R.id.item_question_img;
      RoundedImageView itemQuestionImg = rootView.findViewById(id);
      if (itemQuestionImg == null) {
        break missingId;
      }

      id = R.id.item_question_nick;
      TextView itemQuestionNick = rootView.findViewById(id);
      if (itemQuestionNick == null) {
        break missingId;
      }

      id = R.id.item_question_recyc;
      RecyclerView itemQuestionRecyc = rootView.findViewById(id);
      if (itemQuestionRecyc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // even with all four views present.
      return new AdapterWorkQuestionTextBinding((RelativeLayout) rootView, itemQuestionContent,
          itemQuestionImg, itemQuestionNick, itemQuestionRecyc);
    }
    // id names the view that stopped the checks, e.g. R.id.item_question_nick when content and
    // image exist but the nickname does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
