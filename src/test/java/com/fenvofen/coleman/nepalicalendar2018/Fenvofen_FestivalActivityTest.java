/*
 * Tests the festival list screen, opened with month and year extras where month counts from 1.
 * January 2018 must list two rows in date order, each with day and weekday in one label and the
 * festival name in another. February 2018 must leave the list without an adapter and show the
 * not-available toast.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fenvofen_FestivalActivityTest {

    private static Activity open(int month, int year) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fenvofen_FestivalActivity.class)
                .putExtra("month", month).putExtra("year", year);
        return Robolectric.buildActivity(Fenvofen_FestivalActivity.class, intent).setup().get();
    }

    /** The text of a row as laid out on the screen. */
    private static String row(ListView list, int position, int id) {
        // List rows exist only after layout, which runs once the queued main-looper work is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt indexes the rows on screen, so it matches the adapter position only while the
        // list sits at its top, as it does here.
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFestivalDaysOfTheMonthAndBackCloses() {
        Activity activity = open(1, 2018);
        ListView list = activity.findViewById(R.id.lstFestivalDate);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1 Monday", row(list, 0, R.id.lblText));
        assertEquals("English New Year", row(list, 0, R.id.lbldiscription));
        assertEquals("2 Tuesday", row(list, 1, R.id.lblText));
        assertEquals("Poush Purnima", row(list, 1, R.id.lbldiscription));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMonthWithoutFestivalsShowsTheToast() {
        Activity activity = open(2, 2018);
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.lstFestivalDate)).getAdapter();
        // No adapter at all, rather than an empty one, is the sign that the month had no rows.
        assertNull(adapter);
        assertEquals("Sorry This Year Data Not is Not Available", ShadowToast.getTextOfLatestToast());
    }
}
