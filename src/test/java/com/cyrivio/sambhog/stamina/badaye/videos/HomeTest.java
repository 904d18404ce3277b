package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3, 4, 5, 6, 11 and 13: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void homeScreenSetsUpItsDrawerAndShowsTheFirstSection() throws Exception {
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.midnight_navigation_drawer);
        assertTrue(drawer.isDrawerOpen());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.midnight_container)
                instanceof midnight_MainActivity.PlaceholderFragment);
    }
}
