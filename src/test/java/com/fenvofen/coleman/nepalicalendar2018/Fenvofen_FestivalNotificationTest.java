/*
 * Checks the daily festival reminder end to end. Starting Fenvofen_MainActivity must schedule a
 * repeating alarm. Firing that alarm must lead Fenvofen_MyAlarmService to post a notification only
 * when the telugu_calendar table holds a festival for today. start runs before every test and
 * keeps the next scheduled alarm, so every test depends on setup scheduling one. fire stands in
 * for the system: it sends the alarm's PendingIntent, idles the main looper so the broadcast is
 * handled, and builds and starts any service that was requested, since Robolectric only records
 * service starts.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class Fenvofen_FestivalNotificationTest {

    private Application app;
    private ShadowAlarmManager.ScheduledAlarm alarm;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Fenvofen_MainActivity.class).setup();
        alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /** The alarm goes off: the system delivers its broadcast, then starts the service it asks for. */
    private void fire() throws Exception {
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // Runs the service with flags 0 and start id 1, as a first delivery would.
            Robolectric.buildService(Fenvofen_MyAlarmService.class, service).create().startCommand(0, 1);
        }
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aDailyAlarmAt1440PostsTodaysFestival() throws Exception {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in the default time zone.
        assertEquals(14, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(40, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        Calendar today = Calendar.getInstance();
        // mydb.db must already exist under the app's databases folder after setup, so the row
        // added here is in the file the service reads.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mydb.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Month is stored counting from 1, hence MONTH + 1: for 5 March the row holds 5, 3 and the
        // year.
        db.execSQL("INSERT INTO telugu_calendar (festivals, date, month, year) VALUES (?, ?, ?, ?)", new Object[] {
                "Test Festival", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR)});
        db.close();
        fire();

        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Today's Festival", shadowOf(posted).getContentTitle());
        assertEquals("Test Festival", shadowOf(posted).getContentText());
        // getSavedIntent gives the Intent the PendingIntent wraps, so this checks that a tap opens
        // the main screen.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Fenvofen_MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDayWithoutAFestivalPostsNothing() throws Exception {
        fire();
        // fire has already taken the first queued service start, so this checks that no further
        // start was requested.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void aStickyRestartWithNoIntentPostsNothing() {
        // A null intent is what the system passes when it restarts a sticky service. The service
        // must accept it without posting anything.
        Robolectric.buildService(Fenvofen_MyAlarmService.class).create().get().onStartCommand(null, 0, 1);
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }
}
