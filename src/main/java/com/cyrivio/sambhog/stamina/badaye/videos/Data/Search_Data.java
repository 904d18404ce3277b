/*
 * Holds only the result list; unlike Channel_Data it carries no page tokens.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

import java.util.List;

/**
 * The videos found for a search query.
 */
public class Search_Data {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
