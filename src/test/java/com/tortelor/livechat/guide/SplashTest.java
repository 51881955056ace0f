/*
 * Robolectric tests for the splash, first_screen_actvt, on its two network branches. With an
 * active network, the splash must start start after a background wait of at least 2 s and then
 * finish. Without one, it must show a non-cancelable dialog whose retry button checks again.
 * awaitNextStarted polls for the started intent, idling the main looper between sleeps so work
 * posted back from the background thread can run.
 */
package com.tortelor.livechat.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Lets the splash's background wait run out (at most 10 s) and returns what it started. */
    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        // 200 × 50 ms sets the 10 s limit, and the loop stops as soon as an intent is queued.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removes the intent from the queue; returns null if none came within the limit, which
        // makes the callers' getComponent() throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withNetworkOpensStartAfterTwoSeconds() throws Exception {
        // Taken before setup, so the 2000 ms check covers the whole wait.
        long begin = System.currentTimeMillis();
        first_screen_actvt splash = Robolectric.buildActivity(first_screen_actvt.class).setup().get();
        // Nothing may start during setup itself; the wait runs off the main thread.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        assertEquals(start.class.getName(), awaitNextStarted(splash).getComponent().getClassName());
        assertTrue(System.currentTimeMillis() - begin >= 2000);
        // The splash must also finish, so it does not stay behind start.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkTheDialogStaysUntilRetryFindsOne() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so it can be restored later to simulate the network coming back.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the device count as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        first_screen_actvt splash = Robolectric.buildActivity(first_screen_actvt.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or a tap outside can't skip the connection check.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Check Your Connection And Try Again",
                ((TextView) dialog.findViewById(R.id.text_of_main)).getText().toString());

        dialog.findViewById(R.id.ok_rettry).performClick();
        // Retry while still offline leaves the dialog showing.
        assertTrue(dialog.isShowing());

        shadowOf(manager).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.ok_rettry).performClick();
        // Once a network is back, retry dismisses the dialog and the splash goes on to start.
        assertFalse(dialog.isShowing());
        assertEquals(start.class.getName(), awaitNextStarted(splash).getComponent().getClassName());
    }
}
