package com.hornet.dateconverter;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Stand-in for the Nepali date converter (com.hornet.dateconverter, not served by any registry): the
 * Gregorian day to its Bikram Sambat date, for the only members the app calls (today's
 * Nepali date) and the stand-in date picker. It knows the years in its table, 2082 and 2083 BS
 * (Baisakh 1, 2082 = 14 April 2025 to Chaitra end, 2083 = 13 April 2027); a day outside them is refused.
 */
public class DateConverter {

    /** The first year of the table and its first day in the Gregorian calendar. */
    private static final int FIRST_YEAR = 2082;
    private static final LocalDate FIRST_DAY = LocalDate.of(2025, 4, 14);

    /** Days of each month, Baisakh to Chaitra, of the table's years in order. */
    private static final int[][] MONTH_DAYS = {
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2082
            {31, 31, 32, 32, 31, 30, 30, 30, 29, 30, 29, 30}, // 2083
    };

    public Model getTodayNepaliDate() {
        return getNepaliDate(LocalDate.now());
    }

    /** The Bikram Sambat date of a Gregorian day. */
    public Model getNepaliDate(LocalDate date) {
        long days = ChronoUnit.DAYS.between(FIRST_DAY, date);
        if (days < 0) throw new IllegalArgumentException("Date before the converter's calendar: " + date);
        for (int y = 0; y < MONTH_DAYS.length; y++) {
            for (int m = 0; m < 12; m++) {
                if (days < MONTH_DAYS[y][m]) return new Model(FIRST_YEAR + y, m + 1, (int) days + 1);
                days -= MONTH_DAYS[y][m];
            }
        }
        throw new IllegalArgumentException("Date after the converter's calendar: " + date);
    }

    /** Days in a month (1 to 12) of a year of the table. */
    public int noOfDaysInMonth(int year, int month) {
        if (year < FIRST_YEAR || year >= FIRST_YEAR + MONTH_DAYS.length || month < 1 || month > 12) {
            throw new IllegalArgumentException("Outside the converter's calendar: " + year + "-" + month);
        }
        return MONTH_DAYS[year - FIRST_YEAR][month - 1];
    }

    /** The first and last years the converter knows. */
    public static int firstYear() {
        return FIRST_YEAR;
    }

    public static int lastYear() {
        return FIRST_YEAR + MONTH_DAYS.length - 1;
    }
}
