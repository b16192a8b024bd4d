/*
 * Tests the two tabs of the main screen and the sign reading that opens from them. The horoscope
 * tab must hide the calendar container and show the twelve-sign grid, and the calendar tab must
 * switch back. Tapping the second sign's photo must place a reading fragment in frameLayout,
 * filled from that sign's database row. The back key must then remove the fragment and clear the
 * activity's static horoscopeShown flag. Each fragment lookup first idles the main looper, because
 * fragment transactions are committed as queued work.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fenvofen_MainActivityTest {

    private Fenvofen_MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Fenvofen_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragmentIn(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(id);
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchBetweenTheCalendarAndTheTwelveSigns() {
        activity.findViewById(R.id.year_horscope).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.horescop_lay).getVisibility());
        assertEquals(12, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());

        activity.findViewById(R.id.callender).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.horescop_lay).getVisibility());
        assertTrue(fragmentIn(R.id.container) instanceof Fenvofen_MainFragment);
    }

    @Test
    public void aSignOpensItsYearlyReadingAndBackClosesIt() {
        activity.findViewById(R.id.year_horscope).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gridView);
        // Child 1 is the second sign, which the asserts below expect to be Taurus. The click goes
        // to its photo view, not to the grid row.
        grid.getChildAt(1).findViewById(R.id.horoscopePhoto).performClick();

        View page = fragmentIn(R.id.frameLayout).getView();
        ImageView sign = page.findViewById(R.id.imvZodiac);
        // getCreatedFromResId tells which drawable resource the image was built from.
        assertEquals(R.drawable.taurus_2, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals("Income: 4", text(page, R.id.lblIncome));
        assertEquals("Expense: 12", text(page, R.id.lblExpense));
        assertEquals("Honor: 3", text(page, R.id.lblHonor));
        assertEquals("Dishonor: 5", text(page, R.id.lblDishonor));
        // Only the opening line is fixed; the description may continue after it.
        assertTrue(text(page, R.id.lblDesc).startsWith("Taurus: a year ruled by Venus.\n"));

        activity.onBackPressed();
        assertNull(fragmentIn(R.id.frameLayout));
        // The flag is static, so its value outlives this activity and carries into later tests in
        // the same process.
        assertFalse(Fenvofen_MainActivity.horoscopeShown);
    }
}
