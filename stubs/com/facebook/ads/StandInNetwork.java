/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class StandInNetwork {

    /** Off: requests answer "no fill". Only a test's own call turns it on. */
    public static boolean answerLoaded;

    private StandInNetwork() {
    }

    /** The answer comes later on the main looper, never inside loadAd, as the real service's does. */
    static void answer(final Ad ad, final Supplier<? extends AdListener> listener) {
        // Read at load time, so flipping the flag later leaves an already posted answer unchanged.
        final boolean loaded = answerLoaded;
        post(() -> {
            if (loaded) {
                listener.get().onAdLoaded(ad);
            } else {
                listener.get().onError(ad, AdError.NO_FILL);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
