package com.obbetec.util;

public class StringUtils2 {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Empty, or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
