/*
 * Downloads the text at a stored URL and hands it to in-process listeners as a broadcast rather
 * than as a return value, so starting a fetch never blocks the caller. A caller builds one
 * instance with a context and a URL, then starts either the Volley path or the AsyncTask path, and
 * both paths end in sendBroadcastResult, where results and failures leave the object. The
 * AsyncTask path opens an HttpURLConnection and passes its stream to readStream, which joins the
 * lines and rethrows read errors so that doInBackground can turn them into an error status.
 * decodeString supplies the tag and the starting contents of the string builders from byte tables
 * kept per seed.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Fetches the text at url and reports it through an in-process broadcast with action
 * REMOTE_DATA_INTENT. The broadcast carries STATUS (1 or 0) and the payload in SERVICE_RESPONSE.
 * There are two independent paths: fetchRemoteDataVolley uses the shared Volley queue and
 * fetchRemoteData uses an AsyncTask.
 */
public class midnight_RemoteDataFetcher {
    /**
     * Computed once, when the class is loaded, from the byte table that decodeString keeps for
     * seed 214.
     */
    private static final String TAG = decodeString(214);
    /**
     * Used only to reach the Volley request queue and the LocalBroadcastManager that delivers
     * results; the AsyncTask path reads it in onPostExecute, after the fetch has finished.
     */
    private Context context;
    /**
     * Shadowed by the local URL object in doInBackground, which is why that code reaches this
     * field as midnight_RemoteDataFetcher.this.url.
     */
    private String url;

    /**
     * Stores both arguments as given, with no checks; on the AsyncTask path a malformed URL is
     * caught in doInBackground and broadcast as a failure.
     */
    public midnight_RemoteDataFetcher(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Queues one GET and returns at once; the result arrives later through one of the two
     * listeners below, which Volley calls on the main thread. Calling it twice queues two
     * independent requests and produces two broadcasts.
     */
    public void fetchRemoteDataVolley() {

        RequestQueue queue = midnight_VolleySingleton.getInstance(context).getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A successful response sends the body text as SERVICE_RESPONSE with the SUCCESS
                // status.
                sendBroadcastResult(SharedState.SUCCESS, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the payload is the error's toString, not a response body, so
                // receivers must check STATUS before treating SERVICE_RESPONSE as data.
                sendBroadcastResult(SharedState.ERROR, error.toString());
            }
        });

