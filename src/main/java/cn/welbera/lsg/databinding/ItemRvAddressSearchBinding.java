/*
 * Holds the two required TextViews, placeTv1 and placeTv2, of the item_rv_address_search layout
 * under a ConstraintLayout root. The inflate overloads pass the created root to bind, which finds
 * both views and builds the binding, or throws a NullPointerException naming the missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemRvAddressSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView placeTv1;

    @NonNull
    public final TextView placeTv2;

    private ItemRvAddressSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView placeTv1,
            @NonNull TextView placeTv2) {
        this.rootView = rootView;
        this.placeTv1 = placeTv1;
        this.placeTv2 = placeTv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout root itself. addView then
     * attaches that root when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemRvAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_address_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvAddressSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent, the message names place_tv1.
            id = R.id.place_tv1;
            TextView placeTv1 = rootView.findViewById(R.id.place_tv1);
            if (placeTv1 == null) {
                break missingId;
            }

            id = R.id.place_tv2;
            TextView placeTv2 = rootView.findViewById(R.id.place_tv2);
            if (placeTv2 == null) {
                break missingId;
            }

            // Both views were found here; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ItemRvAddressSearchBinding((ConstraintLayout) rootView, placeTv1, placeTv2);
        }
        // If only place_tv2 is absent, id still holds R.id.place_tv2 and the message ends with
        // id/place_tv2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
