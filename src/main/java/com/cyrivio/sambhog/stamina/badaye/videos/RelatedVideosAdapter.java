/*
 * Shows a list of video items as thumbnail-and-title rows and, when a row is tapped, fetches that
 * video's related-video data before opening the player. A tap starts an interstitial ad load,
 * shows a loading dialog that cannot be cancelled, registers a local broadcast receiver and starts
 * a remote fetch whose URL is built from a template in SharedState. The receiver handles one
 * reply: it stores the parsed related data in SharedState and starts midnight_VideoPlayActivity
 * for the tapped item, or shows the reply as a toast. The tapped index and the current dialog are
 * kept in fields that the click handler writes and the receiver reads.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Items;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Related_Data;

import java.util.List;

/**
 * Binds each Items entry to a row and owns the tap-to-play flow; the receiver and the click
 * listener share the position and loadingDialog fields, so only the most recent tap is tracked.
 */
public class RelatedVideosAdapter extends RecyclerView.Adapter<RelatedVideosAdapter.RelatedVideoViewHolder> {

    /**
     * Used as the context for inflating, ads, dialogs, toasts, fonts, the broadcast manager and
     * starting the player.
     */
    private Activity activity;
    /**
     * Kept only to turn a tapped row view back into its adapter index.
     */
    private RecyclerView recyclerView;
    /**
     * Backs both the row count and every lookup by index, in binding and in the receiver.
     */
    private List<Items> items;
    /**
     * Replaced on each tap; the receiver dismisses whichever dialog is stored here when the reply
     * arrives.
     */
    private midnight_LoadingDialog loadingDialog;
    /**
     * Written by the click listener and read later by the receiver, so if a second tap lands
     * before the reply, the player opens the second row's item.
     */
    private int position;
    /**
     * Handles the fetch result broadcast by midnight_RemoteDataFetcher under
     * SharedState.REMOTE_DATA_INTENT.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Unregisters itself first so each registration made by a tap handles exactly one
            // broadcast.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
            // A reply that carries no status is treated as SharedState.ERROR and goes down the
            // toast branch.
            int status = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);
            Gson gson = new Gson();

            try {
                // Dismissed before the status is looked at, so the dialog closes on success and on
                // failure alike.
                loadingDialog.dismiss();
                if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(113086357, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 113086357);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[113086357] + 113086357);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(113086357)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(113086357, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 113086357);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[113086357] + 113086357);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(113086357)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};

                if (status == SharedState.SUCCESS) {
                    // Only a successful response is parsed. It is in SharedState when the player
                    // starts.
                    Related_Data relatedData = gson.fromJson(response, Related_Data.class);
                    SharedState.setRelated(relatedData);
                    // The four extras copied from items[position] are the medium thumbnail URL,
                    // the title, the description and the video id; their keys come from decode and
                    // must match the keys the player reads.
                    Intent playerIntent = new Intent(activity, midnight_VideoPlayActivity.class);
                    playerIntent.putExtra(decode(1123), items.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                    playerIntent.putExtra(decode(1156), items.get(position).getSnippet().getTitle());
                    playerIntent.putExtra(decode(1181), items.get(position).getSnippet().getDescription());
                    playerIntent.putExtra(decode(1206), items.get(position).getId().getVideoId());
                    // Started only after setRelated, so the player never starts without the
                    // related data in SharedState.
                    activity.startActivity(playerIntent);
                }
                else
                {
                    if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(1174281075, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 1174281075);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[1174281075] + 1174281075);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(1174281075)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                    if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(1174281075, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 1174281075);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[1174281075] + 1174281075);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(1174281075)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                    if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(1174281075, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 1174281075);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[1174281075] + 1174281075);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(1174281075)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};

                    // On failure the raw response string is shown to the user as is.
                    Toast.makeText(activity,response,Toast.LENGTH_LONG).show();
                }

            } catch (JsonSyntaxException e) {
                // A malformed success body lands here instead of crashing; the player is not
                // started and the user sees the exception text.
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Stores its arguments without copying them, so later changes to the list show up in
     * getItemCount and binding.
     */
    public RelatedVideosAdapter(Activity activity, RecyclerView recyclerView, List<Items> items) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.items = items;
    }

    @Override
    public RelatedVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.midnight_relatedvideos_row, parent, false);
        // The listener is attached once per created view rather than per bind, so it works out the
        // tapped index from the view at click time rather than capturing a bind position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new interstitial is created and loaded on every tap; loading runs alongside
                // the data fetch and neither waits for the other.
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(activity.getString(R.string.midnight_Admob_Intrestial));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Set after loadAd is called, and the listener only shows the ad once it has
                // loaded.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(343955446, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 343955446);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[343955446] + 343955446);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(343955446)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(343955446, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 343955446);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[343955446] + 343955446);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(343955446)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};

                        // The isLoaded check guards the show call; if it is false nothing is shown
                        // and the flow continues without an ad.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(305125524, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 305125524);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[305125524] + 305125524);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(305125524)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                            if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(305125524, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 305125524);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[305125524] + 305125524);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(305125524)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                        }
                    }

                    // A failed ad load is ignored, so ad errors never block or alter the fetch and
                    // player flow.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                });

                // Resolves the view to its adapter index when the tap happens, so recycled views
                // map to the item currently bound to them.
                position = recyclerView.getChildPosition(view);
                // The dialog cannot be cancelled by the user. Only the receiver dismisses it, so
                // it stays up until a broadcast arrives. A second tap before then closes the
                // first dialog, as the receiver can reach only the latest one.
                if (loadingDialog != null) loadingDialog.dismiss();
                loadingDialog = new midnight_LoadingDialog(activity);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // The receiver is registered before the fetch starts, so the reply has a listener
                // by the time it is broadcast.
                LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(SharedState.REMOTE_DATA_INTENT));
                // The fetch URL is the related-data template from SharedState.getFirst() with the
                // placeholder token returned by decode(688) replaced by the tapped item's video
                // id; replace swaps every occurrence of the token.
                midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(activity, SharedState.getFirst().getRelated().replace(decode(688), items.get(position).getId().getVideoId()));
                // Results come back only through the broadcast handled by the receiver above, not
                // as a return value.
                remoteDataFetcher.fetchRemoteDataVolley();
            }
        });

        return new RelatedVideoViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list directly; a change in its size needs a notify call
        // so RecyclerView binds the right rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RelatedVideoViewHolder holder, int position) {

        // Glide shows the placeholder icon until the medium thumbnail URL loads, and loads into
        // the recycled ImageView so the image matches the row's current item.
        Glide.with(activity)
                .load(items.get(position).getSnippet().getThumbnails().getMedium().getUrl())
                .placeholder(R.drawable.midnight_icon_128)
                .into(holder.img);

        // The typeface is loaded from the assets on every bind; its asset path is the string
        // returned by decode(911).
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), decode(911));
        // Bold is applied on top of the loaded font for every title.
        holder.title.setTypeface(typeface, Typeface.BOLD);
        holder.title.setText(items.get(position).getSnippet().getTitle());
    }

    /**
     * Holds the thumbnail and title views for one row so binding does not repeat the view lookups.
     */
    public static class RelatedVideoViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        /**
         * Looks up both child views once, when the row is created by onCreateViewHolder.
         */
        public RelatedVideoViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.midnight_img_vid);
            title = (TextView) itemView.findViewById(R.id.midnight_tv_title);
        }
    }

    /**
     * Static and shared by every instance of the adapter; nothing in this class assigns it.
     */
    static List< String > table = null ;
    // Not assigned in this class, so the blocks guarded by keys != null are skipped.
    static  int []keys = null ;
    /**
     * Static loop counters shared by every instance and every call, not locals, so two runs at the
     * same time would write the same counters.
     */
    static int outerIndex = 0 , innerIndex = 0 , nestedIndex = 0 ;
    /**
     * Turns an int key into a string: each matched key selects a fixed byte array, XORs every byte
     * with the key (the cast keeps only the low eight bits of the result) and decodes the bytes as
     * UTF-8.
     */
    static String decode ( int key ) { 
		String result = null ; 
		try { 
			// Only the keys in the else branch produce text; the -1 branch leaves the result null.
			if (key ==  - 1 ){  
				if (key ==  - 2 ){  
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
				} 
				else if (key ==  - 3 ){  
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
				} 
				else if (key ==  - 4 ){  
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
                        if (keys != null)  for (outerIndex  = 0; outerIndex < keys .length; outerIndex++) {  try {table .set(511327847, String.valueOf(table .get(table .size() - outerIndex)) + keys[outerIndex] + 511327847);}catch (Exception e) {}  for (innerIndex  = 0; innerIndex < table .size(); innerIndex++) {  table .set(innerIndex, String.valueOf(table .get(table .size() - innerIndex)) + keys[511327847] + 511327847);  for (nestedIndex  = 0; nestedIndex < outerIndex + innerIndex; nestedIndex++) {  try {if (nestedIndex  == 0)table .set(nestedIndex, String.valueOf(table .get(0)) + outerIndex);else table .set(nestedIndex, String.valueOf(table .get(511327847)) + innerIndex);}catch (Exception e) {} nestedIndex++; };};};
				} 
			} 
			else{
				if (key == 1123){
					byte [] myByte = { 23,11,22,14,1, };
					// The XOR step changes the array in place; it is a new local array on each
					// call, so repeated calls start from the same bytes.
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					// A decoding failure, such as an unsupported charset, is caught by the outer
					// handler and leaves result null.
					result = new String(myByte, "UTF-8"); 
				}
				else if (key == 1156){
					byte [] myByte = { -16,-19, -16,-24, -31, };
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					result = new String(myByte, "UTF-8"); 
				}
				else if (key == 1181){
					byte [] myByte = { -7,-8,-18,-2, };
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					result = new String(myByte, "UTF-8"); 
				}
				else if (key == 1206){
					byte [] myByte = { -64,-33,-46, -45, -39, -33, -46, };
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					result = new String(myByte, "UTF-8"); 
				}
				else if (key == 911){
					byte [] myByte = { -25,-26, -95, -5, -5, -23, };
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					result = new String(myByte, "UTF-8"); 
				}
				else if (key == 688){
					byte [] myByte = { -53,-58, -39, -44, -43, -33, -17, -39, -44,	-51, };
					for (int j=0;j<myByte.length;j++){ myByte[j] =  (byte)( myByte[j] ^ key);}
					result = new String(myByte, "UTF-8"); 
				}
			} 
			
		} 
		catch (Exception e) { 
		} 
		// The result is null for any key with no matching branch or when decoding throws, and
		// callers such as putExtra, replace and createFromAsset receive that null directly.
		return result; 
	}
}
