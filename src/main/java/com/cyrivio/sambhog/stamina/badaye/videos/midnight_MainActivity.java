/*
 * Runs the app's main screen: a navigation drawer, a two-page tabbed pager, a search box in the
 * action bar, and an interstitial ad requested once when the screen is created. Submitting a query
 * shows a loading dialog that the user cannot cancel, registers a local broadcast receiver, and
 * starts a remote fetch whose URL is built from the search template in SharedState.getFirst(). The
 * receiver handles the one reply and then unregisters itself. On success it stores the parsed
 * results in SharedState and installs a new pager adapter with the search flag set; on failure it
 * shows the reply text. Tab titles, the tab font path and a fragment argument key come from
 * xorString, which decodes byte arrays selected by an int id. The submit handler and the receiver
 * share progressDialog and the static mViewPager, so the dialog always exists before the receiver
 * is registered.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.samples.apps.iosched.ui.widget.midnight_SlidingTabLayout;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Search_Data;

import java.util.List;

/**
 * Implements the drawer callback, so the drawer fragment reports item taps to
 * onNavigationDrawerItemSelected.
 */
public class midnight_MainActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks
{
    /**
     * Static, so one reference is shared by every instance of this activity. onCreate assigns it,
     * and the receiver swaps its adapter after a successful search.
     */
    static ViewPager mViewPager;

    /**
     * Looked up from the layout in onCreate. onCreateOptionsMenu reads it to decide whether to
     * show the search menu.
     */
    private NavigationDrawerFragment navigationDrawerFragment;
    /**
     * Null until the first query is submitted. Each submit replaces it with a new dialog, and the
     * receiver dismisses whichever one is current.
     */
    private midnight_LoadingDialog progressDialog;

    // Filler state for the blocks guarded by keyArray; keyArray is not set in this class.
    static int indexA = 0; static int indexB = 0;
    static int indexC = 0; static List<String> stringList = null;
    static int[] keyArray = null; static Boolean search;

