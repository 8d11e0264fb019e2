package com.hornet.dateconverter;

/**
 * Stand-in for the Nepali date converter's date model (the library is not served by any registry):
 * a Bikram Sambat date, month 1 (Baisakh) to 12 (Chaitra).
 */
public class Model {

    private final int year;
    private final int month;
    private final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Negative, zero or positive as this date is before, on or after other. */
    public int compareTo(Model other) {
        if (year != other.year) return Integer.compare(year, other.year);
        if (month != other.month) return Integer.compare(month, other.month);
        return Integer.compare(day, other.day);
    }
}
