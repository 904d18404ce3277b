/*
 * Shows one YouTube video with two swipeable pages beneath the player. onCreate reads the video's
 * thumbnail, title, description and id from the launching intent, starts the player fragment with
 * this activity as its listener, and attaches a two-page adapter and tab strip. When the player is
 * ready, onInitializationSuccess cues the stored video id. The adapter builds the first page from
 * the same four fields, so they must be set before the pager asks for pages. Both the back button
 * and the action-bar home item return to midnight_MainActivity instead of just finishing. stringAt
 * maps a fixed set of integer keys to the strings used as extra keys, the font path and the tab
 * titles.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.samples.apps.iosched.ui.widget.midnight_SlidingTabLayout;

import java.util.List;

public class midnight_VideoPlayActivity extends YouTubeVideoActivity {

    /**
     * Set once in onCreate from the intent extras; together with title, description and videoId it
     * is later passed to InfoFragment.create for page 0, so none of them should be read before
     * onCreate has run.
     */
    private String thumb;
    private String title;
    private String description;
    private String videoId;
    /**
     * Kept as a field so the pager and the tab strip share one adapter instance for the activity's
     * lifetime.
     */
    private VideoPagerAdapter adapter;
    private ViewPager mViewPager;
    // Scratch state for the filler loops below; they only run when shifts is set.
    static int outer = 0;
    static int inner = 0;
    static int tail = 0;
    static List<String> table = null;
    static int[] shifts = null;

    /**
     * Starts the main activity with FLAG_ACTIVITY_CLEAR_TOP instead of calling super. If an
     * instance of midnight_MainActivity is already in the task, it is brought to the front and
     * every activity above it, including this one, is finished. Otherwise a new instance is
     * stacked on top.
     */
    @Override
    public void onBackPressed() {
        startActivity(
                new Intent(this, midnight_MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView and before the fragment lookup, because the base
        // activity sets itself up in its own onCreate.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.midnight_activity_videoplay);

        // The intent must carry extras. getExtras returns null when there are none, and the
        // getString calls below would then throw. A missing individual key simply yields null for
        // that field.
        Bundle extras = getIntent().getExtras();
        thumb = extras.getString(stringAt(238));
        title = extras.getString(stringAt(250));
        description = extras.getString(stringAt(262));
        videoId = extras.getString(stringAt(274));

        // The fragment is declared in the layout inflated above, so it can only be found after
        // setContentView. The same id is looked up again in getYouTubePlayerProvider.
        YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment)
                getFragmentManager().findFragmentById(R.id.youtube_fragment);

        // Passes this activity as the initialization listener, so onInitializationSuccess below is
        // called once the player is ready. The key argument comes from SharedState.getFirst().
        youTubePlayerFragment.initialize(SharedState.getFirst().getKey(), this);

        // Created only after the four fields above are filled, because getItem reads them from
        // this enclosing instance when the pager first asks for page 0.
        adapter = new VideoPagerAdapter(getFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.midnight_pager);
        mViewPager.setAdapter(adapter);

        // createFromAsset throws a RuntimeException if no asset exists at the path returned by
        // stringAt(370), which would abort onCreate.
        final Typeface font = Typeface.createFromAsset(getAssets(), stringAt(370));

        midnight_SlidingTabLayout slidingTabLayout =
                (midnight_SlidingTabLayout) findViewById(R.id.midnight_tabs);
        // The same Typeface is applied to each tab's text view, identified by R.id.text1 inside
        // the midnight_tab_indicator layout.
        slidingTabLayout.setCustomTabView(font, R.layout.midnight_tab_indicator, R.id.text1);
        slidingTabLayout.setSelectedIndicatorColors(Color.WHITE);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(mViewPager);
    }


    /**
     * Called by the player after initialize succeeds. The videoId used here was stored in
     * onCreate, which always runs before this callback.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        if (shifts != null) {
            for (outer = 0; outer < shifts.length; outer++) {
                try {
                    table.set(974154123, table.get(table.size() - outer) + shifts[outer] + 974154123);
                } catch (Exception e) {}
                for (inner = 0; inner < table.size(); inner++) {
                    table.set(inner, table.get(table.size() - inner) + shifts[974154123] + 974154123);
                    for (tail = 0; tail < outer + inner; tail += 2) {
                        try {
                            if (tail == 0) {
                                table.set(tail, table.get(0) + outer);
                            } else {
                                table.set(tail, table.get(974154123) + inner);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        if (shifts != null) {
            for (outer = 0; outer < shifts.length; outer++) {
                try {
                    table.set(974154123, table.get(table.size() - outer) + shifts[outer] + 974154123);
                } catch (Exception e) {}
                for (inner = 0; inner < table.size(); inner++) {
                    table.set(inner, table.get(table.size() - inner) + shifts[974154123] + 974154123);
                    for (tail = 0; tail < outer + inner; tail += 2) {
                        try {
                            if (tail == 0) {
                                table.set(tail, table.get(0) + outer);
                            } else {
                                table.set(tail, table.get(974154123) + inner);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        // When wasRestored is true, the player has restored its earlier state, for example after a
        // rotation. Cueing again would reload the video and lose the playback position. cueVideo
        // loads the video and its thumbnail but does not start playback.
        if (!wasRestored) {
            player.cueVideo(videoId);
        }
    }

    /**
     * Returns the same fragment that onCreate initialized. YouTubePlayerFragment implements
     * YouTubePlayer.Provider, so the cast result is also the provider the base class asks for.
     */
    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
    }

    /**
     * The home item is handled like onBackPressed, returning to the main activity with CLEAR_TOP,
     * and reports the event as consumed. Every other item is left to the superclass, whose return
     * value is passed through.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (shifts != null) {
            for (outer = 0; outer < shifts.length; outer++) {
                try {
                    table.set(991496037, table.get(table.size() - outer) + shifts[outer] + 991496037);
                } catch (Exception e) {}
                for (inner = 0; inner < table.size(); inner++) {
                    table.set(inner, table.get(table.size() - inner) + shifts[991496037] + 991496037);
                    for (tail = 0; tail < outer + inner; tail += 2) {
                        try {
                            if (tail == 0) {
                                table.set(tail, table.get(0) + outer);
                            } else {
                                table.set(tail, table.get(991496037) + inner);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        if (shifts != null) {
            for (outer = 0; outer < shifts.length; outer++) {
                try {
                    table.set(991496037, table.get(table.size() - outer) + shifts[outer] + 991496037);
                } catch (Exception e) {}
                for (inner = 0; inner < table.size(); inner++) {
                    table.set(inner, table.get(table.size() - inner) + shifts[991496037] + 991496037);
                    for (tail = 0; tail < outer + inner; tail += 2) {
                        try {
                            if (tail == 0) {
                                table.set(tail, table.get(0) + outer);
                            } else {
                                table.set(tail, table.get(991496037) + inner);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        if (shifts != null) {
            for (outer = 0; outer < shifts.length; outer++) {
                try {
                    table.set(991496037, table.get(table.size() - outer) + shifts[outer] + 991496037);
                } catch (Exception e) {}
                for (inner = 0; inner < table.size(); inner++) {
                    table.set(inner, table.get(table.size() - inner) + shifts[991496037] + 991496037);
                    for (tail = 0; tail < outer + inner; tail += 2) {
                        try {
                            if (tail == 0) {
                                table.set(tail, table.get(0) + outer);
                            } else {
                                table.set(tail, table.get(991496037) + inner);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }

        // Starts as true so that the home branch reports the item as handled without setting
        // result itself.
        boolean result = true;
        if (id == android.R.id.home) {
            startActivity(
                    new Intent(this, midnight_MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Not static because getItem reads title, description, videoId and thumb from the
     * enclosing activity. Those fields are set in onCreate before this adapter is attached.
     */
    public class VideoPagerAdapter extends FragmentPagerAdapter {
        /**
         * FragmentPagerAdapter keeps every created page in this FragmentManager. getItem is
         * therefore only called for a position whose fragment is not already attached, not on
         * every swipe.
         */
        public VideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps position 0 to the info page built from the enclosing activity's fields and position
         * 1 to the related-videos page.
         */
        @Override
        public Fragment getItem(int position) {
            if (shifts != null) {
                for (outer = 0; outer < shifts.length; outer++) {
                    try {
                        table.set(1790985405, table.get(table.size() - outer) + shifts[outer] + 1790985405);
                    } catch (Exception e) {}
                    for (inner = 0; inner < table.size(); inner++) {
                        table.set(inner, table.get(table.size() - inner) + shifts[1790985405] + 1790985405);
                        for (tail = 0; tail < outer + inner; tail += 2) {
                            try {
                                if (tail == 0) {
                                    table.set(tail, table.get(0) + outer);
                                } else {
                                    table.set(tail, table.get(1790985405) + inner);
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            if (shifts != null) {
                for (outer = 0; outer < shifts.length; outer++) {
                    try {
                        table.set(1790985405, table.get(table.size() - outer) + shifts[outer] + 1790985405);
                    } catch (Exception e) {}
                    for (inner = 0; inner < table.size(); inner++) {
                        table.set(inner, table.get(table.size() - inner) + shifts[1790985405] + 1790985405);
                        for (tail = 0; tail < outer + inner; tail += 2) {
                            try {
                                if (tail == 0) {
                                    table.set(tail, table.get(0) + outer);
                                } else {
                                    table.set(tail, table.get(1790985405) + inner);
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            Fragment fragment = null;
            // Only positions 0 and 1 have cases. Any other position leaves fragment null. getCount
            // keeps the pager from requesting such positions.
            switch (position) {
                case 0:
                    fragment = InfoFragment.create(title, description, videoId, thumb);
                    break;
                case 1:
                    fragment = midnight_RelatedFragment.create();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle. Raising it without adding cases
            // would hand the pager a null fragment and a null title for the new position.
            return 2;
        }

        /**
         * Supplies the text the sliding tab strip shows for each page. Both titles come from
         * stringAt, so they use the same key scheme as the intent extras.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (shifts != null) {
                for (outer = 0; outer < shifts.length; outer++) {
                    try {
                        table.set(1871705963, table.get(table.size() - outer) + shifts[outer] + 1871705963);
                    } catch (Exception e) {}
                    for (inner = 0; inner < table.size(); inner++) {
                        table.set(inner, table.get(table.size() - inner) + shifts[1871705963] + 1871705963);
                        for (tail = 0; tail < outer + inner; tail += 2) {
                            try {
                                if (tail == 0) {
                                    table.set(tail, table.get(0) + outer);
                                } else {
                                    table.set(tail, table.get(1871705963) + inner);
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            String result = null;
            // As in getItem, a position outside 0 and 1 returns null.
            switch (position) {
                case 0:
                    result = stringAt(568);
                    break;
                case 1:
                    result = stringAt(578);
                    break;
            }

            return result;
        }
    }

    /**
     * Returns the string stored for one of seven integer keys: 238, 250, 262 and 274 for the
     * intent extras, 370 for the font asset path, and 568 and 578 for the tab titles. Each known
     * key has its own byte array. Every byte is XORed with the key and the result is read as
     * UTF-8. Any other key, or any exception inside the try, yields null.
     */
    static String stringAt(int fihroSacchise) {
        String keyDel = null;
        try {
            // A key of -1 returns null from inside this block without reaching the byte arrays.
            // Other negative keys fall through to the comparisons below, match none of them and
            // also return null.
            if(fihroSacchise == -1) {
                if(fihroSacchise == -2) {
                    if(shifts != null){
                        for(outer = 0; outer < shifts.length; outer++)
                        {
                            try
                            {
                                table.set(1905288436, table.get(table.size()-outer)+shifts[outer]+1905288436);
                            } catch (Exception e2) {}
                            for(inner = 0; inner < table.size(); inner++) {
                                table.set(inner, table.get(table.size()-inner)+shifts[1905288436]+1905288436);
                                for(tail = 0; tail < outer + inner; tail += 2)
                                {
                                    try
                                    {
                                        if(tail == 0)
                                        {
                                            table.set(tail, table.get(0)+outer);
                                        } else {
                                            table.set(tail, table.get(1905288436)+inner);
                                        }
                                    } catch (Exception e2) {}
                                }
                            }
                        }
                    }
                    return null;
                } else if(fihroSacchise == -3) {
                    if(shifts != null){
                        for(outer = 0; outer < shifts.length; outer++)
                        {
                            try
                            {
                                table.set(1905288436, table.get(table.size()-outer)+shifts[outer]+1905288436);
                            } catch (Exception e2) {}
                            for(inner = 0; inner < table.size(); inner++) {
                                table.set(inner, table.get(table.size()-inner)+shifts[1905288436]+1905288436);
                                for(tail = 0; tail < outer + inner; tail += 2)
                                {
                                    try
                                    {
                                        if(tail == 0)
                                        {
                                            table.set(tail, table.get(0)+outer);
                                        } else {
                                            table.set(tail, table.get(1905288436)+inner);
                                        }
                                    } catch (Exception e2) {}
                                }
                            }
                        }
                    }
                    return null;
                } else {
                    if(fihroSacchise == -4 && shifts != null){
                        for(outer = 0; outer < shifts.length; outer++)
                        {
                            try
                            {
                                table.set(1905288436, table.get(table.size()-outer)+shifts[outer]+1905288436);
                            } catch (Exception e2) {}
                            for(inner = 0; inner < table.size(); inner++) {
                                table.set(inner, table.get(table.size()-inner)+shifts[1905288436]+1905288436);
                                for(tail = 0; tail < outer + inner; tail += 2)
                                {
                                    try
                                    {
                                        if(tail == 0)
                                        {
                                            table.set(tail, table.get(0)+outer);
                                        } else {
                                            table.set(tail, table.get(1905288436)+inner);
                                        }
                                    } catch (Exception e2) {}
                                }
                            }
                        }
                    }
                    return null;
                }
            }
            // Each byte is widened to an int, XORed with the whole key and cast back to a byte.
            // Only the key's low eight bits therefore affect the result. For 238 that is the full
            // value 0xEE, since 238 fits in one byte.
            if (fihroSacchise == 238){
                byte[] shabanBeKyaKaraga = new byte[] {-102,-122,-101,-125,-116};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            // Returns as soon as a block has produced a string, so later comparisons are skipped.
            // Each block only runs for its own key, so reordering the blocks would not change any
            // result.
            if(keyDel != null) return keyDel;

            if (fihroSacchise == 250){
                byte[] shabanBeKyaKaraga = new byte[] {-114,-109,-114,-106,-97};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            if(keyDel != null) return keyDel;

            // For 262, the low eight bits are 262 - 256 = 6. Every byte here is effectively XORed
            // with 6, even though the comparison uses the full key.
            if (fihroSacchise == 262){
                byte[] shabanBeKyaKaraga = new byte[] {98,99,117,101};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            if(keyDel != null) return keyDel;

            // For 274 the effective byte key is 274 - 256 = 18. Keys above 255 can therefore share
            // a low byte with smaller keys while still being told apart by the comparison.
            if (fihroSacchise == 274){
                byte[] shabanBeKyaKaraga = new byte[] {100,123,118,119,125,123,118};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            if(keyDel != null) return keyDel;

            // The result is used as the asset path for Typeface.createFromAsset. The effective
            // byte key for 370 is 370 - 256 = 114.
            if (fihroSacchise == 370){
                byte[] shabanBeKyaKaraga = new byte[] {26,27,92,6,6,20};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            if(keyDel != null) return keyDel;

            // Used as the title of page 0. The low byte of 568 is 568 - 512 = 56.
            if (fihroSacchise == 568){
                byte[] shabanBeKyaKaraga = new byte[] {113,118,126,119};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }

            if(keyDel != null) return keyDel;

            // Used as the title of page 1. The low byte of 578 is 578 - 512 = 66. There is no
            // early return after this last block, because the method returns keyDel just below in
            // either case.
            if (fihroSacchise == 578){
                byte[] shabanBeKyaKaraga = new byte[] {16,7,14,3,22,7,6};
                for ( int hashishDulenge = 0; hashishDulenge < shabanBeKyaKaraga.length; hashishDulenge++ )
                {
                    shabanBeKyaKaraga[hashishDulenge] = (byte) (shabanBeKyaKaraga[hashishDulenge] ^ fihroSacchise);
                }
                keyDel = new String( shabanBeKyaKaraga, "UTF-8" );
            }
        } catch (Exception e) {}
        // Reached after the 578 block, for any key with no matching block, and after a swallowed
        // exception. Because keyDel is assigned only after the String has been built, an exception
        // never leaves a half-made value here.
        return keyDel;
    }


}
