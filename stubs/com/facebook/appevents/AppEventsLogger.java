/*
 * Stand-in for the Facebook SDK's app events, which are not served here: nothing is logged.
 */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
