/*
 * Exit screen that shows a large banner, a three-column grid of promoted apps and two choices. The
 * yes choice opens a non-cancelable dialog holding a medium-rectangle ad, with exit and rate-us
 * actions; the no choice moves on to SkipActivity. The back key is swallowed, so those choices are
 * the only way off this screen. list_data fills allApps, which the grid adapter reads, while
 * nativeAdExit and adViewExit hold state for the Facebook native loader loadNativeAdExit, whose
 * own fallback is the same rectangle ad the dialog uses.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilevia.otgusbdriver.datamodel.CommonAllApp;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import util.android.textviews.FontTextView;

public class ExitActivity extends Activity {

    /**
     * Kept as a field so onAdLoaded can unregister and then register views on the same ad instance
     * that was requested.
     */
    private NativeAd nativeAdExit;
    /**
     * Ad container of the most recent exit dialog, reassigned each time yes is tapped.
     */
    private LinearLayout nativeAdContainerExit;
    /**
     * Root of the native ad layout that loadNativeAdExit inflated last.
     */
    private LinearLayout adViewExit;
    /**
     * Backing list for the promoted-app grid; list_data appends to it.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<CommonAllApp>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.actvity_exit);
        // Uses the application context, which is why the house-ad install button inside
        // google_banner_large adds FLAG_ACTIVITY_NEW_TASK.
        Custom.google_banner_large(getApplicationContext(), findViewById(R.id.native_banner_ad_container));
        // Runs before the adapter is built so the grid has all its entries when it is first laid
        // out.
        list_data();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three columns, so the 15 entries from list_data fill 5 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(ExitActivity.this,3));
        recyclerView.setAdapter(new MoreAppBannerAdapter1(allApps, ExitActivity.this));
        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                // A new dialog and a new rectangle ad request are made on every tap of yes.
                final Dialog dialog = new Dialog(ExitActivity.this);
                dialog.setContentView(R.layout.custom_exit);
                // Back press and outside touches do not close it, so the user must pick exit or
                // rate us.
                dialog.setCancelable(false);
                nativeAdContainerExit = dialog.findViewById(R.id.native_ad_container_exit);
                // The dialog gets the activity context, not the application context.
                Custom.google_banner_rect(ExitActivity.this,nativeAdContainerExit);
                FontTextView exit=dialog.findViewById(R.id.txt_exit);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finishes this activity and every activity below it in the task that
                        // shares its affinity, closing the app's screens.
                        finishAffinity();

                    }
                });
                FontTextView rate_us=dialog.findViewById(R.id.txt_rate_us);
                rate_us.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The market scheme targets a store app directly; if none handles it,
                        // startActivity throws ActivityNotFoundException.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent RateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(RateAppIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
                        }
                        // Dismissed whether or not the store opened, leaving the user back on the
                        // exit screen.
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExitActivity is not finished here, so it stays beneath SkipActivity in the back
                // stack.
                Intent intent=new Intent(getApplicationContext(),SkipActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Appends 15 entries on each call, so calling it twice would show every app twice. Each entry
     * pairs a display title, a store package name and a drawable resource.
     */
    public void list_data() {
        allApps.add(new CommonAllApp("Set Caller Tune – New Ringtone 2019", "com.brilevia.setcallertune", R.drawable.ad_set_caller));
        allApps.add(new CommonAllApp("Duel Space - Multiple Accounts & Parallel APP", "com.brilevia.dualspacemultipleaccounts", R.drawable.ad_multipleac));
        allApps.add(new CommonAllApp("OTG USB Driver For All Android","com.brilevia.otgusbdriver", R.drawable.ad_otg));
        allApps.add(new CommonAllApp("True Mobile Number Finder - Track Caller Name", "com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile));
        allApps.add(new CommonAllApp("Love Calculator","com.brilevia.lovecalculator", R.drawable.ad_lovecalc));
        allApps.add(new CommonAllApp("Lucky Number - Perfect Lucky Number","com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number));
        allApps.add(new CommonAllApp("Online Digital Service", "com.brilevia.otgusbdriver",R.drawable.ad_digital));
        allApps.add(new CommonAllApp("Radha Krishna Videos","com.brilevia.radhakrishnavideo", R.drawable.ad_radha));
        allApps.add(new CommonAllApp("Photo Caller Screen: Caller Screen Dialer", "com.brilevia.otgusbdriver",R.drawable.ad_photo_caller));
        allApps.add(new CommonAllApp("Voice Typing in All Language: Speech to Text", "com.brilevia.voicetypinginalllanguage",R.drawable.ad_voice));
        allApps.add(new CommonAllApp("Mudra Loan - Mudra Bank Loan Yojna", "com.brilevia.otgusbdriver",R.drawable.ad_mudra));
        allApps.add(new CommonAllApp("Clap To Find My Phone", "com.brilevia.claptofindmyphone",R.drawable.ad_clap_find));
        allApps.add(new CommonAllApp("All WiFi Router Settings", "com.brilevia.allwifirouter",R.drawable.ad_wifi));
        allApps.add(new CommonAllApp("Pradhan Mantri Awas Yojana 2019","com.brilevia.otgusbdriver", R.drawable.ad_prdhan));
        allApps.add(new CommonAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme","com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard));


    }


    /**
     * Loads a Facebook native ad into lin_native using native_ad_layout_1, falling back to the
     * AdMob medium rectangle on error. It replaces nativeAdExit on each call, so only the latest
     * request's callbacks see their own instance.
     */
    private void loadNativeAdExit(final LinearLayout lin_native)   //load and populate native ad
    {
        nativeAdExit = new NativeAd(ExitActivity.this, Custom.facebook_native_id);
        nativeAdExit.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The rectangle loader has its own in-house fallback, so the slot is not left
                // empty when both networks fail.
                Custom.google_banner_rect(ExitActivity.this,lin_native);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Unregister last ad

                nativeAdExit.unregisterView();

                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                // attachToRoot false lets lin_native supply layout params without attaching, so
                // the next line attaches the view once.
                adViewExit = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, lin_native, false);
                lin_native.addView(adViewExit);
                // Bounces the whole container in from above over 2000 ms.
                YoYo.with(Techniques.BounceInDown)
                        .duration(2000)
                        .playOn(lin_native);


                LinearLayout adChoicesContainer = adViewExit.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAdExit, true);
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = adViewExit.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adViewExit.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adViewExit.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adViewExit.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adViewExit.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adViewExit.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adViewExit.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAdExit.getAdvertiserName());
                nativeAdBody.setText(nativeAdExit.getAdBodyText());
                nativeAdSocialContext.setText(nativeAdExit.getAdSocialContext());

                // INVISIBLE keeps the button's space so the card keeps its height when there is no
                // call to action.
                nativeAdCallToAction.setVisibility(nativeAdExit.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAdExit.getAdCallToAction());
                sponsoredLabel.setText(nativeAdExit.getSponsoredTranslation());

                // Only title and call-to-action respond to clicks; media and icon are passed to
                // the SDK as separate arguments.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAdExit.registerViewForInteraction(
                        adViewExit,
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
        nativeAdExit.loadAd();
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
