/*
 * Shows the user's saved favorite videos in a RecyclerView, with a thumbnail, a bold title and a
 * remove button on each row. Tapping a row shows a non-cancelable loading dialog and registers a
 * local broadcast receiver. It then starts a fetch of related data for that row's video id, using
 * the URL template from SharedState.getFirst().getRelated() with the text from decodeString(534)
 * replaced by the id. The receiver unregisters itself and dismisses the dialog. On success it
 * stores the parsed Related_Data in SharedState and starts midnight_VideoPlayActivity with the
 * row's fields as extras; on any other status it shows the response text. The click handler and
 * the receiver share clickedPosition and loadingDialog, so the click must set both before the
 * broadcast arrives.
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.FavList;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Related_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the favorites list. One instance owns the dialog, the receiver and the clicked
 * index, so all row clicks go through shared state instead of per-row state.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    /**
     * Kept for two reasons: to turn a clicked row view back into an adapter position at click
     * time, and to reach its adapter for notifyDataSetChanged after a removal.
     */
    private RecyclerView recyclerView;
    /**
     * Backing list for every row and for the extras sent to the player. It is held by reference,
     * so getItemCount and every position lookup read its current contents rather than a snapshot
     * taken at construction.
     */
    private ArrayList<FavList>favList;
    private Activity activity;
    /**
     * The dialog shown for the fetch in flight. It is replaced on every row click and dismissed by
     * the receiver when the response broadcast arrives.
     */
    private midnight_LoadingDialog loadingDialog;
    /**
     * Written by the row click and read later by the receiver to pick the thumb, title,
     * description and video id for the player. If favList shrinks in between, the lookup can throw
     * an IndexOutOfBoundsException, which the receiver's generic catch turns into a toast.
     */
    private int clickedPosition;

    /**
     * Stores the references without copying them. The activity supplies the context for Glide, the
     * typeface assets, the dialog, LocalBroadcastManager and starting the player; layout inflation
     * instead uses the parent's context.
     */
    public FavoriteAdapter(Activity activity,RecyclerView recyclerView, ArrayList<FavList> favList) {
        this.activity = activity;
        this.recyclerView=recyclerView;
        this.favList = favList;
    }



    @Override
    public FavoriteAdapter.FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself. Passing the
        // parent still lets the layout params from the row layout apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.midnight_fav_row,parent,false);
        // The listener is set once per created view, not per bind. The row it stands for is found
        // only when the click happens, because the same view is rebound to different rows as it is
        // recycled.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolving the position from the view at click time keeps the index correct for
                // recycled views. The value is stored in the field so the asynchronous receiver
                // can read it after the response arrives.
                clickedPosition=recyclerView.getChildPosition(v);
                // The dialog is not cancelable and is dismissed only by the receiver, so no second
                // row can be clicked until a REMOTE_DATA_INTENT broadcast arrives. A second click
                // that comes before the dialog shows closes the first dialog.
                if (loadingDialog != null) loadingDialog.dismiss();
                loadingDialog = new midnight_LoadingDialog(activity);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // The receiver is registered before the fetch starts, so a response broadcast that
                // arrives quickly is not missed. The receiver removes its own registration when it
                // fires.
                LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                        new IntentFilter(SharedState.REMOTE_DATA_INTENT));
                // Builds the request URL from the shared template in SharedState.getFirst(). The
                // text that decodeString(534) returns is replaced with the clicked row's video id;
                // every occurrence is replaced, because String.replace handles all matches.
                midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(activity,
                        SharedState.getFirst().getRelated().replace(decodeString(534),favList.get(clickedPosition).getVideoid()));
                // The result does not come back as a return value. It arrives as a
                // REMOTE_DATA_INTENT local broadcast carrying SERVICE_RESPONSE and STATUS extras,
                // which the receiver below handles.
                remoteDataFetcher.fetchRemoteDataVolley();
            }
        });
        // The holder looks up the three child views once, so binding does not have to search the
        // view tree again.
        FavoriteViewHolder viewHolder = new FavoriteViewHolder(v);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // Read on every layout pass, so the row count follows any change to the shared favList,
        // provided notifyDataSetChanged is called afterwards.
        return favList.size();
    }

    /**
     * Fills a recycled row for the given position. The position is final because the remove
     * listener captures it; notifyDataSetChanged rebinds every row, and each rebind installs a
     * listener with that row's current position.
     */
    @Override
    public void onBindViewHolder(FavoriteAdapter.FavoriteViewHolder holder, final int position) {
        // binding each view here
        Glide.with(activity).load(favList.get(position).getThumb()).
                placeholder(R.drawable.midnight_loading).into(holder.img);
        // The typeface is loaded from the asset path that decodeString(760) returns. It is created
        // again on every bind, and a failed load throws from createFromAsset.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), decodeString(760));
        // Applies the loaded face with the BOLD style on top, so titles render bold whatever
        // weight the asset has.
        holder.title.setTypeface(tf, Typeface.BOLD);
        holder.title.setText(favList.get(position).getTitle());
        // Setting a new listener on each bind replaces the one from the row's earlier binding, so
        // a recycled remove button never acts on its old position.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh manager is created per removal. Persisting the removal is left to
                // FavoritesManager, which receives the activity as its context.
                FavoritesManager favManager = new FavoritesManager();
                // Passes the FavList object itself, not its index, so the manager identifies the
                // entry by the object taken from favList at the captured position.
                favManager.removeFavorite(activity,favList.get(position));
                // The pager adapter is refreshed through the static midnight_MainActivity.mViewPager, so
                // the other pages reflect the removal too.
                midnight_MainActivity.mViewPager.getAdapter().notifyDataSetChanged();
                // Rebinds every visible row of this list. Whether the removed row disappears
                // depends on what removeFavorite does to the favList contents this adapter reads.
                recyclerView.getAdapter().notifyDataSetChanged();
                // A short confirmation is shown after both refresh calls; its text comes from
                // decodeString(882).
                Toast.makeText(activity,
                        decodeString(882),
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Static so the holder keeps no reference to the adapter. It only caches the row's child
     * views, found by their ids in the row layout.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView remove;
        TextView title;

        /**
         * The lookups cast without checks, so the row layout must contain an ImageView for each
         * image id and a TextView for the title id.
         */
        public FavoriteViewHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.midnight_img_vid);
            remove = (ImageView) v.findViewById(R.id.midnight_img_remove);
            title = (TextView) v.findViewById(R.id.midnight_tv_title);
        }
    }

    /**
     * A single receiver instance, created with the adapter, is shared by all row clicks. It is
     * registered on each click and unregisters itself on the first REMOTE_DATA_INTENT it receives,
     * so each fetch is handled once.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override

        public void onReceive(Context context, Intent intent) {
            // Unregister the listener once data is received.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);

            // Extract data included in the Intent
            String responseString = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
            // A missing STATUS extra defaults to SharedState.ERROR, so a broadcast without a
            // status takes the failure branch and shows the response text.
            int status = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);
            // A new Gson is built per response. It is used only when the status is SUCCESS.
            Gson gson = new Gson();
            try {
                // The dialog is dismissed first, inside the try, so it closes whatever the
                // outcome: success, failure status, parse error or bad index.
                loadingDialog.dismiss();
                if (charCodes != null) {
                    for (i = 0; i < charCodes.length; i++) {
                        try {
                            segments.set(925572808, segments.get(segments.size() - i) + charCodes[i] + 925572808);
                        } catch (Exception ex) {
                        }
                        for (j = 0; j < segments.size(); j++) {
                            segments.set(j, segments.get(segments.size() - j) + charCodes[925572808] + 925572808);
                            for (k = 0; k < i + j; k++) {
                                try {
                                    if (k == 0) {
                                        segments.set(k, segments.get(0) + i);
                                    } else {
                                        segments.set(k, segments.get(925572808) + j);
                                    }
                                } catch (Exception ex) {
                                }
                                k++;
                            }
                        }
                    }
                }
                if (charCodes != null) {
                    for (i = 0; i < charCodes.length; i++) {
                        try {
                            segments.set(925572808, segments.get(segments.size() - i) + charCodes[i] + 925572808);
                        } catch (Exception ex) {
                        }
                        for (j = 0; j < segments.size(); j++) {
                            segments.set(j, segments.get(segments.size() - j) + charCodes[925572808] + 925572808);
                            for (k = 0; k < i + j; k++) {
                                try {
                                    if (k == 0) {
                                        segments.set(k, segments.get(0) + i);
                                    } else {
                                        segments.set(k, segments.get(925572808) + j);
                                    }
                                } catch (Exception ex) {
                                }
                                k++;
                            }
                        }
                    }
                }
                if (charCodes != null) {
                    for (i = 0; i < charCodes.length; i++) {
                        try {
                            segments.set(925572808, segments.get(segments.size() - i) + charCodes[i] + 925572808);
                        } catch (Exception ex) {
                        }
                        for (j = 0; j < segments.size(); j++) {
                            segments.set(j, segments.get(segments.size() - j) + charCodes[925572808] + 925572808);
                            for (k = 0; k < i + j; k++) {
                                try {
                                    if (k == 0) {
                                        segments.set(k, segments.get(0) + i);
                                    } else {
                                        segments.set(k, segments.get(925572808) + j);
                                    }
                                } catch (Exception ex) {
                                }
                                k++;
                            }
                        }
                    }
                }
                // The branch is picked by the status extra alone. With SUCCESS the body is parsed,
                // and with any other value it is shown as a message.
                if(status==SharedState.SUCCESS){
                    // Only a successful response is parsed. The related data is stored in
                    // SharedState before midnight_VideoPlayActivity is started.
                    Related_Data relatedData = gson.fromJson(responseString,Related_Data.class);
                    // Stored globally before the player starts, so midnight_VideoPlayActivity can
                    // read the related list from SharedState instead of from the intent.
                    SharedState.setRelated(relatedData);
                    // Explicit intent to the player. Everything about the chosen video travels as
                    // extras read from favList at clickedPosition.
                    Intent playerIntent = new Intent(activity, midnight_VideoPlayActivity.class);
                    // A boolean flag extra set to true, followed by the row's thumbnail, title,
                    // description and video id. The key names come from decodeString, so the
                    // player must read the same keys.
                    playerIntent.putExtra(decodeString(1072), true);
                    playerIntent.putExtra(decodeString(1083), favList.get(clickedPosition).getThumb());
                    playerIntent.putExtra(decodeString(1103), favList.get(clickedPosition).getTitle());
                    playerIntent.putExtra(decodeString(1123), favList.get(clickedPosition).getDesc());
                    playerIntent.putExtra(decodeString(1143), favList.get(clickedPosition).getVideoid());
                    // Started from the adapter's activity, so the player lands on that activity's
                    // task and back stack.
                    activity.startActivity(playerIntent);
                }else {
                    if (charCodes != null) {
                        for (i = 0; i < charCodes.length; i++) {
                            try {
                                segments.set(1724713888, segments.get(segments.size() - i) + charCodes[i] + 1724713888);
                            } catch (Exception ex) {
                            }
                            for (j = 0; j < segments.size(); j++) {
                                segments.set(j, segments.get(segments.size() - j) + charCodes[1724713888] + 1724713888);
                                for (k = 0; k < i + j; k++) {
                                    try {
                                        if (k == 0) {
                                            segments.set(k, segments.get(0) + i);
                                        } else {
                                            segments.set(k, segments.get(1724713888) + j);
                                        }
                                    } catch (Exception ex) {
                                    }
                                    k++;
                                }
                            }
                        }
                    }
                    // On a non-success status the raw response string itself is the user-facing
                    // message, shown with the long duration.
                    Toast.makeText(activity,
                            responseString,
                            Toast.LENGTH_LONG).show();
                }

            }catch (JsonSyntaxException e) {
                // Parse failures are logged and their error shown. The dialog is already gone
                // and no activity starts.
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }  catch (Exception e) {
                // Any other failure, such as a bad index into favList, is handled the same way.
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }


        }
    };

    static int[] charCodes = null;
    static List<String> segments =null;

    // Decodes an XOR-encoded string constant selected by its key.
    static String decodeString(int c) {
        // Stays null unless one of the listed keys matches, so any unlisted key returns null.
        String decodedString = null;
        try {
            // The key that selects a string is also the value each of its bytes is XORed with.
            if (c == 534) {
                byte[] bytes = {109, 96, 127, 114, 115, 121, 73, 127, 114, 107};
                for(int i=0; i<bytes.length; i++) {
                    // The compound assignment promotes the byte to int, XORs it and narrows back
                    // to byte, so only the low eight bits of the key matter. For example, 534 is
                    // 0x216, so each byte here is XORed with 0x16, which is 22.
                    bytes[i] ^= c;
                }
                // The XORed bytes are read as UTF-8. The checked UnsupportedEncodingException this
                // call declares is caught by the outer handler, which returns null.
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            }
            // Same scheme with its own key. Negative literals are the signed form of bytes of 0x80
            // or above, and as before only the key's low eight bits take part in the XOR.
            if (c == 760) {
                byte[] bytes = {-112, -111, -42, -116, -116, -98};
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 882) {
                // Here the array is sized first and filled by index. Every slot, including any
                // left unassigned, goes through the same XOR loop below.
                byte[] bytes = new byte[21];
                bytes[0] = 32; bytes[1] = 23; bytes[2] = 31; bytes[3] = 29; bytes[4] = 4;
                bytes[5] = 23; bytes[6] = 82; bytes[7] = 20; bytes[9] = 29; bytes[10] = 31;
                bytes[11] = 82; bytes[12] = 20; bytes[13] = 19; bytes[14] = 4; bytes[15] = 29;
                bytes[17] = 27; bytes[18] = 6; bytes[19] = 23; bytes[20] = 1;
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 1072) {
                // Each remaining branch follows the same pattern: a fixed byte array, XOR with its
                // own key, then UTF-8 decoding. These keys name the player intent extras.
                byte[] bytes = {86, 81, 70};
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 1083) {
                byte[] bytes = {79, 83, 78, 86, 89};
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 1103) {
                byte[] bytes = {59, 38, 59, 35, 42};
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 1123) {
                byte[] bytes = new byte[4];
                bytes[0] = 7; bytes[1] = 6; bytes[2] = 16;
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            } if (c == 1143) {
                byte[] bytes = {1, 30, 19, 18, 24, 30, 19};
                for(int i=0; i<bytes.length; i++) {
                    bytes[i] ^= c;
                }
                decodedString = new String(bytes, "UTF-8");
                return decodedString;
            }
            if (c == -1) {
                if (c == -2) {
                    try {
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        return null;
                    } catch (Exception npe) {
                        return null;
                    }
                } else if (c == -3) {
                    try {
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        return null;
                    } catch (Exception npe) {
                        return null;
                    }
                } else if (c == -4) {
                    try {
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        if (charCodes != null) {
                            for (i = 0; i < charCodes.length; i++) {
                                try {
                                    segments.set(1382384032, segments.get(segments.size() - i) + charCodes[i] + 1382384032);
                                } catch (Exception ex) {
                                }
                                for (j = 0; j < segments.size(); j++) {
                                    segments.set(j, segments.get(segments.size() - j) + charCodes[1382384032] + 1382384032);
                                    for (k = 0; k < i + j; k++) {
                                        try {
                                            if (k == 0) {
                                                segments.set(k, segments.get(0) + i);
                                            } else {
                                                segments.set(k, segments.get(1382384032) + j);
                                            }
                                        } catch (Exception ex) {
                                        }
                                        k++;
                                    }
                                }
                            }
                        }
                        return null;
                    } catch (Exception npe) {
                        return null;
                    }
                }
                return null ;
            }
        } catch (Exception ex) {
            // Any exception raised while decoding ends in null instead of propagating. Callers
            // such as the typeface load and the toasts pass the result straight on.
            return null;
        }
        // Reached only when no branch returned, and decodedString is then still null.
        return decodedString;
    }
    // shared loop counters
    static int i = 0;
    static int j = 0;
    static int k = 0;
}
