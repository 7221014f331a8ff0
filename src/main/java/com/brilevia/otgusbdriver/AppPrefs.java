/*
 * Stores the first-run marker as a string in the private "AppPrefs" preferences file, read and
 * written through the two accessors.
 */
package com.brilevia.otgusbdriver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the first-run flag. Until something is stored it reads "isFirstTimeLoading", which
 * SplashActivity counts as a first run.
 */
public class AppPrefs {

    private static final String IS_FIRST_TIME_LOADING = "isFirstTimeLoading";
    private final SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        return preferences.getString(IS_FIRST_TIME_LOADING, IS_FIRST_TIME_LOADING);
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        // apply saves in the background, but a getIsFirstTimeLoading call right after it in the
        // same process already returns the new value.
        preferences.edit().putString(IS_FIRST_TIME_LOADING, isFirstTimeLoading).apply();
    }
}
