/*
 * Shows a list of video entries in a RecyclerView, each row with a thumbnail, a bold title and a
 * line built from the entry's publish timestamp. Tapping a row stores its position, opens a
 * loading dialog, registers a local broadcast receiver and starts a remote fetch. The fetch URL is
 * SharedState's related template with a decoded marker replaced by the tapped entry's video id. On
 * reply the receiver unregisters itself and closes the dialog. On success it stores the parsed
 * related data in SharedState and opens the player activity with the tapped entry's details;
 * otherwise it toasts the response. String literals such as extra keys, the font path and
 * separators come from decode, which XORs a fixed byte array with the requested index.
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
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Items;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Related_Data;

import java.util.List;

/**
 * Adapter over the list reference given to the constructor; getItemCount and every bind read that
 * list directly, so the row count always follows its current size.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Null until the first tap; afterwards it holds the dialog of the most recent tap, which
     * either the receiver or the next tap dismisses.
     */
    private midnight_LoadingDialog progressDialog;
    /**
     * Used as context for inflation-independent work: Glide, the font asset, the broadcast
     * manager, the dialog, toasts and starting the player.
     */
    private Activity activity;
    /**
     * Kept only to turn a tapped row view back into its adapter position in the click handler.
     */
    private RecyclerView recyclerView;
    /**
     * Entries shown in the rows; each one must carry a snippet with thumbnails, title, description
     * and publish time plus an id with a video id, or binding or the reply handler throws.
     */
    private List<Items> items;
    /**
     * Position of the last tapped row; the receiver reads it when the reply arrives, so it picks
     * whatever entry sits at that index at reply time, not at tap time.
     */
    private int position;

    static int outerIndex = 0;
    static int innerIndex = 0;
    static int loopIndex = 0;
    static java.util.List<String> tokens = null;
    static int[] keys = null;


    /**
     * Stores the three references as given; nothing is copied or checked, so a null list fails on
     * the first getItemCount.
     */
    public VideoAdapter(Activity activity, RecyclerView recyclerView, List<Items> items) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.items = items;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row take the parent's layout parameters.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.midnight_add_row, viewGroup, false);
        // The listener is attached once per created view rather than per bind, so it cannot
        // capture a row index; it looks the position up at tap time, which stays correct after the
        // holder is recycled for another row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the clicked view to its adapter position; this value drives both the URL
                // built below and the extras the receiver sends to the player.
                position = recyclerView.getChildPosition(v);
                // A second tap before the answer closes the first dialog, which the receiver could
                // no longer reach.
                if (progressDialog != null) progressDialog.dismiss();
                // A fresh dialog per tap, tied to the hosting activity.
                progressDialog = new midnight_LoadingDialog(activity);
                // The dialog cannot be cancelled by the user while the request is pending, so only
                // the receiver (or a later tap, as above) closes it.
                progressDialog.setCancelable(false);
                // Shown before the request starts so the user sees it for the whole wait.
                progressDialog.show();
                // Registered before the fetch is started so a fast reply cannot be broadcast
                // before anything listens; the receiver removes itself in onReceive, so each tap
                // registers it again.
                LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(SharedState.REMOTE_DATA_INTENT));
                // The related-data URL template from SharedState has every occurrence of the
                // decoded marker replaced with the tapped entry's video id; getFirst() must
                // already be set, or this throws before the fetch starts.
                midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(activity, SharedState.getFirst().getRelated().replace(decode(526), items.get(position).getId().getVideoId()));
                // The outcome is expected back as a local broadcast with the REMOTE_DATA_INTENT
                // action, carrying the response text and a status.
                remoteDataFetcher.fetchRemoteDataVolley();
            }
        });
        // The holder looks the three child views up once, so binds only set content.
        return new VideoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so it always matches the current size of the stored list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int i) {
        // Glide loads the medium thumbnail URL into the row image asynchronously and shows the
        // loading drawable until it arrives; a null anywhere in the getter chain throws here.
        Glide.with(activity).load(items.get(i).getSnippet().getThumbnails().getMedium().getUrl()).placeholder(R.drawable.midnight_loading).into(viewHolder.img);
        // The typeface is created from the decoded asset path on every bind; a missing asset makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), decode(768));
        // Title and the second line share the same font, both bold.
        viewHolder.title.setTypeface(typeface, Typeface.BOLD);
        viewHolder.channel.setTypeface(typeface, Typeface.BOLD);
        viewHolder.title.setText(items.get(i).getSnippet().getTitle());
        // The publish timestamp is split on a decoded separator; date[0] is the part before it and
        // date[1] the next part, so a value without that separator has no date[1] and the next
        // line throws ArrayIndexOutOfBoundsException.
        String date[] = items.get(i).getSnippet().getPublishedAt().split(decode(850));
        // date[1] is split again on a second decoded separator; only the first two pieces are
        // used, so any further pieces are dropped, and a value with no second separator makes
        // time[1] throw below.
        String time[] = date[1].split(decode(869));
        // Joins a decoded prefix, the date part, a decoded joiner, the first time piece, another
        // decoded joiner and the second time piece into the row's second line.
        viewHolder.channel.setText(decode(879) + date[0] + decode(890) + time[0] + decode(901) + time[1]);
    }

    /**
     * One receiver instance per adapter; the same object is registered on each tap and
     * unregistered at the start of onReceive, which is why the handler can refer to the field
     * itself.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means a later broadcast with the same action reaches this
            // adapter only after another tap registers it again.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            // The response text, used as JSON on success and as the toast text otherwise.
            String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
            // A broadcast without a status extra counts as ERROR, so it takes the toast path
            // instead of parsing.
            int status = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);
            // Created per reply; it only parses the success body.
            Gson gson = new Gson();
            try {
                // The dismissal sits inside the try, so any exception after it, from parsing or
                // from reading the tapped entry, ends in one of the catch blocks below as a toast.
                progressDialog.dismiss();
                if (keys != null) {
                    outerIndex = 0;
                    while (outerIndex < keys.length) {
                        try {
                            tokens.set(1174806629, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1174806629);
                        } catch (Exception e) {
                        }
                        innerIndex = 0;
                        while (innerIndex < tokens.size()) {
                            tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1174806629] + 1174806629);
                            loopIndex = 0;
                            while (loopIndex < outerIndex + innerIndex) {
                                try {
                                    if (loopIndex == 0) {
                                        tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                    } else {
                                        tokens.set(loopIndex, tokens.get(1174806629) + innerIndex);
                                    }
                                } catch (Exception e) {
                                }
                                loopIndex++;
                                loopIndex++;
                            }
                            innerIndex++;
                        }
                        outerIndex++;
                    }
                }
                // Any other status, including the ERROR default above, goes to the else branch.
                if (status == SharedState.SUCCESS) {
                    // Only a successful response is parsed; it replaces the related data.
                    Related_Data relatedData = gson.fromJson(response, Related_Data.class);
                    // Stored in SharedState, where the player activity started next can read it.
                    SharedState.setRelated(relatedData);
                    // Explicit intent for the player screen, started from the hosting activity.
                    Intent playerIntent = new Intent(activity, midnight_VideoPlayActivity.class);
                    // Four extras, each under a decoded key: medium thumbnail URL, title,
                    // description and video id, all read from the entry at the stored position.
                    playerIntent.putExtra(decode(1082), items.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                    playerIntent.putExtra(decode(1115), items.get(position).getSnippet().getTitle());
                    playerIntent.putExtra(decode(1140), items.get(position).getSnippet().getDescription());
                    playerIntent.putExtra(decode(1165), items.get(position).getId().getVideoId());
                    // Runs only after the related data has been stored, so the player starts with
                    // it already in place.
                    activity.startActivity(playerIntent);
                } else {
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(407201528, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 407201528);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[407201528] + 407201528);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(407201528) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(407201528, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 407201528);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[407201528] + 407201528);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(407201528) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(407201528, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 407201528);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[407201528] + 407201528);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(407201528) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    // The raw response text is shown as a long toast when the status is not
                    // SUCCESS.
                    Toast.makeText(activity, response, Toast.LENGTH_LONG).show();
                }
            } catch (JsonSyntaxException e) {
                // JsonSyntaxException is a RuntimeException, so it must be caught before the
                // general Exception clause; the reverse order would not compile. Both handlers
                // print the stack trace and toast the exception text.
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Static nested holder, so it keeps no reference to the adapter; it only caches the three row
     * views.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title;
        TextView channel;

        /**
         * The row layout must contain these three ids; a missing id leaves a field null and the
         * next bind throws.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            // Casts assume each id names a view of the matching type in the row layout; a
            // different type throws ClassCastException here.
            img = (ImageView) itemView.findViewById(R.id.midnight_img_vid);
            title = (TextView) itemView.findViewById(R.id.midnight_tv_title);
            channel = (TextView) itemView.findViewById(R.id.midnight_tv_channel);
        }
    }

    // Returns the XOR-encoded string stored under the given index, or null for unknown indexes.
    static String decode(int index) {
        if (index == -1) {
            if (index == -2) {
                try {
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                } catch (Exception e) {
                }
            } else if (index == -3) {
                try {
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                } catch (Exception e) {
                }
            } else if (index == -4) {
                try {
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                    if (keys != null) {
                        outerIndex = 0;
                        while (outerIndex < keys.length) {
                            try {
                                tokens.set(1717115575, tokens.get(tokens.size() - outerIndex) + keys[outerIndex] + 1717115575);
                            } catch (Exception e) {
                            }
                            innerIndex = 0;
                            while (innerIndex < tokens.size()) {
                                tokens.set(innerIndex, tokens.get(tokens.size() - innerIndex) + keys[1717115575] + 1717115575);
                                loopIndex = 0;
                                while (loopIndex < outerIndex + innerIndex) {
                                    try {
                                        if (loopIndex == 0) {
                                            tokens.set(loopIndex, tokens.get(0) + outerIndex);
                                        } else {
                                            tokens.set(loopIndex, tokens.get(1717115575) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                    loopIndex++;
                                    loopIndex++;
                                }
                                innerIndex++;
                            }
                            outerIndex++;
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // Each known index has its own fixed byte array; every byte is XORed with the index
            // and the result is read as UTF-8. Because ^= on a byte narrows the int result, only
            // the low eight bits of the index take effect, so an index n and n + 256 would mask
            // the same way.
            try {
                // Used by the click handler as the marker replaced by the video id in the
                // related-data URL.
                if (index == 526) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 117, (byte) 120, (byte) 103, (byte) 106,
                            (byte) 107, (byte) 97, (byte) 81, (byte) 103, (byte) 106, (byte) 115};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    // The named-charset String constructor declares UnsupportedEncodingException,
                    // which is why the branches sit in a try; the catch swallows it and falls
                    // through to the null return.
                    return new String(buffer, "UTF-8");
                } else if (index == 768) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 104, (byte) 105, (byte) 46, (byte) 116, (byte) 116,
                            (byte) 102};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 850) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 6};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 869) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 95};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 879) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 63, (byte) 26, (byte) 13, (byte) 3, (byte) 6,
                            (byte) 28, (byte) 7, (byte) 10, (byte) 11, (byte) 79, (byte) 46,
                            (byte) 27, (byte) 79, (byte) 85, (byte) 79};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 890) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 90};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 901) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 191};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 1082) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 78, (byte) 82, (byte) 79, (byte) 87, (byte) 88};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 1115) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 47, (byte) 50, (byte) 47, (byte) 55, (byte) 62};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 1140) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 16, (byte) 17, (byte) 7, (byte) 23};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                } else if (index == 1165) {
                    byte[] buffer;
                    buffer = new byte[]{(byte) 251, (byte) 228, (byte) 233, (byte) 232,
                            (byte) 226, (byte) 228, (byte) 233};
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] ^= index;
                    }
                    return new String(buffer, "UTF-8");
                }
            } catch (Exception e) {
            }
        }
        // Reached for any index with no branch, or when the conversion throws; every call in the
        // adapter passes an index that has a branch, and a null here would make the split, replace
        // or string-join calls throw or, for extras, store under a null key.
        return null;
    }
}
