/*
 * Wraps the item_zw_two layout: one AudioPlaybackView, a RelativeLayout named feedback, a TextView
 * and a RoundedImageView under a LinearLayout root. inflate produces the tree and hands it to
 * bind. bind requires all four ids to resolve before calling the private constructor, so the
 * fields are never null once an instance exists.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZwTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AudioPlaybackView audioplaybackviewItemTwo;

    @NonNull
    public final RelativeLayout feedback;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Only bind calls this, after each argument has passed its null check.
     */
    private ItemZwTwoBinding(@NonNull LinearLayout rootView,
                             @NonNull AudioPlaybackView audioplaybackviewItemTwo,
                             @NonNull RelativeLayout feedback, @NonNull TextView upName,
                             @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.audioplaybackviewItemTwo = audioplaybackviewItemTwo;
        this.feedback = feedback;
        this.upName = upName;
        this.upPicStr = upPicStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZwTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root comes back detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwTwoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent serves only to resolve layout parameters;
        // attaching is done by addView. A true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_zw_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.audioplaybackview_item_two;
            // The playback view is looked up first, so its id is reported if it and any later view
            // are both missing.
            AudioPlaybackView audioplaybackviewItemTwo = rootView.findViewById(id);
            if (audioplaybackviewItemTwo == null) {
                break missingId;
            }

            id = R.id.feedback;
            RelativeLayout feedback = rootView.findViewById(id);
            if (feedback == null) {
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

            // The cast fails with ClassCastException when the view passed to bind is not a
            // LinearLayout.
            return new ItemZwTwoBinding((LinearLayout) rootView, audioplaybackviewItemTwo, feedback,
                    upName, upPicStr);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName turns it
        // into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
