/*
 * Holds the three required views of the item_product layout, an AppCompatImageView and two
 * TextViews, under a LinearLayout root. The inflate overloads create the layout and pass its root
 * to bind. bind finds each view in field order and either builds the binding or throws a
 * NullPointerException naming the first id it cannot find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned to AppCompatImageView, so the view with this id must be that
     * class or a subclass, or ClassCastException is thrown.
     */
    @NonNull
    public final AppCompatImageView itemProductImage;

    @NonNull
    public final TextView itemProductName;

    @NonNull
    public final TextView itemProductTip;

    private ItemProductBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView itemProductImage, @NonNull TextView itemProductName,
            @NonNull TextView itemProductTip) {
        this.rootView = rootView;
        this.itemProductImage = itemProductImage;
        this.itemProductName = itemProductName;
        this.itemProductTip = itemProductTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater. Attaching, when asked for, is done
     * by addView afterwards and needs a non-null parent.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_product_image;
            AppCompatImageView itemProductImage = rootView.findViewById(R.id.item_product_image);
            if (itemProductImage == null) {
                break missingId;
            }

            id = R.id.item_product_name;
            TextView itemProductName = rootView.findViewById(R.id.item_product_name);
            if (itemProductName == null) {
                break missingId;
            }

            id = R.id.item_product_tip;
            TextView itemProductTip = rootView.findViewById(R.id.item_product_tip);
            if (itemProductTip == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires the layout root to
            // be a LinearLayout.
            return new ItemProductBinding((LinearLayout) rootView, itemProductImage, itemProductName,
                    itemProductTip);
        }
        // Example: if item_product_tip is the only view missing, id holds R.id.item_product_tip
        // and the message ends with id/item_product_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
