/*
 * Holds one page of a channel's videos, filled from the service's JSON answer; the fields have no
 * setters, so only reflective parsing such as Gson's sets them, and items keeps the service's
 * order.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

import java.util.List;

/**
 * One page of a channel's videos as the video-search service returns it. A page token is null
 * when the service sends none.
 */
public class Channel_Data {

    private String nextPageToken;
    private String prevPageToken;
    private List<Items> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

    public List<Items> getItems() {
        return items;
    }
}
