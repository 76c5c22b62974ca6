// Stand-in for NetEase NIM SDK's NIMClient: hands out the auth service and its observer. Login is local:
// a non-empty account is accepted, anything else fails with 302; answers come on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {

    /** Code the SDK gives for a wrong account or password. */
    private static final int CODE_BAD_ACCOUNT = 302;

    private static final Auth AUTH = new Auth();

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return clazz.cast(AUTH);
        }
        throw new IllegalArgumentException("no such service: " + clazz);
    }

    private static class Auth implements AuthService, AuthServiceObserver {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
        private StatusCode status = StatusCode.UNLOGIN;

        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            final LoginFuture future = new LoginFuture(info);
            setStatus(StatusCode.LOGINING);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    boolean ok = info != null && !TextUtils.isEmpty(info.getAccount());
                    setStatus(ok ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
                    future.finish(ok);
                }
            });
            return future;
        }

        @Override
        public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            if (register) {
                if (!statusObservers.contains(observer)) {
                    statusObservers.add(observer);
                }
            } else {
                statusObservers.remove(observer);
            }
        }

        private void setStatus(StatusCode code) {
            List<Observer<StatusCode>> copy;
            synchronized (this) {
                if (status == code) {
                    return;
                }
                status = code;
                copy = new ArrayList<>(statusObservers);
            }
            for (Observer<StatusCode> observer : copy) {
                observer.onEvent(code);
            }
        }

        private class LoginFuture implements AbortableFuture<LoginInfo> {
            private final LoginInfo info;
            private RequestCallback<LoginInfo> callback;
            private boolean done;
            private boolean success;

            LoginFuture(LoginInfo info) {
                this.info = info;
            }

            @Override
            public void setCallback(RequestCallback<LoginInfo> callback) {
                this.callback = callback;
                if (done) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver();
                        }
                    });
                }
            }

            void finish(boolean ok) {
                done = true;
                success = ok;
                deliver();
            }

            private void deliver() {
                RequestCallback<LoginInfo> cb = callback;
                callback = null;
                if (cb == null) {
                    return;
                }
                if (success) {
                    cb.onSuccess(info);
                } else {
                    cb.onFailed(CODE_BAD_ACCOUNT);
                }
            }
        }
    }
}
