/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view that shows nothing. */
public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ad size and unit id are never checked here; the real AdView throws when either is unset.
     */
    public void loadAd(AdRequest request) {
        StandInNetwork.answer(() -> listener);
    }
}
