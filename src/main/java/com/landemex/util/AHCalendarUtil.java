package com.landemex.util;

import com.ralvorio.core.time.AHDateISO8601;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar helpers of the legacy screens: the Sundays their week grids start from, and the display
 * forms of the ISO-8601 dates the server sends. An unreadable date displays as "".
 */
public final class AHCalendarUtil {

    /** The same M/d/yyyy form the timesheet calendar looks days up by. */
    public String getDisplayDate(String isoDate) {
        return format(AHDateISO8601.INSTANCE.getDateFromString(isoDate), "M/d/yyyy");
    }

    public static String getDisplayDateAndTime(String isoDate) {
        return format(AHDateISO8601.INSTANCE.getDateFromString(isoDate), "M/d/yyyy h:mm a");
    }

    /** Day of week and MM/dd of a transaction's posted date, in that order. */
    public static String[] getTransactionDetailsTimeFormat(String isoDate) {
        Date date = AHDateISO8601.INSTANCE.getDateFromString(isoDate);
        return new String[]{format(date, "EEE"), format(date, "MM/dd")};
    }

    public static String displayTime(long epochMillis) {
        return format(new Date(epochMillis), "MMM d");
    }

    /** Midnight of the most recent Sunday, today when today is one. */
    public static Calendar getLastSunday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    /** Start of the three-week timesheet grid: the two weeks before this one and this week. */
    public static Calendar getSnippetStartingSunday() {
        Calendar calendar = getLastSunday();
        calendar.add(Calendar.DATE, -14);
        return calendar;
    }

    /**
     * Start of the direct deposit grid, whose first row holds the weekday letters: seven days
     * before the Sunday weeksPastCount weeks back, so that cell 7 falls on that Sunday.
     */
    public static Calendar getStartingSundayByWeeksFuture(int weeksForwardCount, int weeksPastCount) {
        Calendar calendar = getLastSunday();
        calendar.add(Calendar.DATE, -7 * weeksPastCount - 7);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
