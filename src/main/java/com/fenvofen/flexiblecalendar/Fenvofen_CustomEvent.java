/*
 * Pairs a display color with one day's Fenvofen_CalendarPOJO so the calendar can handle it through
 * the Fenvofen_Event interface. Both values travel through a Parcel: the int first, then the
 * nested POJO, and the Parcel constructor reads them back in that same order.
 */
package com.fenvofen.flexiblecalendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvofen.flexiblecalendar.entity.Fenvofen_Event;

public class Fenvofen_CustomEvent implements Parcelable, Fenvofen_Event {
    int color;
    Fenvofen_CalendarPOJO pojoData;

    /**
     */
    public Fenvofen_CustomEvent(int color, Fenvofen_CalendarPOJO pojoData) {
        this.color = color;
        this.pojoData = pojoData;
    }

    public Fenvofen_CustomEvent(Parcel in) {
        color = in.readInt();
        // The POJO's class loader lets the nested CREATOR be found. A pojoData written as null
        // comes back as null.
        pojoData = in.readParcelable(Fenvofen_CalendarPOJO.class.getClassLoader());
    }

    @Override
    public int getColor() {
        return color;
    }

    public Fenvofen_CalendarPOJO getPojoData() {
        return pojoData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        // The flags are passed on to the nested POJO's own writeToParcel.
        dest.writeParcelable(pojoData,flags);
    }

    public static final Parcelable.Creator<Fenvofen_CustomEvent> CREATOR = new Parcelable.Creator<Fenvofen_CustomEvent>() {
        @Override
        public Fenvofen_CustomEvent createFromParcel(Parcel in) {
            return new Fenvofen_CustomEvent(in);
        }

        @Override
        public Fenvofen_CustomEvent[] newArray(int size) {
            return new Fenvofen_CustomEvent[size];
        }
    };
}
