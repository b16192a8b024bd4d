/*
 * Runs one parameterised query against the db its parent class holds and returns the raw cursor,
 * which the caller reads and closes.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.content.Context;
import android.database.Cursor;

import java.io.IOException;

/**
 * Reads the yearly horoscope from the same asset database that Fenvofen_MyDb copies and opens.
 */
public class Fenvofen_HorscopeDb extends Fenvofen_MyDb {

	public Fenvofen_HorscopeDb(Context context) throws IOException {
		super(context);
	}

	/**
	 * zodiac is the sign's number, 1 for Aries to 12 for Pisces.
	 */
	public Cursor getHoroscopeData(String zodiac) {
		// The sign is bound as a ? argument, not pasted into the SQL. A number with no stored
		// reading gives a cursor with zero rows.
		return db.rawQuery("SELECT income, expense, honor, dishonor, content FROM horoscope WHERE zodiac = ?", new String[] { zodiac });
	}
}
