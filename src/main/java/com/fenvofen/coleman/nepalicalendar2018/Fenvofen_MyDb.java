/*
 * Opens a prebuilt SQLite database shipped in the app's assets, copies it into the app's databases
 * folder the first time, and runs calendar queries on it. The first constructor stores the context
 * and the open database in static fields, so the static getCalendarData works only once such an
 * instance exists, and each new instance replaces both. onCreate and onUpgrade do nothing because
 * the schema and rows come from the asset file.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Fenvofen_MyDb extends SQLiteOpenHelper 
{
	private static final String DATABASE_NAME = "mydb.db";
	private static final String DB_PATH_SUFFIX = "/databases/";
	static Context ctx;
	static SQLiteDatabase db;
	private static final int DATABASE_VERSION = 1;
	
	public Fenvofen_MyDb(final Context context) throws IOException
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// ctx must be set before openDataBase, which reads it to locate and copy the file.
		ctx = context;
		db = openDataBase();
	}
	public void CopyDataBaseFromAsset() throws IOException{

		InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

		// Path of the database file to write
		String outFileName = getDatabasePath();

		// if the path doesn't exist first, create it
		File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
		// mkdir creates only the last folder, which is enough because dataDir already exists.
		if (!f.exists())
			f.mkdir();

		// Open a temporary file as the output stream. It becomes the database file only once the
		// whole asset is in it, so a copy that stops midway leaves no truncated database behind.
		File tmp = new File(outFileName + ".tmp");
		OutputStream myOutput = new FileOutputStream(tmp);

		try {
			// transfer bytes from the input file to the output file
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop.
			while ((length = myInput.read(buffer))>0){
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			// Close the streams
			myOutput.close();
			myInput.close();
		}
		// Only a complete copy gets the real name; if the rename fails, the partial file stays
		// under the .tmp name.
		if (!tmp.renameTo(new File(outFileName)))
			throw new IOException("Could not move " + tmp + " to " + outFileName);

	}

	private static String getDatabasePath() {
		return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX+ DATABASE_NAME;
	}
	
	public SQLiteDatabase openDataBase() throws SQLException {
		File dbFile = ctx.getDatabasePath(DATABASE_NAME);

		// The asset is copied only when no database file exists, so later asset changes never
		// reach an installed copy.
		if (!dbFile.exists()) {
			try {
				CopyDataBaseFromAsset();
				System.out.println("Copying sucess from Assets folder");
			} catch (IOException e) {
				// Copy failures become unchecked, so the IOException declared by the constructor
				// is never thrown from here.
				throw new RuntimeException("Error creating source database", e);
			}
		}
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	public Fenvofen_MyDb(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
	public static Cursor getCalendarData(int month,int year) {
		// Month is one-based here; callers add 1 to Calendar's zero-based month.
		String selectQuery = "SELECT * FROM telugu_calendar Where month = "+month+" and year="+year;
		Log.d("query", selectQuery);
		return db.rawQuery(selectQuery, null);
	}

	
	

	/**
	 * Returns the first non-null festivals value among the matching rows, or null when there is
	 * none; the cursor is closed on both paths.
	 */
	public String getCalendarFestival(int d, int m, int y)
	{
		String selectQuery = "SELECT * FROM telugu_calendar where date="+d+" and year="+y+" and month="+m;
		Log.d("query", selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.e("in", "Date");
		if (cursor.moveToFirst())
		{
			do
			{
				Log.e("in", "Date");
				String fest = cursor.getString(cursor.getColumnIndex("festivals"));
				if(fest!=null) 
				{
					Log.e("in", "condition");
					cursor.close();
					return fest;
					
				}
				
			} while (cursor.moveToNext());
		}
		cursor.close();
		return null;
	}
	

}
