/*
 * Shows the start layout and opens FeedBackActivity from its feedback entry without finishing
 * itself.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The screen that "Get Started" opens. Its entry opens FeedBackActivity.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.txt_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivity.this is needed because this inside the listener is the listener,
                // not a Context.
                startActivity(new Intent(StartActivity.this, FeedBackActivity.class));
            }
        });
    }
}
