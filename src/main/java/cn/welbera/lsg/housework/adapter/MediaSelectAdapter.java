/*
 * Shows picked media as thumbnails followed by one trailing add cell, so there is always one row
 * more than the list holds. getItemViewType marks only the last position as the add cell.
 * onCreateViewHolder picks the layout from that type, and onBindViewHolder dispatches on the
 * holder class. Taps go to one listener: the add cell calls addImage, and a thumbnail's close icon
 * calls removeImge with its position. setDataList swaps the list reference and redraws every row.
 */
package cn.welbera.lsg.housework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.utils.GlideUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MediaSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type ids. Only ITEM_ADD_IME is compared, so any other type gets the
     * content layout.
     */
    private final int ITEM_CONTENT_PIC = 1;
    private final int ITEM_ADD_IME = 3;
    private List<String> dataList;
    private onClickSelectImageListener listener;

    public MediaSelectAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * Keeps the given reference rather than a copy, then redraws every row through
     * notifyDataSetChanged.
     */
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == ITEM_ADD_IME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_item_add_pic, parent, false);
            return new ViewHolderAdd(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_item_content_pic, parent, false);
            return new ViewHolderContent(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder class, fixed at creation by the view type, decides which binder runs.
        if (holder instanceof ViewHolderAdd) {
            bindViewAddImg((ViewHolderAdd) holder, position);
        } else {
            bindViewImage((ViewHolderContent) holder, position);
        }
    }

    private void bindViewImage(ViewHolderContent holder, final int position) {
        // Returns early on an empty list. getItemViewType already sends position 0 to the add cell
        // when the list is empty.
        if (dataList.size() == 0) {
            return;
        }
        GlideUtils.glideVideoThum(dataList.get(position), holder.imgContent);
        // The captured position is the bind-time index into dataList, and that index is what the
        // listener receives.
        holder.imgClose.setOnClickListener(view -> listener.removeImge(position));
    }

    private void bindViewAddImg(ViewHolderAdd holder, int position) {
        // The add cell stays in the list, but its button hides once 9 or more paths are held. With
        // 9 paths there are 10 rows, and the tenth row shows nothing.
        if (dataList != null && dataList.size() >= 9) {
            holder.imgAdd.setVisibility(View.GONE);
        } else {
            holder.imgAdd.setVisibility(View.VISIBLE);
        }

        holder.imgAdd.setOnClickListener(view -> listener.addImage());
    }

    @Override
    public int getItemCount() {
        // A null list still gives one row, the add cell. Three paths give four rows.
        return dataList != null ? dataList.size() + 1 : 1;
    }


    class ViewHolderContent extends RecyclerView.ViewHolder {
        RoundedImageView imgContent;
        ImageView imgClose;

        public ViewHolderContent(View itemView) {
            super(itemView);
            imgClose = (ImageView) itemView.findViewById(R.id.item_close);
            imgContent = (RoundedImageView) itemView.findViewById(R.id.item_pic);
        }
    }

    class ViewHolderAdd extends RecyclerView.ViewHolder {
        RoundedImageView imgAdd;

        public ViewHolderAdd(View itemView) {
            super(itemView);
            imgAdd = (RoundedImageView) itemView.findViewById(R.id.item_add_pic);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add cell. With 3 paths, position 3 gives 3 + 1 == 4 and so
        // ITEM_ADD_IME, while positions 0 to 2 get content.
        if (position + 1 == getItemCount()) {
            return ITEM_ADD_IME;
        } else {
            return ITEM_CONTENT_PIC;
        }
    }

    public void setonClickSelectImageListener(onClickSelectImageListener listener) {
        this.listener = listener;
    }

    public interface onClickSelectImageListener {
        void addImage();

        void removeImge(int position);
    }


}
