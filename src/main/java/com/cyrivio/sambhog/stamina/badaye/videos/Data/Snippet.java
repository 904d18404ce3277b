/*
 * Groups the read-only fields of one video, set only by parsing the answer; thumbnails holds the
 * image sizes, and medium gives a URL for one of them.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

/**
 * The details of a video. publishedAt is the service's ISO 8601 time, such as
 * 2016-05-04T10:15:30.000Z.
 */
public class Snippet {

    private String publishedAt;
    private String title;
    private String description;
    private Thumbnails thumbnails;

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }
}
