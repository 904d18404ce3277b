/*
 * Keeps the favourites as a Gson-serialised ArrayList of FavList under one key of a private
 * preferences file. Each call loads the whole list, changes it in memory and writes the whole list
 * back, so no state is held between calls and each call sees what the last apply stored. Adding
 * skips a video id that is already stored; removing drops every entry with that id.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.FavList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The favourite videos, kept on the device as one JSON list in the app's shared preferences. A
 * video is stored once, keyed by its id.
 */
public class FavoritesManager {

    private static final String PREFERENCES = "favorites";
    private static final String KEY_LIST = "list";

    public void addFavorite(Context context, FavList favorite) {
        ArrayList<FavList> favorites = loadFavorites(context);
        // loadFavorites gives null for both a missing and an empty list, so a fresh list is
        // started here.
        if (favorites == null) {
            favorites = new ArrayList<FavList>();
        }
        // TextUtils.equals treats two null ids as equal, so a favourite with a null id is added
        // only once.
        for (FavList stored : favorites) {
            if (TextUtils.equals(stored.getVideoid(), favorite.getVideoid())) {
                return;
            }
        }
        favorites.add(favorite);
        save(context, favorites);
    }

    public void removeFavorite(Context context, FavList favorite) {
        ArrayList<FavList> favorites = loadFavorites(context);
        if (favorites == null) {
            return;
        }
        // An explicit iterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator<FavList> it = favorites.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().getVideoid(), favorite.getVideoid())) {
                it.remove();
            }
        }
        // Saving an emptied list stores [], which loadFavorites then reports as null, the same as
        // when nothing was ever stored.
        save(context, favorites);
    }

    /**
     * Returns null when no favourite is stored.
     */
    public ArrayList<FavList> loadFavorites(Context context) {
        String json = preferences(context).getString(KEY_LIST, null);
        ArrayList<FavList> favorites = json == null ? null
                : new Gson().<ArrayList<FavList>>fromJson(json, new TypeToken<ArrayList<FavList>>() {}.getType());
        // An empty stored list is folded into null, so callers need to test only for null.
        return favorites == null || favorites.isEmpty() ? null : favorites;
    }

    private void save(Context context, ArrayList<FavList> favorites) {
        preferences(context).edit().putString(KEY_LIST, new Gson().toJson(favorites)).apply();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
