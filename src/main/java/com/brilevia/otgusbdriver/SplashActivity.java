/*
 * Runs the splash screen: it sets up the StartApp, Facebook and Mobile Ads SDKs, then either
 * requests an AdMob interstitial or, offline, goes straight to SkipActivity. Every ad callback
 * that leaves the splash starts SkipActivity and finishes this activity, whether the ad closed or
 * failed to load, so the ad only delays navigation. The shared static appPrefs holds a
 * first-time-loading value that these paths set to "false" when it still holds one of its
 * first-run values. loadFBInterstitialAd follows the same pattern with a Facebook interstitial and
 * falls back to displayAdMobInAd on error.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends Activity {

    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate before any ad is requested, so every listener below finds it set; being
     * public and static, it stays reachable from other classes after the splash has run.
     */
    public static AppPrefs appPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The three SDKs are set up here, ahead of the first ad request in the try block below.
        StartAppSDK.init(SplashActivity.this, Custom.startApp_id, true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        MobileAds.initialize(this, getResources().getString(R.string.google_app_id));

        // Derives a square size of 8 percent of the display width using integer math: a
        // 1080-pixel-wide display gives 1080 * 8 / 100 = 86 pixels.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int imageWidth = (screenWidth * 8) / 100;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        appPrefs = new AppPrefs(this);
        try {
            // Online, navigation is left to the ad listener, so the splash stays up until the
            // interstitial closes or fails to load. Offline, SkipActivity opens at once; the
            // preference write after finish still runs because finish only schedules the activity
            // to close.
            if (Custom.isNetworkAvailable(this)) {
                displayAdMobInAd();
            } else {
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
                appPrefs.setIsFirstTimeLoading("false");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a Facebook interstitial, shows it as soon as it loads and, on dismissal, continues
     * to SkipActivity the same way the AdMob path does; on any load error it hands over to
     * displayAdMobInAd, so AdMob is the fallback.
     */
    public void loadFBInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), Custom.facebook_Interstitial_id);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Any of the four accepted values marks a first run; both branches open
                // SkipActivity and finish the splash, and only the first-run branch writes
                // "false", so later launches take the else branch.
                if (appPrefs.getIsFirstTimeLoading().equals("") ||
                        appPrefs.getIsFirstTimeLoading().equals(" ") ||
                        appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") ||
                        appPrefs.getIsFirstTimeLoading().equals("true")) {

                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");
                } else {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        interstitialAd.loadAd();

    }

    /**
     * Requests an AdMob interstitial and drives navigation from its callbacks: when the ad loads
     * it is shown, and when it closes or fails SkipActivity opens. Construction and loading sit in
     * separate try blocks; if construction throws, the exception is only printed and the second
     * block still runs with whatever interstitial held before.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(Custom.google_Interstitial_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Same first-run check as the Facebook path; both branches open SkipActivity
                    // from the application context and finish the splash.
                    if (appPrefs.getIsFirstTimeLoading().equals("") ||
                            appPrefs.getIsFirstTimeLoading().equals(" ") ||
                            appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") ||
                            appPrefs.getIsFirstTimeLoading().equals("true")) {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                        appPrefs.setIsFirstTimeLoading("false");
                    } else {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load leads to the same navigation as a closed ad, so a missing ad
                    // never holds the user on the splash; the error code is only passed to super.
                    if (appPrefs.getIsFirstTimeLoading().equals("") ||
                            appPrefs.getIsFirstTimeLoading().equals(" ") ||
                            appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") ||
                            appPrefs.getIsFirstTimeLoading().equals("true")) {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                        appPrefs.setIsFirstTimeLoading("false");
                    } else {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                    }
                    Log.e("AM", "Add Error");
                }
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Because the ad is shown as soon as it loads, the splash waits for onAdClosed
                    // before moving on.
                    interstitial.show();
                }
                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Back only closes the splash and does not open SkipActivity. The pending interstitial gets an
     * empty listener, so a late answer neither shows the ad nor opens SkipActivity.
     */
    @Override
    public void onBackPressed() {
        // interstitial is null when displayAdMobInAd never ran, for example after the offline
        // branch of onCreate.
        if (interstitial != null) {
            interstitial.setAdListener(new AdListener() {});
        }
        finish();
    }
}
