/*
 * Wraps the item_zw_five layout so callers reach its six child views through typed fields instead
 * of their own lookups. Both inflate overloads build the layout's view tree and pass its root to
 * bind. bind looks up each id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance always holds all six views. The fields are final, so one
 * instance stays tied to one inflated tree, and getRoot returns that tree's top LinearLayout for
 * placing into a parent or a list row.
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
import cn.welbera.lsg.audiorecord.AudioPlaybackView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZwFiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AudioPlaybackView audioplaybackviewItemFive;

    @NonNull
    public final TextView downInner;

    @NonNull
    public final TextView downName;

    @NonNull
    public final ImageView downPicStr;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Private, so the only way to get an instance is through bind, and that happens only after
     * every view was found.
     */
    private ItemZwFiveBinding(@NonNull LinearLayout rootView,
                              @NonNull AudioPlaybackView audioplaybackviewItemFive, @NonNull TextView downInner,
                              @NonNull TextView downName, @NonNull ImageView downPicStr, @NonNull TextView upName,
                              @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.audioplaybackviewItemFive = audioplaybackviewItemFive;
        this.downInner = downInner;
        this.downName = downName;
        this.downPicStr = downPicStr;
        this.upName = upName;
        this.upPicStr = upPicStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZwFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent, the root gets no layout
        // parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwFiveBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build the
        // root's layout parameters; the addView below does the attaching. If attachToParent is
        // true and parent is null, that call throws NullPointerException.
        View root = inflater.inflate(R.layout.item_zw_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwFiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.audioplaybackview_item_five;
            AudioPlaybackView audioplaybackviewItemFive = rootView.findViewById(id);
            if (audioplaybackviewItemFive == null) {
                break missingId;
            }

            id = R.id.downInner;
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

            // The cast needs the bound view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemZwFiveBinding((LinearLayout) rootView, audioplaybackviewItemFive,
                    downInner, downName, downPicStr, upName, upPicStr);
        }
        // id still holds the first id that failed, in lookup order. If downName and upName are
        // both absent, the message names downName. getResourceName gives the name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
