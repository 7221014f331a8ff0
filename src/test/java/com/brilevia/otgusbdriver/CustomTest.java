/*
 * Tests Custom's ad helpers: each helper gets a LinearLayout that is the content view of a live
 * StartActivity, the main looper is idled so the ad answers run, and the test reads what the
 * helper left in the container. Both StandInNetwork classes answer no fill by default, so the
 * fallbacks show; setting answerLoaded on one makes that network fill. The network check is driven
 * by changing the shadow connectivity manager's active network.
 */
package com.brilevia.otgusbdriver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomTest extends AppTest {

    /**
     * The page the house ad's install button opens, compared with the data of the started intent.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.brilevia.truemobilenumberlocation";

    private final Context app = RuntimeEnvironment.getApplication();

    /** A container in a live activity, as the screens hand in. */
    private LinearLayout container() {
        LinearLayout container = new LinearLayout(app);
        // setup takes the activity through create, start and resume before the container replaces
        // its content.
        Robolectric.buildActivity(StartActivity.class).setup().get().setContentView(container);
        return container;
    }

    private static void answer() {
        // Runs every task queued on the main looper; the assertions after it rely on the ad
        // answers having run by then.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void unfilledBannersFallBackToStartAppAndAdMob() {
        LinearLayout banner = container();
        Custom.BannerAdd(app, banner);
        answer();
        // With no fill BannerAdd ends with two children, an AdMob AdView first and a StartApp
        // Banner second.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(banner.getChildAt(1) instanceof Banner);

        LinearLayout rect = container();
        Custom.google_banner_rect(app, rect);
        answer();
        assertEquals(2, rect.getChildCount());
        assertTrue(rect.getChildAt(0) instanceof AdView);
        // The rect container's second child holds an install_btn whose click opens the store page.
        rect.getChildAt(1).findViewById(R.id.install_btn).performClick();
        assertEquals(STORE_PAGE, nextStarted().getDataString());

        LinearLayout nativeAd = container();
        Custom.loadNativeAd(app, R.layout.native_ad_layout_1, nativeAd);
        answer();
        // A native ad with no fill falls back to one AdMob AdView.
        assertEquals(1, nativeAd.getChildCount());
        assertTrue(nativeAd.getChildAt(0) instanceof AdView);
    }

    @Test
    public void unfilledLargeBannersEndInTheHouseAdWhoseInstallOpensItsStorePage() {
        LinearLayout large = container();
        Custom.google_banner_large(app, large);
        LinearLayout nativeBanner = container();
        Custom.NativeBannerAdd(app, nativeBanner);
        answer();
        // Both helpers end with one child, the house ad; each click's intent is read at once, so
        // nextStarted returns that click's start.
        for (LinearLayout container : new LinearLayout[]{large, nativeBanner}) {
            assertEquals(1, container.getChildCount());
            container.getChildAt(0).findViewById(R.id.install_btn).performClick();
            Intent store = nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE_PAGE, store.getDataString());
        }
    }

    @Test
    public void loadedFacebookAdsTakeTheContainer() {
        // Only Facebook fills; the NativeAd statics are the texts the loaded native ad reports.
        com.facebook.ads.StandInNetwork.answerLoaded = true;
        NativeAd.advertiserName = "Advertiser";
        NativeAd.adBodyText = "Body";
        NativeAd.adSocialContext = "Social";
        NativeAd.sponsoredTranslation = "Sponsored";

        LinearLayout banner = container();
        Custom.BannerAdd(app, banner);
        LinearLayout nativeBanner = container();
        // A view already in the container checks that the loaded ad replaces it: the count is
        // still one afterwards.
        nativeBanner.addView(new View(app));
        Custom.NativeBannerAdd(app, nativeBanner);
        LinearLayout nativeAd = container();
        Custom.loadNativeAd(app, R.layout.native_ad_layout_1, nativeAd);
        answer();

        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, nativeBanner.getChildCount());
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("Advertiser", text(nativeAd, R.id.native_ad_title));
        assertEquals("Body", text(nativeAd, R.id.native_ad_body));
        assertEquals("Social", text(nativeAd, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(nativeAd, R.id.native_ad_sponsored_label));
        // With adCallToAction null, as AppTest resets it, the call-to-action button stays
        // invisible.
        assertEquals(View.INVISIBLE, nativeAd.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // Setting the text before a second load makes the button visible and labelled with it.
        NativeAd.adCallToAction = "Install now";
        LinearLayout withAction = container();
        Custom.loadNativeAd(app, R.layout.native_ad_layout_1, withAction);
        answer();
        Button action = withAction.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Install now", action.getText().toString());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void loadedAdMobBannersAreTheOnlyChild() {
        // Only AdMob fills, so each AdMob helper leaves just its AdView.
        com.google.android.gms.ads.StandInNetwork.answerLoaded = true;
        LinearLayout banner = container();
        Custom.google_banner(app, banner);
        LinearLayout large = container();
        Custom.google_banner_large(app, large);
        LinearLayout rect = container();
        Custom.google_banner_rect(app, rect);
        answer();
        for (LinearLayout container : new LinearLayout[]{banner, large, rect}) {
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default active network the check passes.
        assertTrue(Custom.isNetworkAvailable(app));
        // A network info that exists but is disconnected, then none at all; both must give false.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(Custom.isNetworkAvailable(app));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Custom.isNetworkAvailable(app));
    }
}
