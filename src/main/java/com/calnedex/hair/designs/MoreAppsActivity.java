/*
 * Joins three parallel resource arrays (names, store links and icons) by index into AppInfo
 * objects. It shows them as a vertical list through AppAdapter, using the item_app row layout.
 */
package com.calnedex.hair.designs;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calnedex.hair.designs.adapters.AppAdapter;
import com.calnedex.hair.designs.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] links = getResources().getStringArray(R.array.app_links);
        TypedArray icons = getResources().obtainTypedArray(R.array.app_icons);
        List<AppInfo> apps = new ArrayList<>();
        // The loop runs over names, so app_links needs at least as many entries, or links[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            apps.add(new AppInfo(icons.getResourceId(i, -1), names[i], links[i]));
        }
        icons.recycle();

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AppAdapter(this, apps, R.layout.item_app));
        setContentView(recyclerView);
    }
}
