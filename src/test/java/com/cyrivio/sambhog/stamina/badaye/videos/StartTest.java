package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The app's start, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHost host = new AppHost();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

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
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void failedOrUnreadableStartFetchesCloseTheDialogAndShowTheError() throws Exception {
        String channel = "http://content.example/search?part=snippet&type=video&order=date";
        String[][] cases = {
                {channel, "http://content.example/thumbs/x.png?", "com.google.gson.JsonSyntaxException"},
                {"channelId=", "relatedToVideoId=", "com.android.volley.ClientError"},
                {"{}", "java.lang.NullPointerException"}};
        for (String[] c : cases) {
            host.useCatalog(folder.newFolder(), catalog -> c.length == 2 ? c[0] : catalog.replace(c[0], c[1]));
            ShadowToast.reset();
            Activity splash = AppHost.launch();
            AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            String error = c[c.length - 1];
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(error));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void taskFetchReportsTheAnswerOrTheFailure() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent[] got = new Intent[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter(SharedState.REMOTE_DATA_INTENT));

        new midnight_RemoteDataFetcher(app, "http://content.example/apps/catalog.json").fetchRemoteData();
        AppHost.idleUntil(() -> got[0] != null);
        assertEquals(1, got[0].getIntExtra(SharedState.STATUS, 0));
        assertTrue(got[0].getStringExtra(SharedState.SERVICE_RESPONSE).contains("channel-stamina"));

        got[0] = null;
        new midnight_RemoteDataFetcher(app, "http://content.example/missing").fetchRemoteData();
        AppHost.idleUntil(() -> got[0] != null);
        assertEquals(0, got[0].getIntExtra(SharedState.STATUS, 1));
        assertTrue(got[0].getStringExtra(SharedState.SERVICE_RESPONSE).startsWith("java.io.FileNotFoundException"));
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
