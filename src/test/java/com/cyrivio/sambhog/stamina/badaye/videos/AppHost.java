/*
 * JUnit rule used by every test here: before starts a ContentServer and routes the JVM's plain
 * HTTP through it as a proxy, and after undoes both. The static helpers drive the Robolectric app:
 * launch and start build activities from intents, idleUntil runs the main looper until a condition
 * holds, and page, shownPage, rowTitles and nextIntent read what the screens show or ask for.
 * Tests usually chain launch, next and page in that order, then wait on rowTitles. useData and
 * useCatalog replace the running server, so they must come after before has run.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import content.ContentServer;

/**
 * Does the host's part of a run, as Android would: starts the content stand-in and points the
 * JVM's proxy settings at it, starts the app from its launcher entry, runs the main looper, and
 * starts each activity that the app asks for.
 */
final class AppHost extends ExternalResource {

    /**
     * The running server; before and useData replace it, and after and stopContent stop it.
     */
    private ContentServer server;

    @Override
    protected void before() throws IOException {
        server = ContentServer.start();
        // The proxy properties send the app's http requests to the local server whatever host they
        // name, so the catalog's hosts need not resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Serves the content of another data folder from now on. */
    void useData(File folder) throws IOException {
        // The old server is stopped first; before then starts a new one and points the proxy port
        // at it.
        server.stop();
        // ContentServer.start reads the data folder only through this property, so the property is
        // set just around the call and cleared even if start throws.
        System.setProperty(ContentServer.DATA_PROPERTY, folder.getPath());
        try {
            before();
        } finally {
            System.clearProperty(ContentServer.DATA_PROPERTY);
        }
    }

    /** Serves the given data from a folder, with its catalog changed by an edit. */
    void useCatalog(File folder, UnaryOperator<String> edit) throws IOException {
        // Only the catalog is edited; the other two files are copied unchanged, and Files.copy
        // throws if the folder already holds one of them.
        for (String name : new String[] {"videos.json", "thumb.png"}) {
            Files.copy(new File("stubs/content/data", name).toPath(), folder.toPath().resolve(name));
        }
        // The stored catalog is read as text, passed through edit and written into the folder;
        // HomeTest uses this to rewrite the search address.
        Files.writeString(folder.toPath().resolve("catalog.json"),
                edit.apply(Files.readString(Path.of("stubs/content/data/catalog.json"))));
        useData(folder);
    }

    @Override
    protected void after() {
        // The proxy settings are cleared so that later code in the same JVM does not send requests
        // to the stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Stops the content service; the app's requests then fail to connect. */
    void stopContent() {
        // The proxy properties stay set, which is why the requests fail instead of going out
        // directly.
        server.stop();
    }

    /** Starts the activity that the launcher would start for this package. */
    static Activity launch() {
        // Uses the manifest's launcher entry, so the run starts at the same activity a user would
        // start.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** Starts, as the system would, the activity named by an intent that the app sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by name and setup
            // runs the activity through create, start, resume and visible. A missing class fails
            // the test as an AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting time pass, until the condition holds; fails after 30 s. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock limit, kept apart from the looper's own clock, which idleFor moves ahead by
        // 50 ms each round.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each round runs queued main-thread work and moves the looper clock forward, so
            // delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // The real sleep gives other threads time to post their results to the main looper.
            Thread.sleep(20);
        }
    }

    /** The view of a page of the home screen's pager, once the pager has made it. */
    static View page(midnight_MainActivity home, int position) throws InterruptedException {
        // The view is looked up again after waiting, since the lambda does not keep the view it
        // found.
        idleUntil(() -> shownPage(home, position) != null);
        return shownPage(home, position);
    }

    /** The view that a page of the home screen's pager has now, or null. */
    static View shownPage(midnight_MainActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.midnight_pager);
        // Relies on the android:switcher:<pager id>:<position> tag that FragmentPagerAdapter gives
        // its fragments; null means the page is not made yet or has no view.
        Fragment page = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return page == null ? null : page.getView();
    }

    /** The titles of the rows that a list of a page shows. */
    static List<String> rowTitles(View page) {
        RecyclerView list = page.findViewById(R.id.midnight_cardview);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, so rows outside the visible area are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.midnight_tv_title)).getText().toString());
        }
        return titles;
    }

    /** Waits until the activity asks for another one, and starts that one. */
    static <T extends Activity> T next(Activity from) throws InterruptedException {
        // The returned type is whatever the caller assigns to; a wrong one fails with
        // ClassCastException only at that assignment.
        return start(nextIntent(from));
    }

    /** Waits until the activity asks for another one; returns the intent that it sent. */
    static Intent nextIntent(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // removes it from the queue, so it can be read only once.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
