/*
 * Tests the home screen SkipActivity: its four app rows and their store links, the Get Started and
 * Rate entries that pass through ANAMInterstitialAd until RequestFlag is set, the More entry and
 * back. Building the screen runs the interstitial preload, which home checks starts nothing. Ad
 * answers run on the main looper, so a test idles it to let a tap's ad resolve.
 */
package com.brilevia.otgusbdriver;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SkipActivityTest extends AppTest {

    private SkipActivity home() {
        SkipActivity home = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // The interstitial preload ("Fail") starts nothing.
        assertNull(nextStarted());
        return home;
    }

    private static RecyclerView row(SkipActivity home, int id) {
        return home.findViewById(id);
    }

    private static String title(RecyclerView row, int position) {
        return ((TextView) row.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void rowsShowTheirAppsAndATileOpensItsStorePage() {
        SkipActivity home = home();
        int[] rows = {R.id.TrendingAllApps_recycler_view, R.id.newApps_recycler_view,
                R.id.topApps_recycler_view, R.id.freeApps_recycler_view};
        // Row sizes in order: trending 15, new 6, top 2, free 4; each row's first tile must show
        // the first entry of the list SkipActivity holds.
        int[] counts = {15, 6, 2, 4};
        String[] firstTitles = {home.allApps.get(0).getTitle(), home.newApps.get(0).getTitle(),
                home.topApps.get(0).getTitle(), home.freeApps.get(0).getTitle()};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView row = row(home, rows[i]);
            assertEquals(counts[i], row.getAdapter().getItemCount());
            assertEquals(firstTitles[i], title(row, 0));
        }
        // One title is also checked literally, so a change to the list contents is noticed.
        assertEquals("Set Caller Tune – New Ringtone 2019", title(row(home, rows[0]), 0));

        RecyclerView top = row(home, R.id.topApps_recycler_view);
        // Clicking the first top-row tile starts the market intent for that app.
        top.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.brilevia.truemobilenumberlocation", store.getDataString());
    }

    @Test
    public void getStartedGoesThroughTheInterstitialOnceThenDirectly() {
        SkipActivity home = home();
        home.findViewById(R.id.txt_get_start).performClick();
        // The first tap starts nothing yet; with no fill the Facebook error leads to AdMob, whose
        // failure runs done during the idle and starts StartActivity.
        assertNull(nextStarted());
        shadowOf(getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), nextStartedClass());
        // RequestFlag is now set, so the second tap starts StartActivity at once without idling.
        assertTrue(ANAMInterstitialAd.RequestFlag);

        home.findViewById(R.id.txt_get_start).performClick();
        assertEquals(StartActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void aLoadedInterstitialIsKeptShownOnTheTapAndThenTheScreenOpens() {
        // Facebook fills, so the preload keeps its ad; the Rate tap shows it and RateActivity
        // starts only after the idle.
        com.facebook.ads.StandInNetwork.answerLoaded = true;
        SkipActivity home = home();
        home.findViewById(R.id.txt_rate).performClick();
        assertNull(nextStarted());
        shadowOf(getMainLooper()).idle();
        assertEquals(RateActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        // Set beforehand, so the tap skips the interstitial and starts RateActivity directly.
        ANAMInterstitialAd.RequestFlag = true;
        SkipActivity home = home();
        home.findViewById(R.id.txt_rate).performClick();
        Intent rate = nextStarted();
        assertEquals(RateActivity.class.getName(), rate.getComponent().getClassName());

        RateActivity screen = Robolectric.buildActivity(RateActivity.class, rate).setup().get();
        screen.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.brilevia.otgusbdriver", nextStarted().getDataString());

        // From here startActivity throws for an unresolved intent, which leads to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.btn_rate).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheDeveloperPageAndBackOpensTheExitScreen() {
        SkipActivity home = home();
        home.findViewById(R.id.txt_more).performClick();
        // More starts an intent whose data is Custom.more_apps.
        assertEquals(Custom.more_apps, nextStarted().getDataString());
        // Back on the home screen starts ExitActivity.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStartedClass());
    }
}
