/*
 * Shows an interstitial before moving to another screen, trying Facebook Audience Network first
 * and AdMob when the Facebook request errors. All state is static and shared by every caller. A
 * tap through loadANAMInterstitialAd records where to go, sets waiting, then shows a kept ad or
 * requests a new one. Each listener shows a loaded ad at once while someone waits and keeps it
 * otherwise. Dismissal, closing or an AdMob load failure all end in done, which acts once per tap.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial shown on the way to another screen: Facebook first, AdMob on its error. A loaded
 * ad that nobody waits for is kept for the next tap.
 */
public class ANAMInterstitialAd {

    /** False until one tap has been handled. From then on SkipActivity starts its screens itself. */
    public static boolean RequestFlag = false;

    /**
     * A Facebook ad that loaded while no tap was waiting; the next tap shows it.
     */
    private static com.facebook.ads.InterstitialAd facebookAd;
    /**
     * The same as facebookAd for an AdMob ad that loaded after a Facebook error.
     */
    private static InterstitialAd googleAd;
    /**
     * True from a tap until done runs; the load listeners read it to choose between showing and
     * keeping.
     */
    private static boolean waiting;
    /**
     * Set by each tap and read only by done; a later tap overwrites it.
     */
    private static Activity activity;
    private static Class<?> next;
    private static String start;

    /**
     * Requests an interstitial ahead of time and keeps it. The preload starts no screen.
     */
    public static void loadANAMInterstitialAdLoaded(Activity activity, Context context, Class<?> next, String start) {
        loadFacebook(context);
    }

    /**
     * Shows the kept ad, else requests one. When it is dismissed or fails to come, "True" starts
     * next from activity; "Fail" starts nothing.
     */
    public static void loadANAMInterstitialAd(Activity activity, Context context, Class<?> next, String start) {
        ANAMInterstitialAd.activity = activity;
        ANAMInterstitialAd.next = next;
        ANAMInterstitialAd.start = start;
        // Set before any show, so the dismissal of the shown ad reaches done's start branch.
        waiting = true;
        if (facebookAd != null) {
            facebookAd.show();
            // Cleared after showing so the same ad object is never shown on a second tap.
            facebookAd = null;
        } else if (googleAd != null) {
            googleAd.show();
            googleAd = null;
        } else {
            // Nothing kept: this request's onAdLoaded finds waiting true and shows at once.
            loadFacebook(context);
        }
    }

    private static void loadFacebook(final Context context) {
        final com.facebook.ads.InterstitialAd interstitialAd =
                new com.facebook.ads.InterstitialAd(context, Custom.facebook_Interstitial_id);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                done();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The Facebook ad ends here without calling done, so AdMob's answer decides when
                // the tap ends.
                loadGoogle(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (waiting) {
                    interstitialAd.show();
                } else {
                    facebookAd = interstitialAd;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        interstitialAd.loadAd();
    }

    private static void loadGoogle(Context context) {
        final InterstitialAd interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(Custom.google_Interstitial_id);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (waiting) {
                    interstitial.show();
                } else {
                    googleAd = interstitial;
                }
            }

            @Override
            public void onAdClosed() {
                done();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed AdMob load ends the tap like a dismissal, so the user still reaches the
                // next screen with no ad.
                done();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only the first answer after a tap counts, so a preload that ends later starts nothing more.
     */
    private static void done() {
        // Guards answers that come with no tap pending, for example a preload whose AdMob request
        // fails.
        if (!waiting) {
            return;
        }
        waiting = false;
        RequestFlag = true;
        // Comparing from the literal also gives false for a null start instead of throwing.
        if ("True".equals(start)) {
            activity.startActivity(new Intent(activity, next));
        }
    }
}
