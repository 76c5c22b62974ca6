/*
 * Declares a broadcast receiver whose onReceive ignores the context and intent it gets.
 */
package com.obbetec.life;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeepAliveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
