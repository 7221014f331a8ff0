/*
 * Tests FeedBackActivity reached as a user reaches it, through StartActivity's feedback entry,
 * with GET_ACCOUNTS granted. submit fills both fields and taps submit; the cases cover an empty
 * email, a malformed email, empty text, and a full entry that opens a chooser around a mailto
 * intent. The other tests cover the email prefill from Google accounts and the back icon.
 */
package com.brilevia.otgusbdriver;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends AppTest {

    /** Opens the feedback screen through StartActivity's entry, with GET_ACCOUNTS granted. */
    private FeedBackActivity open() {
        // Granted before the activity is built, because the prefill test expects accounts to be
        // read while the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.txt_feedback).performClick();
        Intent feedback = nextStarted();
        // The clicked intent itself builds the activity, so the screen gets what a real tap sends.
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackActivity.class, feedback).setup().get();
    }

    private static void submit(FeedBackActivity screen, String email, String text) {
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etText)).setText(text);
        screen.findViewById(R.id.tvSubmit).performClick();
    }

    @Test
    public void submitChecksTheEmailThenTheTextThenMailsIt() {
        FeedBackActivity screen = open();
        // An empty email is silent: neither a toast nor a start.
        submit(screen, "", "text");
        assertNull(ShadowToast.getLatestToast());
        assertNull(nextStarted());

        // A malformed email and then empty text each fail with their own toast, email checked
        // first.
        submit(screen, "abc", "text");
        assertEquals("Please enter valid Email address.", ShadowToast.getTextOfLatestToast());
        submit(screen, "user@mail.example", "");
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());

        submit(screen, "user@mail.example", "Works well");
        // Valid input starts a chooser that carries the mail intent in EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mail goes to the screen's own feedback address, not the one typed in; its @ appears
        // as %40 in the data string.
        assertEquals("mailto:feedback%40mail.example", email.getDataString());
        assertEquals("Feedbacks", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well", email.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, the text field is emptied.
        assertEquals("", ((EditText) screen.findViewById(R.id.etText)).getText().toString());
    }

    @Test
    public void theEmailFieldHoldsTheLastGoogleAccount() {
        Application app = RuntimeEnvironment.getApplication();
        // Two Google accounts are added; the field must hold the one added last.
        shadowOf(AccountManager.get(app)).addAccount(new Account("first@mail.example", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("last@mail.example", "com.google"));
        FeedBackActivity screen = open();
        assertEquals("last@mail.example", ((EditText) screen.findViewById(R.id.etEmail)).getText().toString());
    }

    @Test
    public void theBackIconReturnsToTheStartScreen() {
        FeedBackActivity screen = open();
        // The back icon starts StartActivity anew and also finishes the feedback screen.
        screen.findViewById(R.id.iv_backpress).performClick();
        assertEquals(StartActivity.class.getName(), nextStartedClass());
        assertTrue(screen.isFinishing());
    }
}
