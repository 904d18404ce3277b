package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's listener; the stand-in ads only ever call onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
