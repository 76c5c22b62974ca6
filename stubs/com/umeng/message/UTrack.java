// Stand-in for Umeng push's UTrack: message statistics and the alias callback. Nothing is reported here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static UTrack instance;

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    /** Would report that the user opened the message; there is no statistics server here. */
    public void trackMsgClick(UMessage message) {
    }
}
