/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
