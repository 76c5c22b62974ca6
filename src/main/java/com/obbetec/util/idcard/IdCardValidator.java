package com.obbetec.util.idcard;

import com.obbetec.util.IdCardParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Checks an 18-character resident ID number (GB 11643): 17 digits, a real birth date in
 * characters 7-14 that is not in the future, and the ISO 7064 MOD 11-2 check character.
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean isValid(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idCard.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            return !birth.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Sex and age read from the number.
     */
    public Map<String, Object> parse(String idCard) {
        return IdCardParser.parseToMap(idCard);
    }
}
