package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the video player library's base activity: a plain activity, since the stand-in
 * player needs nothing from its host.
 */
public class YouTubeBaseActivity extends Activity {
}
