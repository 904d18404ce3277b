/*
 * Shows the related-video list in a vertically scrolling RecyclerView inside a fragment, filled
 * from the items that SharedState.getRelated() returns each time the view is built.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class midnight_RelatedFragment extends Fragment {

    static int[] keys= null;
    static List<String> items= null;
    static int i=0;
    static int j=0;
    static int k=0;

    /**
     * The fragment takes no arguments, so its list content comes entirely from SharedState
     * at the time the view is created.
     */
    public static midnight_RelatedFragment create() {
        return new midnight_RelatedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.midnight_fragment_related, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.midnight_cardview);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the hosting activity, the RecyclerView itself and the item list, so
        // getRelated() must return non-null here.
        RelatedVideosAdapter adapter = new RelatedVideosAdapter(this.getActivity(), recyclerView,  SharedState.getRelated().getItems());
        recyclerView.setAdapter(adapter);



        return rootView;
    }
}