    /**
     * Handles exactly one search reply per registration, because it unregisters itself before
     * reading the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Unregistering first means a later broadcast on the same action is ignored until the
            // next submit registers this receiver again.
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);

            // When the intent carries no status extra, the default SharedState.ERROR is used, so
            // the failure branch runs and shows the response text.
            String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
            int statuscode = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);

            Gson gson = new Gson();
            // Any exception from parsing or from the view updates is caught below. Both handlers
            // dismiss the dialog and show the exception text, so every reply closes the dialog
            // even when the JSON cannot be parsed.
            try
            {
                if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1584903183, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1584903183); } catch (Exception e) { }
                for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1584903183]+1584903183); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1584903183)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1584903183, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1584903183); } catch (Exception e) { }
                for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1584903183]+1584903183); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1584903183)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1584903183, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1584903183); } catch (Exception e) { }
                for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1584903183]+1584903183); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1584903183)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                if(statuscode == SharedState.SUCCESS)
                {
                    // Only a successful response is parsed; a failure keeps the previous search
                    // data, and its text is shown below.
                    Search_Data search_data = gson.fromJson(response, Search_Data.class);
                    // The parsed results go into the shared SharedState holder rather than into
                    // this activity, so they do not depend on this screen's lifetime.
                    SharedState.setSearch(search_data);
                    progressDialog.dismiss();
                    // Building the adapter with true sets the static search flag before the pager
                    // asks for any page. Setting a new adapter makes the pager discard its old
                    // pages.
                    mViewPager.setAdapter(new SectionsPagerAdapter(true));
                    // Because getItemPosition returns POSITION_NONE, this call makes the pager
                    // drop and re-add every page it currently holds.
                    mViewPager.getAdapter().notifyDataSetChanged();
                }
                else
                {
                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1336423482, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1336423482); } catch (Exception e) { }
                        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1336423482]+1336423482); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1336423482)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1336423482, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1336423482); } catch (Exception e) { }
                        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1336423482]+1336423482); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1336423482)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    // The dialog is closed on failure as well as on success, since the user cannot
                    // cancel it.
                    progressDialog.dismiss();
                    // The raw response string is shown as a long toast; nothing is parsed on this
                    // path.
                    Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
                }
            }
            catch (JsonSyntaxException e) { e.printStackTrace(); progressDialog.dismiss(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show(); }
            catch (Exception e) { e.printStackTrace(); progressDialog.dismiss(); Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show(); }
        }
    };

    /**
     * Creates the screen in this order: layout, ad request, drawer, pager, tabs. The tabs come
     * last so they are attached to a pager that already has its adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.midnight_activity_main);

        // The ad object is final so the listener below can check and show it.
        final InterstitialAd interstitial = new InterstitialAd(midnight_MainActivity.this);
        interstitial.setAdUnitId(getString(R.string.midnight_Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously, so the listener attached next still receives the load
        // result.
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener()
        {
            // A failed ad load is ignored, and the screen works without the ad.
            @Override
            public void onAdFailedToLoad(int errorCode) { }

            // Shows the ad as soon as it has loaded, so it appears over the main screen without
            // any user action.
            @Override
            public void onAdLoaded()
            {
                if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1985841189, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1985841189); } catch (Exception e) { }
                for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1985841189]+1985841189); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1985841189)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                // Checks again that the ad is ready before calling show.
                if (interstitial.isLoaded()) { interstitial.show(); }
                else
                {
                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(653838145, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+653838145); } catch (Exception e) { }
                        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[653838145]+653838145); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(653838145)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}
                }
            }
        });

        // The drawer is a fragment declared in the layout, so it is found by id instead of being
        // created here.
        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.midnight_navigation_drawer);

        // Passes the drawer fragment its own id and the DrawerLayout it controls. This must run
        // before onCreateOptionsMenu asks whether the drawer is open.
        navigationDrawerFragment.setUp(R.id.midnight_navigation_drawer, (DrawerLayout) findViewById(R.id.midnight_drawer_layout));

        // Loads the tab font from the asset path that xorString returns for id 626.
        Typeface typeface = Typeface.createFromAsset(getAssets(), xorString(626));

        mViewPager = (ViewPager) findViewById(R.id.midnight_pager);
        // The first adapter uses false, so the static search flag starts cleared until a search
        // succeeds.
        mViewPager.setAdapter(new SectionsPagerAdapter(false));

        midnight_SlidingTabLayout slidingTabLayout = (midnight_SlidingTabLayout) findViewById(R.id.midnight_tabs);
        // Each tab is inflated from the indicator layout, and its title goes into the text1 view
        // using the font loaded above.
        slidingTabLayout.setCustomTabView(typeface, R.layout.midnight_tab_indicator, R.id.text1);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.midnight_indicator));
        // Spreads the two tabs evenly across the strip's width.
        slidingTabLayout.setDistributeEvenly(true);
        // Links the strip to the pager, which by now has its adapter and so its page count and
        // titles.
        slidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * Called when a drawer item is tapped. Each tap replaces whatever fragment is in the
     * container.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Section numbers are one-based; for example, drawer position 0 creates
        // PlaceholderFragment section 1. The transaction is committed asynchronously.
        fragmentManager.beginTransaction().replace(R.id.midnight_container, PlaceholderFragment.newInstance(position + 1)).commit();
    }

    /**
     * Supplies the two pager pages. The constructor argument records whether the pages follow a
     * successful search.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Writes its argument into the static field midnight_MainActivity.search, so every new
         * adapter overwrites the value set by the previous one.
         */
        public SectionsPagerAdapter(Boolean search)
        {
            // Uses the activity's fragment manager, so the page fragments belong to this activity.
            super(getSupportFragmentManager());
            midnight_MainActivity.search = search;
        }

        @Override
        public Fragment getItem(int position) { return RelatedFragment.create(position + 1); }

        @Override
        public int getCount()
        {
            // Fixed at two pages, which matches the two titles in getPageTitle.
            return 2;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Reporting every page as gone makes notifyDataSetChanged remove and re-add each page
            // instead of keeping the old ones in place.
            return POSITION_NONE;
        }

