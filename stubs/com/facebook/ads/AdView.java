/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view that shows nothing. */
public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * placementId and adSize are ignored; the real AdView uses them to pick what to request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInNetwork.answer(this, () -> listener);
    }
}
