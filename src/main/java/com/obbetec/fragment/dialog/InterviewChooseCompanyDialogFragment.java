package com.obbetec.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obbetec.R;
import com.obbetec.adapter.InterviewChooseCompanyAdapter;
import com.obbetec.bean.interview.CompanyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the companies the visit form can visit; a tapped company goes to the OnSelectItemListener (which
 * dismisses the dialog).
 */
public class InterviewChooseCompanyDialogFragment extends DialogFragment {
    private List<CompanyListBean.ResultsBean> companies = new ArrayList<>();
    private OnSelectItemListener onSelectItemListener;

    public static InterviewChooseCompanyDialogFragment newInstance(List<CompanyListBean.ResultsBean> companies) {
        InterviewChooseCompanyDialogFragment fragment = new InterviewChooseCompanyDialogFragment();
        fragment.companies = companies;
        return fragment;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_interview_choose_company, container, false);
        ListView list = view.findViewById(R.id.lv_choose_company);
        list.setAdapter(new InterviewChooseCompanyAdapter(getActivity(), companies));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelectItem(companies.get(position));
                }
            }
        });
        return view;
    }

    public interface OnSelectItemListener {
        void onSelectItem(CompanyListBean.ResultsBean company);
    }
}
