/*
 * Turns durations and past timestamps into short text and formats the current time by pattern, all
 * with the China locale.
 */
package com.belrero.lib.util.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    /** 时长(毫秒)显示为"x小时x分钟"，不足1小时为"x分钟" */
    public static String strToTime(long millis) {
        // Integer division drops the seconds: 3,720,000 ms is 62 minutes, shown as 1 hour and 2
        // minutes.
        long minutes = millis / 60000;
        long hours = minutes / 60;
        minutes = minutes % 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /** "yyyy-MM-dd HH:mm:ss"显示为"刚刚"、"x分钟前"、"x小时前"、"x天前"，30天以上或无法解析时原样返回，null为"" */
    public static String timeAgo(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        Date date;
        try {
            // A new formatter is made on each call, so no SimpleDateFormat is shared between
            // threads; the text is parsed in the device's default time zone.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        // A future time gives a negative count, which falls into the just-now case. 90 minutes
        // shows 1 hour ago, and 2,880 minutes shows 2 days ago.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return dateTime;
    }

    /** 当前时间，按pattern格式化 */
    public static String getCurrTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
