package com.obbetec.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.view.LoadingDialog;

/**
 * Base of the app's fragments: the session, the request queue, toasts, the loading dialog and Volley error texts.
 */
public class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;
    protected DbManager sessionManager;
    protected RequestManager preferences;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = this.mContext = context;
        this.sessionManager = DbManager.getInstance();
        this.preferences = RequestManager.getInstance(context);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showLoading() {
        showLoadingDialog("加载中");
    }

    public void showLoadingDialog(String message) {
        dismissLoadingDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.AppTheme_DialogNoDim);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public String getErrorMessage(VolleyError error) {
        return ((BaseActivity) getActivity()).getErrorMessage(error);
    }

    public void showPermissionDialog(String message) {
        new AlertDialog.Builder(context).setMessage(message).setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null)));
                    }
                }).show();
    }
}
