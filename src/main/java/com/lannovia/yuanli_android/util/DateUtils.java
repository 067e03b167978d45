/*
 * Converts between Unix seconds, millisecond timestamps and date text in fixed patterns, and
 * formats durations. Every formatter is created per call with the CHINA locale.
 */
package com.lannovia.yuanli_android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtils {

    /**
     * 当前Unix时间（秒）
     */
    public static String currentTimeSeconds() {
        // Millisecond time divided by 1000 truncates, so 1700000000999 ms gives "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 解析日期文本为Unix时间（秒），无法解析时返回0
     */
    public static long parseToSeconds(String date, String pattern) {
        try {
            // A null date or pattern causes a NullPointerException, which the catch turns into 0,
            // the same result as unparseable text.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 秒数格式化为 HH:mm:ss，负数按0显示
     */
    public static String formatDuration(int seconds) {
        int s = Math.max(seconds, 0);
        // Hours are not capped at 24. For example, 3725 gives 01:02:05 and 360000 gives 100:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * 毫秒时间格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long millis) {
        return format2(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时间格式化为 yyyy-MM-dd
     */
    public static String formatDate(long millis) {
        return format2(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * A new SimpleDateFormat on each call means no formatter instance is shared between threads.
     */
    public static String format2(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
