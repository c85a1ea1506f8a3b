/*
 * Holds the single required TextView of the item_search_history layout under a RelativeLayout
 * root. Both inflate overloads create the layout and route its root through bind, which finds that
 * view or throws.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemSearchHistoryText;

    private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSearchHistoryText) {
        this.rootView = rootView;
        this.itemSearchHistoryText = itemSearchHistoryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation, so parent must
     * then be non-null. When it is false, parent only shapes the root's layout parameters.
     */
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        int id = R.id.item_search_history_text;
        TextView itemSearchHistoryText = rootView.findViewById(id);
        // When the view is missing, getResourceName turns id into a name ending in
        // id/item_search_history_text, which is appended to the fixed message prefix.
        if (itemSearchHistoryText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a RelativeLayout.
        return new ItemSearchHistoryBinding((RelativeLayout) rootView, itemSearchHistoryText);
    }
}