        /**
         * Gives the tab text for each page. The tab strip reads these titles when it is linked to
         * the pager.
         */
        @Override
        public CharSequence getPageTitle(int position)
        {

            if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(360818299, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+360818299); } catch (Exception e) { }
                for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[360818299]+360818299); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(360818299)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

            // Positions 0 and 1 get titles decoded by xorString; any other position falls through
            // to null.
            switch (position)
            {
                case 0:
                    return xorString(1556);
                case 1:
                    return xorString(1566);
            }
            return null;
        }
    }

    /**
     * Builds the action bar menu. The search item is added only while the drawer is closed, so an
     * open drawer shows the default menu instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(38201673, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+38201673); } catch (Exception e) { }
        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[38201673]+38201673); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(38201673)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

        // When the drawer is open, this block is skipped and the superclass result is returned.
        if (!navigationDrawerFragment.isDrawerOpen())
        {
            // Inflating adds the search item and the settings item checked in
            // onOptionsItemSelected.
            getMenuInflater().inflate(R.menu.midnight_main, menu);

            final MenuItem search = menu.findItem(R.id.midnight_action_search);
            // The search widget is the item's action view, read through the compat helper that
            // matches the support SearchView type.
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);

            if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(614742440, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+614742440); } catch (Exception e) { }
            for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[614742440]+614742440); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(614742440)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

            // Attaches the query listener only when the item really has a SearchView as its action
            // view.
            if(searchView != null)
            {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
                {
                    @Override
                    public boolean onQueryTextSubmit(String query)
                    {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard for the search view's window before the loading
                        // dialog appears.
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

                        // Echoes the submitted query as a short toast.
                        Toast.makeText(getApplicationContext(), query, Toast.LENGTH_SHORT).show();

                        // A second submit before the answer closes the first dialog.
                        if (progressDialog != null) progressDialog.dismiss();
                        // The dialog must be assigned before the receiver is registered, because
                        // the receiver dismisses it without a null check.
                        progressDialog = new midnight_LoadingDialog(midnight_MainActivity.this);
                        // The dialog cannot be cancelled by the user. The receiver closes it,
                        // whatever the response.
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // Registers before the fetch starts, so a reply cannot arrive while no
                        // receiver is listening. The receiver unregisters itself after one reply.
                        LocalBroadcastManager.getInstance(midnight_MainActivity.this).registerReceiver(receiver, new IntentFilter(SharedState.REMOTE_DATA_INTENT));

                        // The query is placed into the search template from getFirst() by
                        // replacing one fixed token. The encoded query has each occurrence of one
                        // fixed string replaced by another before insertion. getFirst() must
                        // already be non-null here.
                        midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(midnight_MainActivity.this, SharedState.getFirst().getSearch().replace(xorString(1019), Uri.encode(query).replace(xorString(1026), xorString(1029))));
                        // Starts the request through the fetcher's Volley path. The reply is
                        // expected to arrive as a local broadcast on
                        // SharedState.REMOTE_DATA_INTENT.
                        remoteDataFetcher.fetchRemoteDataVolley();

                        // Returning true stops the SearchView from running its default submit
                        // handling.
                        return true;
                    }

                    // Typing alone starts no search; only a submit fetches results.
                    @Override
                    public boolean onQueryTextChange(String newText)
                    {
                        return true;
                    }
                });
            }

            // Keeps the search field expanded instead of collapsing it to an icon.
            searchView.setIconifiedByDefault(false);

            // Returning true makes the inflated menu visible.
            return true;
        }

        // Used only while the drawer is open, so the search menu is left out.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles action bar item taps. The settings item is treated as handled without any action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The item id is compared with the menu resource id below.
        int id = item.getItemId();

        if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1703371108, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1703371108); } catch (Exception e) { }
        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1703371108]+1703371108); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1703371108)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

        if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1703371108, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1703371108); } catch (Exception e) { }
        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1703371108]+1703371108); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1703371108)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

        if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1703371108, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1703371108); } catch (Exception e) { }
        for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1703371108]+1703371108); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1703371108)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

        // Settings is consumed with no further effect.
        if (id == R.id.midnight_action_settings)
        {
            return true;
        }
        // Other items, including the search item and the home button, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the search receiver before the screen is destroyed.
     */
    @Override
    protected void onDestroy()
    {
        // A search answer that comes after this screen is gone is dropped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // The superclass call comes after the receiver is removed.
        super.onDestroy();
    }

    /**
     * After the default back handling, starts this activity again.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // FLAG_ACTIVITY_CLEAR_TOP makes the system reuse an existing instance of this activity in
        // the task and close the activities above it, instead of adding another copy on top.
        Intent intent = new Intent(midnight_MainActivity.this, midnight_MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Fragment that fills the drawer container. Its section number is stored but not used when the
     * view is built.
     */
    public static class PlaceholderFragment extends Fragment
    {
        /**
         * Argument key decoded once, when the class is initialised, from xorString id 1606.
         */
        private static final String ARG_SECTION_NUMBER = xorString(1606);

        /**
         * Puts the number in the fragment's arguments instead of a field, so Android restores it
         * when it re-creates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber)
        {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // For example, a drawer tap at position 2 stores section number 3 under this key.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.midnight_fragment_main, container, false);
            return rootView;
        }

        @Override
        public void onAttach(Activity activity)
        {
            super.onAttach(activity);
        }
    }

    // Returns the string stored under the given id, XOR-decoded with that id; null for unknown ids.
    static String xorString(int inputKey)
    {
        // With -1, neither the -2 test nor the -3 test matches, so control reaches the else
        // branch, whose -4 check returns null.
        if (inputKey == -1)
        {
            if (inputKey == -2)
            {
                try
                {
                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    return null;
                }
                catch (Exception e) { }
            }
            else if (inputKey == -3)
            {
                try
                {
                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    return null;
                }
                catch (Exception e) { }
            }
            else
            {
                // Any key other than -4 that reaches this point returns null at once.
                if (inputKey != -4) { return null; }
                try
                {
                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    if (keyArray != null) { for (indexA = 0; indexA < keyArray.length; indexA++) { try { stringList.set(1770610997, stringList.get(stringList.size() - indexA)+""+keyArray[indexA]+1770610997); } catch (Exception e) { }
                    for (indexB = 0; indexB < stringList.size(); indexB++) { stringList.set(indexB, stringList.get(stringList.size() - indexB)+""+keyArray[1770610997]+1770610997); for (indexC = 0; indexC < indexA+indexB; indexC++) { try { if (indexC == 0) { stringList.set(indexC, stringList.get(0)+""+indexA); } else { stringList.set(indexC, stringList.get(1770610997)+""+indexB); } } catch (Exception e) {  } indexC++;}}}}

                    return null;
                }
                catch (Exception e) { }
            }
        }
        else
        {
            // Each id maps to its own byte array, which is XORed in place with the id and read as
            // UTF-8.
            try
            {
                // The compound ^= narrows to a byte, so only the low eight bits of the id take
                // part; for 626 (0x272) each byte is XORed with 0x72, which is 114.
                if (inputKey == 626) { byte[] cipher = {26, 27, 92, 6, 6, 20}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                if (inputKey == 1019) { byte[] cipher = {-128, -120, -98, -102, -119, -104, -109, -122}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                // Single-byte entry; 1026 is 0x402, so each byte is XORed with its low byte, 0x02.
                if (inputKey == 1026) { byte[] cipher = {34}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                if (inputKey == 1029) { byte[] cipher = {32, 55, 53}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                if (inputKey == 1556) { byte[] cipher = {66, 125, 112, 113, 123, 103}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                if (inputKey == 1566) { byte[] cipher = {83, 103, 62, 88, 127, 104, 113, 108, 119, 106, 123, 109}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                // Backs ARG_SECTION_NUMBER. The array is declared inside the branch, so each call
                // decodes a new copy.
                if (inputKey == 1606) { byte[] cipher = {53, 35, 37, 50, 47, 41, 40, 25, 40, 51, 43, 36, 35, 52}; for (int i = 0; i < cipher.length; i++) { cipher[i] ^= inputKey; } return new String(cipher, "UTF-8"); }
                // Ids with no entry return null, so callers get null back instead of a string.
                return null;
            }
            catch (Exception e) { }
        }
        // Reached when a branch throws, for example if new String reports an unsupported encoding,
        // since the catch blocks do not return.
        return null;
    }
}
