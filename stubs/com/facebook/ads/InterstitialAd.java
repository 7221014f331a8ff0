/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInNetwork.answer(this, () -> listener);
    }

    /** Reports that the ad was displayed and then dismissed. */
    public boolean show() {
        StandInNetwork.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        // Returns true even with no ad loaded, where the real SDK returns false.
        return true;
    }
}
