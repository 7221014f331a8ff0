/*
 * Stand-in for Google Mobile Ads, whose SDK is not served here. No ad network is reached: every
 * request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class StandInNetwork {

    /** Off: requests answer "no fill". Only a test's own call turns it on. */
    public static boolean answerLoaded;

    private StandInNetwork() {
    }

    /** The answer comes later on the main looper, never inside loadAd, as the real service's does. */
    static void answer(final Supplier<AdListener> listener) {
        // Read at load time, so flipping the flag later leaves an already posted answer unchanged.
        final boolean loaded = answerLoaded;
        post(() -> {
            if (loaded) {
                listener.get().onAdLoaded();
            } else {
                listener.get().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
