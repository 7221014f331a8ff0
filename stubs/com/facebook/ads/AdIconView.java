/*
 * Stand-in for Facebook Audience Network, whose SDK is not served here. No ad network is reached:
 * every request answers "no fill" unless a test turns StandInNetwork.answerLoaded on.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view that shows nothing. */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
