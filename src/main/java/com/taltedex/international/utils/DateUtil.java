/*
 * Counts whole days between two millisecond timestamps using truncating division. For example, 36
 * hours gives 1, and minus 36 hours gives -1.
 */
package com.taltedex.international.utils;

public class DateUtil {

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /** 两个毫秒时间戳之间相差的整天数 */
    public static long getDaysDifference(long startMillis, long endMillis) {
        return (endMillis - startMillis) / MILLIS_PER_DAY;
    }
}
