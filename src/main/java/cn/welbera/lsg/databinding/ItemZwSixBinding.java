/*
 * Wraps the item_zw_six layout, which holds two AudioPlaybackView instances under separate ids
 * (the down one and the up one) next to name text and image views. inflate creates the tree and
 * passes its root to bind. bind checks each of the six ids in turn and builds the object only when
 * none is missing, so both playback views are always present on an instance. The fields are final
 * and point into the single tree that getRoot returns.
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

public final class ItemZwSixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AudioPlaybackView audioplaybackviewItemSixDown;

    @NonNull
    public final AudioPlaybackView audioplaybackviewItemSixUp;

    @NonNull
    public final TextView downName;

    @NonNull
    public final ImageView downPicStr;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Private, with the down playback view before the up one, matching the lookup order in bind.
     */
    private ItemZwSixBinding(@NonNull LinearLayout rootView,
                             @NonNull AudioPlaybackView audioplaybackviewItemSixDown,
                             @NonNull AudioPlaybackView audioplaybackviewItemSixUp,
                             @NonNull TextView downName, @NonNull ImageView downPicStr,
                             @NonNull TextView upName, @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.audioplaybackviewItemSixDown = audioplaybackviewItemSixDown;
        this.audioplaybackviewItemSixUp = audioplaybackviewItemSixUp;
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
    public static ItemZwSixBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwSixBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; the parent, if given, only shapes its
        // layout parameters. When attachToParent is true, parent must not be null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_zw_six, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwSixBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.audioplaybackview_item_six_down;
            // The down view is checked first, so if both playback views are absent the exception
            // names audioplaybackview_item_six_down.
            AudioPlaybackView audioplaybackviewItemSixDown = rootView.findViewById(id);
            if (audioplaybackviewItemSixDown == null) {
                break missingId;
            }

            id = R.id.audioplaybackview_item_six_up;
            AudioPlaybackView audioplaybackviewItemSixUp = rootView.findViewById(id);
            if (audioplaybackviewItemSixUp == null) {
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

            // rootView has to be a LinearLayout; another root type makes this cast throw
            // ClassCastException, even though all six views were found.
            return new ItemZwSixBinding((LinearLayout) rootView, audioplaybackviewItemSixDown,
                    audioplaybackviewItemSixUp, downName, downPicStr, upName, upPicStr);
        }
        // id is the id whose lookup broke out of the block; getResourceName turns it into the
        // package:type/entry string placed after the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
