/*
 * Adapter for the free row that only narrows the list to FreeAllApp; all binding comes from
 * MoreAppBannerAdapter.
 */
package com.brilevia.otgusbdriver.datamodel;

import android.content.Context;

import java.util.List;

public class FreeAppBannerAdapter extends MoreAppBannerAdapter {

    public FreeAppBannerAdapter(List<FreeAllApp> apps, Context context) {
        super(apps, context);
    }
}
