package com.obbetec.fragment.dialog;

import android.os.Bundle;

/**
 * Asks before calling a phone number.
 */
public class MakeCallConfirmDialogFragment extends ConfirmSimpleDialogFragment {

    public static MakeCallConfirmDialogFragment newInstance(String phone) {
        MakeCallConfirmDialogFragment fragment = new MakeCallConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", "拨打电话 " + phone + "？");
        fragment.setArguments(args);
        return fragment;
    }
}
