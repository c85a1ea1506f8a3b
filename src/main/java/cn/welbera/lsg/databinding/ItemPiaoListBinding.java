/*
 * Holds the eleven required child views of the item_piao_list layout, ten TextViews and one plain
 * View named line, under a ConstraintLayout root. Either inflate overload leads into bind, as does
 * passing an already inflated view straight to bind. bind finds the children in field order. It
 * either returns a binding whose final fields all point into that one view tree, or throws a
 * NullPointerException for the first id it cannot find.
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

public final class ItemPiaoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView baojia;

    @NonNull
    public final TextView kind;

    /**
     * Typed as plain View, so its lookup accepts a view of any class with id line. The TextView
     * fields differ: their lookups throw ClassCastException when the view with their id is of
     * another class.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView money;

    /**
     * Bound from the id money_tag; every other field uses its id's spelling unchanged.
     */
    @NonNull
    public final TextView moneyTag;

    @NonNull
    public final TextView textadd;

    @NonNull
    public final TextView textkind;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvorderstatus;

    private ItemPiaoListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
            @NonNull TextView address, @NonNull TextView baojia, @NonNull TextView kind,
            @NonNull View line, @NonNull TextView money, @NonNull TextView moneyTag,
            @NonNull TextView textadd, @NonNull TextView textkind, @NonNull TextView title,
            @NonNull TextView tvorderstatus) {
        this.rootView = rootView;
        this.TextView1 = TextView1;
        this.address = address;
        this.baojia = baojia;
        this.kind = kind;
        this.line = line;
        this.money = money;
        this.moneyTag = moneyTag;
        this.textadd = textadd;
        this.textkind = textkind;
        this.title = title;
        this.tvorderstatus = tvorderstatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiaoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the returned root is left detached for the caller to add. A
     * parent given here still shapes the root's layout parameters, while a true attachToParent
     * needs that parent to be non-null.
     */
    @NonNull
    public static ItemPiaoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_piao_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiaoListBinding bind(@NonNull View rootView) {
        // Holds the id being searched when a break occurs, which is what the message after the
        // block reports.
        int id;
        missingId: {
            id = R.id.TextView1;
            TextView TextView1 = rootView.findViewById(R.id.TextView1);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.baojia;
            TextView baojia = rootView.findViewById(R.id.baojia);
            if (baojia == null) {
                break missingId;
            }

            id = R.id.kind;
            TextView kind = rootView.findViewById(R.id.kind);
            if (kind == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(R.id.money);
            if (money == null) {
                break missingId;
            }

            id = R.id.money_tag;
            TextView moneyTag = rootView.findViewById(R.id.money_tag);
            if (moneyTag == null) {
                break missingId;
            }

            id = R.id.textadd;
            TextView textadd = rootView.findViewById(R.id.textadd);
            if (textadd == null) {
                break missingId;
            }

            id = R.id.textkind;
            TextView textkind = rootView.findViewById(R.id.textkind);
            if (textkind == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvorderstatus;
            TextView tvorderstatus = rootView.findViewById(R.id.tvorderstatus);
            if (tvorderstatus == null) {
                break missingId;
            }

            // Reached only once all eleven lookups returned views. The cast to ConstraintLayout
            // throws ClassCastException if the layout's root is of another type.
            return new ItemPiaoListBinding((ConstraintLayout) rootView, TextView1, address, baojia,
                    kind, line, money, moneyTag, textadd, textkind, title, tvorderstatus);
        }
        // Example: if every view through textadd is found but textkind is missing, id holds
        // R.id.textkind, and the message ends with the package-qualified name id/textkind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
