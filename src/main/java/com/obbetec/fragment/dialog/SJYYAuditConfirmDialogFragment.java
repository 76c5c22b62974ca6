package com.obbetec.fragment.dialog;

import android.os.Bundle;

/**
 * Asks to confirm passing or refusing a volunteer; the question is the title.
 */
public class SJYYAuditConfirmDialogFragment extends ConfirmSimpleDialogFragment {

    public interface ConfirmCallback extends OnConfirmListener {
    }

    public static SJYYAuditConfirmDialogFragment newInstance(String title) {
        SJYYAuditConfirmDialogFragment fragment = new SJYYAuditConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        setOnConfirmListener(confirmCallback);
    }
}
