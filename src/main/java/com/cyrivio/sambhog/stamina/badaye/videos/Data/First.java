/*
 * Mutable holder for five string values, each read and replaced through its own getter and setter
 * with no checks or conversion. Nothing is set at construction, so each getter returns null until
 * its setter has been called.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

public class First {

    private String related;
    private String key;
    /**
     * Its getter and setter keep the underscore, matching this field's spelling.
     */
    private String channel_vid;
    private String search;
    private String stamina_id;

    public String getRelated() {
        return related;
    }

    public void setRelated(String related) {
        this.related = related;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getChannel_vid()
    {
        return channel_vid;
    }

    public void setChannel_vid(String channel_vid) {
        this.channel_vid = channel_vid;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getStamina_id() {
        return stamina_id;
    }

    public void setStamina_id(String stamina_id) {
        this.stamina_id = stamina_id;
    }
}
