/*
 * Shows every picture of one category as a horizontal pager that snaps to one picture per page and
 * opens at the index in the "position" extra. It finds the category by looking up the title of the
 * "dress" DressInfo in the categories array. That index picks the matching drawable array out of
 * category_arrays, and its ids are wrapped in DressInfo objects for ExploreGridAdapter.
 */
package com.calnedex.hair.designs;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.calnedex.hair.designs.adapters.ExploreGridAdapter;
import com.calnedex.hair.designs.model.DressInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageSliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DressInfo dressInfo = (DressInfo) getIntent().getSerializableExtra("dress");
        setTitle(dressInfo.getDressTitle());

        // The title must equal a categories entry exactly, because its index, not the title,
        // selects the entry of category_arrays. Both arrays must therefore keep the same order.
        int category = Arrays.asList(getResources().getStringArray(R.array.categories)).indexOf(dressInfo.getDressTitle());
        TypedArray arrays = getResources().obtainTypedArray(R.array.category_arrays);
        TypedArray img_array = getResources().obtainTypedArray(arrays.getResourceId(category, -1));
        arrays.recycle();
        List<DressInfo> items = new ArrayList<>();
        for (int i = 0; i < img_array.length(); i++) {
            DressInfo item = new DressInfo();
            item.setDressImage(img_array.getResourceId(i, -1));
            items.add(item);
        }
        img_array.recycle();

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ExploreGridAdapter(this, items));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        setContentView(recyclerView);
    }
}
