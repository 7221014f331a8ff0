/*
 * Stand-in for the FontTextView library, which is not served here: a TextView in the default font.
 */
package util.android.textviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
