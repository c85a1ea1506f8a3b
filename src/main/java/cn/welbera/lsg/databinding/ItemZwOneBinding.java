/*
 * Wraps the item_zw_one layout, a LinearLayout root holding a RelativeLayout named feedback, two
 * TextViews and a RoundedImageView. inflate builds the tree and defers to bind, which finds all
 * four views by id before the private constructor runs, so each public field is non-null for the
 * life of the instance.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZwOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout feedback;

    @NonNull
    public final TextView upInner;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Private; instances are made only by bind, once all four lookups have succeeded.
     */
    private ItemZwOneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout feedback,
                             @NonNull TextView upInner, @NonNull TextView upName, @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.feedback = feedback;
        this.upInner = upInner;
        this.upName = upName;
        this.upPicStr = upPicStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZwOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwOneBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; parent only supplies layout
        // parameters. Attaching, when asked for, happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_zw_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwOneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.feedback;
            // The lookups run in field order, and the first one that comes back null stops the
            // rest and decides which id the exception names.
            RelativeLayout feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.upInner;
            TextView upInner = rootView.findViewById(id);
            if (upInner == null) {
                break missingId;
            }

            id = R.id.upName;
            TextView upName = rootView.findViewById(id);
            if (upName == null) {
                break missingId;
            }

            id = R.id.upPicStr;
            RoundedImageView upPicStr = rootView.findViewById(id);
            if (upPicStr == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemZwOneBinding((LinearLayout) rootView, feedback, upInner, upName, upPicStr);
        }
        // Reached only after a break. If feedback alone is missing, id equals R.id.feedback and
        // the message ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
