/*
 * Adds nothing to MoreAppBannerAdapter; its constructor only narrows the accepted list to
 * TopAllApp entries.
 */
package com.brilevia.otgusbdriver.datamodel;

import android.content.Context;

import java.util.List;

public class TopAppBannerAdapter extends MoreAppBannerAdapter {

    public TopAppBannerAdapter(List<TopAllApp> apps, Context context) {
        super(apps, context);
    }
}
