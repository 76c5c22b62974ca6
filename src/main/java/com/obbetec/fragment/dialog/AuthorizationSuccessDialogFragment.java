package com.obbetec.fragment.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A short success notice: the message given to newInstance, or "提交成功" when there is none. Callers dismiss
 * it themselves after a moment.
 */
public class AuthorizationSuccessDialogFragment extends DialogFragment {

    public static AuthorizationSuccessDialogFragment newInstance(String message) {
        AuthorizationSuccessDialogFragment fragment = new AuthorizationSuccessDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString("message") : null;
        TextView view = new TextView(getActivity());
        view.setText(message == null || message.isEmpty() ? "提交成功" : message);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(18);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
