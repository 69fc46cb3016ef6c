/*
 * Holds one plan's timings, star level and hour labels and carries them between Android components
 * through a Parcel. The six-argument constructor fills every field. The Parcel constructor passes
 * it values read back in the exact order writeToParcel wrote them, and CREATOR is the entry point
 * Android uses to rebuild instances. Only the start time can change after construction.
 */
package com.jalvivan.module_home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fasting plan: the fasting and eating windows of its daily cycle in ms, a level in stars, the
 * windows' hour labels, and the chosen start time (0 while no plan is set). Saved whole.
 */
public class PlanItem implements Parcelable {
    private long startTime;
    private long breakTime;
    private long eatTime;
    private int star;
    private String breakTimeString;
    private String eatTimeString;

    /**
     * Leaves startTime at 0 and both labels null.
     */
    public PlanItem() {
    }

    public PlanItem(long startTime, long breakTime, long eatTime, int star, String breakTimeString, String eatTimeString) {
        this.startTime = startTime;
        this.breakTime = breakTime;
        this.eatTime = eatTime;
        this.star = star;
        this.breakTimeString = breakTimeString;
        this.eatTimeString = eatTimeString;
    }

    protected PlanItem(Parcel in) {
        // Reads long, long, long, int, string, string to match writeToParcel; reordering or adding
        // a field on one side alone shifts every later value.
        this(in.readLong(), in.readLong(), in.readLong(), in.readInt(), in.readString(), in.readString());
    }

    public static final Creator<PlanItem> CREATOR = new Creator<PlanItem>() {
        @Override
        public PlanItem createFromParcel(Parcel in) {
            return new PlanItem(in);
        }

        @Override
        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(breakTime);
        dest.writeLong(eatTime);
        dest.writeInt(star);
        dest.writeString(breakTimeString);
        dest.writeString(eatTimeString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The only setter, so every other field keeps the value it was built with.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getBreakTime() {
        return breakTime;
    }

    public long getEatTime() {
        return eatTime;
    }

    public int getStar() {
        return star;
    }

    public String getBreakTimeString() {
        return breakTimeString;
    }

    public String getEatTimeString() {
        return eatTimeString;
    }
}
