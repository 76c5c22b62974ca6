/*
 * Serves as the base for the app's activities. onCreate hides the title bar, locks portrait
 * orientation, registers the instance in two activity stacks, and points four DbManager fields at
 * one shared instance. It also notifies the push agent and creates the storage folders. Subclasses
 * get helpers for the loading dialog, toasts, title bars, navigation, permission checks and
 * readable Volley error messages. A static counter updated in onStart and onStop tracks whether
 * any activity is visible, so the app can tell when it moves to or returns from the background.
 */
package com.obbetec.base;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.manager.DbManager;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.Base64FileUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.view.LoadingDialog;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds every instance between its onCreate and onDestroy; it is static, so it is shared by
     * all subclasses.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * Counts activities that are started and not yet stopped, across all subclasses.
     */
    public static int activeCount;
    public static boolean inBackground = false;
    /**
     * 上下文
     */
    protected Context context;
    /**
     * context and mContext are both set to this in onCreate and are null before it runs.
     */
    protected Context mContext;
    private Toast toast;
    /**
     * onCreate points all four DbManager fields at the same DbManager.getInstance() object.
     */
    protected DbManager session;
    protected DbManager dbManager;
    protected DbManager userManager;
    protected DbManager userSession;
    /**
     * Created on the first call to showLoadingWithMessage and reused after that.
     */
    private LoadingDialog loadingDialog;

    public void dismissLoadingDialog() {
        if ((this.loadingDialog != null) && (this.loadingDialog.isShowing())) {
            this.loadingDialog.dismiss();
        }
    }

    public void setStatusBar() {
        StatusBarUtil.setStatusBar(this);
    }

    public void setTitleText(String title) {
        // The title_text view is optional; when it exists, a null title falls back to the
        // activity's own title.
        TextView titleView = (TextView) this.findViewById(R.id.title_text);
        if (titleView != null) {
            if (title != null) {
                titleView.setText((CharSequence) title);
                return;
            }

            titleView.setText(this.getTitle());
        }
    }

    public void showLoading() {
        this.showLoadingWithMessage("加载中");
    }

    public void showLoadingWithMessage(String message) {
        // Dismissing first means a later call replaces the message of a dialog that is already
        // showing instead of stacking a second one.
        this.dismissLoadingDialog();

        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.context, R.style.AppTheme_DialogNoDim);
        }

        this.loadingDialog.setMessage(message);
        if (!this.loadingDialog.isShowing()) {
            // show() can throw when the activity's window is no longer valid; the error is logged
            // and not propagated.
            try {
                this.loadingDialog.show();
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }

        }
    }

    public void showLoadingDialog() {
        this.showLoading();
    }

    public void showToast(String message) {
        // Creates a new long toast on every call, unlike showToastOnUiThread, which reuses a
        // single short toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToastOnUiThread(final String message) {
        // Posting to the UI thread lets background callbacks use this. The single reused toast
        // means a new message replaces the text of the current one instead of queueing behind it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();

                if (toast == null) {
                    toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(message);
                }

                toast.show();
            }
        });
    }

    /** The session's key; before any login, or after a logout (which empties the stored key but keeps the session),
     *  the zero key that the calls before login use. */
    protected String loginKeyOrZero() {
        // The null test comes first, so when getSession() returns null neither the preference
        // lookup nor getKey is reached.
        return dbManager.getSession() == null || getSharedPreferences("history", MODE_PRIVATE).getString("key", "").isEmpty()
                ? "00000000-0000-0000-0000-000000000000" : dbManager.getSession().getKey();
    }

    public void onBack(View view) {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content is set, so subclasses must call
        // super.onCreate before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityStack.addActivity(this, this.getClass());
        this.session = DbManager.getInstance();
        this.dbManager = this.userManager = this.userSession = this.session;
        this.context = this.mContext = this;
        PushAgent.getInstance(this.context).onAppStart();
        BaseActivity.activityStack.push(this);
        // The images subfolder is created only together with a missing parent folder.
        File dir = new File(Base64FileUtil.policingDir);
        if (!dir.exists()) {
            dir.mkdirs();
            File cacheDir = new File(Base64FileUtil.policingDir + "/images");
            cacheDir.mkdirs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        if (BaseActivity.activityStack.contains(this)) {
            BaseActivity.activityStack.remove(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The subclass hook runs before super, so anything it writes into the bundle is saved with
        // the framework's own state.
        this.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Empty by default; subclasses override it to add their own state.
     */
    protected void saveState(Bundle outState) {
    }

    // Counts started activities to detect when the app moves to or returns from the background
    @Override
    protected void onStart() {
        // For example, when activity A opens B, B's onStart raises the count to 2 before A's
        // onStop lowers it to 1, so it never reaches 0. After the home key, the last onStop sets
        // it to 0 and marks the app as in the background. The next onStart raises it to 1, finds
        // the flag set, logs the wake-up and clears the flag.
        ++BaseActivity.activeCount;
        if (BaseActivity.activeCount > 1) {
            BaseActivity.inBackground = false;
        }

        if (BaseActivity.inBackground) {
            Log.i("TAG", "程序从后台唤醒");
            BaseActivity.inBackground = false;
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        --BaseActivity.activeCount;
        // Zero means no activity of the app is visible, which marks the app as in the background.
        if (BaseActivity.activeCount == 0) {
            BaseActivity.inBackground = true;
        }

        if (BaseActivity.inBackground) {
            Log.i("TAG", "程序进入后台");
        }

        super.onStop();
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // super is not called, so only the title_text view changes, not the activity's own title.
        this.setTitleText(this.getResources().getString(titleId));
    }

    /**
     * Requires the layout to contain topbar_title and topbar_back_button; without them this call
     * throws.
     */
    protected void initTitleBar(String title) {
        ((TextView) this.findViewById(R.id.topbar_title)).setText(title);
        this.findViewById(R.id.topbar_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
    }

    public void setSubtitle(String subtitle) {
        ((TextView) this.findViewById(R.id.topbar_right_tv)).setText(subtitle);
    }

    public void openActivity(Class<?> cls) {
        this.openActivityWithBundle(cls, (Bundle) null);
    }

    /**
     * The new activity is started before this one finishes, so the back stack is never empty in
     * between.
     */
    public void openActivityAndFinish(Class<?> cls) {
        this.openActivity(cls);
        this.finish();
    }

    public void showBackButton() {
        ImageView backButton = (ImageView) this.findViewById(R.id.iv_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent i = new Intent(this, cls);
        if (bundle != null) {
            i.putExtras(bundle);
        }

        this.startActivity(i);
    }

    public void showMessage(int code) {
        StatusBarUtil.setStatusBarColor(this, code, true, false);
    }

    public void setStatusBarColor(int color) {
        this.showMessage(color);
    }

    /**
     * These hooks are empty, and this class never calls them; subclasses call them as they need.
     */
    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void setListeners() {
    }

    protected void setupListeners() {
    }

    /**
     * Requires the layout to contain ll_back and txt_signin.
     */
    protected void initHeader(String title) {
        this.setStatusBar();
        this.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
        ((TextView) this.findViewById(R.id.txt_signin)).setText(title);
    }

    /**
     * Chooses one of three checks. Below Android 6 it returns true, since permissions are granted
     * at install. If the app targets below 6, it uses PermissionChecker, where 0 means granted.
     * Otherwise it uses checkSelfPermission. It returns false if the app's own package info cannot
     * be read.
     */
    public boolean checkPermission(String permName) {
        String packageName;
        int targetSdkVersion;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            packageName = this.context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                boolean op = this.context.checkSelfPermission(permName) == PackageManager.PERMISSION_GRANTED;
                if (op) {
                    if (permName.equals(Manifest.permission.READ_PHONE_STATE)) {
                        AppOpsManager appops = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
                        // For READ_PHONE_STATE, a granted permission is still reported as denied
                        // unless the matching app-op mode is MODE_ALLOWED.
                        int mode = appops.checkOp("android:read_phone_state", Process.myUid(), this.getPackageName());
                        if (mode != AppOpsManager.MODE_ALLOWED) {
                            op = false;
                        }
                    }
                }
                return op;
            } else {
                return PermissionChecker.checkSelfPermission(this.context, permName) == 0;
            }
        } else {
            return true;
        }
    }

    public boolean hasPermission(String permName) {
        return this.checkPermission(permName);
    }

    /**
     * True when the request was answered and every permission in it was granted.
     */
    public static boolean allGranted(int[] grantResults) {
        // An empty array is treated as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public String getErrorMessage(VolleyError volleyError) {
        String str;
        if (volleyError != null && volleyError.getMessage() != null) {
            LogUtil.logError("eeeeeeeeeeeeeeeeeeeeee1111111111111111111111" + volleyError.getMessage());
            Logger.d(volleyError.getMessage(), new Object[0]);
        }

        // Volley's NoConnectionError is a subclass of NetworkError, so it must be tested first or
        // the disconnected message would never be chosen.
        if (volleyError instanceof NoConnectionError) {
            str = "网络已断开";
        } else if (volleyError instanceof NetworkError) {
            str = "网络不给力";
        } else if (volleyError instanceof ServerError) {
            str = "服务器错误";
        } else if (volleyError instanceof AuthFailureError) {
            str = "授权失败";
        } else if (volleyError instanceof ParseError) {
            str = "解析失败";
        } else if (volleyError instanceof TimeoutError) {
            str = "请求超时";
        } else if (volleyError.getMessage() == null) {
            str = "服务端无返回信息";
        } else {
            str = volleyError.getMessage();
        }

        return str;
    }

    protected void setEmptyViewVisible(boolean isVisible) {
        // Requires the layout to contain empty_view; without it this call throws.
        this.findViewById(R.id.empty_view).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
