/*
 * Shows a month calendar whose cells are filled from rows of a bundled SQLite table, one row per
 * day of the displayed month. When the view is created, and whenever the month changes through the
 * listener or either arrow, the fragment updates its month, year and header text. getFromSQL then
 * calls getDetails to query that month's rows, installs a cell adapter built on the list and
 * refreshes the calendar. The month (zero-based) and year fields are shared state and must be set
 * before getFromSQL runs, since getDetails reads them. Tapping a date opens that day's row in a
 * detail screen, and the festival button opens a festival screen for the displayed month.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;
import com.fenvofen.flexiblecalendar.Fenvofen_CustomEvent;
import com.fenvofen.flexiblecalendar.Fenvofen_FlexibleCalendarView;
import com.fenvofen.flexiblecalendar.view.Fenvofen_BaseCellView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint({ "NewApi", "InflateParams" })
public class Fenvofen_MainFragment extends Fragment {
	Fenvofen_FlexibleCalendarView calendarView;
	// Keyed by day of month only; getEvents reads it, and nothing shown here puts entries into it.
	private Map<Integer, List<Fenvofen_CustomEvent>> eventMap = new HashMap<Integer, List<Fenvofen_CustomEvent>>();
	// Rows of the displayed month in query order, read by day - 1 in DateClickListener; rebuilt as
	// a new list on every getDetails call.
	List<Fenvofen_CalendarPOJO> calendarPOJOList;
	// Read only by InternetCalendarView, which skips it while it is null or empty.
	ArrayList<Fenvofen_CustomEvent> itemViewableList;
	// Zero-based like Calendar.MONTH (0 is January); every query adds 1.
	int month;
	String monthName;
	public int year;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent and not attached; the framework attaches the returned view to
		// the container itself.
		return inflater.inflate(R.layout.fenvofen_fragment_main, null, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ImageView btnFestival = (ImageView) view.findViewById(R.id.btnFestival);
		calendarView = (Fenvofen_FlexibleCalendarView) view.findViewById(R.id.calendar_view);
		calendarView.setMonthViewHorizontalSpacing(10);
		calendarView.setMonthViewVerticalSpacing(10);
		// Final because the month-change listener reuses this instance to turn each new month into
		// its display name.
		final Calendar cal = Calendar.getInstance();
		// A locale-dependent name, as in the month-change listener; the arrows instead use the
		// fixed English names of getMonthName.
		monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		year = cal.get(Calendar.YEAR);
		final TextView lblHeaderMonth = (TextView) view.findViewById(R.id.lblHeaderMonth);
		// The font file must be present in assets; the same Typeface is shared by the header and
		// the date line.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Montserrat-Regular_0.otf");
		lblHeaderMonth.setTypeface(font);
		final TextView mainDate = (TextView) view.findViewById(R.id.maindate);
		final RelativeLayout today = (RelativeLayout) view.findViewById(R.id.today);
		mainDate.setTypeface(font);
		today.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calendarView.goToCurrentMonth();
			}
		});
		// For example, the 5th of March 2018 reads "5, March, 2018" in an English locale.
		mainDate.setText(cal.get(Calendar.DAY_OF_MONTH) + ", " + monthName+ ", " + year);
		 Log.e("my current month and year", monthName + " " + year);	
		lblHeaderMonth.setText(monthName + " " + year);
		// Taken from the view rather than from cal, so the first query uses the month the calendar
		// actually shows.
		month = calendarView.displayMonth;

		calendarView.setOnMonthChangeListener(new Fenvofen_FlexibleCalendarView.OnMonthChangeListener() {
			@Override
			public void onMonthChange(int year, int month, int direction) {
				// Only 2017 and 2018 hide dates outside the month; every year reloads the header
				// and the rows of the new month.
				calendarView.setShowDatesOutsideMonth(year != 2017 && year != 2018);
				// Setting the day to 1 keeps the month as given: if the current day were kept, the
				// 31st of a month passed into February would roll over into March.
				cal.set(year, month, 1);
				// Kept zero-based, as on the arrows; getDetails adds 1 before querying.
				Fenvofen_MainFragment.this.month = month;
				monthName = cal.getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.getDefault());
				Fenvofen_MainFragment.this.year = calendarView.displayYear;

				lblHeaderMonth.setText(monthName + " " + Fenvofen_MainFragment.this.year);
				Log.e("onViewCreated  my current month and year",monthName + " " + year);
				try {
					// Reloads the rows for the new month and installs a fresh adapter over them.
					getFromSQL();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

		calendarView.setOnDateClickListener(new DateClickListener());
		
		try {
			// First load, for the month the calendar opens on.
			getFromSQL();
		} catch (IOException e) {
			e.printStackTrace();

		}

		btnFestival.setOnClickListener(new FestivalButtonListener());

		final ImageView rightArrow = (ImageView) view.findViewById(R.id.right_arrow);
		final ImageView leftArrow = (ImageView) view.findViewById(R.id.left_arrow);

		leftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The calendar moves first, so displayYear and displayMonth read below already
				// describe the new month.
				calendarView.moveToPreviousMonth();
				year = calendarView.displayYear;
				month = calendarView.displayMonth;
				monthName = getMonthName(calendarView.displayMonth);
				lblHeaderMonth.setText(monthName + " " + year);
				 Log.e("left_arrow  my current month and year",monthName + " " + year);
				try {
					getFromSQL();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		});
		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same order as the left arrow: move first, then read the new month and year from
				// the view before querying.
				calendarView.moveToNextMonth();
				monthName = getMonthName(calendarView.displayMonth);
				year = calendarView.displayYear;
				month = calendarView.displayMonth;
				lblHeaderMonth.setText(monthName + " " + year);
				Log.e("rightArrow  my current month and year",monthName + " " + year);
				try {
					getFromSQL();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	// Takes a zero-based month as Calendar uses it: 0 gives "January" and 11 gives "December"; any
	// other value leaves the result as an empty string.
	public static String getMonthName(int month) {
		String monthName = "";
		switch (month + 1) {
		case 1:
			monthName = "January";
			break;
		case 2:
			monthName = "February";
			break;
		case 3:
			monthName = "March";
			break;
		case 4:
			monthName = "April";
			break;
		case 5:
			monthName = "May";
			break;
		case 6:
			monthName = "June";
			break;
		case 7:
			monthName = "July";
			break;
		case 8:
			monthName = "August";
			break;
		case 9:
			monthName = "September";
			break;
		case 10:
			monthName = "October";
			break;
		case 11:
			monthName = "November";
			break;
		case 12:
			monthName = "December";
			break;

		}
		return monthName;
	}

	private void calendarViewWhenInternet() {
		calendarView.setCalendarView(new InternetCalendarView());
	}

	// Installs an adapter that gives every date cell the whole month list, not just its own row;
	// the cell view picks what to show from it.
	private void calendarViewWhenNoInternet(final List<Fenvofen_CalendarPOJO> calendarPOJOList) {

		calendarView.setCalendarView(new Fenvofen_FlexibleCalendarView.CalendarView() {
			@Override
			@SuppressLint("InflateParams")
			public Fenvofen_BaseCellView getCellView(int position, View convertView,
					ViewGroup parent, int cellType) {
				// A recycled cell is reused as it is; a new one is inflated only when none is
				// offered.
				Fenvofen_BaseCellView cellView = (Fenvofen_BaseCellView) convertView;
				if (cellView == null) {
					cellView = (Fenvofen_BaseCellView) LayoutInflater.from(getActivity()).inflate(R.layout.fenvofen_custom_cell, null);
				}


				// Cell type 0 is drawn red at size 15, every other type black at size 13.
				if (cellType == 0) {
					cellView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
					cellView.setTextSize(15);

				} else {
					cellView.setTextColor(getResources().getColor(android.R.color.black));
					cellView.setTextSize(13);

				}

				// The cast holds because getDetails always builds calendarPOJOList as an
				// ArrayList.
				cellView.setTextForTheView((ArrayList<Fenvofen_CalendarPOJO>) calendarPOJOList);
				return cellView;
			}

			@Override
			public Fenvofen_BaseCellView getWeekdayCellView(int position, View convertView,
					ViewGroup parent) {
				Fenvofen_BaseCellView cellView = (Fenvofen_BaseCellView) convertView;
				if (cellView == null) {
					cellView = (Fenvofen_BaseCellView) LayoutInflater.from(getActivity()).inflate(R.layout.fenvofen_custom_cell, null);
				}
				return cellView;
			}

			@Override
			public String getDayOfWeekDisplayValue(int dayOfWeek,
					String defaultValue) {

				// Returns null for every weekday label rather than the default value it is given.
				return null;
			}
		});


	}

	// Cell adapter that fills cells from itemViewableList instead of from the database rows;
	// styling matches the adapter built in calendarViewWhenNoInternet.
	class InternetCalendarView implements Fenvofen_FlexibleCalendarView.CalendarView {

		@Override
		@SuppressLint("InflateParams")
		public Fenvofen_BaseCellView getCellView(int position, View convertView,
				ViewGroup parent, int cellType) {
			Fenvofen_BaseCellView cellView = (Fenvofen_BaseCellView) convertView;
			if (cellView == null) {
				cellView = (Fenvofen_BaseCellView) LayoutInflater.from(getActivity()).inflate(R.layout.fenvofen_custom_cell, null);
			}

			if (cellType == 0) {
				cellView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
				cellView.setTextSize(15);
			} else {
				cellView.setTextColor(getResources().getColor(android.R.color.black));
				cellView.setTextSize(13);

			}


			// The list is passed only when it has entries and the cell position lies within it, so
			// cells past its end keep their recycled or blank text.
			if (itemViewableList != null && itemViewableList.size() > 0 && position < itemViewableList.size()) {
				cellView.setTextForTheViewWithInternet(itemViewableList);
			}
			return cellView;
		}

		@Override
		@SuppressLint("InflateParams")
		public Fenvofen_BaseCellView getWeekdayCellView(int position, View convertView,
				ViewGroup parent) {
			Fenvofen_BaseCellView cellView = (Fenvofen_BaseCellView) convertView;
			if (cellView == null) {
				cellView = (Fenvofen_BaseCellView) LayoutInflater.from(getActivity()).inflate(R.layout.fenvofen_custom_cell, null);
			}
			return cellView;
		}

		@Override
		public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {

			return null;
		}

	}

	// Looks up by day alone, so the same day in any month gives the same list; returns null when
	// the map has no entry for that day.
	public List<Fenvofen_CustomEvent> getEvents(int year, int month, int day) {
		return eventMap.get(day);

	}

	// Queries the rows for month + 1 and year, for example month 0 and year 2018 query month 1 of
	// 2018, and maps each row's columns onto a new POJO in query order. When the cursor is null or
	// has no rows, the list holds a single null, so it always has at least one element afterwards.
	public void getDetails() throws IOException {
		calendarPOJOList = new ArrayList<Fenvofen_CalendarPOJO>();
		Fenvofen_MyDb myDbHelper = new Fenvofen_MyDb(getActivity());
		Cursor cursor = myDbHelper.getCalendarData(month + 1, year);
		if (cursor != null) {
			Log.e("pojo y m", year + " " + (month + 1));
			if (cursor.moveToFirst()) {
				do {

					Fenvofen_CalendarPOJO calendarPOJO = new Fenvofen_CalendarPOJO(cursor.getLong(cursor.getColumnIndex("id")));
					calendarPOJO.setGsDt(cursor.getString(cursor.getColumnIndex("dt")));
					calendarPOJO.setTitle(cursor.getString(cursor.getColumnIndex("rutuvu")));
					calendarPOJO.setRuthvu(cursor.getString(cursor.getColumnIndex("rutuvu")));
					calendarPOJO.setMasam(cursor.getString(cursor.getColumnIndex("masam")));
					calendarPOJO.setPaksham(cursor.getString(cursor.getColumnIndex("paksham")));
					calendarPOJO.setPanchangam(cursor.getString(cursor.getColumnIndex("panchangam")));
					calendarPOJO.setNakshatralu(cursor.getString(cursor.getColumnIndex("nakshatralu")));
					calendarPOJO.setNakshatram(cursor.getString(cursor.getColumnIndex("nakshatram")));
					calendarPOJO.setYogam(cursor.getString(cursor.getColumnIndex("yogam")));
					calendarPOJO.setYogaMulu(cursor.getString(cursor.getColumnIndex("yogamulu")));
					calendarPOJO.setThidhi(cursor.getString(cursor.getColumnIndex("thidi")));
					calendarPOJO.setKaranam(cursor.getString(cursor.getColumnIndex("karanam")));
					calendarPOJO.setGoodTime(cursor.getString(cursor.getColumnIndex("goodtime")));
					calendarPOJO.setAmruthKalam(cursor.getString(cursor.getColumnIndex("amruthakalam")));
					calendarPOJO.setAmruthaghadiyalu(cursor.getString(cursor.getColumnIndex("amruthaghadiyalu")));
					calendarPOJO.setAbhijithghadiyalu(cursor.getString(cursor.getColumnIndex("abhijithfhadiyalu")));
					calendarPOJO.setAbhijithkalam(cursor.getString(cursor.getColumnIndex("abhijithkalam")));
					calendarPOJO.setBadtime(cursor.getString(cursor.getColumnIndex("badtime")));
					calendarPOJO.setRahukalam(cursor.getString(cursor.getColumnIndex("rahu")));
					calendarPOJO.setRahukalamTime(cursor.getString(cursor.getColumnIndex("rahukalam")));
					calendarPOJO.setYamagandam(cursor.getString(cursor.getColumnIndex("yamagandam")));
					calendarPOJO.setYamagandakalam(cursor.getString(cursor.getColumnIndex("yamagandakalam")));
					calendarPOJO.setVarjyam(cursor.getString(cursor.getColumnIndex("varjyam")));
					calendarPOJO.setVarjyamAmu(cursor.getString(cursor.getColumnIndex("varjyamu")));
					calendarPOJO.setGulikalam(cursor.getString(cursor.getColumnIndex("gulika")));
					calendarPOJO.setGulikalam_2(cursor.getString(cursor.getColumnIndex("gulikakalam")));
					calendarPOJO.setDurmuhurth(cursor.getString(cursor.getColumnIndex("durmuhurth")));
					calendarPOJO.setDurmuhurtham(cursor.getString(cursor.getColumnIndex("durmuhurtham")));
					calendarPOJO.setTidivalu(cursor.getString(cursor.getColumnIndex("tidulu")));
					calendarPOJO.setNotification(cursor.getString(cursor.getColumnIndex("notification")));
					calendarPOJOList.add(calendarPOJO);

				} while (cursor.moveToNext());
			} else {
				calendarPOJOList.add(null);
			}

			// The cursor is closed only once every row has been copied into the list.
			cursor.close();
		} else {
			calendarPOJOList.add(null);
		}
		Log.e("cal size", "" + calendarPOJOList.size());
	}
	
	// Must run after month and year are set, because getDetails reads both fields.
	public void getFromSQL() throws IOException {
		getDetails();
		if (calendarPOJOList.size() > 0) {
			calendarViewWhenNoInternet(calendarPOJOList);
		} else {
			calendarPOJOList.add(null);
		}
		// Redraws the calendar so its cells use the adapter and rows installed above.
		calendarView.refresh();

	}

	class DateClickListener implements Fenvofen_FlexibleCalendarView.OnDateClickListener {

		@Override
		public void onDateClick(int year, int month, int day) {
			
			Intent intent = new Intent(getActivity(), Fenvofen_DateDataActivity.class);
			// Rows are indexed by day - 1: with 30 rows, day 31 finds size 30 <= 30 and sends
			// null. After a month with no rows, the list holds only null, so day 1 also sends
			// null.
			if (calendarPOJOList.size() <= (day - 1)) {

				intent.putExtra("data", (Fenvofen_CalendarPOJO) null);
			} else {
				intent.putExtra("data", calendarPOJOList.get(day - 1));
			}

			startActivityForResult(intent, 100);
		}

	}
	class FestivalButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
		
			Intent intent = new Intent(getActivity(), Fenvofen_FestivalActivity.class);
			// The festival screen gets a one-based month, for example displayMonth 2 sends 3 for
			// March; the year field is also updated as a side effect.
			intent.putExtra("month", calendarView.displayMonth + 1);
			year = calendarView.displayYear;
			intent.putExtra("year", year);
			startActivity(intent);
		}

	}

}
