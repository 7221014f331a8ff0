/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
