/*
 * Holds a single medium value through a getter and setter; it stays null until set.
 */
package com.cyrivio.sambhog.stamina.badaye.videos.Data;

public class Thumbnails {
    private medium medium;

    public medium getMedium() {
        return medium;
    }

    public void setMedium(medium medium) {
        this.medium = medium;
    }
}
