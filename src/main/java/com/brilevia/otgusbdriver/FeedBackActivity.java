/*
 * Feedback form that collects an email address and a message and hands them to an email app
 * through a chooser. On create it shows a large banner and wires the form; the email field is
 * prefilled from the device's Google accounts once GET_ACCOUNTS is held, either directly below
 * Android M or after the runtime permission prompt returns. Submitting checks the address format
 * and a non-empty message before building the mailto intent. Both the back arrow and the back key
 * start StartActivity.
 */
package com.brilevia.otgusbdriver;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class FeedBackActivity extends Activity {
    /**
     * Tags the GET_ACCOUNTS request so onRequestPermissionsResult can tell its answer apart from
     * other requests.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 124;
    EditText etEmail, etText;
    TextView tvSubmit;
    Toolbar toolbar;
    ImageView iv_backpress;

    public static boolean isValidEmailAddress(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        Custom.google_banner_large(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        init();
    }


    public void init() {
        etEmail = findViewById(R.id.etEmail);
        etText = findViewById(R.id.etText);
        tvSubmit = findViewById(R.id.tvSubmit);
        iv_backpress = findViewById(R.id.iv_backpress);
        iv_backpress.setOnClickListener(new OnBackClickListener());
        tvSubmit.setOnClickListener(new OnSubmitClickListener());
        // Below Android M the permission is granted at install time, so accounts can be read
        // straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SetEmailAddress();
        } else {
            if (Grant_Permission()) {
                SetEmailAddress();
            }
        }


    }

    class OnBackClickListener implements View.OnClickListener {

        public void onClick(View v) {
            // Set before finish so the result reaches whichever screen started this one.
            FeedBackActivity.this.setResult(RESULT_OK);

            // The overridden onBackPressed starts StartActivity; finish then closes this screen.
            FeedBackActivity.this.onBackPressed();
            FeedBackActivity.this.finish();
        }
    }

    class OnSubmitClickListener implements View.OnClickListener {

        public void onClick(View v) {
            // An empty email field does nothing at all, with no message shown.
            if (etEmail.getText().length() != 0) {
                if (isValidEmailAddress(etEmail.getText().toString())) {
                    if (etText.getText().length() != 0) {
                        sendEmail(etText.getText().toString());
                    } else {
                        Toast.makeText(FeedBackActivity.this, "Please enter text!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FeedBackActivity.this, "Please enter valid Email address.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void sendEmail(String szText) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email; Uri.encode
        // escapes the address for the URI.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode("feedback@mail.example")));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedbacks");
        emailIntent.putExtra(Intent.EXTRA_TEXT, szText);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email via..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
        // The message is cleared even when no email app was found.
        etText.setText("");
    }

    public void SetEmailAddress() {
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        // Each account overwrites the field, so the last one wins: with two accounts, the second
        // one's name is shown. With no accounts the field is left as it was.
        for (Account account : accounts) {
            etEmail.setText(account.name);
            // Puts the cursor after the inserted text.
            etEmail.setSelection(etEmail.getText().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is forwarded; any other result leaves this
        // screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // One permission was requested, so exactly one result is expected; a denial leaves
                // the email field empty for manual entry.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SetEmailAddress();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns true only if GET_ACCOUNTS is already held; otherwise it starts the prompt and
     * returns false, and the prompt's answer arrives in onRequestPermissionsResult.
     */
    public boolean Grant_Permission() {
        int hasGetAccountsPermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        if (hasGetAccountsPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // requestPermissions exists only from API 23, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS},
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        // This screen is not finished here, so it stays in the back stack under StartActivity.
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
    }
}
