/*
 * Hosts the app's two tabs, a calendar held in R.id.container and a grid of twelve
 * yearly-horoscope thumbnails, and schedules a daily broadcast. onCreate loads the interstitial,
 * places the first Fenvofen_MainFragment and binds the grid to Fenvofen_GalleryAdapter. It also
 * wires the tab icons to swap which layout is visible and registers a repeating alarm for
 * Fenvofen_MyReceiver. onBackPressed reads the shared static horoscopeShown flag to decide whether
 * to finish.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class Fenvofen_MainActivity extends Activity {
	
	ImageView calendarTab,horoscopeTab;
	public static boolean horoscopeShown=false;
	/**
	 * Parallel arrays of twelve entries each: the grid shows buttonImages[i] and the tapped cell
	 * opens signImages[i] at the same index. Both arrays must keep the same order and length.
	 */
	int [] buttonImages = {R.drawable.btn_aries, R.drawable.btn_taurus, R.drawable.btn_gemini,R.drawable.btn_cancer,
							R.drawable.btn_leo, R.drawable.btn_virgo, R.drawable.btn_libra, R.drawable.btn_scorpio,
							R.drawable.btn_sagittarius, R.drawable.btn_capricorn, R.drawable.btn_aquarius, R.drawable.btn_pisces};

	int [] signImages = {R.drawable.aries_1, R.drawable.taurus_2, R.drawable.gemini_3,R.drawable.cancer_4,
			R.drawable.leo_5, R.drawable.virgo_6, R.drawable.libra_7, R.drawable.scorpio_8,
			R.drawable.sagittarius_9, R.drawable.capricorn_10, R.drawable.aquarius_11, R.drawable.pisces_12};
	
	RelativeLayout calendarLayout,horoscopeLayout;
	/**
	 * One interstitial for the whole activity, shown on either tab tap when it has loaded.
	 */
	InterstitialAd entryInterstitialAd;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fenvofen_activity_main);

		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		entryInterstitialAd.loadAd(new AdRequest.Builder().build());



		calendarTab = (ImageView) findViewById(R.id.callender);
		horoscopeTab = (ImageView) findViewById(R.id.year_horscope);

		calendarLayout = (RelativeLayout) findViewById(R.id.container);
		horoscopeLayout = (RelativeLayout) findViewById(R.id.horescop_lay);

		// Calendar screen
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, new Fenvofen_MainFragment());
		ft.addToBackStack(null);
		// commitAllowingStateLoss lets the commit go through even after state has been saved. The
		// cost is that this transaction may be lost on restore.
		ft.commitAllowingStateLoss();
		
		// Year Horoscope Gallery
		
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new Fenvofen_GalleryAdapter(Fenvofen_MainActivity.this, buttonImages, signImages, "yearly"));



		// Each tap replaces the calendar with a new Fenvofen_MainFragment and adds another back-stack
		// entry.
		calendarTab.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {


				calendarTab.setBackgroundResource(R.drawable.calender_pressed);
				horoscopeTab.setBackgroundResource(R.drawable.horoscope_unpressed);

				// Only visibility changes between tabs. Both layouts stay in the hierarchy, so the
				// grid keeps its adapter while hidden.
				calendarLayout.setVisibility(View.VISIBLE);
				horoscopeLayout.setVisibility(View.GONE);
				
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.container, new Fenvofen_MainFragment());
				ft.addToBackStack(null);
				ft.commitAllowingStateLoss();

				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();
				}

			}
		});
		
		horoscopeTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				calendarTab.setBackgroundResource(R.drawable.calender_unpressed);
				horoscopeTab.setBackgroundResource(R.drawable.horoscope_pressed);

				// Unlike the calendar tab, this tab commits no fragment transaction.
				calendarLayout.setVisibility(View.GONE);
				horoscopeLayout.setVisibility(View.VISIBLE);


				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();
				}

			}
		});
		
		
		
		//****************************************************************************************
		//							Alarm Manager
		//*****************************************************************************************
		
		Calendar calendar = Calendar.getInstance();

		// The alarm is set for 14:40:00 today, with milliseconds left at the current value. If
		// that time has already passed, it starts tomorrow, so a launch does not fire it at once.
		calendar.set(Calendar.HOUR_OF_DAY, 14);
		calendar.set(Calendar.MINUTE, 40);
		calendar.set(Calendar.SECOND, 0);
		if (calendar.before(Calendar.getInstance()))
			calendar.add(Calendar.DAY_OF_MONTH, 1);

		Intent myIntent = new Intent(Fenvofen_MainActivity.this, Fenvofen_MyReceiver.class);

		// A fixed request code with flags 0 yields the same PendingIntent on every launch.
		// setRepeating therefore replaces the earlier alarm instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, myIntent, 0);

		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		// RTC_WAKEUP uses wall-clock time and wakes the device; INTERVAL_DAY repeats the broadcast
		// every 24 hours from the first trigger.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY, pendingIntent);



	}
	
	@Override
	public void onBackPressed() {

		// super pops one back-stack entry if any exist; otherwise it finishes the activity.
		super.onBackPressed();

		// horoscopeShown is public and static, and this method only clears it. When false, the
		// activity finishes even after a pop. When true, one more entry is popped and horoscopeShown
		// is reset so the next back press finishes.
		if (!horoscopeShown) {
			finish();

		} else {


			FragmentManager fm = getFragmentManager();
			fm.popBackStack();

			horoscopeShown = false;
		}


	}
	
}
