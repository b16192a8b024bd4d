/*
 * Lays out one month as a vertical stack of horizontal rows: a row of weekday names, then as many
 * full Sunday-first weeks as the month needs. Every cell comes from the CalendarView factory set
 * by the caller. displayYear and displayMonth hold the shown month. moveToNextMonth,
 * moveToPreviousMonth and goToCurrentMonth all shift it through moveBy, which tells the month
 * listener first and then rebuilds through refresh. Nothing is drawn until setCalendarView has
 * been called and refresh runs. Spacing and showDatesOutsideMonth take effect only at the next
 * refresh. Only days of the shown month pass taps to the date listener.
 */
package com.fenvofen.flexiblecalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvofen.flexiblecalendar.view.Fenvofen_BaseCellView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Month view: a row of weekday names over the weeks of the shown month, Sunday first. The cells
 * come from the CalendarView factory. Months count from 0, as java.util.Calendar counts them.
 */
public class Fenvofen_FlexibleCalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        /** direction is +1 for a later month and -1 for an earlier one. */
        void onMonthChange(int year, int month, int direction);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    public interface CalendarView {
        /** cellType 0 is today, 1 another day of the shown month, 2 a day outside it. */
        Fenvofen_BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        Fenvofen_BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /** A null answer keeps defaultValue. */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    /**
     * These are fallback labels indexed from Sunday, in the same order refresh asks for them
     * (Calendar.SUNDAY + i).
     */
    private static final String[] WEEKDAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /**
     * These fields are public and callers write them directly. Writing them rebuilds nothing, so
     * call refresh or move afterwards to keep the cells and the fields in step.
     */
    public int displayYear;
    public int displayMonth;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * When false, cells of neighbouring months are given day 0 and stay blank.
     */
    private boolean showDatesOutsideMonth = true;
    private CalendarView calendarView;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;

    public Fenvofen_FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The view starts on the current month by the default time zone; nothing is drawn yet.
        Calendar today = Calendar.getInstance();
        displayYear = today.get(Calendar.YEAR);
        displayMonth = today.get(Calendar.MONTH);
    }

    public void setMonthViewHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
    }

    public void setMonthViewVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
    }

    public void setShowDatesOutsideMonth(boolean show) {
        showDatesOutsideMonth = show;
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    public void moveToNextMonth() {
        moveBy(1);
    }

    public void moveToPreviousMonth() {
        moveBy(-1);
    }

    public void goToCurrentMonth() {
        Calendar today = Calendar.getInstance();
        // Both months are counted as year * 12 + month. Shown December 2017 gives 24204 + 11 =
        // 24215; today March 2019 gives 24228 + 2 = 24230, so the view moves by 15.
        int months = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) - (displayYear * 12 + displayMonth);
        // Skipping zero avoids a needless rebuild. It also avoids a listener call, which would
        // report direction -1 because 0 > 0 is false.
        if (months != 0) {
            moveBy(months);
        }
    }

    private void moveBy(int months) {
        // The date starts on the 1st, so adding months never lands on a clamped day. Calendar
        // carries the year, so December plus 1 becomes January of the next year.
        Calendar month = new GregorianCalendar(displayYear, displayMonth, 1);
        month.add(Calendar.MONTH, months);
        displayYear = month.get(Calendar.YEAR);
        displayMonth = month.get(Calendar.MONTH);
        if (onMonthChangeListener != null) {
            // The listener runs before refresh, so it sees the new month but the old cells. Only
            // the sign of the move is passed: a jump of 15 still reports +1.
            onMonthChangeListener.onMonthChange(displayYear, displayMonth, months > 0 ? 1 : -1);
        }
        refresh();
    }

    /** Builds the cells of the shown month again through the CalendarView factory. */
    public void refresh() {
        // Old rows are removed before the null check, so a view with no factory ends up empty.
        removeAllViews();
        if (calendarView == null) {
            return;
        }
        LinearLayout row = addRow();
        for (int i = 0; i < 7; i++) {
            Fenvofen_BaseCellView cell = calendarView.getWeekdayCellView(i, null, row);
            // Calendar.SUNDAY is 1, so the factory receives day numbers 1 to 7 along with the
            // fallback name.
            String name = calendarView.getDayOfWeekDisplayValue(Calendar.SUNDAY + i, WEEKDAYS[i]);
            cell.setText(name == null ? WEEKDAYS[i] : name);
            addCell(row, cell);
        }
        Calendar day = new GregorianCalendar(displayYear, displayMonth, 1);
        // Counts the blank leading cells before the 1st. January 2018 starts on a Monday
        // (DAY_OF_WEEK 2), which gives 1 leading cell.
        int leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Rounds up to whole weeks. January 2018 gives (1 + 31 + 6) / 7 * 7 = 35 cells, or five
        // rows. February 2015 starts on a Sunday with 28 days, which gives exactly 28 cells.
        int cells = (leading + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        // Steps back to the Sunday that opens the grid, for example 31 December 2017 for January
        // 2018.
        day.add(Calendar.DAY_OF_MONTH, -leading);
        Calendar today = Calendar.getInstance();
        // The date moves one day per position, so the trailing cells run on into the next month.
        for (int position = 0; position < cells; position++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            if (position % 7 == 0) {
                row = addRow();
            }
            // This must be final so that the anonymous listener below can capture it.
            final int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            boolean ofShownMonth = day.get(Calendar.MONTH) == displayMonth;
            // Requiring the shown month keeps a neighbour-month cell from being marked as today.
            // Year plus day of year identifies the date.
            boolean isToday = ofShownMonth && day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            // The cell type is 0 for today, 1 for another day of the shown month and 2 for a
            // neighbouring day; today takes precedence.
            Fenvofen_BaseCellView cell = calendarView.getCellView(position, null, row, isToday ? 0 : ofShownMonth ? 1 : 2);
            cell.setDay(ofShownMonth || showDatesOutsideMonth ? dayOfMonth : 0, ofShownMonth);
            if (ofShownMonth) {
                // Cells of neighbouring months get no listener, so tapping them does nothing.
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDateClickListener != null) {
                            // The month is read at tap time, not when the cell is built. This is
                            // correct because every move rebuilds all cells.
                            onDateClickListener.onDateClick(displayYear, displayMonth, dayOfMonth);
                        }
                    }
                });
            }
            addCell(row, cell);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = verticalSpacing;
        addView(row, params);
        return row;
    }

    private void addCell(LinearLayout row, View cell) {
        // Width 0 with weight 1 shares the row equally among the seven cells. Half the spacing
        // goes on each side, so spacing 5 gives 2 + 2 = 4 pixels between cells after integer
        // division.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.leftMargin = horizontalSpacing / 2;
        params.rightMargin = horizontalSpacing / 2;
        row.addView(cell, params);
    }
}
