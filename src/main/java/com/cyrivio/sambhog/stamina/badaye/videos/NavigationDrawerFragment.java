/*
 * Builds and drives a navigation drawer panel for a host activity that uses the support library's
 * AppCompat action bar. The host attaches the fragment and receives item selections through the
 * NavigationDrawerCallbacks interface, which onAttach enforces by casting. After the host calls
 * setUp, the drawer, the action bar toggle and a custom title view are wired together. From then
 * on, opening and closing the drawer rebuilds the options menu, so global actions show only while
 * the drawer is open. The selected position survives recreation through the saved-state bundle. A
 * shared-preferences flag records whether the drawer has ever been opened, so it is opened once
 * automatically on a first run. The view itself holds three footer rows that launch external
 * actions: rate, more and share. Constant strings come from decode, which reverses a per-key XOR
 * over a fixed byte array.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    // Filler state: __Global is never assigned, so every loop guarded by it does nothing.
    static int __Caller = 0;
    static int __Index = 0;
    static int __RecursiveIndex = 0;
    static int[] __Global = null;
    static List<String> __Special = null;

    /**
     * Bundle key for the selected position. onSaveInstanceState writes it and onCreate reads it
     * back. It is resolved once at class load through decode, so the same key is used on both
     * sides of a save and restore.
     */
    private static final String STATE_SELECTED_POSITION = decode(282);
    /**
     * Default-shared-preferences key for the "drawer already opened once" flag. onCreate reads it
     * into userLearnedDrawer, and onDrawerOpened writes true under it the first time the drawer is
     * shown.
     */
    private static final String PREF_USER_LEARNED_DRAWER = decode(298);

    /**
     * Host activity seen through the callbacks interface. onAttach assigns it and onDetach clears
     * it to null, so selectItem checks for null before notifying.
     */
    private NavigationDrawerCallbacks callbacks;
    /**
     * Created only inside setUp. onConfigurationChanged, onOptionsItemSelected and the posted
     * syncState call use it without a null check, so setUp must run before any of them is reached.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Stays null until setUp runs. isDrawerOpen, selectItem and onCreateOptionsMenu each test it,
     * so those methods can be called safely before the host wires the drawer.
     */
    private DrawerLayout drawerLayout;
    /**
     * The view found in the activity layout under the fragment id passed to setUp. It is the view
     * that openDrawer, closeDrawer and isDrawerOpen act on.
     */
    private View drawerView;
    /**
     * True once the user has opened the drawer at least once, on this run or an earlier one. While
     * it is false and no state was restored, setUp opens the drawer automatically.
     */
    private boolean userLearnedDrawer;
    /**
     * Last position passed to selectItem, saved in onSaveInstanceState. It starts at 0, so a fresh
     * instance selects item 0.
     */
    private int currentPosition = 0;
    /**
     * Set only when onCreate receives a non-null bundle. It stops setUp from reopening the drawer
     * on recreation, for example after a rotation, even when the user has not yet learned the
     * drawer.
     */
    private boolean stateRestored;

    /**
     * Runs after onAttach, so callbacks is normally set here and the initial selection reaches the
     * host. If setUp has not run yet, drawerLayout is still null and selectItem only records the
     * position and notifies the host.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference is read on every creation. The default of false means a fresh install
        // counts as not having seen the drawer.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        userLearnedDrawer = prefs.getBoolean(PREF_USER_LEARNED_DRAWER, false);
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1569912098, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1569912098);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1569912098] + 1569912098);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1569912098) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1569912098, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1569912098);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1569912098] + 1569912098);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1569912098) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        // A null bundle means first creation, so currentPosition keeps 0. With a bundle, getInt
        // returns the saved position, or 0 if the key is absent. Example: a bundle saved with
        // position 3 restores currentPosition to 3 and marks stateRestored.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            stateRestored = true;
        }

        // Select either the default item (0) or the last selected item.
        selectItem(currentPosition);
    }

    /**
     * Registering for the options menu here makes the framework call onCreateOptionsMenu, which is
     * where the global menu is added while the drawer is open.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the drawer layout and wires its three footer rows: rate, more and share. Each row's
     * label gets the same bold typeface. The handlers read getActivity when clicked, so they
     * depend on the fragment still being attached at that time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice.
        View view = inflater.inflate(R.layout.midnight_fragment_navigation_drawer, container, false);

        LinearLayout ll_rate = (LinearLayout) view.findViewById(R.id.midnight_ll_rate);
        LinearLayout ll_more = (LinearLayout) view.findViewById(R.id.midnight_ll_more);
        LinearLayout ll_share = (LinearLayout) view.findViewById(R.id.midnight_ll_share);

        TextView tv_rate = (TextView) view.findViewById(R.id.tv_rate);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        TextView tv_share = (TextView) view.findViewById(R.id.tv_share);

        // One Typeface object is loaded from the asset path held under this key and shared by all
        // three labels. Loading it once avoids reading the asset three times.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), decode(651));

        // The style argument asks for bold rendering of the loaded face. If the font has no bold
        // variant, the platform may synthesize one.
        tv_rate.setTypeface(tf, Typeface.BOLD);
        tv_more.setTypeface(tf, Typeface.BOLD);
        tv_share.setTypeface(tf, Typeface.BOLD);

        // The rate row sends an intent whose action string and URI prefix both come from decode.
        // The URI is the prefix followed by the running app's package name, so it always names
        // this build's own package without hard-coding it.
        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(decode(725));
                i.setData(Uri.parse(decode(738) + getActivity().getPackageName()));
                startActivity(i);
            }
        });

        // FLAG_ACTIVITY_CLEAR_TOP means that if midnight_more is already in the task, the
        // activities above it are cleared rather than another copy being stacked on top.
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),midnight_more.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });

        // The share row builds an ACTION_SEND intent and starts it directly rather than through a
        // chooser. Which apps can receive it depends on the MIME type set from decode.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType(decode(866));
                // The shared text is joined from five parts in this order: a decoded prefix, the
                // app name from resources, two decoded pieces, a decoded link prefix, and then the
                // package name. Changing the order changes the message the recipient sees.
                shareIntent.putExtra(Intent.EXTRA_TEXT,decode(879) + getString(R.string.midnight_app_name) + decode(890) + decode(894) + decode(898) + getActivity().getPackageName());
                startActivity(shareIntent);
            }
        });

        return view;
    }

    /**
     * Returns false before setUp because drawerLayout is null. After setUp it reports whether
     * drawerView is currently open.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {

        // Looks up the fragment's view in the activity's layout, so the activity must already have
        // set its content view containing fragmentId. Both fields assigned here are what the rest
        // of the class later tests for null.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // The shadow drawable is drawn along the START edge, which matches a drawer that slides in
        // from the start side.
        this.drawerLayout.setDrawerShadow(R.drawable.midnight_drawer_shadow, Gravity.START);

        // getActionBar casts the host to AppCompatActivity and uses its support action bar. The
        // host therefore needs such an action bar, because the calls below use it without a null
        // check.
        ActionBar actionBar = getActionBar();
        // A custom view is shown in place of the standard title, and the home button is enabled as
        // up. The toggle created below needs that home button to display its drawer indicator and
        // receive taps.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Inflates the custom title with a null parent, because the action bar takes ownership of
        // the view through setCustomView. The title text is the app name from resources.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.midnight_titleview, null);
        ((TextView) customView.findViewById(R.id.title)).setText(getString(R.string.midnight_app_name));
        // A separate typeface is used here, loaded from the asset under its own key, so the action
        // bar title can use a different font from the drawer footer labels.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), decode(1133));
        ((TextView) customView.findViewById(R.id.title)).setTypeface(tf);

        actionBar.setCustomView(customView);

        // The two string resources are the descriptions the toggle announces for opening and
        // closing the drawer. The anonymous subclass adds the menu refresh and the first-open
        // bookkeeping on top of the toggle's own indicator animation.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout, R.string.midnight_navigation_drawer_open, R.string.midnight_navigation_drawer_close) {
            // Calls super first so the toggle updates its indicator. The isAdded check stops the
            // work if the fragment has been detached in the meantime, because getActivity would
            // then return null.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(1735079593, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1735079593);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1735079593] + 1735079593);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(1735079593) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(1735079593, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1735079593);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1735079593] + 1735079593);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(1735079593) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(1735079593, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1735079593);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1735079593] + 1735079593);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(1735079593) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
                if (!isAdded()) {
                    return;
                }

                // Invalidating the menu makes onCreateOptionsMenu run again. Since the drawer is
                // now closed, the global menu is not inflated, and its items disappear from the
                // action bar.
                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            // Calls super first for the indicator. It returns early if the fragment is detached,
            // because both the preference write and the menu refresh need getActivity.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(794768051, __Special.get(__Special.size() - __Index) + __Global[__Index] + 794768051);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[794768051] + 794768051);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(794768051) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
                if (!isAdded()) {
                    return;
                }

                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(654490465, __Special.get(__Special.size() - __Index) + __Global[__Index] + 654490465);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[654490465] + 654490465);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(654490465) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
                if (__Global != null) {
                    for (__Index = 0; __Index < __Global.length; __Index++) {
                        try {
                            __Special.set(654490465, __Special.get(__Special.size() - __Index) + __Global[__Index] + 654490465);
                        } catch (Exception ignore) {
                        }
                        for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                            __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[654490465] + 654490465);
                            for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                try {
                                    if (__Caller == 0) {
                                        __Special.set(__Caller, __Special.get(0) + __Index);
                                    } else {
                                        __Special.set(__Caller, __Special.get(654490465) + __RecursiveIndex);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }

                // Only the first opening writes the preference; later openings skip it because the
                // field is already true. commit writes synchronously on the UI thread, and its
                // boolean result is not checked.
                if (!userLearnedDrawer) {
                    userLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).commit();
                }

                // Rebuilds the menu so that onCreateOptionsMenu, now seeing the drawer open,
                // inflates the global menu and switches the action bar to the global context.
                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(961895250, __Special.get(__Special.size() - __Index) + __Global[__Index] + 961895250);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[961895250] + 961895250);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(961895250) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(961895250, __Special.get(__Special.size() - __Index) + __Global[__Index] + 961895250);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[961895250] + 961895250);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(961895250) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer,
        // per the navigation drawer design guidelines.
        if (!userLearnedDrawer && !stateRestored) {
            // Both conditions must hold. A first-time user gets the drawer opened once, but a
            // recreated fragment (stateRestored) does not reopen it, even if the user never opened
            // it themselves.
            this.drawerLayout.openDrawer(drawerView);
        }

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // syncState matches the indicator to the drawer's actual open or closed state.
                // Posting it to the layout's queue runs it after the current pass, once any
                // restored drawer state has been applied.
                drawerToggle.syncState();
            }
        });

        // Registers the toggle as the layout's drawer listener so that its onDrawerOpened and
        // onDrawerClosed overrides receive events. setDrawerListener holds a single listener, so a
        // later call would replace this one.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Records the position, closes the drawer if setUp has run, and then notifies the host. Within
     * this class only onCreate calls it. Example: a restored position of 2 leads to
     * currentPosition being 2, the close being skipped while drawerLayout is null, and the host
     * receiving onNavigationDrawerItemSelected(2).
     */
    private void selectItem(int position) {
        currentPosition = position;
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1936614598, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1936614598);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1936614598] + 1936614598);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1936614598) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1936614598, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1936614598);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1936614598] + 1936614598);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1936614598) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1936614598, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1936614598);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1936614598] + 1936614598);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1936614598) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        // Closing happens before the host is notified. This keeps the close step ahead of whatever
        // the host does with the selection.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(2004197608, __Special.get(__Special.size() - __Index) + __Global[__Index] + 2004197608);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[2004197608] + 2004197608);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(2004197608) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(2004197608, __Special.get(__Special.size() - __Index) + __Global[__Index] + 2004197608);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[2004197608] + 2004197608);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(2004197608) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(2004197608, __Special.get(__Special.size() - __Index) + __Global[__Index] + 2004197608);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[2004197608] + 2004197608);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(2004197608) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        // The host is not notified after onDetach, because callbacks has been cleared to null by
        // then. The position is still recorded in that case.
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * The cast enforces the contract that the host implements NavigationDrawerCallbacks. A host
     * that does not gets a ClassCastException carrying the decoded message instead of the default
     * one.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(decode(1515));
        }
    }

    /**
     * Dropping the reference on detach stops the fragment from holding on to an activity that is
     * going away. selectItem tests for null for this reason.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    /**
     * Saves the position under the same key that onCreate reads, so a recreated fragment selects
     * the same item again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentPosition);
    }

    /**
     * The toggle needs configuration changes, such as orientation, to keep its indicator right.
     * This call assumes setUp has already created drawerToggle.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * The global menu is added only while the drawer is open. When it is closed this method adds
     * nothing, so the menu built elsewhere for the current screen stays as it is. The invalidation
     * calls in the drawer listener are what make this method run again on each open and close.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1015678819, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1015678819);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1015678819] + 1015678819);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1015678819) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1015678819, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1015678819);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1015678819] + 1015678819);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1015678819) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(1015678819, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1015678819);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1015678819] + 1015678819);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(1015678819) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }

        if ((drawerLayout != null) && isDrawerOpen()) {
            // If the drawer is open, show the global app actions in the action bar.
            inflater.inflate(R.menu.midnight_global, menu);
            // Switching to the global context happens only together with inflating the global
            // menu, so the two always appear together while the drawer is open.
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The toggle gets first refusal, so a tap on the home button opens or closes the drawer and is
     * reported as handled. Any other item falls through to the default handling. This assumes
     * setUp has created drawerToggle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(206550538, __Special.get(__Special.size() - __Index) + __Global[__Index] + 206550538);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[206550538] + 206550538);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(206550538) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(206550538, __Special.get(__Special.size() - __Index) + __Global[__Index] + 206550538);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[206550538] + 206550538);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(206550538) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (__Global != null) {
            for (__Index = 0; __Index < __Global.length; __Index++) {
                try {
                    __Special.set(206550538, __Special.get(__Special.size() - __Index) + __Global[__Index] + 206550538);
                } catch (Exception ignore) {
                }
                for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                    __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[206550538] + 206550538);
                    for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                        try {
                            if (__Caller == 0) {
                                __Special.set(__Caller, __Special.get(0) + __Index);
                            } else {
                                __Special.set(__Caller, __Special.get(206550538) + __RecursiveIndex);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        // A true result from the toggle ends handling here, so neither the fragment's super method
        // nor the host sees the home tap.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Per the navigation drawer design guidelines, updates the action bar to show the global app
     * 'context', rather than just what's in the current screen.
     */
    private void showGlobalContextActionBar() {
        // Hides the title and sets standard navigation mode, so while the drawer is open the
        // action bar shows no screen-specific title text.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    private ActionBar getActionBar() {
        // Casts the host to AppCompatActivity, so any other host type throws ClassCastException.
        // The result is the support action bar, which may be null if the host theme provides none.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    // Returns the XOR-encoded string stored under the given key, or null for unknown keys.
    static String decode(int key) {
        // A key of -1 always ends in this branch and returns null without reading any byte table.
        // The only other way to get null is an unknown key falling through to the end of the
        // method.
        if (key == -1) {
            if (key == -2) {
                try {
                    if (__Global != null) {
                        for (__Index = 0; __Index < __Global.length; __Index++) {
                            try {
                                __Special.set(1889520614, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1889520614);
                            } catch (Exception ignore) {
                            }
                            for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                                __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1889520614] + 1889520614);
                                for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                    try {
                                        if (__Caller == 0) {
                                            __Special.set(__Caller, __Special.get(0) + __Index);
                                        } else {
                                            __Special.set(__Caller, __Special.get(1889520614) + __RecursiveIndex);
                                        }
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
                return null;
            } else if (key == -3) {
                try {
                    if (__Global != null) {
                        for (__Index = 0; __Index < __Global.length; __Index++) {
                            try {
                                __Special.set(1889520614, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1889520614);
                            } catch (Exception ignore) {
                            }
                            for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                                __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1889520614] + 1889520614);
                                for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                    try {
                                        if (__Caller == 0) {
                                            __Special.set(__Caller, __Special.get(0) + __Index);
                                        } else {
                                            __Special.set(__Caller, __Special.get(1889520614) + __RecursiveIndex);
                                        }
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
                return null;
            } else {
                try {
                    if (key == -4 && __Global != null) {
                        for (__Index = 0; __Index < __Global.length; __Index++) {
                            try {
                                __Special.set(1889520614, __Special.get(__Special.size() - __Index) + __Global[__Index] + 1889520614);
                            } catch (Exception ignore) {
                            }
                            for (__RecursiveIndex = 0; __RecursiveIndex < __Special.size(); __RecursiveIndex++) {
                                __Special.set(__RecursiveIndex, __Special.get(__Special.size() - __RecursiveIndex) + __Global[1889520614] + 1889520614);
                                for (__Caller = 0; __Caller < (__Index + __RecursiveIndex); __Caller += 2) {
                                    try {
                                        if (__Caller == 0) {
                                            __Special.set(__Caller, __Special.get(0) + __Index);
                                        } else {
                                            __Special.set(__Caller, __Special.get(1889520614) + __RecursiveIndex);
                                        }
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
                return null;
            }
        }

        // Each known key has its own byte array, created fresh on every call, so decoding it in
        // place never changes later results. In the compound XOR the int key is narrowed back to
        // byte, so only the key's low eight bits change each byte. The bytes are then read as
        // UTF-8.
        try {
            // Supplies STATE_SELECTED_POSITION, the bundle key that onCreate and
            // onSaveInstanceState share.
            if (key == 282) {
                byte[] source = new byte[]{105, 127, 118, 127, 121, 110, 127, 126, 69, 116, 123, 108, 115, 125, 123, 110, 115, 117, 116, 69, 126, 104, 123, 109, 127, 104, 69, 106, 117, 105, 115, 110, 115, 117, 116};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies PREF_USER_LEARNED_DRAWER, the preference key for the first-open flag.
            if (key == 298) {
                byte[] source = new byte[]{68, 75, 92, 67, 77, 75, 94, 67, 69, 68, 117, 78, 88, 75, 93, 79, 88, 117, 70, 79, 75, 88, 68, 79, 78};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the asset path of the footer font that onCreateView loads.
            if (key == 651) {
                byte[] source = new byte[]{-29, -30, -91, -1, -1, -19};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the intent action used by the rate row.
            if (key == 725) {
                byte[] source = new byte[]{-76, -69, -79, -89, -70, -68, -79, -5, -68, -69, -95, -80, -69, -95, -5, -76, -74, -95, -68, -70, -69, -5, -125, -100, -112, -126};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the URI prefix used by the rate row, to which the package name is appended.
            if (key == 738) {
                byte[] source = new byte[]{-118, -106, -106, -110, -111, -40, -51, -51, -110, -114, -125, -101, -52, -123, -115, -115, -123, -114, -121, -52, -127, -115, -113, -51, -111, -106, -115, -112, -121, -51, -125, -110, -110, -111, -51, -122, -121, -106, -125, -117, -114, -111, -35, -117, -122, -33};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the MIME type of the share intent.
            if (key == 866) {
                byte[] source = new byte[]{22, 7, 26, 22, 77, 18, 14, 3, 11, 12};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the opening text of the share message, placed before the app name.
            if (key == 879) {
                byte[] source = new byte[]{40, 10, 27, 79, 9, 29, 10, 10, 79, 79};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the text placed right after the app name in the share message.
            if (key == 890) {
                byte[] source = new byte[]{90, 27, 14, 90, 18, 31, 8, 31, 90, 64, 90};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies a single-byte piece placed between the text after the app name and the link
            // prefix in the share message.
            if (key == 894) {
                byte[] source = new byte[]{116};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the link prefix that ends the share message, before the package name is
            // appended.
            if (key == 898) {
                byte[] source = new byte[]{-22, -10, -10, -14, -15, -72, -83, -83, -14, -18, -29, -5, -84, -27, -19, -19, -27, -18, -25, -84, -31, -19, -17, -83, -15, -10, -19, -16, -25, -83, -29, -14, -14, -15, -83, -26, -25, -10, -29, -21, -18, -15, -67, -21, -26, -65};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the asset path of the title font that setUp loads.
            if (key == 1133) {
                byte[] source = new byte[]{5, 4, 67, 25, 25, 11};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
            // Supplies the message for the ClassCastException thrown by onAttach.
            if (key == 1515) {
                byte[] source = new byte[]{-86, -120, -97, -126, -99, -126, -97, -110, -53, -122, -98, -104, -97, -53, -126, -122, -101, -121, -114, -122, -114, -123, -97, -53, -91, -118, -99, -126, -116, -118, -97, -126, -124, -123, -81, -103, -118, -100, -114, -103, -88, -118, -121, -121, -119, -118, -120, -128, -104, -59};
                for (int i = 0; i < source.length; i++) {
                    source[i] ^= key;
                }
                return new String(source, "UTF-8");
            }
        } catch (Exception ignore) {
        }

        // Reached for any key without a table, and if decoding throws, since the catch above
        // swallows the exception. Example: decode(0) matches no branch and returns null. A caller
        // that concatenates the result would then insert the text "null".
        return null;
    }
}
