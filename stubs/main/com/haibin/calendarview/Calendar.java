// Stand-in for the CalendarView library (com.haibin.calendarview), which no registry serves: the
// members this app calls, written from its callers.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * A day, with an optional scheme: a mark's text and colour.
 */
public class Calendar implements Serializable {
    int year;
    int month;
    int day;
    int schemeColor;
    String scheme;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * One string a day, such as "20261217".
     */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
