/*
 * Shows a list of LocalMedia items as a RecyclerView grid, plus one trailing add tile whenever the
 * list is shorter than selectMax. getItemCount and getItemViewType together define that layout:
 * positions 0 to size-1 are media tiles, and position size is the add tile. A media tile's delete
 * icon removes its item from the list and rebinds the whole grid. Media and add tiles pass their
 * clicks to two listeners set from outside. setList and getData hand over the same list object, so
 * a change made on either side shows on the other.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.databinding.ItemShowpicVideoBinding;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the chosen pictures and videos. While fewer than selectMax are chosen, a trailing add
 * tile opens the picker through onAddPicClickListener; each item's delete icon removes it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types from getItemViewType. onCreateViewHolder inflates the same layout for both, and
     * onBindViewHolder tells them apart.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty, so until setList is called the grid shows only the add tile.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap. setSelectMax changes it without rebinding, so the caller notifies the adapter
     * afterwards.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes from the data only; the caller notifies the change.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void removeAll() {
        list.clear();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three items give four tiles, and the fourth is the add tile.
        // Nine items give nine tiles and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position reaches list.size(), so every tile is a media tile.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShowpicVideoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemShowpicVideoBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            // Cancels any Glide load still pending on this recycled view; when it finished, that
            // load could otherwise replace the camera icon.
            Glide.with(context).clear(binding.fiv);
            binding.fiv.setImageResource(R.drawable.picture_icon_camera);
            // INVISIBLE keeps the icon's space in the layout, while GONE would remove it.
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        // Safe only because TYPE_ADD positions returned above, so position is below list.size()
        // here.
        LocalMedia media = list.get(position);
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // Read at click time, not captured at bind, because earlier deletions shift positions.
            // NO_POSITION means the holder is already leaving the layout.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                remove(index);
                // The add tile may reappear, so the whole grid is rebound.
                notifyDataSetChanged();
            }
        });
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            binding.tvDuration.setVisibility(View.VISIBLE);
            binding.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            binding.tvDuration.setVisibility(View.GONE);
        }
        // Runs on every bind, so a recycled holder drops its old picture for the new path.
        Glide.with(context).load(media.getPath()).centerCrop().into(binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches the views without findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShowpicVideoBinding binding;

        ViewHolder(ItemShowpicVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
