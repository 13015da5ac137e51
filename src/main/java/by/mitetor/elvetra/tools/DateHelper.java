/*
 * Formats dates for display with shared SimpleDateFormat instances. It turns a Date into a Russian
 * relative label for today or yesterday, and otherwise into a full date and time.
 */
package by.mitetor.elvetra.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    private static final String DATE_PATTERN_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN_dd_MM_yyyy_HH_mm = "dd.MM.yyyy HH:mm";
    private static final String DATE_PATTERN_dd_MM_yyyy = "dd.MM.yyyy";
    private static final String DATE_PATTERN_yyyy_MM_dd = "yyyy-MM-dd";
    private static final String DATE_PATTERN_HH_mm = "HH:mm";

    /**
     * The formatters are built once at class load with the default locale of that moment, and all
     * callers share them.
     */
    public static final SimpleDateFormat DATE_FORMATTER_yyyy_MM_dd_HH_mm_ss =
            new SimpleDateFormat(DATE_PATTERN_yyyy_MM_dd_HH_mm_ss, Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMATTER_dd_MM_yyyy_HH_mm =
            new SimpleDateFormat(DATE_PATTERN_dd_MM_yyyy_HH_mm, Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMATTER_dd_MM_yyyy =
            new SimpleDateFormat(DATE_PATTERN_dd_MM_yyyy, Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMATTER_yyyy_MM_dd =
            new SimpleDateFormat(DATE_PATTERN_yyyy_MM_dd, Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMATTER_HH_mm =
            new SimpleDateFormat(DATE_PATTERN_HH_mm, Locale.getDefault());

    /**
     * Gives "сегодня"/"вчера" for today or yesterday, adding the time unless it is exactly 00:00.
     * Yesterday is found across New Year too, so 31 Dec seen on 1 Jan is "вчера".
     */
    public static String getAwesomeDate(Date date) {
        Calendar cal = Calendar.getInstance();

        int dayNow = cal.get(Calendar.DAY_OF_YEAR);
        int yearNow = cal.get(Calendar.YEAR);
        // Today and yesterday are read before setTime because the same Calendar is then reused for
        // the given date.
        cal.add(Calendar.DATE, -1);
        int dayYesterday = cal.get(Calendar.DAY_OF_YEAR);
        int yearYesterday = cal.get(Calendar.YEAR);
        cal.setTime(date);
        int daydate = cal.get(Calendar.DAY_OF_YEAR);
        int yearDate = cal.get(Calendar.YEAR);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int mins = cal.get(Calendar.MINUTE);

        // Day and year must both match, since day-of-year alone would confuse the same day in
        // different years.
        if (yearNow == yearDate && dayNow == daydate) {
            // Only hours and minutes are checked, so 00:00:45 also counts as midnight and gets no
            // time.
            if (hours == 0 && mins == 0) {
                return "сегодня";
            } else {
                return "сегодня в " + DateHelper.DATE_FORMATTER_HH_mm.format(date);
            }
        } else if (yearYesterday == yearDate && dayYesterday == daydate) {
            if (hours == 0 && mins == 0) {
                return "вчера";
            } else {
                return "вчера в " + DateHelper.DATE_FORMATTER_HH_mm.format(date);
            }
        } else {
            // Every other date, including future ones, gets the full dd.MM.yyyy HH:mm form, even
            // at midnight.
            return DateHelper.DATE_FORMATTER_dd_MM_yyyy_HH_mm.format(date);
        }

    }
}
