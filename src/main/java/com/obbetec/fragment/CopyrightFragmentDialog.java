package com.obbetec.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CopyRightBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CopyrightFragmentDialog extends DialogFragment {

    private TextView tvContent;
    Button btnDisagree;
    Button btnAgree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and taps outside cannot close the dialog, so it only closes through the two
        // buttons or a failed load.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_copyright, container, false);

        // This only queues the request. Its callbacks use tvContent and both buttons, which are
        // looked up on the lines below.
        loadCopyright();

        tvContent = (TextView)view.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        btnDisagree = (Button)view.findViewById(R.id.btn_disagree);
        btnAgree = (Button)view.findViewById(R.id.btn_agree);

        btnDisagree.setEnabled(false);
        btnAgree.setEnabled(false);

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing closes the whole host activity, not just the dialog.
                PrefsUtils.putPreference(getActivity(), "isRead", false);
                getActivity().finish();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsUtils.putPreference(getActivity(), "isRead", true);
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent window background is applied again on every resume, not only when the
        // view is created.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void loadCopyright() {
        String COPY_RIGHT = AppConfig.buildApiUrl("00000000-0000-0000-0000-000000000000",
                "PageService/Base_Copyright/AndroidESLGovernment/LoginKey/GetCopyrightDetail");
        Map<String, String> map = new HashMap<>();
        //版权ID
        map.put("TypeID", "d8635a6b-adc3-407e-8bbe-cd1fe51b4f94");
        GsonPostRequest<CopyRightBean> request = new GsonPostRequest<CopyRightBean>(COPY_RIGHT,
                CopyRightBean.class, new JSONObject(map), new Response.Listener<CopyRightBean>() {
            @Override
            public void onResponse(CopyRightBean response) {
                // Drops callbacks that arrive after the fragment has been detached, when
                // getActivity and getContext can no longer be used for the preference write or the
                // toast.
                if (!isAdded()) {
                    return; // 页面已关闭
                }
                if (response.getStatus() == 0) {
                    try {
                        btnDisagree.setEnabled(true);
                        btnAgree.setEnabled(true);
                        tvContent.setText(response.getResults().getCopyright().getContents());
                    } catch (Exception e) {
                        dismissWithoutAgreement();
                    }
                } else {
                    dismissWithoutAgreement();
                    ((BaseActivity)getContext()).showToastOnUiThread(response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) {
                    return; // 页面已关闭
                }
                dismissWithoutAgreement();
                ((BaseActivity)getContext()).showToastOnUiThread(((BaseActivity)getContext()).getErrorMessage(error));
            }
        });
        RequestManager.getInstance(getContext())
                .addRequest(request);
    }

    /**
     * Stores false for "isRead" and uses dismissAllowingStateLoss, so the dialog can still close
     * when a response arrives after the activity state has been saved.
     */
    private void dismissWithoutAgreement() {
        PrefsUtils.putPreference(getActivity(), "isRead", false);
        dismissAllowingStateLoss();
    }
}
