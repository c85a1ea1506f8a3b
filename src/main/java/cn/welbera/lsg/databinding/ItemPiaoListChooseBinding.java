/*
 * Holds the eleven required child views of the item_piao_list_choose layout under a
 * ConstraintLayout root. Its fields match ItemPiaoListBinding except that the status view is an
 * ImageView, ivorderstatus, in place of the TextView tvorderstatus. Code that sets text on the
 * other binding's status view cannot use this one unchanged. The inflate overloads create the
 * layout and call bind, which checks each child in field order. bind either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemPiaoListChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView baojia;

    /**
     * The view with id ivorderstatus must be an ImageView or a subclass. This binding has no
     * TextView status field.
     */
    @NonNull
    public final ImageView ivorderstatus;

    @NonNull
    public final TextView kind;

    /**
     * Plain View, so a view of any class with id line is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView moneyTag;

    @NonNull
    public final TextView textadd;

    @NonNull
    public final TextView textkind;

    @NonNull
    public final TextView title;

    private ItemPiaoListChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
            @NonNull TextView address, @NonNull TextView baojia, @NonNull ImageView ivorderstatus,
            @NonNull TextView kind, @NonNull View line, @NonNull TextView money,
            @NonNull TextView moneyTag, @NonNull TextView textadd, @NonNull TextView textkind,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.TextView1 = TextView1;
        this.address = address;
        this.baojia = baojia;
        this.ivorderstatus = ivorderstatus;
        this.kind = kind;
        this.line = line;
        this.money = money;
        this.moneyTag = moneyTag;
        this.textadd = textadd;
        this.textkind = textkind;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiaoListChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so the returned view is the layout root. It then adds
     * that root to parent itself when attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static ItemPiaoListChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_piao_list_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiaoListChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.TextView1;
            // The explicit cast works like the implicit one in the other bindings: a view of
            // another class with this id throws ClassCastException instead of reaching the
            // missing-id path.
            TextView TextView1 = (TextView) rootView.findViewById(R.id.TextView1);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = (TextView) rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.baojia;
            TextView baojia = (TextView) rootView.findViewById(R.id.baojia);
            if (baojia == null) {
                break missingId;
            }

            // Checked fourth, between baojia and kind. When several views are missing, the message
            // names whichever comes first in this order.
            id = R.id.ivorderstatus;
            ImageView ivorderstatus = (ImageView) rootView.findViewById(R.id.ivorderstatus);
            if (ivorderstatus == null) {
                break missingId;
            }

            id = R.id.kind;
            TextView kind = (TextView) rootView.findViewById(R.id.kind);
            if (kind == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = (TextView) rootView.findViewById(R.id.money);
            if (money == null) {
                break missingId;
            }

            id = R.id.money_tag;
            TextView moneyTag = (TextView) rootView.findViewById(R.id.money_tag);
            if (moneyTag == null) {
                break missingId;
            }

            id = R.id.textadd;
            TextView textadd = (TextView) rootView.findViewById(R.id.textadd);
            if (textadd == null) {
                break missingId;
            }

            id = R.id.textkind;
            TextView textkind = (TextView) rootView.findViewById(R.id.textkind);
            if (textkind == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the ConstraintLayout cast is the last
            // check.
            return new ItemPiaoListChooseBinding((ConstraintLayout) rootView, TextView1, address, baojia,
                    ivorderstatus, kind, line, money, moneyTag, textadd, textkind, title);
        }
        // Example: a layout lacking only ivorderstatus leaves id at R.id.ivorderstatus, and the
        // thrown message ends with id/ivorderstatus after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
