/*
 * Lists the names in the categories array in a ListView built in code. A tap starts
 * ExploreActivity with a DressInfo whose only set field is the tapped name. Later screens look
 * that name up again in the same array, so the name itself is the key passed along.
 */
package com.calnedex.hair.designs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calnedex.hair.designs.model.DressInfo;

/**
 * The home screen: the categories that ExploreActivity shows; a tap opens one. Its menu opens
 * the other apps.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click listener can read it; the adapter shows this same array, so the
        // clicked position indexes it directly.
        final String[] categories = getResources().getStringArray(R.array.categories);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DressInfo dressInfo = new DressInfo();
                dressInfo.setDressTitle(categories[position]);
                Intent intent = new Intent(MainActivity.this, ExploreActivity.class);
                intent.putExtra("dress", dressInfo);
                startActivity(intent);
            }
        });
        setContentView(listView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.more_apps);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item is not checked, so any entry added to the menu would open
        // MoreAppsActivity too.
        startActivity(new Intent(this, MoreAppsActivity.class));
        return true;
    }
}
