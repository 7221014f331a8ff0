/*
 * Stand-in for the StartApp SDK's banner, which is not served here: a plain view that shows nothing.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }
}
