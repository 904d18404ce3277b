package com.google.android.youtube.player;

/**
 * Stand-in for the video player library, which no package registry serves: the player interface
 * with just the members that the app calls. YouTubePlayerFragment hands out an implementation.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
