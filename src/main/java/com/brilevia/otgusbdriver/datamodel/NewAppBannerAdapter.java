/*
 * Adds nothing to MoreAppBannerAdapter; its constructor only narrows the accepted list to
 * NewAllApp entries.
 */
package com.brilevia.otgusbdriver.datamodel;

import android.content.Context;

import java.util.List;

public class NewAppBannerAdapter extends MoreAppBannerAdapter {

    public NewAppBannerAdapter(List<NewAllApp> apps, Context context) {
        super(apps, context);
    }
}
