/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
