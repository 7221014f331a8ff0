/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInNetwork.answer(() -> listener);
    }

    /** Reports that the ad was opened and then closed. */
    public void show() {
        // Runs even with no ad loaded, where the real SDK shows nothing and reports nothing.
        StandInNetwork.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
