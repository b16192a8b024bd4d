/*
 * Shows the details of one calendar day passed in through the intent, along with a banner ad and
 * an interstitial ad. onCreate loads both ads, reads the Fenvofen_CalendarPOJO stored under the
 * "data" extra and copies its text fields into paired label views. The back icon and the system
 * back key both finish the activity, then show the interstitial if it has finished loading by
 * then.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fenvofen_DateDataActivity extends Activity {



    /**
     * Loaded once in onCreate and shown only when leaving. It is shown only if isLoaded() is true,
     * so a slow or failed load means no ad rather than an error.
     */
    InterstitialAd entryInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.fenvofen_activity_details);





        entryInterstitialAd = new InterstitialAd(this);
        entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Loading starts here so the ad has the whole time the screen is open to become ready
        // before back is pressed.
        entryInterstitialAd.loadAd(new AdRequest.Builder().build());

        AdView banAdView = (AdView) findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder()
                .build();
        banAdView.loadAd(bannerAdRequest);




        ImageView back = (ImageView) findViewById(R.id.back);





        // Reads the parcelable under the "data" key. It is null when the starting intent carries
        // no such extra, which the next branch handles.
        Fenvofen_CalendarPOJO pojo = getIntent().getParcelableExtra("data");


        // On null only a toast is shown. Every label keeps whatever text the layout gives it,
        // while the ads and the back handling below still run.
        if(pojo==null) {



            Toast.makeText(getApplicationContext(),
                    "Sorry This Year Data Not is Not Available",
                    Toast.LENGTH_SHORT).show();
        }else{


            // Labels come in pairs, a heading view and a value view, and each is filled from its
            // own getter on the pojo.
            TextView lblThidi = (TextView) findViewById(R.id.lblThidi);
            TextView lblThidiValu = (TextView) findViewById(R.id.lblThidiValu);

            TextView lblNakshatram = (TextView) findViewById(R.id.lblNakshatram);
            TextView lblNakshatralu = (TextView) findViewById(R.id.lblNakshatralu);
            TextView lblYogam = (TextView) findViewById(R.id.lblYogam);
            TextView lblYogaMulu = (TextView) findViewById(R.id.lblYogaMulu);

            TextView lblAmruthKalam = (TextView) findViewById(R.id.lblAmruthKalam);
            TextView lblAmruthaghadiyalu = (TextView) findViewById(R.id.lblAmruthaghadiyalu);
            TextView lblAbhijithghadiyalu = (TextView) findViewById(R.id.lblAbhijithghadiyalu);
            TextView lblAbhijithkalam = (TextView) findViewById(R.id.lblAbhijithkalam);

            TextView lblRahukalam = (TextView) findViewById(R.id.lblRahukalam);
            TextView lblRahukalamTime = (TextView) findViewById(R.id.lblRahukalamTime);
            TextView lblYamagandam = (TextView) findViewById(R.id.lblYamagandam);
            TextView lblYamagandamKalam = (TextView) findViewById(R.id.lblYamagandamKalam);

            TextView lblVarjyam = (TextView) findViewById(R.id.lblVarjyam);
            TextView lblVarjyamAmu = (TextView) findViewById(R.id.lblVarjyamAmu);

            TextView lblGulikalam = (TextView) findViewById(R.id.lblGulikalam);
            TextView lblGulikalam_2 = (TextView) findViewById(R.id.lblGulikalam_2);

            TextView lblDurmuhurtham = (TextView) findViewById(R.id.lblDurmuhurtham);
            TextView lblDurmuhurth = (TextView) findViewById(R.id.lblDurmuhurth);


            TextView title = (TextView) findViewById(R.id.lblTitle);



            title.setText(pojo.getTitle());
            lblThidi.setText(pojo.getThidi());
            lblThidiValu.setText(pojo.getThidiValu());

            lblNakshatram.setText(pojo.getNakshatram());
            lblNakshatralu.setText(pojo.getNakshatralu());
            lblYogam.setText(pojo.getYogam());
            lblYogaMulu.setText(pojo.getYogaMulu());

            lblAmruthKalam.setText(pojo.getAmruthKalam());
            lblAmruthaghadiyalu.setText(pojo.getAmruthaghadiyalu());
            lblAbhijithghadiyalu.setText(pojo.getAbhijithghadiyalu());
            lblAbhijithkalam.setText(pojo.getAbhijithkalam());

            lblRahukalam.setText(pojo.getRahukalam());
            lblRahukalamTime.setText(pojo.getRahukalamTime());
            lblYamagandam.setText(pojo.getYamagandam());
            lblYamagandamKalam.setText(pojo.getYamagandamKalam());

            lblVarjyam.setText(pojo.getVarjyam());
            lblVarjyamAmu.setText(pojo.getVarjyamAmu());

            lblGulikalam.setText(pojo.getGulikalam());
            lblGulikalam_2.setText(pojo.getGulikalam_2());


            lblDurmuhurtham.setText(pojo.getDurmuhurtham());
            lblDurmuhurth.setText(pojo.getDurmuhurth());



        }

        // Set outside the if/else so the back icon still works when no data was passed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs first and the interstitial second, so the ad appears as the
                // activity closes. onBackPressed uses the same order.
                finish();

                if (entryInterstitialAd.isLoaded()) {
                    entryInterstitialAd.show();
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        // Replaces the default back handling without calling super. It finishes directly and shows
        // the interstitial only if it has loaded; otherwise the activity just closes.
        finish();
        if (entryInterstitialAd.isLoaded()) {
            entryInterstitialAd.show();
        }

    }
}
