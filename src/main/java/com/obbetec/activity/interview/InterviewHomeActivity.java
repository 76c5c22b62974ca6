/*
 * Entry screen for the visit service. Four text views act as menu items, and their clicks open the
 * company list, the history list, the commit screen or the problem list. ButterKnife.bind, called
 * after setContentView, attaches the click routing; context is the only other state.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetec.base.BaseActivity;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.R;

public class InterviewHomeActivity extends BaseActivity {


    private Context context;

    @Override
    protected void initData() {
        setSubtitle("走访服务");
        showBackButton();
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_home);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        // context is set before any click can arrive, since the handler uses it to build each
        // Intent.
        context=this;
        initData();
        setListeners();
    }

    @Override
    protected void setListeners() {

    }


    @OnClick({R.id.tvCommit, R.id.tvProblem, R.id.tvCompanyList, R.id.tvHistory})
    public void onViewClicked(View view) {
        // Each case matches one of the four ids in the annotation; any other id falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.tvCompanyList:
                startActivity(new Intent(context,CompanyListActivity.class));
                break;
            case R.id.tvHistory:
                startActivity(new Intent(context,InterviewHistoryListActivity.class));
                break;
            case R.id.tvCommit:
                startActivity(new Intent(context,InterviewCommitActivity.class));
                break;
            case R.id.tvProblem:
                startActivity(new Intent(context,ProblemListActivity.class));
                break;
            default:
                break;
        }
    }

}
