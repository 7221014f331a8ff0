/*
 * Tests ExitActivity as built through setup: its three-column grid of apps, and the dialog its yes
 * entry opens, with an ad container and exit and rate-us choices. The no entry leads back to
 * SkipActivity while back alone does nothing. yes clicks the entry and returns the latest dialog,
 * asserting it is showing, so each test starts from an open dialog.
 */
package com.brilevia.otgusbdriver;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitActivityTest extends AppTest {

    private ExitActivity exit;

    @Before
    public void openExitScreen() {
        // A fresh screen before every test, so a finished screen or open dialog never carries
        // over.
        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    private Dialog yes() {
        exit.findViewById(R.id.txt_yes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void gridShowsTheAppsInThreeColumns() {
        RecyclerView grid = exit.findViewById(R.id.recycler_view);
        // Fifteen entries; the third tile's title is checked to show binding reached position 2.
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TextView title = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txt_title);
        assertEquals("OTG USB Driver For All Android", title.getText().toString());
    }

    @Test
    public void yesOpensADialogThatOnlyItsChoicesClose() {
        Dialog dialog = yes();
        // Not cancelable: back on the dialog leaves it showing, as the check below confirms.
        assertFalse(shadowOf(dialog).isCancelable());
        ViewGroup ad = dialog.findViewById(R.id.native_ad_container_exit);
        assertTrue(ad.getChildAt(0) instanceof AdView);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Exit finishes the activity, seen through isFinishing.
        dialog.findViewById(R.id.txt_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateUsOpensTheStorePageOrSaysThereIsNoneAndClosesTheDialog() {
        Dialog dialog = yes();
        dialog.findViewById(R.id.txt_rate_us).performClick();
        // Without activity checks Robolectric just records the market intent, and the dialog
        // closes either way.
        assertEquals("market://details?id=com.brilevia.otgusbdriver", nextStarted().getDataString());
        assertFalse(dialog.isShowing());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // drives the toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog = yes();
        dialog.findViewById(R.id.txt_rate_us).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noReturnsHomeAndBackDoesNothing() {
        // Back on the screen neither finishes it nor starts anything.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(nextStarted());
        exit.findViewById(R.id.txt_no).performClick();
        assertEquals(SkipActivity.class.getName(), nextStartedClass());
    }
}
