/*
 * Formats epoch milliseconds as English short month and day in the default time zone, e.g. a March
 * 5 timestamp gives "Mar.5".
 */
package com.belrero.fs_android.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getDateForMMMTime(long millis) {
        /**时间戳转换成字符窜**/
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("MMM.d", Locale.ENGLISH);
        return format.format(date);
    }
}
