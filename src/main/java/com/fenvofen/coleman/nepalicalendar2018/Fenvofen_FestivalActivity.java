/*
 * Lists the festival days of one month. onCreate starts the ads, takes month and year from the
 * intent and fills calendarPOJOList through getFromSQL. It then shows a toast when nothing was
 * found, or binds the list to a Fenvofen_FestivalAdapter. getFromSQL must run before the size
 * check, since that call is what creates the list. Both the back icon and the back key go through
 * onBackPressed, which finishes and then shows the interstitial if it has loaded.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Fenvofen_FestivalActivity extends Activity {


    /**
     * Created fresh on each getFromSQL call and handed to the adapter as the same list object. It
     * holds only the days whose festivals column is not null.
     */
    List<Fenvofen_CalendarPOJO> calendarPOJOList;
    int month,year;
    ImageView back;
    InterstitialAd entryInterstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fenvofen_activity_festival);


        entryInterstitialAd = new InterstitialAd(this);
        entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        entryInterstitialAd.loadAd(new AdRequest.Builder().build());

        AdView banAdView = (AdView) findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder()
                .build();
        banAdView.loadAd(bannerAdRequest);




        // Both extras default to 1 when missing, so an intent without them queries month 1 of year
        // 1 instead of failing.
        month = getIntent().getIntExtra("month",  1);
        year = getIntent().getIntExtra("year",  1);

        back  = (ImageView)findViewById(R.id.back);


        Log.e("festival y m", " " + year + " " + month);



        ListView lstFestivalDate = (ListView) findViewById(R.id.lstFestivalDate);

        // The list is assigned before anything in getFromSQL can throw, so calendarPOJOList is
        // never null here. An IOException can only come from the database constructor or the query
        // call, which leaves the list empty so the toast is shown.
        try {
            getFromSQL();
        } catch (IOException e) {
            e.printStackTrace();
        }


        if (calendarPOJOList.size() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Sorry This Year Data Not is Not Available",
                    Toast.LENGTH_SHORT).show();
        } else {

            Fenvofen_FestivalAdapter adapter = new Fenvofen_FestivalAdapter(this,calendarPOJOList);
            lstFestivalDate.setAdapter(adapter);

        }


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routes through this class's onBackPressed, so the icon gets the same
                // finish-then-interstitial behaviour as the back key.
                onBackPressed();

            }
        });


    }

    /**
     * Builds one pojo per cursor row by copying each named column into its setter. A row is kept
     * only when its festivals value is non-null. An empty cursor leaves the list empty because
     * moveToFirst returns false.
     */
    public void getFromSQL() throws IOException {

        calendarPOJOList = new ArrayList<Fenvofen_CalendarPOJO>();
        // The instance is not kept; the query on the next line goes through a static method of
        // Fenvofen_MyDb.
        new Fenvofen_MyDb(this);



        Cursor res =  Fenvofen_MyDb.getCalendarData(month,year);

        if (res.moveToFirst()) {
            do {


                // Each column is looked up by name on every row; the id column becomes the pojo's
                // constructor argument.
                Fenvofen_CalendarPOJO pojo = new Fenvofen_CalendarPOJO(res.getLong(res.getColumnIndex("id")));

                pojo.setGsDt(res.getString(res.getColumnIndex("dt")));

                // Title and ruthvu are both set from the same rutuvu column.
                pojo.setTitle(res.getString(res.getColumnIndex("rutuvu")));
                pojo.setRuthvu(res.getString(res.getColumnIndex("rutuvu")));
                pojo.setMasam(res.getString(res.getColumnIndex("masam")));
                pojo.setPaksham(res.getString(res.getColumnIndex("paksham")));
                pojo.setPanchangam(res.getString(res.getColumnIndex("panchangam")));

                pojo.setNakshatralu(res.getString(res.getColumnIndex("nakshatralu")));
                pojo.setNakshatram(res.getString(res.getColumnIndex("nakshatram")));
                pojo.setYogam(res.getString(res.getColumnIndex("yogam")));
                pojo.setYogaMulu(res.getString(res.getColumnIndex("yogamulu")));

                pojo.setThidhi(res.getString(res.getColumnIndex("thidi")));
                pojo.setKaranam(res.getString(res.getColumnIndex("karanam")));
                pojo.setGoodTime(res.getString(res.getColumnIndex("goodtime")));
                pojo.setAmruthKalam(res.getString(res.getColumnIndex("amruthakalam")));
                pojo.setAmruthaghadiyalu(res.getString(res.getColumnIndex("amruthaghadiyalu")));

                pojo.setAbhijithghadiyalu(res.getString(res.getColumnIndex("abhijithfhadiyalu")));
                pojo.setAbhijithkalam(res.getString(res.getColumnIndex("abhijithkalam")));
                pojo.setBadtime(res.getString(res.getColumnIndex("badtime")));
                pojo.setRahukalam(res.getString(res.getColumnIndex("rahu")));
                pojo.setRahukalamTime(res.getString(res.getColumnIndex("rahukalam")));


                pojo.setYamagandam(res.getString(res.getColumnIndex("yamagandam")));
                pojo.setYamagandakalam(res.getString(res.getColumnIndex("yamagandakalam")));
                pojo.setVarjyam(res.getString(res.getColumnIndex("varjyam")));
                pojo.setVarjyamAmu(res.getString(res.getColumnIndex("varjyamu")));

                pojo.setGulikalam(res.getString(res.getColumnIndex("gulika")));
                pojo.setGulikalam_2(res.getString(res.getColumnIndex("gulikakalam")));
                pojo.setDurmuhurth(res.getString(res.getColumnIndex("durmuhurth")));
                pojo.setDurmuhurtham(res.getString(res.getColumnIndex("durmuhurtham")));

                pojo.setTidivalu(res.getString(res.getColumnIndex("tidulu")));

                pojo.setFestivals(res.getString(res.getColumnIndex("festivals")));

                String day =  res.getString(res.getColumnIndex("date"));
                String weekday =  res.getString(res.getColumnIndex("week"));

                // The displayed date joins the date and week columns with one space; for example,
                // date "5" and week "Monday" give "5 Monday". The adapter puts this string in the
                // first label of each row.
                pojo.setDate(day+" "+weekday);


                // A null festivals column means the day is dropped; an empty string is not null
                // and would still be kept.
                if(pojo.getFestivals()!=null) {

                    calendarPOJOList.add(pojo);

                }

            } while (res.moveToNext());
        }

        // Closed after the loop, so the cursor is released whether or not any row was read.
        res.close();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For android.R.id.home, super.onBackPressed calls Activity's own back handling. That
        // skips the override below, so no interstitial is shown on this path.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, then shows the interstitial only if it has loaded.
        finish();

        if (entryInterstitialAd.isLoaded()) {
            entryInterstitialAd.show();
        }
    }
}
