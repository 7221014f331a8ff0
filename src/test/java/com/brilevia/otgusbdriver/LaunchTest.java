/*
 * launch builds SplashActivity from the package's launch intent, checks that it started
 * SkipActivity, finished itself and stored "false" as the first-run value, then builds
 * SkipActivity from that same intent. Online the splash path passes an ad that answers no fill;
 * offline the test clears the active network and expects the same outcome.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its launcher does and follows the splash to the home screen. */
public class LaunchTest extends AppTest {

    private SkipActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent a launcher would send, taken from the package manager.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = nextStarted();
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // appPrefs is a static on SplashActivity; after one launch the stored value reads "false".
        assertEquals("false", SplashActivity.appPrefs.getIsFirstTimeLoading());
        return Robolectric.buildActivity(SkipActivity.class, next).setup().get();
    }

    @Test
    public void onlineTheUnfilledAdLeadsToTheHomeScreen() {
        SkipActivity home = launch();
        // The home screen's trending row ends up with its fifteen apps.
        assertEquals(15, ((RecyclerView) home.findViewById(R.id.TrendingAllApps_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void offlineTheHomeScreenOpensAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Custom.isNetworkAvailable false, as CustomTest shows.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // launch's own assertions are the whole check: the same start of SkipActivity must happen
        // with no network.
        launch();
    }
}
