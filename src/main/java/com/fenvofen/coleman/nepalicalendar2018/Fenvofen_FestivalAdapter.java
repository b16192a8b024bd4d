/*
 * Backs the festival ListView with the list it is given, one row per day. getCount and getItem
 * read that same list object. getView inflates a fresh row on every call, ignoring convertView,
 * then writes the day's date into the first label and its festival text into the second.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;

import java.util.List;

/**
 * Two-label rows of date and festival text for Fenvofen_FestivalActivity.
 */
public class Fenvofen_FestivalAdapter  extends BaseAdapter {
    List<Fenvofen_CalendarPOJO> mCalendarPOJOList;
    Context mContext;

    public Fenvofen_FestivalAdapter(Context mContext,List<Fenvofen_CalendarPOJO> calendarPOJOList) {
        // Stores the caller's list itself, not a copy, so getData returns the same object the
        // activity built.
        this.mCalendarPOJOList = calendarPOJOList;
        this.mContext = mContext;

    }

    public List<Fenvofen_CalendarPOJO> getData() {
        return mCalendarPOJOList;
    }

    @Override
    public int getCount() {
        return mCalendarPOJOList.size();
    }

    public Fenvofen_CalendarPOJO getItem(int position) {
        return mCalendarPOJOList.get(position);
    }

    public long getItemId(int position) {
        // Row ids are just positions, so an id changes whenever the list is reordered.
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.fenvofen_view_header, parent, false);


        TextView lblText = (TextView) view.findViewById(R.id.lblText);
        TextView lblDisc = (TextView) view.findViewById(R.id.lbldiscription);

        // Resets the first label to the normal style of the default typeface.
        lblText.setTypeface(null, Typeface.NORMAL);


        // Fenvofen_FestivalActivity passes only rows that have festivals. Any other row keeps the
        // layout's own visibility and text.
        if(mCalendarPOJOList.get(position).getFestivals()!=null) {



            lblText.setVisibility(View.VISIBLE);
            lblDisc.setVisibility(View.VISIBLE);


            lblText.setText(mCalendarPOJOList.get(position).getDate());
            lblDisc.setText(mCalendarPOJOList.get(position).getFestivals());

        }
        return view;
    }


}
