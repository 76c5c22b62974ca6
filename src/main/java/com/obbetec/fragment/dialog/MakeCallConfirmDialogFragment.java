package com.obbetec.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;

/**
 * Asks before calling a phone number.
 */
public class MakeCallConfirmDialogFragment extends DialogFragment {
    private OnConfirmListener onConfirmListener;

    public static MakeCallConfirmDialogFragment newInstance(String phone) {
        MakeCallConfirmDialogFragment fragment = new MakeCallConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_xfdj_layout, container, false);
        ((TextView) view.findViewById(R.id.dialog_message)).setText("拨打电话 " + getArguments().getString("phone") + "？");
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
