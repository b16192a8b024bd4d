/*
 * On each broadcast, looks up today's date in the calendar database and, when a festival is stored
 * for it, starts the alarm service to show it.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.Calendar;

public class Fenvofen_MyReceiver extends BroadcastReceiver 
{
	boolean flag = false;
	String fest = null;
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		try
		{
			
			// checkDate also sets fest, so it has to run before fest is put into the intent.
			flag = checkDate(context);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			// A failed lookup counts as no festival, so no notification is started.
			flag = false;
		}
		if (flag)
		{
			Intent pushIntent = new Intent(context, Fenvofen_MyAlarmService.class);
			pushIntent.putExtra("fest", fest);
			context.startService(pushIntent);
		}
	}
	public boolean checkDate(Context c) throws IOException 
	{
		Fenvofen_MyDb myDbHelper = new Fenvofen_MyDb(c);
        Calendar calendar = Calendar.getInstance();
        int d = calendar.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so it is passed as m + 1 to match the stored month, for
		// example 11 becomes 12 for December.
		int m = calendar.get(Calendar.MONTH);
		int y = calendar.get(Calendar.YEAR);
		fest = myDbHelper.getCalendarFestival(d, m + 1, y);
        if (fest != null)
        	return true;
        return false;
               

	}
}
