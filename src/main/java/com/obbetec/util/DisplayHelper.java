package com.obbetec.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

/**
 * Small app-wide holders: the client version sent in every request header, the NIM account that
 * is logged in, the NIM login details, the application context and the navigation bar height.
 */
public class DisplayHelper {

    /**
     * The client's version for Header.ClientVersion: the Android release the app runs on.
     */
    public static class ClientVersionUtil {

        public static String getClientVersion() {
            return Build.VERSION.RELEASE;
        }

        public static String getVersionName() {
            return getClientVersion();
        }

        public static String getVersion() {
            return getClientVersion();
        }
    }

    /**
     * The NIM (video) account that is logged in; empty until a login succeeds.
     */
    public static class CurrentAccount {
        private static String account = "";

        public static String getAccount() {
            return account;
        }

        public static void setAccount(String value) {
            account = value;
        }

        public static String getAccountId() {
            return getAccount();
        }

        public static void setAccountId(String value) {
            setAccount(value);
        }
    }

    /**
     * The account and token of the last NIM login.
     */
    public static class LoginCache {
        private static String account;
        private static String token;

        public static void saveAccount(String value) {
            account = value;
        }

        public static void setAccount(String value) {
            saveAccount(value);
        }

        public static void saveToken(String value) {
            token = value;
        }

        public static void savePassword(String value) {
            saveToken(value);
        }

        public static void setPassword(String value) {
            saveToken(value);
        }
    }

    public static class ContextCache {
        private static Context context;

        public static void init(Context value) {
            context = value.getApplicationContext();
        }
    }

    public static class NavigationBar {

        /**
         * Height of the system navigation bar in pixels, 0 where the system names none.
         */
        public static int getHeight() {
            Resources resources = Resources.getSystem();
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            return id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }
    }
}
