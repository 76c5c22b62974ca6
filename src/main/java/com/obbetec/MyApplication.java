package com.obbetec;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.obbetec.manager.DbManager;
import com.umeng.message.PushAgent;

/**
 * The app's Application: keeps the application context and sets up the database, the map SDK and push once.
 */
public class MyApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DbManager.getInstance().init(this);
        SDKInitializer.initialize(this);
        PushAgent.getInstance(this).onAppStart();
        PushAgent.getInstance(this).setPushIntentServiceClass(com.obbetec.service.MyPushIntentService.class);
    }
}
