/*
 * Launches the app through AppHost, waits for the first page's list to fill, then prints the app
 * name, each tab's title and each row's title and second line to standard output.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user would and prints its home screen: run with mvn -q test -Dtest=AppStart.
 * Not a test: it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        // The launcher activity does not show the home screen; it asks for midnight_MainActivity,
        // which next then starts.
        midnight_MainActivity home = AppHost.next(AppHost.launch());
        RecyclerView videos = AppHost.page(home, 0).findViewById(R.id.midnight_cardview);
        // Rows appear only after the content server has answered, so printing waits for at least
        // one.
        AppHost.idleUntil(() -> videos.getChildCount() > 0);
        // The tab layout's only child is its strip, which holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.midnight_tabs)).getChildAt(0);
        System.out.println("== " + home.getString(R.string.midnight_app_name) + ": home screen");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("tab: " + ((TextView) tabs.getChildAt(i).findViewById(R.id.text1)).getText());
        }
        for (int i = 0; i < videos.getChildCount(); i++) {
            View row = videos.getChildAt(i);
            System.out.println("row: " + ((TextView) row.findViewById(R.id.midnight_tv_title)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.midnight_tv_channel)).getText());
        }
    }
}
