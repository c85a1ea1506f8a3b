/*
 * Wraps the layout_chooseview layout, whose LinearLayout root holds one MyRecyclerView. inflate
 * builds the tree and bind finds the list by id, so an instance exists only when that view is
 * present.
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
import cn.welbera.lsg.view.MyRecyclerView;

public final class LayoutChooseviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * Private; bind supplies a recyclerView it has already found.
     */
    private LayoutChooseviewBinding(@NonNull LinearLayout rootView,
                                    @NonNull MyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; the root is attached below when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_chooseview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.recyclerView;
            MyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new LayoutChooseviewBinding((LinearLayout) rootView, recyclerView);
        }
        // With a single lookup, the only id that can reach here is R.id.recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
