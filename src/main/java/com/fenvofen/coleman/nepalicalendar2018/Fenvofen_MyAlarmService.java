/*
 * Posts a notification naming today's festival, taken from the "fest" extra of the start intent;
 * tapping the notification opens the main activity.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Fenvofen_MyAlarmService extends Service 
{
    private NotificationManager mManager;
	
	@Override
    public IBinder onBind(Intent arg0) 
	{
		// Not bindable; the service only does work when it is started.
		return null;
	}

    @Override
    public void onCreate() 
    {
        super.onCreate();
    }

    @SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
    public void onStart(Intent intent, int startId)
    {	
        super.onStart(intent, startId);
        // A sticky restart after the service was killed brings no intent, and so no festival.
        if (intent == null)
        	return;
        mManager = (NotificationManager) this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        Intent notificationIntent =new Intent(this.getApplicationContext(),Fenvofen_MainActivity.class);
        Notification.Builder builder = new Notification.Builder(this);
        // These flags bring an existing main activity to the top and clear activities above it,
        // rather than stacking a new one.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);       
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, updating its extras
        // on each call.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this.getApplicationContext(),0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        
        String fest = intent.getStringExtra("fest");
        builder.setSmallIcon(R.drawable.ic_launcher)              
                .setContentTitle("Today's Festival")
                .setContentText(fest)
        .setContentIntent(pendingNotificationIntent); 
        // Id 0 is fixed, so each new festival notification replaces the one before it.
        mManager.notify(0,builder.build());
    }

    @Override
    public void onDestroy() 
    {
        super.onDestroy();
    }
   
}
