/*
 * Holds the video id of one result, reached through Items.getId and set only by parsing.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

public class Id {

    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
