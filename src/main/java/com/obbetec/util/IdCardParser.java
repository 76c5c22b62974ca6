package com.obbetec.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IdCardParser {
    public static Map<String,Object> parseToMap(String identityCard){
        Map<String,Object> info = new HashMap<>();
        String year = identityCard.substring(6).substring(0, 4);
        String month = identityCard.substring(10).substring(0,2);
        String day = identityCard.substring(12).substring(0,2);
        String gender;
        if (Integer.parseInt(identityCard.substring(16).substring(0, 1)) % 2 == 0) {
            gender = "女";
        } else {
            gender = "男";
        }
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now_year = sdf.format(d).substring(0, 4);
        String now_month = sdf.format(d).substring(5, 7);
        String now_day = sdf.format(d).substring(8, 10);
        int age = 0;
        if (Integer.parseInt(month) * 100 + Integer.parseInt(day) <= Integer.parseInt(now_month) * 100 + Integer.parseInt(now_day)) {
            age = Integer.parseInt(now_year) - Integer.parseInt(year);
        } else {
            age = Integer.parseInt(now_year) - Integer.parseInt(year) - 1;
        }
        info.put("sex",gender);
        info.put("age",age);
        return info;
    }
}
