package com.obbetec.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeCompareUtil {
    //比较当前时间与任务时间比较时间差
    public static boolean isTimeGapLongEnough(String startTime, String endTime) {
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long between;
        Date begin;
        Date end;
        try {
            begin = dfs.parse(startTime);
            end = dfs.parse(endTime);
            between = end.getTime() - begin.getTime();
            if (between >= 2000) {
                LogUtil.logError("8888888888888" + between);
                return true;
            } else if (between < 2000) {
                LogUtil.logError("8888888888888" + between);
                return false;
            } else {
                LogUtil.logError("846456456");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
            return true;
        }
    }

}
