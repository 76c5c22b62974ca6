package com.obbetec.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;

/**
 * Asks to confirm an action named by its title.
 */
public class ConfirmSimpleDialogFragment extends DialogFragment {
    private OnConfirmListener onConfirmListener;

    public static ConfirmSimpleDialogFragment newInstance(String title) {
        ConfirmSimpleDialogFragment fragment = new ConfirmSimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_xfdj_layout, container, false);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getArguments().getString("title"));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        return view;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
