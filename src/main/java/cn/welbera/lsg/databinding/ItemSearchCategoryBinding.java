/*
 * Holds the single required TextView of the item_search_category layout under a RelativeLayout
 * root. inflate creates the layout, and bind finds that view, then either returns the binding or
 * throws a NullPointerException naming its id.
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

public final class ItemSearchCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemSearchCategoryText;

    private ItemSearchCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSearchCategoryText) {
        this.rootView = rootView;
        this.itemSearchCategoryText = itemSearchCategoryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that the layout root comes back rather than parent. The root
     * is then added to parent only when attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain if replaces the labeled block, and id serves both
        // the lookup and the failure message.
        int id = R.id.item_search_category_text;
        TextView itemSearchCategoryText = rootView.findViewById(id);
        if (itemSearchCategoryText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a RelativeLayout.
        return new ItemSearchCategoryBinding((RelativeLayout) rootView, itemSearchCategoryText);
    }
}
