/*
 * Binds a list of DressInfo to image cells, setting each cell's picture from the item's drawable
 * id and using no other field of DressInfo.
 */
package com.calnedex.hair.designs.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calnedex.hair.designs.R;
import com.calnedex.hair.designs.model.DressInfo;

import java.util.List;

public class ExploreGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DressInfo> items;
    private Context context;

    public ExploreGridAdapter(Context context, List<DressInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; it keeps no fields because
        // binding works on itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_explore, parent, false)) {
        };
    }

    /**
     * The root view of item_explore must be an ImageView, because itemView is cast to one when
     * binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).getDressImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
