/*
 * Holds one favourite as a plain bean with getters and setters, which Gson writes to and reads
 * from the stored JSON list in FavoritesManager; the fields are saved as given, with no checks.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

/**
 * A stored favourite: what the player screen needs to open the video again.
 */
public class FavList {

    private String title;
    private String desc;
    /**
     * The only field FavoritesManager compares: two entries with equal videoid count as one
     * favourite, whatever their other fields hold.
     */
    private String videoid;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
