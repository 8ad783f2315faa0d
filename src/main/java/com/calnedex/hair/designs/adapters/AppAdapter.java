/*
 * Binds AppInfo entries to rows inflated from a layout id chosen by the caller, showing each app's
 * image and name. Tapping either the row or its install button starts an ACTION_VIEW intent on the
 * app's link, using the context given to the constructor. The adapter stores the caller's list
 * reference, so addItem, clearData and setData all change that list directly. addItem sends no
 * change notification, so the caller must refresh the adapter after it.
 */
package com.calnedex.hair.designs.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnedex.hair.designs.R;
import com.calnedex.hair.designs.model.AppInfo;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder>{

    public static final String TAG = AppAdapter.class.getSimpleName();

    private List<AppInfo> infoList;
    private Context context;
    /**
     * Layout resource id inflated for every row; it must contain the app_image, txt_appname and
     * btn_install views that ViewHolder looks up.
     */
    int layout;
    /**
     * Shared scratch field. Binding and both click listeners reassign it from infoList before
     * reading it, so it holds whichever entry was touched last.
     */
    AppInfo appInfo;

    public AppAdapter(Context context, List<AppInfo> items, int layout) {
        infoList = items;
        this.context = context;
        this.layout = layout;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        appInfo = infoList.get(position);
        holder.app_image.setImageResource(appInfo.getApp_image());
        holder.txt_app_name.setText(appInfo.getApp_name());
        // Each listener captures the position from bind time and looks up infoList at that index
        // only when tapped.
        holder.list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appInfo = infoList.get(position);
                // Uri.parse turns the stored link into a URI, and ACTION_VIEW lets the system
                // choose an app to open it.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(appInfo.getApp_link())));
            }
        });


        holder.btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appInfo = infoList.get(position);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(appInfo.getApp_link())));
            }
        });


    }

    public void addItem(AppInfo item) {
        infoList.add(item);
    }

    /**
     * Removes from the front once per original item, then sends a single range-removed
     * notification. Example: with 3 items, it calls remove(0) three times and then
     * notifyItemRangeRemoved(0, 3). An empty list sends no notification.
     */
    public void clearData() {
        int size = this.infoList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                infoList.remove(0);
            }

            this.notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Empties the held list, copies in every entry from appInfos, and redraws all rows.
     */
    public void setData(List<AppInfo> appInfos) {
        this.infoList.clear();
        this.infoList.addAll(appInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Looks up the image, name and install button once per inflated row. The row root is kept so
     * the whole row can take clicks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView app_image;
        TextView txt_app_name;
        Button btn_install;
        View list_item_view;

        public ViewHolder(View view) {
            super(view);

            list_item_view = view;
            app_image = view.findViewById(R.id.app_image);
            txt_app_name = view.findViewById(R.id.txt_appname);
            btn_install = view.findViewById(R.id.btn_install);

        }

    }

}
