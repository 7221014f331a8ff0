/*
 * Shows the rate layout and sends its button to this app's own store page. The static
 * openStorePage is shared: MoreAppBannerAdapter tiles call it with another app's package name.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * The screen that "Rate" opens: its button opens this app's store page.
 */
public class RateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(RateActivity.this, getPackageName());
            }
        });
    }

    /**
     * Opens the store page of packageName, or shows a toast when no app takes it.
     */
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no such app startActivity throws; the toast replaces a crash and nothing opens.
            Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