        int socketTimeout = 30000;
        // DefaultRetryPolicy grows the timeout by timeout times multiplier on each retry. With
        // 30000 ms, one retry and a multiplier of 1.0, the first try waits up to 30 s and the
        // retry up to 60 s, so a host that never answers reaches the error listener after roughly
        // 90 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
        // Set before the request is added, because the queue may start sending it as soon as add
        // returns.
        stringRequest.setRetryPolicy(policy);
        queue.add(stringRequest);
    }

    /**
     * Not static, so each task holds its enclosing fetcher and reads url and context through it.
     * An AsyncTask instance can be executed only once, which is why fetchRemoteData builds a new
     * one on every call.
     */
    public class FetchRemoteDataTask extends AsyncTask<Void, Void, String> {

        /**
         * Starts as SUCCESS and becomes ERROR only in the catch block of doInBackground. It is
         * written on the background thread and read in onPostExecute on the main thread, and
         * AsyncTask orders the two so the write is seen.
         */
        private int status = SharedState.SUCCESS;

        /**
         * Any exception while connecting or reading is caught here. The result is then the
         * exception's text with status 0, as on the Volley path, and nothing is thrown to the
         * caller.
         */
        @Override
        protected String doInBackground(Void... params) {

            // Seeded from decodeString(769); the response text is appended after whatever that
            // yields.
            StringBuilder result = new StringBuilder(decodeString(769));
            try {
                // A malformed address throws MalformedURLException here, which the catch below
                // turns into an ERROR result.
                URL url = new URL(midnight_RemoteDataFetcher.this.url);
                // openConnection only creates the connection object; the request goes out when
                // getInputStream is called on the next line.
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // HttpURLConnection throws an IOException here for HTTP status codes of 400 and
                // above, so a 404 or 500 ends in the catch with the exception text instead of the
                // server's error page.
                InputStream inputStream = conn.getInputStream();
                // readStream throws a read error after closing the stream, so a stream that
                // breaks midway is reported as a failure, not as the part read before the break.
                result.append(readStream(inputStream));

            } catch (Exception e) {
                // The stack trace goes to the log, and the same exception's text is what receivers
                // get as SERVICE_RESPONSE.
                e.printStackTrace();
                // Must be set before returning, because onPostExecute picks the status from this
                // field, not from the returned string.
                status = SharedState.ERROR;
                return e.toString();
            }

            // Reached only when the whole stream was read without an IOException.
            return result.toString();
        }

        /**
         * Runs on the main thread after doInBackground. It broadcasts status 1, or 0 when
         * doInBackground caught an exception.
         */
        @Override
        protected void onPostExecute(String response) {
            sendBroadcastResult(status, response);
        }

    }

    /**
     * Returns at once. Tasks started with execute run one after another on a single shared
     * background thread on current Android versions, so a slow fetch delays other AsyncTasks in
     * the app.
     */
    public void fetchRemoteData() {
        FetchRemoteDataTask fetchRemoteDataTask = new FetchRemoteDataTask();
        // execute must be called on the main thread, so this method carries the same requirement.
        fetchRemoteDataTask.execute();
    }

    /**
     * LocalBroadcastManager keeps the intent inside this process. Receivers must register for the
     * same action to get it. Status is 1 for a received response and 0 for a failed fetch.
     */
    private void sendBroadcastResult(int status, String serviceResponse) {
        // Receivers filter on this action string and read the two extras back with the keys STATUS
        // and SERVICE_RESPONSE.
        Intent intent = new Intent(SharedState.REMOTE_DATA_INTENT);
        intent.putExtra(SharedState.STATUS, status);
        intent.putExtra(SharedState.SERVICE_RESPONSE, serviceResponse);
        // LocalBroadcastManager queues the intent and runs receivers later on the main thread, not
        // inside this call.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Reads the whole stream into one string. readLine strips line terminators and nothing is
     * added back, so "a\nb" comes out as "ab". Without a charset argument, InputStreamReader
     * decodes with the platform default, which is UTF-8 on Android. A read error is thrown once the
     * reader is closed, so no part of a broken stream is returned.
     */
    private String readStream(InputStream inputStream) throws IOException {
        // Declared outside the try so that the reader can be closed after the loop whether or not
        // reading failed.
        BufferedReader bufferedReader = null;
        // Holds a read failure until the reader is closed, so the stream is released before the
        // error propagates.
        IOException readError = null;
        // Seeded from decodeString(580); the lines are appended after that.
        StringBuilder stringBuilder = new StringBuilder(decodeString(580));

        try {
            // Because the reader wraps the stream, closing the BufferedReader below also closes
            // the connection's input stream.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line = decodeString(610);
            // The loop ends when readLine returns null at end of stream. Empty lines add nothing,
            // so "a\n\nb" also yields "ab".
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // The error is logged above but kept here rather than swallowed, so the caller still
            // learns that the read failed.
            readError = e;
        } catch (Throwable ignored) {
        }

        if (offsets != null) {
            for (counterA = 0; counterA < offsets.length; counterA++) {
                try {
                    entries.set(898257872, entries.get(entries.size() - counterA) + offsets[counterA] + 898257872);
                } catch (Exception ignored) {}
                for (counterB = 0; counterB < entries.size(); counterB++) {
                    entries.set(counterB, entries.get(entries.size() - counterB) + offsets[898257872] + 898257872);
                    for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                        try {
                            if (counterC == 0) {
                                entries.set(counterC, entries.get(0) + counterA);
                            } else {
                                entries.set(counterC, entries.get(898257872) + counterB);
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }
        }
        if (offsets != null) {
            for (counterA = 0; counterA < offsets.length; counterA++) {
                try {
                    entries.set(898257872, entries.get(entries.size() - counterA) + offsets[counterA] + 898257872);
                } catch (Exception ignored) {}
                for (counterB = 0; counterB < entries.size(); counterB++) {
                    entries.set(counterB, entries.get(entries.size() - counterB) + offsets[898257872] + 898257872);
                    for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                        try {
                            if (counterC == 0) {
                                entries.set(counterC, entries.get(0) + counterA);
                            } else {
                                entries.set(counterC, entries.get(898257872) + counterB);
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }
        }
        if (offsets != null) {
            for (counterA = 0; counterA < offsets.length; counterA++) {
                try {
                    entries.set(898257872, entries.get(entries.size() - counterA) + offsets[counterA] + 898257872);
                } catch (Exception ignored) {}
                for (counterB = 0; counterB < entries.size(); counterB++) {
                    entries.set(counterB, entries.get(entries.size() - counterB) + offsets[898257872] + 898257872);
                    for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                        try {
                            if (counterC == 0) {
                                entries.set(counterC, entries.get(0) + counterA);
                            } else {
                                entries.set(counterC, entries.get(898257872) + counterB);
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }
        }

        // Null only when building the reader failed before the assignment, in which case there is
        // nothing to close.
        if (bufferedReader != null) {
            try {
                // A failure to close is logged but not thrown, so text that was read in full is
                // still returned.
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Thrown after the close so the stream is released first; the partial text in
        // stringBuilder is dropped.
        if (readError != null) throw readError;
        return stringBuilder.toString();
    }

    static List<String> entries = null;
    static int[] offsets = null;
    static int counterA = 0;
    static int counterB = 0;
    static int counterC = 0;

    // Returns the string whose bytes are stored for the given seed, XOR-ed with the seed.
    static String decodeString(int seed) {
        // Only seeds 214, 580, 610 and 769 produce a string; any other value, -1 included, ends in
        // a null return. The callers in this class pass only those four seeds, so they never
        // receive null.
        if (seed == -1) {
            if (seed == -2) {
                try {
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception ignored) {}
            } else if (seed == -3) {
                try {
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception ignored) {}
            } else {
                if (seed != -4) {
                    return null;
                }
                try {
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    if (offsets != null) {
                        for (counterA = 0; counterA < offsets.length; counterA++) {
                            try {
                                entries.set(761414632, entries.get(entries.size() - counterA) + offsets[counterA] + 761414632);
                            } catch (Exception ignored) {}
                            for (counterB = 0; counterB < entries.size(); counterB++) {
                                entries.set(counterB, entries.get(entries.size() - counterB) + offsets[761414632] + 761414632);
                                for (counterC = 0; counterC < counterA + counterB; counterC++, counterC++) {
                                    try {
                                        if (counterC == 0) {
                                            entries.set(counterC, entries.get(0) + counterA);
                                        } else {
                                            entries.set(counterC, entries.get(761414632) + counterB);
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception ignored) {}
            }
        } else {
            // The try covers the checked UnsupportedEncodingException from new String; UTF-8 is
            // always available on Java and Android, so the catch is not expected to run.
            try {
                byte[] value;
                // Seeds are matched exactly, each to its own stored byte table, so a nearby value
                // such as 215 gets null.
                if (seed == 214) {
                    value = new byte[] {-111, -77, -94, -124, -77, -69, -71, -94, -77, -110, -73, -94, -73};
                    for (int x = 0; x < value.length; x++) {
                        // Compound ^= on a byte keeps only the low eight bits of the int seed. For
                        // 214 that is the whole value, but for 580, which is 0x244, only 0x44
                        // takes effect, so a stored byte 0x10 would become 0x54.
                        value[x] ^= seed;
                    }
                    // The XOR-ed bytes are read as UTF-8, and an invalid sequence is replaced with
                    // a substitute character rather than thrown.
                    return new String(value, "UTF-8");
                }
                if (seed == 580) {
                    // The table for this seed has no bytes, so the loop body never runs and no XOR
                    // step is applied.
                    value = new byte[0];
                    for (int x = 0; x < value.length; x++) {
                        value[x] ^= seed;
                    }
                    return new String(value, "UTF-8");
                }
                if (seed == 610) {
                    // Same shape as the 580 case: no stored bytes, so no XOR step runs.
                    value = new byte[0];
                    for (int x = 0; x < value.length; x++) {
                        value[x] ^= seed;
                    }
                    return new String(value, "UTF-8");
                }
                if (seed == 769) {
                    // Same shape again: the loop has nothing to process for this seed.
                    value = new byte[0];
                    for (int x = 0; x < value.length; x++) {
                        value[x] ^= seed;
                    }
                    return new String(value, "UTF-8");
                }
                // Any non-negative seed without a stored table ends here.
                return null;
            } catch (Exception ignored) {}
        }
        // Reached only after an exception is caught in one of the branches above; the result is
        // null, the same as for an unknown seed.
        return null;
    }

}
