/*
 * Holds one calendar day's panchangam details as strings plus a Long id, and carries them between
 * Android components as a Parcelable. An instance is built either from an id alone or from the
 * 27-argument constructor, and is then read through getters and setters. The Parcel constructor
 * and writeToParcel must list fields in the same order, because Parcel values are read back by
 * position only. CREATOR is what the platform calls to rebuild instances, including when one is
 * nested inside a Fenvofen_CustomEvent.
 */
package com.fenvofen.flexiblecalendar;

import android.os.Parcel;
import android.os.Parcelable;

public class Fenvofen_CalendarPOJO implements Parcelable {

    /**
     * A boxed Long, so it can be null. Only the constructors and setId assign it, and it is not
     * part of the Parcel form.
     */
    private Long id;
    private String title;
    private String gsDt;
    private String ruthvu;
    private String masam;
    private String paksham;
    private String panchangam;
    private String nakshatram;
    private String nakshatralu;
    private String yogam;
    private String thidhi;
    private String tidivalu;
    private String yogaMulu;
    private String karanam;
    private String goodTime;
    private String amruthKalam;
    private String amruthaghadiyalu;
    private String abhijithghadiyalu;
    private String abhijithkalam;
    private String badtime;
    private String rahukalam;
    private String rahukalamTime;
    private String yamagandam;
    private String yamagandakalam;
    private String varjyam;
    private String varjyamAmu;
    private String gulikalam;
    private String gulikalam_2;
    private String durmuhurth;
    private String durmuhurtham;
    private String festivals;
    /**
     * Date, month and year are kept as strings exactly as passed in; no parsing or range check
     * happens here.
     */
    private String date;
    private String month;
    private String year;
    /**
     * No constructor parameter fills this. Only setNotification or the Parcel constructor give it
     * a value.
     */
    private String notification;


    /**
     * Leaves every string field null; callers fill what they need through setters.
     */
    public Fenvofen_CalendarPOJO(Long id) {
        this.id = id;
    }

