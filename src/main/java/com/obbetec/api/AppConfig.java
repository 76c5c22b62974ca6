/*
 * Holds app-wide status codes, marker types and mutable flags as static fields, plus helpers that
 * fill placeholder tokens in API path templates.
 */
package com.obbetec.api;

public class AppConfig {

    public static class RoleCodes {
        public static int PASS = 2;
        public static int REFUSE = 3;
        public static int PENDING = 1;
        /**
         * These fields are not final, so each alias copies its value once, at class
         * initialisation; reassigning PASS later does not change APPROVED.
         */
        public static int APPROVED = PASS;
        public static int REJECTED = REFUSE;
        public static int CHECK_PENDING = PENDING;
        public static int listStatus = PASS;
    }

    public static class MarkerType {
        public static int POLICE = 2;
        public static int NEIGHBOR = 1;
    }

    /**
     * These flags are static and mutable, shared by every caller in the process.
     */
    public static boolean pendingVideoCall;
    public static boolean pendingGroupCall;
    public static boolean locationReceived;

    public static int idCardMode = 1;
    public static int photoMode = 2;


    // Fills the login key and app id placeholders and prefixes the server address
    public static String buildApiUrl(String loginKey, String apiPath) {
        // For example, with key "k1" the path "list/LoginKey" becomes "list/k1" before the base
        // address is prepended.
        apiPath = apiPath.replace("LoginKey", loginKey)
                .replace("format", "YOUR_APP_ID");

        return "http://server.example:8001/" + apiPath;
    }

    public static String fillTemplate(String loginKey, String str) {
        // Makes the same two replacements as buildApiUrl but adds no base address.
        return str.replace("LoginKey", loginKey).replace("format", "YOUR_APP_ID");
    }
}
