/*
 * Cancelable dialog showing a GIF animation and a text label; the layout is inflated and its views
 * looked up once in the constructor, so setMessage can change the text any time afterward.
 */
package com.obbetec.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.obbetec.R;

public class LoadingDialog extends Dialog {
	protected View rootView;
	protected GifView gifView;
	protected TextView messageView;

	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	private void initView(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		gifView = (GifView) rootView.findViewById(R.id.gif);
		// The GIF comes from a fixed drawable resource.
		gifView.setGifImage(R.drawable.gif);

		messageView = (TextView) rootView.findViewById(R.id.tv_loading_message);

		// MATCH_PARENT layout params make the inflated view fill the dialog's window.
		setContentView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		setCancelable(true);//点击返回键取消dialog
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}
}
