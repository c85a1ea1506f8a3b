/*
 * Holds the two required views of the item_order_worker_point_me layout, a RoundedImageView and a
 * TextView under a RelativeLayout root. The inflate overloads create the layout and pass its root
 * to bind. bind finds both views and builds the binding through the private constructor, or throws
 * a NullPointerException naming the first id it cannot find.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderWorkerPointMeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * RoundedImageView comes from the imported roundedimageview library. bind assigns the lookup
     * result to this type, so the view with this id must be that class or a subclass.
     */
    @NonNull
    public final RoundedImageView itemOrderWorkerPointMeHead;

    @NonNull
    public final TextView itemOrderWorkerPointMeName;

    private ItemOrderWorkerPointMeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView itemOrderWorkerPointMeHead,
            @NonNull TextView itemOrderWorkerPointMeName) {
        this.rootView = rootView;
        this.itemOrderWorkerPointMeHead = itemOrderWorkerPointMeHead;
        this.itemOrderWorkerPointMeName = itemOrderWorkerPointMeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderWorkerPointMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only for layout parameters and is never attached by it. When
     * attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static ItemOrderWorkerPointMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_worker_point_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderWorkerPointMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The head view is checked first, so if both views are missing, the message names
            // item_order_worker_point_me_head.
            id = R.id.item_order_worker_point_me_head;
            RoundedImageView itemOrderWorkerPointMeHead = rootView.findViewById(R.id.item_order_worker_point_me_head);
            if (itemOrderWorkerPointMeHead == null) {
                break missingId;
            }

            id = R.id.item_order_worker_point_me_name;
            TextView itemOrderWorkerPointMeName = rootView.findViewById(R.id.item_order_worker_point_me_name);
            if (itemOrderWorkerPointMeName == null) {
                break missingId;
            }

            return new ItemOrderWorkerPointMeBinding((RelativeLayout) rootView, itemOrderWorkerPointMeHead,
                    itemOrderWorkerPointMeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
