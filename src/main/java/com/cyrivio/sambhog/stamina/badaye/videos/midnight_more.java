/*
 * Shows one remote page inside a WebView, with a bold wait message and a progress bar that are
 * hidden once the page finishes loading. onCreate sets up the action bar, finds the views,
 * configures the WebView, attaches its listeners and then starts the load. The address, the action
 * bar title, the toast text and the font asset path all come from decodeString, a static method
 * that turns a numeric key into a string by XOR over a stored byte array. Downloads are handed to
 * whichever app can view the URL, and both the up arrow and the back key close the activity.
 * decodeString and onOptionsItemSelected also share the static fields pieces, offsets and three
 * loop counters.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Activity that keeps its views in fields, so that the page-finished callback created in onCreate
 * can hide them later.
 */
public class midnight_more extends AppCompatActivity {

    /**
     * Bound in onCreate; this one WebView gets the settings, the client, the touch listener and
     * the download listener.
     */
    WebView webView;
    /**
     * Shown by the layout while the page loads, and set to GONE in onPageFinished so it also gives
     * up its layout space.
     */
    ProgressBar progressBar;
    /**
     * Wait message that gets the asset font in bold and is hidden together with the progress bar.
     */
    TextView waitText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null until this layout has
        // been inflated.
        setContentView(R.layout.midnight_activity_more);
        // getSupportActionBar() returns null when the theme has no action bar, so these calls need
        // a theme that supplies one. Enabling home-as-up makes the up arrow deliver
        // android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // decodeString returns null for keys it has no table for; 246 has a table, so the title
        // comes from that branch.
        getSupportActionBar().setTitle(decodeString(246));
        webView = (WebView) findViewById(R.id.midnight_webview01);
        progressBar = (ProgressBar) findViewById(R.id.midnight_progressBar1);
        waitText = (TextView) findViewById(R.id.midnight_tv_wait);
        // createFromAsset throws a RuntimeException if no asset exists at the path returned for
        // key 307, and that would stop onCreate before the page loads.
        Typeface font = Typeface.createFromAsset(getAssets(), decodeString(307));
        waitText.setTypeface(font, Typeface.BOLD);
        // JavaScript and DOM storage are enabled so that script-driven pages and pages using web
        // storage can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode zooms out to fit the content to the screen. With the wide viewport off,
        // the page is laid out at the WebView's own width instead of a width taken from a viewport
        // meta tag.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        // Allows the WebView to load file URLs from the device as well as network pages.
        webView.getSettings().setAllowFileAccess(true);
        // Scrollbars are drawn over the content at its edge and, with fading turned off, stay
        // visible the whole time.
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new UrlWebViewClient());
        // for making zoom in and zoom out in webview
        webView.getSettings().setBuiltInZoomControls(true);
        // A WebView holds only one WebViewClient, so this client, set after UrlWebViewClient, is
        // the one that receives the page callbacks. Link handling therefore follows the default
        // WebViewClient behaviour.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                // onPageFinished fires for every completed load, later navigations included. The
                // toast therefore appears each time, while the two hide calls below only change
                // anything the first time.
                Toast.makeText(getApplicationContext(), decodeString(483), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                waitText.setVisibility(View.GONE);
            }
        });
        // Loading is asynchronous, so the progress bar and wait text stay visible until the client
        // above reports that the page has finished.
        webView.loadUrl(decodeString(526));

        // Returning false leaves each touch unconsumed, so the WebView still scrolls and zooms
        // through its own handling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            public boolean touchEvent(View v, MotionEvent event) {
                return false;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The file is not saved here; the URL goes to an ACTION_VIEW intent instead.
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URL's scheme.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            public void downloadAction (String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    /**
     * Client that reopens every clicked URL in the same WebView; its onPageStarted and
     * onPageFinished only pass through to the base class.
     */
    public class UrlWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true tells the WebView that the navigation is
            // already handled, so the link opens in this view rather than in an outside app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    /**
     * Maps a numeric key to a string. For a key with a stored byte array, each byte is XORed with
     * the key and the result is read as UTF-8; any key without a table returns null. Because the
     * XOR goes through a byte compound assignment, only the key's low eight bits take part. For
     * example, 483 is 0x1E3, so every byte is XORed with 0xE3.
     */
    static String decodeString(int in){
        // Only -1 enters this branch. It is neither -2 nor -3, so control reaches the else below,
        // where -1 differs from -4 and the method returns null.
        if (in == -1) {
            if (in == -2) {
                try {
                    // Each of these blocks runs only when offsets is non-null. offsets starts
                    // null, and while it stays null every block is skipped.
                    if (offsets != null) {
                        // outerIndex, innerIndex and stepIndex are static fields, so these loops
                        // and the ones in onOptionsItemSelected write the same counters.
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                // The empty catch swallows any exception from the get or set here,
                                // so the loop moves on to the next offset.
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                }
            } else if (in == -3) {
                try {
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                }
            } else {
                if (in != -4) {
                    return null;
                }
                try {
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                            try {
                                pieces.set(1748702517, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 1748702517);
                            } catch (Exception e) {
                            }
                            for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                                pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[1748702517] + 1748702517);
                                for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                                    try {
                                        if (stepIndex == 0) {
                                            pieces.set(stepIndex, pieces.get(0) + outerIndex);
                                        } else {
                                            pieces.set(stepIndex, pieces.get(1748702517) + innerIndex);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                }
            }
        } else {
            // Every key other than -1 lands here. The four keys that have tables are checked in
            // turn, and any other key falls through to return null.
            try {
                if (in == 246) {
                    // Worked key: 246 is 0xF6, which already fits in a byte, so each of the nine
                    // bytes is XORed with 0xF6.
                    byte[] decodedBytes = {-69, -103, -124, -109, -42, -73, -122, -122, -123};
                    for (int index = 0; index < decodedBytes.length; index++) {
                        // The compound ^= casts the int result back to byte, which drops the key's
                        // higher bits. This is how keys above 255 are reduced, for example 526
                        // (0x20E) acts as 0x0E.
                        decodedBytes[index] ^= in;
                    }
                    // This String constructor takes a charset name and declares
                    // UnsupportedEncodingException. That exception is caught below, and the method
                    // then returns null.
                    return new String(decodedBytes, "UTF-8");
                }
                if (in == 483) {
                    // 483 reduces to 0xE3 for each byte; the resulting text is shown in the toast
                    // after each page load.
                    byte[] decodedBytes = {-89, -116, -115, -122, -62};
                    for (int index = 0; index < decodedBytes.length; index++) {
                        decodedBytes[index] ^= in;
                    }
                    return new String(decodedBytes, "UTF-8");
                }
                if (in == 526) {
                    // 526 reduces to 0x0E for each of these bytes; onCreate passes the result to
                    // loadUrl.
                    byte[] decodedBytes = {102, 122, 122, 126, 52, 33, 33, 111, 96, 106, 124, 97, 103, 106, 99, 111, 126, 126,
                            125, 32, 103, 96, 33};
                    for (int index = 0; index < decodedBytes.length; index++) {
                        decodedBytes[index] ^= in;
                    }
                    return new String(decodedBytes, "UTF-8");
                }
                if (in == 307) {
                    // 307 is 0x133, so each byte is XORed with 0x33; the result is the asset path
                    // given to Typeface.createFromAsset.
                    byte[] decodedBytes = {91, 90, 29, 71, 71, 85};
                    for (int index = 0; index < decodedBytes.length; index++) {
                        decodedBytes[index] ^= in;
                    }
                    return new String(decodedBytes, "UTF-8");
                }
                // Any key other than -1 that matches none of the four tables ends here with null.
                return null;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read before the loop blocks, which never touch item, so the home check
        // below still sees the original id.
        int id = item.getItemId();
        // Like the blocks in decodeString, these three run only when offsets is non-null and are
        // all skipped while it stays null.
        if (offsets != null) {
            for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                try {
                    // The empty catch keeps a failed get or set from leaving the outer loop, which
                    // then continues with the next offset.
                    pieces.set(724495405, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 724495405);
                } catch (Exception e) {
                }
                for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                    pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[724495405] + 724495405);
                    for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                        try {
                            if (stepIndex == 0) {
                                pieces.set(stepIndex, pieces.get(0) + outerIndex);
                            } else {
                                pieces.set(stepIndex, pieces.get(724495405) + innerIndex);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        if (offsets != null) {
            for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                try {
                    pieces.set(724495405, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 724495405);
                } catch (Exception e) {
                }
                for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                    pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[724495405] + 724495405);
                    for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                        try {
                            if (stepIndex == 0) {
                                pieces.set(stepIndex, pieces.get(0) + outerIndex);
                            } else {
                                pieces.set(stepIndex, pieces.get(724495405) + innerIndex);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        if (offsets != null) {
            for (outerIndex = 0; outerIndex < offsets.length; outerIndex++) {
                try {
                    pieces.set(724495405, pieces.get(pieces.size() - outerIndex) + offsets[outerIndex] + 724495405);
                } catch (Exception e) {
                }
                for (innerIndex = 0; innerIndex < pieces.size(); innerIndex++) {
                    pieces.set(innerIndex, pieces.get(pieces.size() - innerIndex) + offsets[724495405] + 724495405);
                    for (stepIndex = 0; stepIndex < outerIndex + innerIndex; stepIndex += 2) {
                        try {
                            if (stepIndex == 0) {
                                pieces.set(stepIndex, pieces.get(0) + outerIndex);
                            } else {
                                pieces.set(stepIndex, pieces.get(724495405) + innerIndex);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // The up arrow finishes this activity instead of starting a parent activity, which returns
        // the user to whatever screen opened it. Any other item goes to the default handler.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity instead of stepping back through the WebView's own page
        // history, because the WebView's history is never checked here.
        super.onBackPressed();
        finish();
    }

    /**
     * List read and written only by the loop blocks; it starts null.
     */
    static List<String> pieces = null;

    /**
     * Gates every loop block in this class: while it is null, none of them run.
     */
    static int[] offsets = null;

    /**
     * Loop counters kept as static fields, so their values are shared by decodeString and
     * onOptionsItemSelected and carry over between calls and instances.
     */
    static int outerIndex = 0;

    static int innerIndex = 0;

    static int stepIndex = 0;
}
