/*
 * Checks favourites end to end: the player's favourite button stores a video only once, the home
 * screen's second tab lists the stored favourites in order, opens one in the player and removes
 * one with a toast, and its empty label comes back when none remain. Favourites are stored through
 * PlayerTest's helpers and then read by a new launch of the home screen.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Opens the video of a row of the videos tab and taps its favourite button. */
    private static void storeFavourite(int row) throws Exception {
        // Page 0 of the player is the one holding the favourite button.
        PlayerTest.page(PlayerTest.openVideo(row), 0).findViewById(R.id.midnight_img_fav).performClick();
    }

    @Test
    public void aVideoIsStoredOnceAndRemovingTheLastBringsBackTheLabel() throws Exception {
        View info = PlayerTest.page(PlayerTest.openVideo(0), 0);
        info.findViewById(R.id.midnight_img_fav).performClick();
        // Two taps still leave one stored entry, so the button does not remove a stored favourite
        // again.
        info.findViewById(R.id.midnight_img_fav).performClick();
        // Reads the preferences directly, so the count does not depend on any screen.
        assertEquals(1, new FavoritesManager().loadFavorites(info.getContext()).size());

        // A new launch builds a home screen whose favourites tab loads the list stored above.
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        View favourites = AppHost.page(home, 1);
        // Rows appear only after the tab has loaded the list, so the test waits for the single
        // row.
        AppHost.idleUntil(() -> AppHost.rowTitles(favourites).size() == 1);
        ((RecyclerView) favourites.findViewById(R.id.midnight_cardview)).getChildAt(0)
                .findViewById(R.id.midnight_img_remove).performClick();
        // Removal replaces the page's view, so the test waits for a different view before checking
        // the label.
        AppHost.idleUntil(() -> AppHost.shownPage(home, 1) != favourites);
        assertEquals(View.VISIBLE, AppHost.page(home, 1).findViewById(R.id.midnight_tv_nofav).getVisibility());
    }

    @Test
    public void favouritesAreListedOpenedAndRemoved() throws Exception {
        View empty = AppHost.page(AppHost.next(AppHost.launch()), 1);
        // With nothing stored, the no favourites label shows and the list is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.midnight_tv_nofav).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.midnight_cardview).getVisibility());

        storeFavourite(0);
        storeFavourite(1);
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        View favourites = AppHost.page(home, 1);
        AppHost.idleUntil(() -> AppHost.rowTitles(favourites).size() == 2);
        // Rows follow the order in which the favourites were stored, since addFavorite appends to
        // the end.
        assertEquals(List.of("Ten Minute Core Workout", "Pacing Your First 5K Run"), AppHost.rowTitles(favourites));

        RecyclerView list = favourites.findViewById(R.id.midnight_cardview);
        // The second row is the 5K video, so the player must cue that video's id.
        list.getChildAt(1).performClick();
        midnight_VideoPlayActivity player = AppHost.next(home);
        assertEquals("vid-run-5k", PlayerTest.playerFragment(player).getCuedVideoId());

        // Resetting makes the count below cover only the removal's toast.
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.midnight_img_remove).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        AppHost.idleUntil(() -> AppHost.shownPage(home, 1) != favourites);
        View refreshed = AppHost.page(home, 1);
        AppHost.idleUntil(() -> AppHost.rowTitles(refreshed).size() == 1);
        // Only the 5K video is left, since row 0, the core workout, was removed.
        assertEquals(List.of("Pacing Your First 5K Run"), AppHost.rowTitles(refreshed));
    }
}
