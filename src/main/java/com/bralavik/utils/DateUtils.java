/*
 * Formats Unix seconds given as text in the default time zone; in UTC, "90000" gives 1970-01-02
 * 01:00:00.
 */
package com.bralavik.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String timedate(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time) * 1000));
    }
}
