/*
 * Robolectric tests of the day-detail screen. The first test builds a Fenvofen_CalendarPOJO, sends
 * it through a Parcel into an Intent extra named data, and checks that each label shows the field
 * it was given and that the back view finishes the screen. The second starts the screen with no
 * extra and expects the not-available toast, then checks that the back key closes it. open runs
 * the whole create, start and resume path through setup before any view is read.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fenvofen_DateDataActivityTest {

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(Fenvofen_DateDataActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDaysRowSentAcrossAParcelAndBackCloses() {
        Fenvofen_CalendarPOJO day = new Fenvofen_CalendarPOJO(2L);
        day.setTitle("Shishir Ritu");
        day.setThidhi("Tithi");
        day.setTidivalu("Shukla Purnima");
        day.setRahukalam("Rahu Kalam");
        day.setRahukalamTime("15:00-16:30");
        day.setYamagandakalam("09:00-10:30");
        day.setDurmuhurtham("Durmuhurta");
        day.setDurmuhurth("08:55-09:40");
        Parcel parcel = Parcel.obtain();
        // Writing and then rebuilding through CREATOR checks that every field set above survives
        // the parcel round trip. A field dropped or read out of order would show up as a wrong
        // label below.
        day.writeToParcel(parcel, 0);
        // Rewinds to the start, because otherwise createFromParcel would begin reading at the end
        // of the written data.
        parcel.setDataPosition(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fenvofen_DateDataActivity.class)
                .putExtra("data", Fenvofen_CalendarPOJO.CREATOR.createFromParcel(parcel));

        Activity activity = open(intent);
        assertEquals("Shishir Ritu", text(activity, R.id.lblTitle));
        assertEquals("Tithi", text(activity, R.id.lblThidi));
        assertEquals("Shukla Purnima", text(activity, R.id.lblThidiValu));
        assertEquals("Rahu Kalam", text(activity, R.id.lblRahukalam));
        assertEquals("15:00-16:30", text(activity, R.id.lblRahukalamTime));
        assertEquals("09:00-10:30", text(activity, R.id.lblYamagandamKalam));
        assertEquals("Durmuhurta", text(activity, R.id.lblDurmuhurtham));
        assertEquals("08:55-09:40", text(activity, R.id.lblDurmuhurth));
        // Layout happens only once queued main-looper work runs. Without idle, the visible-rect
        // check could see a view that has no size yet.
        shadowOf(Looper.getMainLooper()).idle();
        // getGlobalVisibleRect is true only when some part of the label is on screen.
        assertTrue(activity.findViewById(R.id.lblThidi).getGlobalVisibleRect(new Rect()));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDayWithoutARowShowsTheToastAndTheBackKeyCloses() {
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), Fenvofen_DateDataActivity.class));
        // The toast must match exactly, wording included, so the message in the activity and this
        // string must change together.
        assertEquals("Sorry This Year Data Not is Not Available", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
