/*
 * Message dialog built from one inflated layout holding a title, a message, a cancel button and a
 * confirm button. The constructor sets a default title and confirm label, and routes cancel taps
 * to this class's onClick, which dismisses the dialog. setConfirmButton decides whether the
 * confirm button and the button row are shown. Its listener receives the dialog itself, and
 * confirm taps do not dismiss it.
 */
package com.obbetec.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetec.R;

public class MessageDialog extends Dialog implements View.OnClickListener {
    protected Context context;
    protected Button cancelButton;
    protected Button confirmButton;
    protected TextView titleView;
    protected View buttonLayout;
    protected View contentView;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // Kept so setTitle(int) can resolve string resources.
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        titleView = (TextView) contentView.findViewById(R.id.title);
        titleView.setText("提示");
        TextView messageView = (TextView) contentView.findViewById(R.id.message);

        cancelButton = (Button) contentView.findViewById(R.id.cancel_btn);
        confirmButton = (Button) contentView.findViewById(R.id.confirm_btn);
        confirmButton.setText("确定");
        buttonLayout = contentView.findViewById(R.id.btn_layout);

        setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Resets the confirm label to the default text, overwriting any text set earlier.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        setConfirmButton("确定", listener);
    }

    @Override
    public void setTitle(int resId) {
        // Overridden so titles go to the layout's title view instead of the window title.
        titleView.setText(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setConfirmButton(String text, final OnConfirmListener listener) {
        confirmButton.setText(text);

        // A null listener hides the whole button row as well as the confirm button; calling again
        // with a listener shows both.
        if (listener == null) {
            buttonLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(MessageDialog.this, view);
                }
            }
        });
    }

    public void hideCancelButton() {
        cancelButton.setVisibility(View.GONE);
    }

    public interface OnConfirmListener {
        void onConfirm(MessageDialog confirmDialog, View confirmButton);
    }

    /**
     * The message view is looked up on every call rather than kept in a field.
     */
    public void setMessage(String message) {
        ((TextView) contentView.findViewById(R.id.message)).setText(message);
    }
}
