/*
 * Tests the month calendar on the main screen against the shipped database, which holds rows for
 * January 2018. Cells are found by grid position: row 0 holds the weekday names, and day d sits at
 * the month's leading-blank count plus d - 1, as the month view lays them out. Tests write
 * displayYear and displayMonth directly, then move with an arrow or moveToNextMonth so that the
 * calendar and its rows rebuild through the month-change path. Writing the fields alone would
 * redraw nothing.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;
import com.fenvofen.flexiblecalendar.Fenvofen_FlexibleCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Fenvofen_MainFragmentTest {

    private Fenvofen_MainActivity activity;
    private Fenvofen_FlexibleCalendarView calendar;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Fenvofen_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        calendar = activity.findViewById(R.id.calendar_view);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The cell at grid position p sits in row 1 + p / 7 (row 0 holds the weekday names), Sunday first. */
    private TextView cellAt(int position) {
        // Position 9 falls in row 2, column 2.
        return (TextView) ((ViewGroup) calendar.getChildAt(1 + position / 7)).getChildAt(position % 7);
    }

    private TextView cell(int day) {
        Calendar first = new GregorianCalendar(calendar.displayYear, calendar.displayMonth, 1);
        // January 2018 starts on a Monday, giving 1 leading cell, so day 7 is position 7: row 2,
        // column 0.
        return cellAt(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1);
    }

    /** Shows January 2018, the month the shipped database holds. */
    private void showJanuary2018() {
        // Setting February and stepping back lets the left arrow drive the change, so January's
        // rows load as they would for a user.
        calendar.displayYear = 2018;
        calendar.displayMonth = Calendar.FEBRUARY;
        activity.findViewById(R.id.left_arrow).performClick();
    }

    @Test
    public void startShowsTheCurrentMonthWithTodayMarked() {
        Calendar today = Calendar.getInstance();
        String month = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(month + " " + today.get(Calendar.YEAR), text(R.id.lblHeaderMonth));
        assertEquals(day + ", " + month + ", " + today.get(Calendar.YEAR), text(R.id.maindate));
        assertEquals("Sun", ((TextView) ((ViewGroup) calendar.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(String.valueOf(day), cell(day).getText().toString());
        // Today is drawn red and other days black. Picking day 2 when today is the 1st keeps the
        // black check off today's cell.
        assertEquals(activity.getResources().getColor(android.R.color.holo_red_light), cell(day).getCurrentTextColor());
        assertEquals(Color.BLACK, cell(day == 1 ? 2 : 1).getCurrentTextColor());
        assertTrue(activity.findViewById(R.id.today).getGlobalVisibleRect(new Rect()));
        assertTrue(activity.findViewById(R.id.btnFestival).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void arrowsMoveAMonthAcrossTheYearEndAndShowItsRows() {
        calendar.displayYear = 2017;
        calendar.displayMonth = Calendar.DECEMBER;
        activity.findViewById(R.id.right_arrow).performClick();
        assertEquals("January 2018", text(R.id.lblHeaderMonth));
        // Poush 17 is the getGsDt value of January's first row, shown under the day number.
        assertEquals("1\nPoush 17", cell(1).getText().toString());
        assertEquals("7\nPoush 23", cell(7).getText().toString());
        // Past the month's rows a cell shows its number only; 2018 leaves Sunday, 31 December blank.
        assertEquals("8", cell(8).getText().toString());
        assertEquals("", cellAt(0).getText().toString());

        activity.findViewById(R.id.left_arrow).performClick();
        assertEquals("December 2017", text(R.id.lblHeaderMonth));
        // December 2017 has no rows, so its cells show only numbers.
        assertEquals("1", cell(1).getText().toString());
    }

    @Test
    public void arrowHeadersNameEveryMonth() {
        String[] names = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        // Starting from December 2020, the twelve right clicks run from January to December 2021.
        // The first click also crosses the year.
        calendar.displayYear = 2020;
        calendar.displayMonth = Calendar.DECEMBER;
        for (String name : names) {
            activity.findViewById(R.id.right_arrow).performClick();
            assertEquals(name + " 2021", text(R.id.lblHeaderMonth));
        }
    }

    @Test
    public void aMonthChangeOfTheCalendarLoadsThatMonthsRows() {
        calendar.displayYear = 2017;
        calendar.displayMonth = Calendar.DECEMBER;
        // This moves without the arrow view, so the month listener alone must load the rows.
        calendar.moveToNextMonth();
        assertEquals("1\nPoush 17", cell(1).getText().toString());
    }

    @Test
    public void todayButtonBringsBackTheCurrentMonthAndItsRows() {
        showJanuary2018();
        activity.findViewById(R.id.today).performClick();
        Calendar today = Calendar.getInstance();
        assertEquals(today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " "
                + today.get(Calendar.YEAR), text(R.id.lblHeaderMonth));
        // This holds only while the current month is not January 2018, whose 1st carries a row.
        assertEquals("1", cell(1).getText().toString());
    }

    @Test
    public void tappingADayOpensItsRowAndADayWithoutOneOpensNone() {
        showJanuary2018();
        cell(2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Fenvofen_DateDataActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Poush 18", ((Fenvofen_CalendarPOJO) details.getParcelableExtra("data")).getGsDt());

        // Day 9 has no row but still opens the detail screen, with no data extra.
        cell(9).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity().getParcelableExtra("data"));
        // Position 0 belongs to December 2017, which has no click listener, so nothing starts.
        cellAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void festivalButtonOpensTheShownMonth() {
        showJanuary2018();
        activity.findViewById(R.id.btnFestival).performClick();
        Intent festivals = shadowOf(activity).getNextStartedActivity();
        assertEquals(Fenvofen_FestivalActivity.class.getName(), festivals.getComponent().getClassName());
        // The month extra counts from 1, while displayMonth is 0 for January.
        assertEquals(1, festivals.getIntExtra("month", 0));
        assertEquals(2018, festivals.getIntExtra("year", 0));
    }
}
