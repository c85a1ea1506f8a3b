/*
 * Wraps the item_zw_four layout and exposes its seven child views, including the LinearLayout
 * named dsafasf, as final typed fields. A caller either inflates through one of the inflate
 * overloads or hands an existing view to bind. Either way, bind resolves the ids one after another
 * and builds the object only when all are present, so no field is ever null on a returned
 * instance. getRoot gives back the LinearLayout the lookups started from.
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

public final class ItemZwFourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AudioPlaybackView audioplaybackviewItemFour;

    @NonNull
    public final TextView downName;

    @NonNull
    public final ImageView downPicStr;

    @NonNull
    public final LinearLayout dsafasf;

    @NonNull
    public final TextView upInner;

    @NonNull
    public final TextView upName;

    @NonNull
    public final RoundedImageView upPicStr;

    /**
     * Reached only from bind, which has already checked each argument for null.
     */
    private ItemZwFourBinding(@NonNull LinearLayout rootView,
                              @NonNull AudioPlaybackView audioplaybackviewItemFour, @NonNull TextView downName,
                              @NonNull ImageView downPicStr, @NonNull LinearLayout dsafasf,
                              @NonNull TextView upInner, @NonNull TextView upName,
                              @NonNull RoundedImageView upPicStr) {
        this.rootView = rootView;
        this.audioplaybackviewItemFour = audioplaybackviewItemFour;
        this.downName = downName;
        this.downPicStr = downPicStr;
        this.dsafasf = dsafasf;
        this.upInner = upInner;
        this.upName = upName;
        this.upPicStr = upPicStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZwFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate with no parent and no attaching. The returned root has no container
        // layout parameters until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZwFourBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only so the root's layout attributes resolve against
        // it; attaching stays false here and is done below. A true attachToParent with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_zw_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZwFourBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.audioplaybackview_item_four;
            // findViewById searches the view itself and all its descendants, so a view carrying
            // this id anywhere in the tree satisfies the check.
            AudioPlaybackView audioplaybackviewItemFour = rootView.findViewById(id);
            if (audioplaybackviewItemFour == null) {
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

            id = R.id.dsafasf;
            LinearLayout dsafasf = rootView.findViewById(id);
            if (dsafasf == null) {
                break missingId;
            }

            id = R.id.upInner;
            TextView upInner = rootView.findViewById(id);
            if (upInner == null) {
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

            // rootView must be a LinearLayout, because getRoot promises that type; any other root
            // throws ClassCastException on this cast.
            return new ItemZwFourBinding((LinearLayout) rootView, audioplaybackviewItemFour,
                    downName, downPicStr, dsafasf, upInner, upName, upPicStr);
        }
        // Only a failed lookup reaches this line. id is the first missing id in the order above,
        // so if both dsafasf and upName are missing, the error reports dsafasf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
