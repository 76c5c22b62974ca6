package com.obbetec.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Status filter of the visit record list: 全部 (-1, no filter), 进行中 (0, saved) or 已走访 (1, submitted).
 * The choice goes to the OnSelectItemListener with its title.
 */
public class InterviewHistoryStatusDialogFragment extends DialogFragment {
    private static final String[] TITLES = {"全部", "进行中", "已走访"};
    private static final int[] STATUSES = {-1, 0, 1};

    private OnSelectItemListener onSelectItemListener;

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("走访状态")
                .setItems(TITLES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onSelectItemListener != null) {
                            onSelectItemListener.onSelectItem(STATUSES[which], TITLES[which]);
                        }
                    }
                })
                .create();
    }

    public interface OnSelectItemListener {
        void onSelectItem(int status, String title);
    }
}
