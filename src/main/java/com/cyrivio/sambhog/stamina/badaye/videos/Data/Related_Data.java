/*
 * Has the same items shape as Search_Data and Channel_Data, but carries no page tokens.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

import java.util.List;

/**
 * The videos related to the one being played.
 */
public class Related_Data {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
