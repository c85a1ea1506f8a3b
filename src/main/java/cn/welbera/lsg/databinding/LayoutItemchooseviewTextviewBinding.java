/*
 * Wraps the layout_itemchooseview_textview layout, a RelativeLayout root holding one ImageView and
 * two TextViews. inflate builds the tree and passes its root to bind. bind resolves the three ids
 * in turn and constructs the object only when all are found, so getRoot and every field refer to
 * one complete tree.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class LayoutItemchooseviewTextviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemviewChooseRighttag;

    @NonNull
    public final TextView tvItemviewChooseLeft;

    @NonNull
    public final TextView tvItemviewChooseMidinput;

    /**
     * Private; bind is the only caller, after every view it passes has been checked.
     */
    private LayoutItemchooseviewTextviewBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView ivItemviewChooseRighttag, @NonNull TextView tvItemviewChooseLeft,
                                                @NonNull TextView tvItemviewChooseMidinput) {
        this.rootView = rootView;
        this.ivItemviewChooseRighttag = ivItemviewChooseRighttag;
        this.tvItemviewChooseLeft = tvItemviewChooseLeft;
        this.tvItemviewChooseMidinput = tvItemviewChooseMidinput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemchooseviewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equal to a null parent and no attaching, so the row comes back detached, without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemchooseviewTextviewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only resolves layout parameters. When
        // attachToParent is true, addView needs a non-null parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_itemchooseview_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemchooseviewTextviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_itemview_choose_righttag;
            // The right-hand ImageView is checked first, so its id is the one named when it and
            // either TextView are both missing.
            ImageView ivItemviewChooseRighttag = rootView.findViewById(id);
            if (ivItemviewChooseRighttag == null) {
                break missingId;
            }

            id = R.id.tv_itemview_choose_left;
            TextView tvItemviewChooseLeft = rootView.findViewById(id);
            if (tvItemviewChooseLeft == null) {
                break missingId;
            }

            id = R.id.tv_itemview_choose_midinput;
            TextView tvItemviewChooseMidinput = rootView.findViewById(id);
            if (tvItemviewChooseMidinput == null) {
                break missingId;
            }

            // Unlike the item bindings, the root here must be a RelativeLayout; a LinearLayout or
            // any other root throws ClassCastException.
            return new LayoutItemchooseviewTextviewBinding((RelativeLayout) rootView,
                    ivItemviewChooseRighttag, tvItemviewChooseLeft, tvItemviewChooseMidinput);
        }
        // id is the id whose lookup failed, for example R.id.tv_itemview_choose_midinput when only
        // that TextView is missing, shown in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
