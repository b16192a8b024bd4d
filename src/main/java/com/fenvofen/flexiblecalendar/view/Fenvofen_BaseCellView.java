/*
 * Shows one day as text: the number alone, or the number above the entry's getGsDt value. The
 * month list and the day arrive through separate calls in either order. Each call redraws through
 * showDay, using whatever the other call last set.
 */
package com.fenvofen.flexiblecalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvofen.flexiblecalendar.Fenvofen_CalendarPOJO;
import com.fenvofen.flexiblecalendar.Fenvofen_CustomEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One day cell of the month view: the day number and, under it, that day's entry. Day N of the
 * shown month takes element N-1 of the month list; a null element or a shorter list means no entry.
 */
public class Fenvofen_BaseCellView extends TextView {

    /**
     * The list starts empty, so a cell laid out before any list arrives shows only its number.
     */
    private List<Fenvofen_CalendarPOJO> monthList = new ArrayList<Fenvofen_CalendarPOJO>();
    private int day;
    private boolean dayOfShownMonth;

    public Fenvofen_BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextForTheView(ArrayList<Fenvofen_CalendarPOJO> monthList) {
        this.monthList = monthList;
        showDay();
    }

    public void setTextForTheViewWithInternet(ArrayList<Fenvofen_CustomEvent> events) {
        ArrayList<Fenvofen_CalendarPOJO> list = new ArrayList<Fenvofen_CalendarPOJO>();
        for (Fenvofen_CustomEvent event : events) {
            // Null events stay as null slots, so element N-1 still belongs to day N.
            list.add(event == null ? null : event.getPojoData());
        }
        setTextForTheView(list);
    }

    /**
     * Called by the month view for each cell it lays out. Day 0 leaves the cell blank; a day of a
     * neighbouring month shows its number only.
     */
    public void setDay(int day, boolean dayOfShownMonth) {
        this.day = day;
        this.dayOfShownMonth = dayOfShownMonth;
        showDay();
    }

    private void showDay() {
        // With a 31-element list, day 5 of the shown month reads element 4. Day 5 of a
        // neighbouring month reads nothing, so it never picks up this month's entry.
        Fenvofen_CalendarPOJO entry = dayOfShownMonth && day <= monthList.size() ? monthList.get(day - 1) : null;
        setText(day == 0 ? "" : entry == null ? String.valueOf(day) : day + "\n" + entry.getGsDt());
    }
}
