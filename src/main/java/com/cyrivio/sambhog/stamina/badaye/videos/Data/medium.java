/*
 * Holds only one image URL, read-only and set by parsing like the other data classes.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

/**
 * The medium-size thumbnail; the class keeps the name that Thumbnails gives it.
 */
public class medium {

    private String url;

    public String getUrl() {
        return url;
    }
}
