/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    /** What a loaded native ad shows: null until a test's own call sets it. */
    public static String advertiserName, adBodyText, adSocialContext, adCallToAction, sponsoredTranslation;

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInNetwork.answer(this, () -> listener);
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    /**
     * Does nothing here, whereas the real NativeAd wires these views for click and impression
     * tracking.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
    }
}
