/*
 * Robolectric tests that start the billing activity with AsyncTask work run inline and the main
 * looper drained, then check its purchase state and how it reports billing errors. Each test must
 * go through start, because the executor has to be swapped before the activity is created. One
 * test checks that the activity starts unpaid with the unlock preference false, and that a
 * purchase callback then sets the preference. The other passes in a failed result and reads the
 * latest toast.
 */
package com.om.fb.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.om.fb.setting.CONSTANTS;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    private BillingActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        BillingActivity activity = Robolectric.setupActivity(BillingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsUnpaidAndUnlocksOnlyOnPurchase() throws Exception {
        BillingActivity activity = start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // readyToPurchase is private, so reflection reads it; the activity is also expected to be
        // finishing straight after setup.
        Field ready = BillingActivity.class.getDeclaredField("readyToPurchase");
        ready.setAccessible(true);
        assertTrue(activity.isFinishing() && ready.getBoolean(activity));
        assertFalse(activity.bp.isPurchased("unlocking_halloween"));
        assertFalse(prefs.getBoolean(CONSTANTS.FULL_VERSION, false));

        activity.onProductPurchased("unlocking_halloween", null);
        assertTrue(prefs.getBoolean(CONSTANTS.FULL_VERSION, false));
    }

    @Test
    public void cancelledPurchaseShowsBillingError() {
        start().onActivityResult(32459, 0, new Intent().putExtra("RESPONSE_CODE", 1));
        assertEquals("onBillingError: 1", ShadowToast.getTextOfLatestToast());
    }
}
