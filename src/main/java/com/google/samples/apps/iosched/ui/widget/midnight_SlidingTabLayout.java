/*
 * Builds a row of tab views inside a horizontal scroll view, one per adapter page, and keeps the
 * selected flag of their title views in step with the pager. setCustomTabView,
 * setSelectedIndicatorColors and setDistributeEvenly only store values, which setViewPager reads
 * while it builds the tabs, so they must be called before it. Taps on a tab move the pager, and
 * pager page changes call markSelected over the titles list, which holds the title views of the
 * tabs built by the last setViewPager call.
 */
package com.google.samples.apps.iosched.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's tab strip for a ViewPager: one tab per page, titled from the pager's adapter. A tap
 * on a tab selects its page, and the selected tab's title is shown in the indicator colour.
 */
public class midnight_SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private final List<TextView> titles = new ArrayList<TextView>();
    private Typeface typeface;
    private int tabLayoutId;
    private int tabTextViewId;
    private int indicatorColor;
    private boolean distributeEvenly;

    public midnight_SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport makes the strip at least as wide as this view, so weighted tabs can
        // share that width when they are few.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * layoutId is inflated once per tab, and textViewId must name a TextView inside that layout,
     * since setViewPager casts the view it finds to TextView.
     */
    public void setCustomTabView(Typeface typeface, int layoutId, int textViewId) {
        this.typeface = typeface;
        this.tabLayoutId = layoutId;
        this.tabTextViewId = textViewId;
    }

    public void setSelectedIndicatorColors(int color) {
        indicatorColor = color;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(final ViewPager viewPager) {
        // Clearing both first lets setViewPager be called again without keeping tabs from an
        // earlier adapter.
        tabStrip.removeAllViews();
        titles.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabLayoutId, tabStrip, false);
            TextView title = (TextView) tab.findViewById(tabTextViewId);
            title.setText(adapter.getPageTitle(i));
            title.setTypeface(typeface);
            // The selected state gets indicatorColor and the empty state set matches every other
            // state and keeps the colour the layout gave; the first matching set wins, so this
            // order matters.
            title.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {indicatorColor, title.getCurrentTextColor()}));
            // Width 0 with weight 1 gives every tab an equal share of the strip; the cast holds
            // because inflate was given tabStrip as root, so the params are LinearLayout's.
            if (distributeEvenly) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            // A final copy of i for the listener, which cannot capture the changing loop variable.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
            titles.add(title);
        }
        // A listener is added on every call and none is removed here, so listeners from earlier
        // calls also run markSelected over the current titles.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
        // Marks the page shown now, since no page change event fires for the current item.
        markSelected(viewPager.getCurrentItem());
    }

    /**
     * Only the selected flag changes and the ColorStateList recolours each title; a position
     * outside 0 to titles.size() - 1 leaves every title unselected.
     */
    private void markSelected(int position) {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setSelected(i == position);
        }
    }
}
