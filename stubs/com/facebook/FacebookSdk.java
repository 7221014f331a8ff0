/*
 * Stand-in for the Facebook SDK, which is not served here: initialising it does nothing.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * The context argument is ignored here, while the real SDK initialises itself with it.
     */
    public static void sdkInitialize(Context context) {
    }
}
