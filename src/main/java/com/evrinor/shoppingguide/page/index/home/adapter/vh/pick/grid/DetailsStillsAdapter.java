/*
 * Shows a grid of banner images for one module. setData parses the module's JSON into banner items
 * and redraws the whole grid. onBindViewHolder loads each item's image into img_still and installs
 * a tap handler. The listener given to setOnBannerItemClickListener receives the tapped item with
 * its position. setData replaces the items list as a whole and never edits it in place.
 */
package com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.evrinor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图表格: one cell per banner image of the module JSON; a tap reports the item and its position.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    private OnBannerItemClickListener onBannerItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /** The columns are the layout manager's; span is the count it was given. */
    public void setData(HomePickData pickData, int span) {
        MTopBannerData bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(), new TypeToken<MTopBannerData>() {
        }.getType());
        items = bannerData.getBannerItemList();
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_details_stills_cell, parent, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // cell keeps no fields, so img_still is looked up on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MTopBannerData.BannerItem item = items.get(position);
        ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), holder.itemView.findViewById(R.id.img_still), 0F);
        // The item is captured at bind time, but the position is read when the tap happens. It
        // therefore follows later moves, and it is RecyclerView.NO_POSITION while the row is being
        // removed. The listener field is also read at tap time, so a listener set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onBannerItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }
}
