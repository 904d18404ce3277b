package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivio.sambhog.stamina.badaye.videos.Data.FavList;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Rule
    public final AppHost host = new AppHost();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** Starts the app and taps a row of the videos tab; returns the player screen that opens. */
    static midnight_VideoPlayActivity openVideo(int row) throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        RecyclerView list = AppHost.page(home, 0).findViewById(R.id.midnight_cardview);
        AppHost.idleUntil(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        return AppHost.next(home);
    }

    /** The view of a page of the player screen's pager. */
    static View page(midnight_VideoPlayActivity player, int position) {
        return player.getFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.midnight_pager + ":" + position).getView();
    }

    static YouTubePlayerFragment playerFragment(Activity player) {
        return (YouTubePlayerFragment) player.getFragmentManager().findFragmentById(R.id.youtube_fragment);
    }

    @Test
    public void tappingAVideoOpensThePlayerWithItsDetailsAndRelatedVideos() throws Exception {
        midnight_VideoPlayActivity player = openVideo(1);
        assertEquals("stand-in-player-key", playerFragment(player).getDeveloperKey());
        assertEquals("vid-run-5k", playerFragment(player).getCuedVideoId());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) player.findViewById(R.id.midnight_tabs)).getChildAt(0);
        assertEquals("INFO", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("RELATED", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(7, SharedState.getRelated().getItems().size());
    }

    @Test
    public void failedRelatedFetchShowsItsErrorAndOpensNothing() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        RecyclerView list = AppHost.page(home, 0).findViewById(R.id.midnight_cardview);
        AppHost.idleUntil(() -> list.getChildCount() > 0);
        host.stopContent();
        list.getChildAt(0).performClick();
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void infoTabShowsTheDetailsSharesAndStoresTheFavourite() throws Exception {
        View info = page(openVideo(1), 0);
        assertEquals("Pacing Your First 5K Run", ((TextView) info.findViewById(R.id.midnight_tv_title)).getText());
        assertEquals("How to run steady and finish strong.",
                ((TextView) info.findViewById(R.id.midnight_tv_desc)).getText());

        info.findViewById(R.id.midnight_img_share).performClick();
        Intent share = shadowOf((Activity) info.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Pacing Your First 5K Run") && text.contains("vid-run-5k"));

        info.findViewById(R.id.midnight_img_fav).performClick();
        FavList stored = new FavoritesManager().loadFavorites(info.getContext()).get(0);
        assertEquals("vid-run-5k", stored.getVideoid());
        assertEquals("How to run steady and finish strong.", stored.getDesc());
        assertTrue(stored.getThumb(), stored.getThumb().endsWith("/vid-run-5k.png"));
    }

    @Test
    public void infoTabShowsOneViewWhenTitleAndDescriptionAreEqual() throws Exception {
        View info = page(openVideo(2), 0);
        assertEquals(View.GONE, info.findViewById(R.id.midnight_tv_title).getVisibility());
        assertEquals("Breathing for Endurance", ((TextView) info.findViewById(R.id.midnight_tv_desc)).getText());
    }

    @Test
    public void relatedTabListsTheRelatedVideosAndOpensOne() throws Exception {
        midnight_VideoPlayActivity player = openVideo(0);
        View related = page(player, 1);
        RecyclerView list = related.findViewById(R.id.midnight_cardview);
        AppHost.idleUntil(() -> list.getChildCount() > 1);
        assertEquals(List.of("Pacing Your First 5K Run", "Private video"),
                AppHost.rowTitles(related).subList(0, 2));

        list.getChildAt(0).performClick();
        midnight_VideoPlayActivity next = AppHost.next(player);
        assertEquals("vid-run-5k", playerFragment(next).getCuedVideoId());
    }

    @Test
    public void backAndUpOnThePlayerGoToTheHomeScreen() throws Exception {
        midnight_VideoPlayActivity player = openVideo(0);
        player.onBackPressed();
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(midnight_MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        assertTrue(shadowOf(player).clickMenuItem(android.R.id.home));
        assertEquals(midnight_MainActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerStartFailureShowsTheErrorOrRecovers() throws Exception {
        host.useCatalog(folder.newFolder(), catalog -> catalog.replace("\"stand-in-player-key\"", "\"\""));

        midnight_VideoPlayActivity player = openVideo(0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(YouTubeInitializationResult.DEVELOPER_KEY_INVALID.toString()));

        player.onInitializationFailure(playerFragment(player), YouTubeInitializationResult.SERVICE_MISSING);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recovery = shadowOf(player).getNextStartedActivityForResult().intent;
        ShadowToast.reset();
        shadowOf(player).receiveResult(recovery, Activity.RESULT_OK, null);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
