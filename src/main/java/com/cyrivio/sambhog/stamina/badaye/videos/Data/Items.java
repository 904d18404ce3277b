/*
 * Pairs the id and snippet of one result; both are set only by parsing and stay null when the
 * answer omits them.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

/**
 * One video of a search result: its id and its snippet.
 */
public class Items {

    private Id id;
    private Snippet snippet;

    public Id getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
