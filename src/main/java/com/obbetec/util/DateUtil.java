package com.obbetec.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static SimpleDateFormat formatter = new SimpleDateFormat();
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

    public static String formatTime(long timestamp,
                                    SimpleDateFormat dateTimeFormat2) {
        return dateTimeFormat2.format(new Date(timestamp));
    }

    /**
     * 产生当前时间的数据库格式
     *
     * @param format
     *            如果为空则使用format格式(yyyy-MM-dd HH:mm:ss)
     */
    public static String formatNow(String format) {
        if (StringUtils.isEmpty(format))
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
        else
            formatter.applyPattern(format);
        return formatter.format(new Date());
    }

    public static boolean isWithinFifteenMinutes(String endTime) throws ParseException {
        if (System.currentTimeMillis() - parseToMillis(endTime) > 0 && System.currentTimeMillis() - parseToMillis(endTime) <= 900000) {
            return true;
        } else {
            return false;
        }

    }

    public static String formatTimestamp(long timestamp) {
        return formatTime(timestamp, dateTimeFormat);
    }

    /**
     * 智能格式化时间戳
     *
     * @param timestamp  时间戳
     * @param dateFormat 如果为空则使用以下格式（如果在今年则: MM-dd HH:mm; 否则: yyyy-MM-dd HH:mm:ss）
     */
    public static String formatTimeSmart(long timestamp, String dateFormat) {
        String time = null;
        if (StringUtils.isEmpty(dateFormat)) {
            formatter.applyPattern("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            String strYear = formatter.format(
                    new Date(timestamp)).substring(
                    0, 4);
            if (c.get(Calendar.YEAR) == Integer.valueOf(strYear)) {
                formatter.applyPattern("MM-dd HH:mm");
            } else {
                formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
            }
        } else {
            formatter.applyPattern(dateFormat);
        }
        Date date = new Date(timestamp);
        time = formatter.format(date);
        return time;
    }

    /**
     * 根据日期字符串和输出格式返回一个日期Date对象
     *
     * @param format  如果为空则使用format格式(yyyy-MM-dd HH:mm:ss)
     */
    public static Date parseDate(String dateStr, String format) {
        if (StringUtils.isEmpty(format))
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
        else
            formatter.applyPattern(format);
        try {
            return formatter.parse(dateStr);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static long parseToMillis(String endTime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).getTime();
    }

    /**
     * result = 0 前一天 result = -1 当天及以后 result = 1 前一天以前
     */
    public static int compareToToday(Date date, Date curDate)
            throws ParseException {
        if (curDate == null)
            curDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date toDay = sdf.parse(sdf.format(curDate));
        if (toDay.getTime() - date.getTime() > 0
                && toDay.getTime() - date.getTime() <= 24 * 60 * 60 * 1000) {
            return 0;
            // 前一天
        } else if (toDay.getTime() - date.getTime() <= 0) {
            return -1;
            // 当天及以后
        } else {
            return 1;
            // 前一天以前
        }
    }
}
