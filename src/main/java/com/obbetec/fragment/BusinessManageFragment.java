package com.obbetec.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.obbetec.R;

/**
 * MainActivity's second tab (业务管理): a top bar switches between the business modules (BusinessNewFragment),
 * the dashboard (BigDataFragment), the counters (BusinessFragment) and the police contacts
 * (CommunicationNewFragment); the dashboard and counters pages are created the first time their button is checked.
 */
public class BusinessManageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_manage, container, false);
        if (getChildFragmentManager().findFragmentByTag("business") == null) {
            // the contacts page is made at once, hidden, so that it hears the duty state that the home tab posts
            Fragment communication = new CommunicationNewFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_business_manage, new BusinessNewFragment(), "business")
                    .add(R.id.fl_business_manage, communication, "communication").hide(communication).commit();
        }
        RadioGroup tabs = (RadioGroup) view.findViewById(R.id.rg_business_manage);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String tag = checkedId == R.id.rb_communication_new ? "communication"
                        : checkedId == R.id.rb_big_data ? "bigData" : checkedId == R.id.rb_business_data ? "businessData" : "business";
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment shown : getChildFragmentManager().getFragments()) {
                    transaction.hide(shown);
                }
                Fragment page = getChildFragmentManager().findFragmentByTag(tag);
                if (page == null) {
                    page = tag.equals("bigData") ? new BigDataFragment() : new BusinessFragment();
                    transaction.add(R.id.fl_business_manage, page, tag);
                }
                transaction.show(page).commit();
            }
        });
        return view;
    }
}