    /**
     * Copies each argument to its field by position. Eight fields have no parameter here (ruthvu,
     * masam, paksham, panchangam, karanam, goodTime, badtime and notification) and stay null until
     * a setter fills them. The argument ThidiValu lands in tidivalu, YamagandamKalam in
     * yamagandakalam and Festival in festivals.
     */
    public Fenvofen_CalendarPOJO(Long id,String Title, String GsDt, String Thidi, String ThidiValu, String Nakshatram, String Nakshatralu, String Yogam, String YogaMulu, String AmruthKalam, String Amruthaghadiyalu, String Abhijithghadiyalu, String Abhijithkalam, String Rahukalam, String RahukalamTime, String Yamagandam, String YamagandamKalam, String Varjyam, String VarjyamAmu, String Gulikalam, String Gulikalam_2, String Durmuhurth, String Durmuhurtham,String Month,String Year,String Festival,String Date) {
        this.id = id;
        this.title=Title;
        this.gsDt=GsDt;
        this.thidhi=Thidi;
        this.tidivalu=ThidiValu;
        this.nakshatram=Nakshatram;
        this.nakshatralu=Nakshatralu;
        this.yogam=Yogam;
        this.yogaMulu=YogaMulu;
        this.amruthKalam=AmruthKalam;
        this.amruthaghadiyalu=Amruthaghadiyalu;
        this.abhijithghadiyalu=Abhijithghadiyalu;
        this.abhijithkalam=Abhijithkalam;
        this.rahukalam=Rahukalam;
        this.rahukalamTime=RahukalamTime;
        this.yamagandam=Yamagandam;
        this.yamagandakalam=YamagandamKalam;
        this.varjyam=Varjyam;
        this.varjyamAmu=VarjyamAmu;
        this.gulikalam=Gulikalam;
        this.gulikalam_2=Gulikalam_2;
        this.durmuhurth=Durmuhurth;
        this.durmuhurtham=Durmuhurtham;
        this.month=Month;
        this.year=Year;
        this.festivals=Festival;
        this.date=Date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFestivals() {
        return festivals;
    }

    public void setFestivals(String festivals) {
        this.festivals = festivals;
    }
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * year is set only by the long constructor or setYear. An object rebuilt from a Parcel returns
     * null here.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns null for an object rebuilt from a Parcel, since the Parcel form carries no id.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVarjyamAmu() {
        return varjyamAmu;
    }

    public void setVarjyamAmu(String varjyamAmu) {
        this.varjyamAmu = varjyamAmu;
    }
    public String getVarjyam() {
        return varjyam;
    }
    public void setVarjyam(String varjyam) {
        this.varjyam = varjyam;
    }
    /**
     * Reads the yamagandakalam field. Its setter is named setYamagandakalam, so the getter and
     * setter names differ for the same value.
     */
    public String getYamagandamKalam() {
        return yamagandakalam;
    }
    public void setYamagandakalam(String yamagandakalam) {
        this.yamagandakalam = yamagandakalam;
    }
    public String getYamagandam() {
        return yamagandam;
    }
    public void setYamagandam(String yamagandam) {
        this.yamagandam = yamagandam;
    }
    public String getRahukalamTime() {
        return rahukalamTime;
    }
    public void setRahukalamTime(String rahukalamTime) {
        this.rahukalamTime = rahukalamTime;
    }
    public String getAbhijithkalam() {
        return abhijithkalam;
    }
    public void setAbhijithkalam(String abhijithkalam) {
        this.abhijithkalam = abhijithkalam;
    }
    /**
     * No constructor parameter sets badtime, so this returns null until setBadtime or a Parcel
     * fills it.
     */
    public String getBadtime() {
        return badtime;
    }
    public void setBadtime(String badtime) {
        this.badtime = badtime;
    }
    public String getRahukalam() {
        return rahukalam;
    }
    public void setRahukalam(String rahukalam) {
        this.rahukalam = rahukalam;
    }
    public String getYogaMulu() {
        return yogaMulu;
    }

    public void setYogaMulu(String yogaMulu) {
        this.yogaMulu = yogaMulu;
    }

    /**
     * Like badtime, karanam has no constructor parameter and starts out null.
     */
    public String getKaranam() {
        return karanam;
    }

    public void setKaranam(String karanam) {
        this.karanam = karanam;
    }

    /**
     * goodTime is also filled only through its setter or a Parcel.
     */
    public String getGoodTime() {
        return goodTime;
    }

    public void setGoodTime(String goodTime) {
        this.goodTime = goodTime;
    }

    public String getAmruthKalam() {
        return amruthKalam;
    }

    public void setAmruthKalam(String amruthKalam) {
        this.amruthKalam = amruthKalam;
    }

    public String getAmruthaghadiyalu() {
        return amruthaghadiyalu;
    }

    public void setAmruthaghadiyalu(String amruthaghadiyalu) {
        this.amruthaghadiyalu = amruthaghadiyalu;
    }

    public String getAbhijithghadiyalu() {
        return abhijithghadiyalu;
    }

    public void setAbhijithghadiyalu(String abhijithghadiyalu) {
        this.abhijithghadiyalu = abhijithghadiyalu;
    }

    /**
     * Returns the thidhi field, which pairs with setThidhi and is filled from the Thidi
     * constructor argument.
     */
    public String getThidi() {
        return thidhi;
    }

    public void setThidhi(String thidhi) {
        this.thidhi = thidhi;
    }

    public String getYogam() {
        return yogam;
    }

    public void setYogam(String yogam) {
        this.yogam = yogam;
    }

    public String getNakshatralu() {
        return nakshatralu;
    }

    public void setNakshatralu(String nakshatralu) {
        this.nakshatralu = nakshatralu;
    }

    public String getNakshatram() {
        return nakshatram;
    }

    public void setNakshatram(String nakshatram) {
        this.nakshatram = nakshatram;
    }

    /**
     * paksham is absent from the long constructor, so it is null unless set or read from a Parcel.
     */
    public String getPaksham() {
        return paksham;
    }

    public void setPaksham(String paksham) {
        this.paksham = paksham;
    }

    /**
     * Returns tidivalu; its setter is setTidivalu, not setThidiValu.
     */
    public String getThidiValu() {
        return tidivalu;
    }

    public void setTidivalu(String tidivalu) {
        this.tidivalu = tidivalu;
    }
    public String getDurmuhurth() {
        return durmuhurth;
    }

    public void setDurmuhurth(String durmuhurth) {
        this.durmuhurth = durmuhurth;
    }

    public String getDurmuhurtham() {
        return durmuhurtham;
    }

    public void setDurmuhurtham(String durmuhurtham) {
        this.durmuhurtham = durmuhurtham;
    }

    public String getGulikalam() {
        return gulikalam;
    }

    public void setGulikalam(String gulikalam) {
        this.gulikalam = gulikalam;
    }

    public String getGulikalam_2() {
        return gulikalam_2;
    }

    public void setGulikalam_2(String gulikalam_2) {
        this.gulikalam_2 = gulikalam_2;
    }

    /**
     * panchangam is another field the long constructor leaves null.
     */
    public String getPanchangam() {
        return panchangam;
    }

    public void setPanchangam(String panchangam) {
        this.panchangam = panchangam;
    }

    /**
     * Reads back the 32 strings in exactly the order writeToParcel writes them. Reordering, adding
     * or removing a line in one list without the other shifts every later value into the wrong
     * field. id, month and year are not read here, so they stay null on the rebuilt object.
     */
    protected Fenvofen_CalendarPOJO(Parcel in) {
        title = in.readString();
        gsDt = in.readString();
        ruthvu = in.readString();
        masam = in.readString();
        paksham = in.readString();
        panchangam = in.readString();
        nakshatram = in.readString();
        nakshatralu = in.readString();
        yogam = in.readString();
        thidhi = in.readString();
        tidivalu = in.readString();
        yogaMulu = in.readString();
        karanam = in.readString();
        goodTime = in.readString();
        amruthKalam = in.readString();
        amruthaghadiyalu = in.readString();
        abhijithghadiyalu = in.readString();
        abhijithkalam = in.readString();
        badtime = in.readString();
        rahukalam = in.readString();
        rahukalamTime = in.readString();
        yamagandam = in.readString();
        yamagandakalam = in.readString();
        varjyam = in.readString();
        varjyamAmu = in.readString();
        gulikalam = in.readString();
        gulikalam_2 = in.readString();
        durmuhurth = in.readString();
        durmuhurtham = in.readString();
        festivals = in.readString();
        date = in.readString();
        notification = in.readString();
    }

    /**
     * Filled only by setNotification or the Parcel constructor.
     */
    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGsDt() {
        return gsDt;
    }

    public void setGsDt(String gsDt) {
        this.gsDt = gsDt;
    }

    /**
     * ruthvu and masam have no constructor parameter, so both read null until set.
     */
    public String getRuthvu() {
        return ruthvu;
    }

    public void setRuthvu(String ruthvu) {
        this.ruthvu = ruthvu;
    }

    public String getMasam() {
        return masam;
    }

    public void setMasam(String masam) {
        this.masam = masam;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes 32 strings in a fixed order that the Parcel constructor mirrors. A null field is
     * written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // title goes first, so the Parcel constructor's first readString must stay title.
        dest.writeString(title);
        dest.writeString(gsDt);
        dest.writeString(ruthvu);
        dest.writeString(masam);
        dest.writeString(paksham);
        dest.writeString(panchangam);
        dest.writeString(nakshatram);
        dest.writeString(nakshatralu);
        dest.writeString(yogam);
        dest.writeString(thidhi);
        dest.writeString(tidivalu);
        dest.writeString(yogaMulu);
        dest.writeString(karanam);
        dest.writeString(goodTime);
        dest.writeString(amruthKalam);
        dest.writeString(amruthaghadiyalu);
        dest.writeString(abhijithghadiyalu);
        dest.writeString(abhijithkalam);
        dest.writeString(badtime);
        dest.writeString(rahukalam);
        dest.writeString(rahukalamTime);
        dest.writeString(yamagandam);
        dest.writeString(yamagandakalam);
        dest.writeString(varjyam);
        dest.writeString(varjyamAmu);
        dest.writeString(gulikalam);
        dest.writeString(gulikalam_2);
        dest.writeString(durmuhurth);
        dest.writeString(durmuhurtham);
        dest.writeString(festivals);
        dest.writeString(date);
        // notification is written last. A new field has to be appended at the same position here
        // and in the Parcel constructor.
        dest.writeString(notification);
    }

    /**
     * The platform finds this static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<Fenvofen_CalendarPOJO> CREATOR = new Creator<Fenvofen_CalendarPOJO>() {
        @Override
        public Fenvofen_CalendarPOJO createFromParcel(Parcel in) {
            return new Fenvofen_CalendarPOJO(in);
        }

        @Override
        public Fenvofen_CalendarPOJO[] newArray(int size) {
            return new Fenvofen_CalendarPOJO[size];
        }
    };
}
