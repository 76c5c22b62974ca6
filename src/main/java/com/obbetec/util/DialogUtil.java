package com.obbetec.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.fragment.dialog.ConfirmSimpleDialogFragment;
import com.obbetec.fragment.dialog.MakeCallConfirmDialogFragment;

import java.util.Arrays;
import java.util.List;

public class DialogUtil {


    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, ConfirmSimpleDialogFragment.OnConfirmListener listener) {
        ConfirmSimpleDialogFragment dialog = ConfirmSimpleDialogFragment.newInstance(title);
        dialog.setOnConfirmListener(listener);
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog.show(fragmentTransaction, "confirm");
    }

    public static void showCallDialog(final FragmentActivity activity, final String phone) {
        if (!StringUtils.isNullOrEmpty(phone) && !phone.equals("null")) {
            if (phone.contains(";")) {
                final String[] phones = phone.split(";");
                showListDialog(activity, "拨打电话？", Arrays.asList(phones), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PhoneUtils.callPhone(activity, phones[which]);
                    }
                });
            } else {
                MakeCallConfirmDialogFragment dialog = MakeCallConfirmDialogFragment.newInstance(phone);
                dialog.setOnConfirmListener(new MakeCallConfirmDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        PhoneUtils.callPhone(activity, phone);
                    }
                });
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                dialog.show(fragmentTransaction, "call");
            }
        } else {
            ToastUtil.showToast(activity, "该人员暂未登记电话");
        }

    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.setMessage(message)
                .setPositiveButton("确认", positive)
                .setNegativeButton("取消", null)
                .show();
    }


    public static AlertDialog showListDialog(Context context, String title, List<String> items, DialogInterface.OnClickListener onClickListener) {
        return showItemsDialog(context, title, items.toArray(new String[items.size()]), onClickListener);
    }

    public static AlertDialog showItemsDialog(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.setItems(items, onClickListener).show();
    }

    public static AlertDialog showCustomDialog(Context context,String message,View.OnClickListener onConfirmListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final View customDialogView = View.inflate(context,R.layout.dialog_xfdj_layout,null);
        dialog.setView(customDialogView);
        dialog.show();
        Button btnCancel = (Button) customDialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm= (Button) customDialogView.findViewById(R.id.btn_confirm);
        TextView tvMessage = (TextView)customDialogView.findViewById(R.id.dialog_message);
        tvMessage.setText(message);
        btnConfirm.setOnClickListener(onConfirmListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }



}
