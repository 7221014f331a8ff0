/*
 * Loads banner and native ads into a caller-supplied LinearLayout, falling back from one ad
 * network to the next when a load fails. The Facebook loaders (BannerAdd, NativeBannerAdd,
 * loadNativeAd) hand off in their onError callbacks to AdMob loaders. Those AdMob loaders in turn
 * fall back to a StartApp banner or to an inflated in-house promotion layout. Every method is
 * static and the only shared state is the public id fields, so ids must be set before a loader is
 * called. Results arrive later on the SDK listeners, which is where views are added to or cleared
 * from the container.
 */
package com.brilevia.otgusbdriver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; callers use the static methods directly.
 */
public class Custom {

    /**
     * Ad unit ids read by the loaders at the moment each ad view is built; they are public and
     * non-final, so a new value only affects loads started after it is assigned.
     */
    public static String startApp_id = "YOUR_STARTAPP_ID";
    public static String facebook_Banner_id = "YOUR_FACEBOOK_BANNER_ID";
    public static String facebook_native_id = "YOUR_FACEBOOK_NATIVE_ID";
    public static String facebook_Banner_Native_id = "YOUR_FACEBOOK_BANNER_NATIVE_ID";
    public static String facebook_Interstitial_id = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static String google_Interstitial_id = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String google_Banner_id = "YOUR_ADMOB_BANNER_ID";
    /**
     * Shared by google_banner_large, google_banner_rect and the AdMob fallback inside
     * loadNativeAd, so changing it changes the unit for all three sizes.
     */
    public static String google_large_Banner_id = "YOUR_ADMOB_LARGE_BANNER_ID";
    public static String more_apps = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /**
     * First step of a three-level chain for a standard banner: a Facebook 50dp banner, then an
     * AdMob smart banner, then a StartApp banner.
     */
    public static void BannerAdd(final Context ctx, final LinearLayout linear) {
        // The catch covers only building and requesting the ad; the listener methods run later and
        // are not inside this block.
        try {
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(ctx, facebook_Banner_id,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Hands the same container to the AdMob banner, which has its own StartApp
                    // fallback.
                    google_banner(ctx, linear);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // The Facebook view is only attached once it has an ad, so until then the
                    // container shows nothing from this loader.
                    linear.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Request an ad
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * First step of a chain for a taller slot: a Facebook native banner rendered at 120dp, then an
     * AdMob large banner, then the small in-house promotion layout.
     */
    public static void NativeBannerAdd(final Context context, final LinearLayout BannerContainer) {

        try {
            final NativeBannerAd nativeAd = new NativeBannerAd(context, facebook_Banner_Native_id);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    try {

                        // google_banner_large adds its placeholder view at once, so the container
                        // is not empty while the AdMob request runs.
                        google_banner_large(context, BannerContainer);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // render builds the SDK's stock layout from the ad that was just loaded;
                    // nativeAd is the same instance the listener belongs to.
                    View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad", "Loaded");
                    // Clearing first means any placeholder or earlier ad is replaced rather than
                    // stacked beside the new one.
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });


            nativeAd.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Fills the container with a Facebook native ad drawn in the caller's layout resource. That
     * layout's root must be a LinearLayout and must contain every id looked up below, or the cast
     * or setText calls fail. On error it shows an AdMob large banner instead, with no further
     * fallback.
     */
    public static void loadNativeAd(final Context ctx, final int layout, final LinearLayout nativeAdContainer)   //load and populate native ad
    {
        final NativeAd nativeAd = new NativeAd(ctx, facebook_native_id);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The AdMob view is added before the request completes, so it holds the slot while
                // loading.
                final AdView adView = new AdView(ctx);
                adView.setAdUnitId(google_large_Banner_id);
                adView.setAdSize(AdSize.LARGE_BANNER);
                nativeAdContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        try {
                            // removeAllViews also detaches adView itself; re-adding it afterwards
                            // works because a view that already has a parent cannot be added
                            // again.
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores callbacks that are not for this request's ad instance.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                // Unregister last ad

                nativeAd.unregisterView();

                LayoutInflater inflater = LayoutInflater.from(ctx);
                // Inflating with attachToRoot false gives the root the container's layout params
                // without attaching it, so the explicit addView below attaches it exactly once.
                LinearLayout adView = (LinearLayout) inflater.inflate(layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);
                // Pulses the whole container, not just the new ad view, for 2000 ms.
                YoYo.with(Techniques.Pulse)
                        .duration(2000)
                        .playOn(nativeAdContainer);


                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ctx, nativeAd, true);
                // Index 0 puts the AdChoices icon before any existing children of its holder.
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when an ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and call-to-action button are registered as clickable; the media
                // and icon views are handed to registerViewForInteraction separately.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });

        // Request an ad
        nativeAd.loadAd();

    }

    /**
     * AdMob smart banner whose failure falls back to a StartApp banner; used as the second step of
     * BannerAdd.
     */
    public static void google_banner(final Context context, final LinearLayout linear) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(google_Banner_id);

        // SMART_BANNER takes the full screen width and picks its height from the device's screen
        // size.
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        // Attached before the request so the slot is held while loading.
        linear.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // Removes every child, including adView, then re-adds adView so it ends up as
                    // the container's only child.
                    linear.removeAllViews();
                    linear.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The StartApp banner is appended after the AdView already in the container, which
                // is not removed.
                linear.addView(new Banner(context));

            }
        });


    }

    /**
     * AdMob large banner that, if loading fails, swaps itself for the small in-house promotion
     * layout with an install button.
     */
    public static void google_banner_large(final Context context, final LinearLayout linear) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(google_large_Banner_id);
        adView.setAdSize(AdSize.LARGE_BANNER);
        linear.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    linear.removeAllViews();
                    linear.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with no parent, so any layout params on the layout's root are not
                // applied; the container uses its defaults.
                final View adView = inflater.inflate(R.layout.custom_ad_small, null);
                // Removes the failed AdView so the promotion fully replaces it.
                linear.removeAllViews();
                linear.addView(adView);
                // custom_ad_small must contain install_btn, or the listener call below fails.
                Button button = adView.findViewById(R.id.install_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.brilevia.truemobilenumberlocation"));
                        // The screens hand in the application context, which needs a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                YoYo.with(Techniques.Pulse)
                        .duration(2000)
                        .playOn(adView);

            }
        });


    }

    /**
     * AdMob medium rectangle, also on the large-banner unit id, that falls back to the full-size
     * in-house promotion layout on failure.
     */
    public static void google_banner_rect(final Context context, final LinearLayout linear) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(google_large_Banner_id);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        linear.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    linear.removeAllViews();
                    linear.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LayoutInflater inflater = LayoutInflater.from(context);
                final View adView = inflater.inflate(R.layout.custom_ad, null);
                // Unlike google_banner_large, the failed AdView is not removed, so the promotion
                // is appended after it.
                linear.addView(adView);
                Button button = adView.findViewById(R.id.install_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.brilevia.truemobilenumberlocation"));
                        // The screens hand in the application context, which needs a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                // Wave rather than Pulse, played on the promotion view only, for 2000 ms.
                YoYo.with(Techniques.Wave)
                        .duration(2000)
                        .playOn(adView);

            }
        });


    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null with no active network, so airplane mode gives false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null) && (activeNetworkInfo.isConnected());

    }
}
