/*
 * Robolectric tests that walk the app's screens: the launcher list, a category's grid, the picture
 * slider, back and up with the interstitial, and the more-apps list. Helpers start ExploreActivity
 * from a title in a "dress" extra, as MainActivity does, read which drawable each image came from,
 * and fake taps. Expected counts, names and drawables mirror the app's resource arrays, so editing
 * those arrays means editing these asserts.
 */
package com.calnedex.hair.designs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnedex.hair.designs.model.DressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static View content(Activity activity) {
        // The first child of android.R.id.content is the view an activity passed to
        // setContentView, such as MainActivity's ListView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static ExploreActivity explore(String title) {
        DressInfo dressInfo = new DressInfo();
        dressInfo.setDressTitle(title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreActivity.class).putExtra("dress", dressInfo);
        // setup() takes the activity through create, start and resume to visible, so its
        // RecyclerView is laid out and view holders exist for the asserts.
        return Robolectric.buildActivity(ExploreActivity.class, intent).setup().get();
    }

    static int image(RecyclerView recyclerView, int position) {
        // This gives null, and so a NullPointerException, for a position that is not laid out, so
        // only on-screen items can be checked.
        ImageView view = (ImageView) recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // Robolectric records the resource id a drawable was loaded from, so the test can compare
        // it against R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void assertImages(ExploreActivity activity, int... images) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(images.length, recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < images.length; i++) {
            assertEquals(images[i], image(recyclerView, i));
        }
        // The not-found layout must be visible exactly when the grid is empty, as with the unknown
        // title Curly.
        assertEquals(images.length == 0 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.lyt_notfound).getVisibility());
    }

    static void tap(View view, float x, float y) {
        // Down and up at the same point 10 ms apart, well inside the long-press timeout, so a
        // gesture detector sees a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startListsCategoriesAndOpensOne() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = (ListView) content(main);
        // There are four categories: index 3 is the step-by-step one, and index 2, clicked below,
        // is bridal.
        assertEquals(4, list.getCount());
        assertEquals("Step By Step Hair Style", list.getItemAtPosition(3));

        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExploreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bridal Hair Style", ((DressInfo) intent.getSerializableExtra("dress")).getDressTitle());
    }

    @Test
    public void browseShowsTheCategoriesInOrder() {
        ExploreActivity activity = explore("Long Hair Style");
        assertEquals("Long Hair Style", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The default portrait configuration gives two columns, matching what Tools returns.
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertImages(activity, R.drawable.long_1, R.drawable.long_2, R.drawable.long_3);
        assertImages(explore("Curly"));
        // A title naming two categories separated by a comma shows both sets, with the short
        // pictures first even though the title names bridal first.
        assertImages(explore("Bridal Hair Style, Short Hair Style"), R.drawable.short_1, R.drawable.short_2,
                R.drawable.short_3, R.drawable.bridal_1, R.drawable.bridal_2, R.drawable.bridal_3);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeGridHasThreeColumns() {
        RecyclerView recyclerView = (RecyclerView) explore("Short Hair Style").findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapOpensTheSliderOnThatPicture() {
        ExploreActivity activity = explore("Step By Step Hair Style");
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        View cell = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // getX and getY are relative to the RecyclerView, so this is the centre of cell 1 in the
        // coordinates dispatchTouchEvent expects.
        tap(recyclerView, cell.getX() + cell.getWidth() / 2f, cell.getY() + cell.getHeight() / 2f);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));

        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
        assertEquals("Step By Step Hair Style", slider.getTitle());
        RecyclerView pager = (RecyclerView) content(slider);
        // Page 1 shows step_2, the second picture in the category's array, so the slider opens on
        // the tapped index.
        assertEquals(R.drawable.step_2, image(pager, 1));
    }

    @Test
    public void backAndUpShowTheInterstitialThenClose() {
        ExploreActivity activity = explore("Short Hair Style");
        activity.onBackPressed();
        // Back shows one dialog, the stub interstitial, and leaves the activity open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(activity.isFinishing());

        activity = explore("Short Hair Style");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        View up = toolbar.getChildAt(1); // after the title, set first
        up.performClick();
        // ShadowDialog keeps every dialog shown during the test, so together with the earlier back
        // press the count reaches 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(activity.isFinishing());
        up.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsListsAppsAndInstallOpensTheLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(main);
        // RoboMenu takes the place of the real menu; onCreateOptionsMenu adds the single entry
        // that onOptionsItemSelected then acts on.
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.getItem(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        MoreAppsActivity apps = Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) content(apps);
        // Rows 0 and 1 are the first two entries of app_names, in order.
        assertEquals("Placeholder App One", ((TextView) list.getChildAt(0).findViewById(R.id.txt_appname)).getText());
        assertEquals("Placeholder App Two", ((TextView) list.getChildAt(1).findViewById(R.id.txt_appname)).getText());

        // The install button of row 1 must open that row's link with ACTION_VIEW.
        list.getChildAt(1).findViewById(R.id.btn_install).performClick();
        intent = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.two", intent.getDataString());
    }
}
