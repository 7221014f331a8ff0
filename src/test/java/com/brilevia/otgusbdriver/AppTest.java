/*
 * Base for the Robolectric tests: before each test it resets the static flags that the
 * StandInNetwork classes, ANAMInterstitialAd and NativeAd keep, and it offers helpers that read
 * the activity starts recorded by the application.
 */
package com.brilevia.otgusbdriver;

import android.content.Intent;

import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Static state lives on between tests in one sandbox: each test starts from none. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetStaticState() {
        com.facebook.ads.StandInNetwork.answerLoaded = false;
        com.google.android.gms.ads.StandInNetwork.answerLoaded = false;
        ANAMInterstitialAd.RequestFlag = false;
        // Reset because CustomTest sets it; a later native ad would otherwise still show a
        // call-to-action button.
        NativeAd.adCallToAction = null;
    }

    /**
     * Each call removes the intent it returns, so a second call gives the following start or null.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        Intent intent = nextStarted();
        // Null when nothing was started, which lets tests assert that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
