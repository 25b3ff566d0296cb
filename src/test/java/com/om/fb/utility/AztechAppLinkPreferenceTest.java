/*
 * Robolectric tests that inflate the link preference's layout, click one of its buttons and check
 * the data URI of the activity the click starts. click builds a fresh preference on a plain
 * activity for each call, then takes the next started intent from the activity's shadow. One test
 * expects a market URI for each button. The other registers a handler only for the web store URL
 * and turns on activity checking, then expects the web URL instead.
 */
package com.om.fb.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;

import com.om.fb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AztechAppLinkPreferenceTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private String click(int button) {
        AztechAppLinkPreference preference = new AztechAppLinkPreference(activity);
        preference.setLayoutResource(R.layout.aztech_app_link);
        preference.getView(null, new LinearLayout(activity)).findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void eachButtonOpensItsMarketPage() {
        int[] buttons = {R.id.nature_app, R.id.mirror_app, R.id.bible_app};
        String[] apps = {"night", "love", "sound"};
        for (int i = 0; i < 3; i++) {
            String app = "com.aztech.wallpaper." + apps[i];
            assertEquals("market://details?id=" + app + "&rdid=" + app, click(buttons[i]));
        }
    }

    @Test
    public void withoutMarketAppOpensWebStore() {
        String web = "http://play.google.com/store/apps/details?id=com.aztech.wallpaper.love&rdid=com.aztech.wallpaper.love";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        // With checking on, an intent that no registered activity resolves cannot start, so only
        // the registered web URL can be the one recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, click(R.id.mirror_app));
    }
}
