/*
 * Holds the name text view and the state image view of one filter row, which its ViewBinder fills
 * in by id.
 */
package com.obbetec.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obbetec.R;

class IssueNoticeFiltrateNlvAdapter$ViewHolder {
    @Bind(R.id.tv_issue_notice_filtrate_name)
    TextView tvIssueNoticeFiltrateName;
    @Bind(R.id.iv_issue_notice_filtrate_state)
    ImageView ivIssueNoticeFiltrateState;
}
