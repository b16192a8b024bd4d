/*
 * Prints the calendar screen as text: the header month, the main date, then one line per row of
 * the month view. Each cell is padded to twelve characters, with line breaks flattened to spaces.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's part, with Robolectric as the phone: starts Fenvofen_MainActivity and prints the
 * calendar screen. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Fenvofen_Start {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(Fenvofen_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(((TextView) activity.findViewById(R.id.lblHeaderMonth)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.maindate)).getText());
        ViewGroup month = activity.findViewById(R.id.calendar_view);
        // Row 0 holds the weekday names, which the r > 0 test keeps out of brackets.
        for (int r = 0; r < month.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.getChildAt(r);
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView view = (TextView) row.getChildAt(c);
                String cell = view.getText().toString().replace('\n', ' ');
                // Today's cell is the one drawn in red; it prints in brackets.
                if (r > 0 && view.getCurrentTextColor() != Color.BLACK) {
                    cell = "[" + cell + "]";
                }
                // %-12s left-aligns and never cuts text, so a cell longer than twelve characters
                // shifts every column after it.
                line.append(String.format("%-12s", cell));
            }
            System.out.println(line);
        }
    }
}
