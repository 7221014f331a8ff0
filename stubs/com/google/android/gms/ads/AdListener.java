/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
