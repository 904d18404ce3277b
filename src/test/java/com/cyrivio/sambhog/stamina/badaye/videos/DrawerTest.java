/*
 * Checks the home screen's navigation drawer: the rate, more apps and share items each send the
 * expected intent, the drawer opens by itself at start until the user has opened it once, and the
 * more apps screen loads a web page, hides its progress views when loading ends and finishes on up
 * or on back.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The drawer's items and the more apps screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void drawerItemsRateMoreAppsAndShare() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());

        home.findViewById(R.id.midnight_ll_rate).performClick();
        // Each click starts its activity at once, so the intent is read straight from the queue
        // with no idling.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("=" + home.getPackageName()));

        home.findViewById(R.id.midnight_ll_more).performClick();
        // Only the target class is checked here; the next test runs that screen.
        assertEquals(midnight_more.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.midnight_ll_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only checks that the app's name is in the shared text; the rest of the wording may
        // change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.midnight_app_name)));
    }

    @Test
    public void drawerOpensByItselfUntilTheUserHasOpenedIt() throws Exception {
        midnight_MainActivity first = AppHost.next(AppHost.launch());
        DrawerLayout drawer = first.findViewById(R.id.midnight_drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // A second launch still opens it, so showing the drawer by itself does not count as the
        // user opening it.
        assertTrue(AppHost.next(AppHost.launch()).<DrawerLayout>findViewById(R.id.midnight_drawer_layout)
                .isDrawerOpen(GravityCompat.START));

        // Closing and then opening without animation acts as the user opening the drawer; the
        // launch after that must keep it shut.
        drawer.closeDrawer(GravityCompat.START, false);
        drawer.openDrawer(GravityCompat.START, false);
        midnight_MainActivity later = AppHost.next(AppHost.launch());
        assertFalse(later.<DrawerLayout>findViewById(R.id.midnight_drawer_layout).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void moreAppsLoadsItsPageAndClosesOnUpOrBack() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        home.findViewById(R.id.midnight_ll_more).performClick();
        midnight_more more = AppHost.next(home);

        WebView web = more.findViewById(R.id.midnight_webview01);
        ShadowWebView shadow = shadowOf(web);
        // The web view has been asked for an http or https address and the progress bar shows
        // while it loads.
        assertTrue(shadow.getLastLoadedUrl().startsWith("http"));
        assertEquals(View.VISIBLE, more.findViewById(R.id.midnight_progressBar1).getVisibility());
        // ShadowWebView loads nothing, so the app's own client is told by hand that the page has
        // finished.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, more.findViewById(R.id.midnight_progressBar1).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.midnight_tv_wait).getVisibility());

        // clickMenuItem returns true only when the activity handled the up item.
        assertTrue(shadowOf(more).clickMenuItem(android.R.id.home));
        assertTrue(more.isFinishing());

        // A fresh more apps screen is opened for the back case, since the first one is already
        // finishing.
        home.findViewById(R.id.midnight_ll_more).performClick();
        midnight_more again = AppHost.next(home);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
