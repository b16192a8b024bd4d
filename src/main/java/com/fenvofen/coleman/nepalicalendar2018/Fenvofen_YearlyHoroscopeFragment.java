/*
 * Shows the yearly horoscope for one zodiac sign. The caller passes the sign's key and image
 * resource as fragment arguments. onViewCreated reads that sign's rows from Fenvofen_HorscopeDb
 * through a cursor and fills the income, expense, honor, dishonor and description labels.
 * onCreateView only inflates the layout, so all binding waits until the views exist.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

@SuppressLint("NewApi")
public class Fenvofen_YearlyHoroscopeFragment extends Fragment {

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached, because the fragment manager adds
        // the returned view itself.
        return inflater.inflate(R.layout.fenvofen_fragment_year_horoscope, null, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Sets a static flag on the main activity each time this view is built.
        Fenvofen_MainActivity.horoscopeShown = true;
        Bundle extras = getArguments();
        String zodiacNumber=extras.getString("zodiac");
        Log.e("zodiacNumber",zodiacNumber);

        ImageView imvZodiac = (ImageView) v.findViewById(R.id.imvZodiac);
        // zodiacImage must be a drawable resource id put into the arguments by the caller.
        imvZodiac.setImageResource(extras.getInt("zodiacImage"));

        TextView lblIncome=(TextView)v.findViewById(R.id.lblIncome);
        TextView lblExpense=(TextView)v.findViewById(R.id.lblExpense);
        TextView lblHonor=(TextView)v.findViewById(R.id.lblHonor);
        TextView lblDishonor=(TextView)v.findViewById(R.id.lblDishonor);
        TextView lblDesc=(TextView)v.findViewById(R.id.lblDesc);
        // Lets a long description scroll inside its own TextView.
        lblDesc.setMovementMethod(new ScrollingMovementMethod());


        Fenvofen_HorscopeDb horoscopeDb = null;
        try {
            horoscopeDb = new Fenvofen_HorscopeDb(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Cursor c = horoscopeDb.getHoroscopeData(zodiacNumber);
        // Every row overwrites the same five labels, so with several matching rows the last one
        // stays on screen. With no rows the labels keep their layout text.
        if (c.moveToFirst()) {
            do {
                lblIncome.setText(getResources().getString(R.string.income)+c.getString(c.getColumnIndex("income")));
                lblExpense.setText(getResources().getString(R.string.expense)+c.getString(c.getColumnIndex("expense")));
                lblHonor.setText(getResources().getString(R.string.honor)+c.getString(c.getColumnIndex("honor")));
                lblDishonor.setText(getResources().getString(R.string.dishonor)+c.getString(c.getColumnIndex("dishonor")));
                 // The content column holds HTML markup, which fromHtml turns into styled text.
                 lblDesc.setText(Html.fromHtml(c.getString(c.getColumnIndex("content"))));
            } while (c.moveToNext());
        }
        c.close();
    }

}
