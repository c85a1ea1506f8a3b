/*
 * Shows a centered popup with a title line and a three-column grid of media entries given as
 * strings. Tapping an entry opens a full viewer activity at that entry and closes the popup. The
 * title and list are fixed at construction, and the list is handed to the adapter when the popup
 * first builds its views.
 */
package cn.welbera.lsg.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;
import cn.welbera.lsg.housework.adapter.MediaShowAdapter;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class MediaShowDialog extends CenterPopupView {

    private MediaShowAdapter adapter;
    private String type;
    private List<String> dataList;


    public MediaShowDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * type is shown as the title text and dataList fills the grid; the one-argument constructor
     * leaves both null.
     */
    public MediaShowDialog(@NonNull Context context, String type, List<String> dataList) {
        super(context);
        this.type = type;
        this.dataList = dataList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvType = findViewById(R.id.dialog_media_show_type);
        RecyclerView rv = findViewById(R.id.dialog_media_show_data);
        tvType.setText(type);
        adapter = new MediaShowAdapter(R.layout.item_media_show);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter);
        adapter.replaceData(dataList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The viewer gets the whole list plus the tapped index, so tapping the fourth cell
            // sends pos 3 and the viewer starts there.
            bundle.putStringArrayList("urlList", (ArrayList<String>) dataList);
            bundle.putInt("pos", position);
            getContext().startActivity(new Intent(getContext(), WorkShowImgAndVideoActivity.class).putExtras(bundle));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_media_show;
    }

}
