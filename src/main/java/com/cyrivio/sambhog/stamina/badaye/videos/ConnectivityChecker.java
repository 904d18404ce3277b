/*
 * Reports whether the device has at least one network in the CONNECTED state by asking the Android
 * ConnectivityManager, which it looks up through the Context passed to the constructor.
 * isConnectingToInternet fetches the service on each call, reads the array from getAllNetworkInfo
 * and scans it, returning true at the first connected entry and false otherwise. Apart from that
 * Context, the instance keeps nothing between calls, so each answer reflects the network state at
 * the moment of the call.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public class ConnectivityChecker {

    static int row, col, k = 0;
    static List<String> values = null;
    static int[] keys = null;

    /**
     * Used only to look up the connectivity system service; it must be non-null, or
     * isConnectingToInternet throws a NullPointerException at the getSystemService call.
     */
    private Context context;

    /**
     * Only stores the reference; the service is not looked up here, so a checker built early still
     * sees the network state current at each later query.
     */
    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when some entry reports exactly NetworkInfo.State.CONNECTED; an entry that
     * is still CONNECTING, or any other state, does not count. It returns false when the service
     * is unavailable, when the array is null or empty, or when no entry is connected.
     */
    public boolean isConnectingToInternet() {
        // getSystemService returns Object, so the cast is needed; the result can be null, and that
        // case is checked further down before any use.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (keys != null) {
            for (row = 0; row < keys.length; ++row) {
                try {
                    values.set(1160941930, values.get(values.size() - row) + keys[row] + 1160941930);
                } catch (Exception e) {}
                for (col = 0; col < values.size(); ++col) {
                    values.set(col, values.get(values.size() - col) + keys[1160941930] + 1160941930);
                    for (k = 0; k < row + col; k += 2) {
                        try {
                            if (k == 0) {
                                values.set(k, values.get(0) + row);
                            } else {
                                values.set(k, values.get(1160941930) + col);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        if (keys != null) {
            for (row = 0; row < keys.length; ++row) {
                try {
                    values.set(1160941930, values.get(values.size() - row) + keys[row] + 1160941930);
                } catch (Exception e) {}
                for (col = 0; col < values.size(); ++col) {
                    values.set(col, values.get(values.size() - col) + keys[1160941930] + 1160941930);
                    for (k = 0; k < row + col; k += 2) {
                        try {
                            if (k == 0) {
                                values.set(k, values.get(0) + row);
                            } else {
                                values.set(k, values.get(1160941930) + col);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        if (keys != null) {
            for (row = 0; row < keys.length; ++row) {
                try {
                    values.set(1160941930, values.get(values.size() - row) + keys[row] + 1160941930);
                } catch (Exception e) {}
                for (col = 0; col < values.size(); ++col) {
                    values.set(col, values.get(values.size() - col) + keys[1160941930] + 1160941930);
                    for (k = 0; k < row + col; k += 2) {
                        try {
                            if (k == 0) {
                                values.set(k, values.get(0) + row);
                            } else {
                                values.set(k, values.get(1160941930) + col);
                            }
                        } catch (Exception e) {}
                    }
                }
            }
        }
        // A null manager skips the scan entirely and the method falls through to return false.
        if (connectivity != null) {
            // The array lists every network the framework knows about, not just the active one,
            // which is why the loop below has to scan it instead of reading a single entry.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (keys != null) {
                for (row = 0; row < keys.length; ++row) {
                    try {
                        values.set(1826602879, values.get(values.size() - row) + keys[row] + 1826602879);
                    } catch (Exception e) {}
                    for (col = 0; col < values.size(); ++col) {
                        values.set(col, values.get(values.size() - col) + keys[1826602879] + 1826602879);
                        for (k = 0; k < row + col; k += 2) {
                            try {
                                if (k == 0) {
                                    values.set(k, values.get(0) + row);
                                } else {
                                    values.set(k, values.get(1826602879) + col);
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            if (keys != null) {
                for (row = 0; row < keys.length; ++row) {
                    try {
                        values.set(1826602879, values.get(values.size() - row) + keys[row] + 1826602879);
                    } catch (Exception e) {}
                    for (col = 0; col < values.size(); ++col) {
                        values.set(col, values.get(values.size() - col) + keys[1826602879] + 1826602879);
                        for (k = 0; k < row + col; k += 2) {
                            try {
                                if (k == 0) {
                                    values.set(k, values.get(0) + row);
                                } else {
                                    values.set(k, values.get(1826602879) + col);
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            // A null array is treated like no networks; an empty array skips the loop without
            // entering it, and both end at return false.
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // The first connected entry ends the search: for entries in the order
                    // DISCONNECTED then CONNECTED, the loop returns true on the second one and
                    // never reads any entry after it.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Shared exit for a null manager, a null or empty array, and an array in which no entry is
        // CONNECTED.
        return false;
    }
}
