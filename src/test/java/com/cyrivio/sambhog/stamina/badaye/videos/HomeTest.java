/*
 * Drives the home screen against the content server's data: the drawer and first section, tab
 * selection and colours, a video row, next and previous paging, search, failed and unreadable
 * answers, an answer that comes after the screen is destroyed, and the back key. Each test
 * launches the app anew through AppHost and waits with idleUntil, because answers arrive on other
 * threads. Paging and search replace the pager's page view, so tests wait for shownPage to change
 * before reading the new page. The first channel page shows four rows and has only a next token;
 * the second shows three and has only a previous token.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * A fresh folder for each test, used by useCatalog and deleted afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void homeScreenSetsUpItsDrawerAndShowsTheFirstSection() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.midnight_navigation_drawer);
        // The drawer starts open on a first launch, as DrawerTest also checks.
        assertTrue(drawer.isDrawerOpen());
        // The first section of the drawer is shown in the main container at start.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.midnight_container)
                instanceof midnight_MainActivity.PlaceholderFragment);
    }

    @Test
    public void tappingATabSelectsItsPageAndMarksIt() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        // Child 0 of the tab layout is its strip; each tab in it is a plain TextView here.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.midnight_tabs)).getChildAt(0);
        TextView videos = (TextView) tabs.getChildAt(0);
        TextView favourites = (TextView) tabs.getChildAt(1);
        assertTrue(videos.isSelected());

        favourites.performClick();
        // performClick runs the tab's listener, which moves the pager; the pager's change listener
        // then marks the selected tab.
        assertEquals(1, home.<ViewPager>findViewById(R.id.midnight_pager).getCurrentItem());
        assertTrue(favourites.isSelected() && !videos.isSelected());
        // The selected tab takes the indicator colour and the other keeps the layout's own colour,
        // so the two colours differ.
        assertEquals(home.getResources().getColor(R.color.midnight_indicator), favourites.getCurrentTextColor());
        assertTrue(videos.getCurrentTextColor() != favourites.getCurrentTextColor());
    }

    @Test
    public void failedPageFetchShowsItsErrorAndKeepsThePage() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        View first = AppHost.page(home, 0);
        // Waits for the first page before stopping the server, so only the next-page request
        // fails.
        AppHost.idleUntil(() -> AppHost.rowTitles(first).size() == 4);
        host.stopContent();
        first.findViewById(R.id.midnight_img_more).performClick();
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast begins with a Volley class name, as the error's text does.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        // After the failure the shared data still holds the first page's five items and the page's
        // view is not replaced.
        assertEquals(5, SharedState.getData().getItems().size());
        assertEquals(first, AppHost.shownPage(home, 0));
    }

    @Test
    public void videoRowShowsThumbnailTitleAndPublishedLineBesideTheBannerSlot() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        View page = AppHost.page(home, 0);
        RecyclerView list = page.findViewById(R.id.midnight_cardview);
        AppHost.idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // Glide's drawable type shows that the thumbnail was fetched and decoded before the row is
        // checked.
        AppHost.idleUntil(() -> ((ImageView) row.findViewById(R.id.midnight_img_vid)).getDrawable()
                instanceof GlideBitmapDrawable);
        assertEquals("Ten Minute Core Workout", ((TextView) row.findViewById(R.id.midnight_tv_title)).getText());
        String published = ((TextView) row.findViewById(R.id.midnight_tv_channel)).getText().toString();
        // Only the date and time parts of the second line are checked, so other wording on it may
        // change.
        assertTrue(published, published.contains("2026-11-30") && published.contains("08:00"));
        assertTrue(page.findViewById(R.id.midnight_adView) instanceof AdView);
    }

    @Test
    public void nextAndPreviousFetchTheOtherPageAndHideAMissingToken() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        View first = AppHost.page(home, 0);
        // The first page has a next token but no previous one, so only the more button shows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.midnight_img_more).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.midnight_img_prev).getVisibility());

        first.findViewById(R.id.midnight_img_more).performClick();
        AppHost.idleUntil(() -> AppHost.shownPage(home, 0) != first);
        // No toast means the next-page fetch succeeded.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        View second = AppHost.page(home, 0);
        AppHost.idleUntil(() -> AppHost.rowTitles(second).size() == 3);
        assertEquals(List.of("HIIT Cardio Blast", "Leg Day Without Weights", "Cool Down and Recover"),
                AppHost.rowTitles(second));
        // The second page has no next token, so more hides and prev shows.
        assertEquals(View.GONE, second.findViewById(R.id.midnight_img_more).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.midnight_img_prev).getVisibility());

        second.findViewById(R.id.midnight_img_prev).performClick();
        AppHost.idleUntil(() -> AppHost.shownPage(home, 0) != second);
        View again = AppHost.page(home, 0);
        // Previous goes back to the first page with its four rows.
        AppHost.idleUntil(() -> AppHost.rowTitles(again).size() == 4);
        assertEquals("Ten Minute Core Workout", AppHost.rowTitles(again).get(0));
    }

    @Test
    public void searchRebuildsTheTabsWithTheResultsOrShowsTheError() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        SearchView search = searchView(home);
        View before = AppHost.page(home, 0);

        // Submitting the query starts the search; the mixed-case query still finds the core
        // workout video.
        search.setQuery("core WORKOUT", true);
        AppHost.idleUntil(() -> AppHost.shownPage(home, 0) != before);
        View results = AppHost.page(home, 0);
        AppHost.idleUntil(() -> AppHost.rowTitles(results).size() == 1);
        assertEquals("Ten Minute Core Workout", AppHost.rowTitles(results).get(0));
        // Search results carry no page tokens, so both paging buttons are hidden.
        assertEquals(View.GONE, results.findViewById(R.id.midnight_img_more).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.midnight_img_prev).getVisibility());

        search.setQuery("nothing matches this", true);
        AppHost.idleUntil(() -> AppHost.shownPage(home, 0) != results);
        View none = AppHost.page(home, 0);
        // A query with no match gives an empty item list rather than a missing one, and the page
        // shows no rows.
        AppHost.idleUntil(() -> SharedState.getSearch().getItems().isEmpty());
        assertTrue(AppHost.rowTitles(none).isEmpty());

        // With the server stopped the search fails: a Volley error toast shows, the latest dialog
        // is closed and the page stays empty.
        host.stopContent();
        search.setQuery("core", true);
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.rowTitles(AppHost.page(home, 0)).isEmpty());
    }

    @Test
    public void unreadableSearchAnswerClosesTheDialogAndShowsTheError() throws Exception {
        // The catalog's search address is rewritten to a thumbnail address, whose answer is not
        // JSON, so parsing throws JsonSyntaxException.
        host.useCatalog(folder.newFolder(), catalog -> catalog.replace(
                "\"search\": \"http://content.example/search?", "\"search\": \"http://content.example/thumbs/x.png?"));
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        searchView(home).setQuery("core", true);
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("com.google.gson.JsonSyntaxException"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageAnswerAfterTheHomeScreenIsGoneChangesNothing() throws Exception {
        // Built by hand rather than through next, so the test holds the controller and can destroy
        // the activity.
        ActivityController<midnight_MainActivity> controller = Robolectric.buildActivity(
                midnight_MainActivity.class, AppHost.nextIntent(AppHost.launch())).setup();
        View first = AppHost.page(controller.get(), 0);
        // Kept so the test can check by identity that the late answer does not replace it.
        Object shown = SharedState.getData();
        first.findViewById(R.id.midnight_img_more).performClick();
        // The screen is destroyed before the looper runs again, so the next-page answer arrives
        // after the activity is gone.
        controller.pause().stop().destroy();

        boolean[] answered = new boolean[1];
        // A receiver on the same local broadcast tells the test when the answer has been
        // delivered.
        LocalBroadcastManager.getInstance(first.getContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answered[0] = true;
            }
        }, new IntentFilter(SharedState.REMOTE_DATA_INTENT));
        AppHost.idleUntil(() -> answered[0]);
        // The same object as before shows that the late answer left the shared data unchanged.
        assertSame(shown, SharedState.getData());
    }

    @Test
    public void backOnTheHomeScreenFinishesItAndStartsItAgain() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(midnight_MainActivity.class.getName(), next.getComponent().getClassName());
        // Back finishes the screen and asks for a new home screen with CLEAR_TOP set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Closes the drawer, as the user would, and finds the action bar's search view. */
    private static SearchView searchView(midnight_MainActivity home) throws InterruptedException {
        DrawerLayout drawer = home.findViewById(R.id.midnight_drawer_layout);
        // Closes the drawer without animation, then idles until the action bar's search view
        // exists, since it is not there at once.
        drawer.closeDrawer(GravityCompat.START, false);
        SearchView[] found = new SearchView[1];
        AppHost.idleUntil(() -> (found[0] = find(home.getWindow().getDecorView(), SearchView.class)) != null);
        return found[0];
    }

    /**
     * Depth-first search of the view tree that returns the first match in child order, or null
     * when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
