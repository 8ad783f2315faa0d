/*
 * Shows a scrollable grid of hairstyle images for one category, with a banner ad and an
 * interstitial ad. onCreate loads both ads and reads the category object from the "dress" intent
 * extra. initToolbar then titles the toolbar from that category, and switchGridMode builds the
 * grid over the shared items list and fills it through getDresses. Tapping a cell opens
 * ImageSliderActivity with that item. The toolbar's up arrow and the back key both show the
 * interstitial when it has loaded, and otherwise go back. The "dress" extra must be present, since
 * its title is read with no null check.
 */
package com.calnedex.hair.designs;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calnedex.hair.designs.adapters.ExploreGridAdapter;
import com.calnedex.hair.designs.model.DressInfo;
import com.calnedex.hair.designs.utils.RecyclerItemClickListener;
import com.calnedex.hair.designs.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ExploreActivity extends AppCompatActivity {
    /**
     * Adapter built over the items list itself, so entries appended by getDresses appear once
     * notifyDataSetChanged runs.
     */
    ExploreGridAdapter mGridAdapter;
    /**
     * dressInfo is the category received from the intent; selectedDress is the most recently
     * tapped grid item.
     */
    DressInfo dressInfo,selectedDress;
    RecyclerView recyclerView;
    LinearLayout lyt_notfound;
    InterstitialAd mInterstitialAd;
    ActionBar actionBar;
    Toolbar mToolbar;
    /**
     * The grid's backing list: getDresses appends to it, the adapter displays it, and the click
     * listener indexes into it by adapter position.
     */
    private List<DressInfo> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());



        // Loaded here, at screen start, so that it may be ready by the time the user presses back
        // or the up arrow.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        recyclerView = findViewById(R.id.recyclerView);
        // The title of this category object decides which image arrays getDresses loads and what
        // the toolbar shows.
        dressInfo = (DressInfo) getIntent().getSerializableExtra("dress");



        // Both of these calls read dressInfo, so they must run after it is assigned above.
        initToolbar();
        switchGridMode();

    }

    /**
     * Replaces the interstitial with a new instance and starts loading it, using the same steps as
     * onCreate.
     */
    private void loadAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


    private void switchGridMode() {
            // Column count comes from Tools.getGridExplorerCount.
            recyclerView.setLayoutManager(new GridLayoutManager(this, Tools.getGridExplorerCount(this)));


        lyt_notfound = findViewById(R.id.lyt_notfound);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPadding(2,2,2,2);

        // adapter
        items.clear();
        // The list is cleared first so that a repeated call does not duplicate entries. The
        // adapter holds this list rather than a snapshot of it.
        mGridAdapter = new ExploreGridAdapter(this,items);
        recyclerView.setAdapter(mGridAdapter);
        // Fills items from resources for the category title and refreshes the adapter; the
        // returned list is the same items instance.
        getDresses(dressInfo.getDressTitle());


        // The position reported by this listener indexes items directly, because the grid shows
        // items in list order.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                selectedDress = items.get(position);
                Intent intent = new Intent();
                intent.putExtra("dress",selectedDress);
                intent.putExtra("position",position);
                intent.setClass(ExploreActivity.this, ImageSliderActivity.class);
                startActivity(intent);
            }
        }));

        // This check runs after getDresses, so the count reflects the loaded images. A title that
        // matches none of the four category names leaves the list empty, and the not-found layout
        // is shown.
        if (mGridAdapter.getItemCount() == 0) {
            lyt_notfound.setVisibility(View.VISIBLE);
        } else {
            lyt_notfound.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the four checks is independent and uses contains rather than equals. A title
     * containing several category names therefore appends every matching set, in the order
     * written. Each image id becomes one DressInfo titled with its category.
     */
    private List<DressInfo> getDresses(String title) {
        // initialize data
        TypedArray img_array;
        List<Integer> imgList;
        // This local shadows the dressInfo field, so the category received from the intent is not
        // overwritten here.
        DressInfo dressInfo;

        // Example: the title "Long Hair Style" fails this check and passes only the second one.
        // Each id in long_hair_styles then becomes an entry titled "Long Hair Style".
        if (title.contains("Short Hair Style")){
            img_array = getResources().obtainTypedArray(R.array.short_hair_style);
            imgList = getImageIds(img_array);

            for (int i=0;i<imgList.size();i++){

                dressInfo = new DressInfo();
                dressInfo.setDressImage(imgList.get(i));
                dressInfo.setDressTitle("Short Hair Style");
                items.add(dressInfo);
            }
        }

        if (title.contains("Long Hair Style")){
            img_array = getResources().obtainTypedArray(R.array.long_hair_styles);
            imgList = getImageIds(img_array);

            for (int i=0;i<imgList.size();i++){

                dressInfo = new DressInfo();
                dressInfo.setDressImage(imgList.get(i));
                dressInfo.setDressTitle("Long Hair Style");
                items.add(dressInfo);
            }
        }

        if (title.contains("Bridal Hair Style")){
            img_array = getResources().obtainTypedArray(R.array.bridal_dress_styles);
            imgList = getImageIds(img_array);

            for (int i=0;i<imgList.size();i++){

                dressInfo = new DressInfo();
                dressInfo.setDressImage(imgList.get(i));
                dressInfo.setDressTitle("Bridal Hair Style");
                items.add(dressInfo);
            }
        }

        if (title.contains("Step By Step Hair Style")){
            img_array = getResources().obtainTypedArray(R.array.step_by_hair_style);
            imgList = getImageIds(img_array);

            for (int i=0;i<imgList.size();i++){

                dressInfo = new DressInfo();
                dressInfo.setDressImage(imgList.get(i));
                dressInfo.setDressTitle("Step By Step Hair Style");
                items.add(dressInfo);
            }
        }


        // One full refresh after all appends, rather than one per item.
        mGridAdapter.notifyDataSetChanged();
        return items;
    }

    /**
     * Reads each entry's resource id, or -1 when an entry is not a resource reference. The
     * TypedArray is recycled before returning, so callers must not use it afterwards.
     */
    private static List<Integer> getImageIds(TypedArray array) {
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            data.add(array.getResourceId(i, -1));
        }
        array.recycle();
        return data;
    }
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        // The toolbar title is the category title passed in, not a fixed string.
        mToolbar.setTitle(dressInfo.getDressTitle());


        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the interstitial if it is ready; otherwise delegates to onBackPressed,
                // which repeats the same check before going back.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    onBackPressed();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {

            // While the interstitial is loaded, showing it takes the place of the default back
            // navigation. The activity only goes back through super when no ad is ready.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                super.onBackPressed();
            }

    }
}
