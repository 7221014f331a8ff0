/*
 * Gives the exit grid its own adapter type; binding and store-page clicks all come from
 * MoreAppBannerAdapter.
 */
package com.brilevia.otgusbdriver;

import android.content.Context;

import com.brilevia.otgusbdriver.datamodel.CommonAllApp;
import com.brilevia.otgusbdriver.datamodel.MoreAppBannerAdapter;

import java.util.List;

/**
 * The exit screen's grid: the same tiles as the home screen's rows.
 */
public class MoreAppBannerAdapter1 extends MoreAppBannerAdapter {

    public MoreAppBannerAdapter1(List<CommonAllApp> apps, Context context) {
        super(apps, context);
    }
}
