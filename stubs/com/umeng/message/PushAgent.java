// Stand-in for Umeng push's PushAgent: registers this device for push and binds aliases. Everything is local:
// register answers with a device token made here (a UUID, kept for the process) and aliases are kept in memory;
// no message is delivered by this stand-in. Answers come on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Alias type to the aliases bound under it. */
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private String deviceToken;
    private Class<? extends UmengMessageService> pushIntentServiceClass;

    /** The context may be null; nothing here needs it. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        final String token;
        synchronized (this) {
            if (deviceToken == null) {
                deviceToken = UUID.randomUUID().toString().replace("-", "");
            }
            token = deviceToken;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
    }

    /** Binds alias under type, replacing any alias already bound under that type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        bindAlias(alias, type, true, callback);
    }

    /** Binds alias under type, keeping aliases already bound under that type. */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        bindAlias(alias, type, false, callback);
    }

    public void onAppStart() {
    }

    public synchronized void setPushIntentServiceClass(Class<? extends UmengMessageService> clazz) {
        pushIntentServiceClass = clazz;
    }

    /** Name of the service class that messages are handed to, or null when none is set. */
    public synchronized String getPushIntentServiceClass() {
        return pushIntentServiceClass == null ? null : pushIntentServiceClass.getName();
    }

    private void bindAlias(String alias, String type, boolean replace, final UTrack.ICallBack callback) {
        final boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(type);
        if (ok) {
            synchronized (this) {
                Set<String> set = aliases.get(type);
                if (set == null) {
                    set = new LinkedHashSet<>();
                    aliases.put(type, set);
                }
                if (replace) {
                    set.clear();
                }
                set.add(alias);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onMessage(ok, ok ? "success" : "alias or type is empty");
                }
            }
        });
    }
}
