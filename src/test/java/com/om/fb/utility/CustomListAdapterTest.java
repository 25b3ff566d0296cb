/*
 * Robolectric tests that put CustomListAdapter on a ListView and inflate single rows through it.
 * The adapter is built either from arrays of icon and string resource ids, or from a null icon
 * array plus a string-array resource id. row builds the row at a position with no recycled view
 * and asserts its text and that it has a background, so both tests share those checks.
 */
package com.om.fb.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.om.fb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomListAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ListView list = new ListView(activity);

    private View row(int position, String text) {
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(text, ((TextView) row.findViewById(R.id.Itemname)).getText().toString());
        assertNotNull(row.getBackground());
        return row;
    }

    @Test
    public void rowsShowIconTextAndBackground() {
        int[] icons = {android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_delete};
        list.setAdapter(new CustomListAdapter(activity, icons,
                new int[] {android.R.string.ok, android.R.string.cancel}));
        assertEquals(2, list.getAdapter().getCount());
        ImageView icon = row(1, activity.getString(android.R.string.cancel))
                .findViewById(R.id.icon);
        assertNotNull(icon.getDrawable());
        // Rows built with icons are expected to give the icon 20 pixels of left padding.
        assertEquals(20, icon.getPaddingLeft());
    }

    @Test
    public void stringArrayRowsAreCentredTextWithoutIcon() {
        String[] types = activity.getResources().getStringArray(android.R.array.phoneTypes);
        // With no icons, the row count follows the string array, and each row centres its text and
        // hides the icon view.
        list.setAdapter(new CustomListAdapter(activity, null, android.R.array.phoneTypes));
        assertEquals(types.length, list.getAdapter().getCount());
        View row = row(2, types[2]);
        assertEquals(Gravity.CENTER, ((TextView) row.findViewById(R.id.Itemname)).getGravity());
        assertEquals(View.GONE, row.findViewById(R.id.icon).getVisibility());
    }
}
