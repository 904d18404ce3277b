package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 1 and 2: the app's start, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void onlineStartShowsTheChannelsFirstPageWithoutThePrivateVideo() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof midnight_LoadingDialog);

        midnight_MainActivity home = AppHost.next(splash);
        assertTrue(splash.isFinishing());
        assertEquals("channel-stamina", SharedState.getFirst().getStamina_id());
        assertEquals(5, SharedState.getData().getItems().size());
        assertEquals(2, home.<android.support.v4.view.ViewPager>findViewById(R.id.midnight_pager).getAdapter().getCount());

        View page = AppHost.page(home, 0);
        AppHost.idleUntil(() -> AppHost.rowTitles(page).size() == 4);
        assertEquals(List.of("Ten Minute Core Workout", "Pacing Your First 5K Run", "Breathing for Endurance",
                "Morning Stretch Routine"), AppHost.rowTitles(page));
    }

    @Test
    public void failedCatalogFetchShowsItsErrorAndStaysOnTheSplashScreen() throws Exception {
        host.stopContent();
        Activity splash = AppHost.launch();
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley.NoConnectionError"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void offlineStartAsksForTheSettingsOrCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }

        Activity splash = AppHost.launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());

        Activity again = AppHost.launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
