/*
 * Wraps the item_zw_three layout and exposes its seven child views, three TextViews, an ImageView,
 * a RoundedImageView and the LinearLayout named dsfaas, as final typed fields. inflate creates the
 * view tree from the layout and passes its root to bind. bind looks up the ids one by one and
 * stops at the first that is missing, so a returned instance holds every view and a broken layout
 * produces an exception instead. getRoot hands back the LinearLayout all lookups were made from.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZwThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downInner;

    @NonNull
    public final TextView downName;

    @NonNull
    public final ImageView downPicStr;

    @NonNull
    public final LinearLayout dsfaas;

    @NonNull
    public final TextView upInner;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Private; bind is the only caller, and it passes views it has already found.
     */
    private ItemZwThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView downInner,
                               @NonNull TextView downName, @NonNull ImageView downPicStr,
                               @NonNull LinearLayout dsfaas, @NonNull TextView upInner,
                               @NonNull TextView upName, @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.downInner = downInner;
        this.downName = downName;
        this.downPicStr = downPicStr;
        this.dsfaas = dsfaas;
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
    public static ItemZwThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwThreeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater; parent contributes only layout parameters, and the
        // addView below attaches the root when requested. A null parent with attachToParent true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_zw_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwThreeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.downInner;
            // findViewById also matches the root itself and any nested descendant, so an id's
            // position in the tree does not matter, only that it exists.
            TextView downInner = rootView.findViewById(id);
            if (downInner == null) {
                break missingId;
            }

            id = R.id.downName;
            TextView downName = rootView.findViewById(id);
            if (downName == null) {
                break missingId;
            }

            id = R.id.downPicStr;
            ImageView downPicStr = rootView.findViewById(id);
            if (downPicStr == null) {
                break missingId;
            }

            id = R.id.dsfaas;
            LinearLayout dsfaas = rootView.findViewById(id);
            if (dsfaas == null) {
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

            // Casting needs a LinearLayout root; passing another view type throws
            // ClassCastException after all seven lookups have run.
            return new ItemZwThreeBinding((LinearLayout) rootView, downInner, downName, downPicStr,
                    dsfaas, upInner, upName, upPicStr);
        }
        // Holds the first failed id in lookup order. With dsfaas and upPicStr both missing, the
        // message names dsfaas, because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
