/*
 * Lets the user type a search term for one search type and returns it to the caller. initData
 * reads the "searchType" and "default" extras, prefills the box, and shows stored history for that
 * type in a wrapping flexbox list. Tapping a history entry copies it into the box. Pressing the
 * keyboard's search action with non-blank text saves the text to history and finishes with result
 * code 167, with the text under "result".
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetec.R;
import com.obbetec.adapter.SearchHistoryAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.SearchHistoryBean;
import com.obbetec.util.ObjectCache;
import com.obbetec.util.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private Context context;
    @Bind(R.id.edtSearch)
    EditText edtSearch;
    @Bind(R.id.rvSearch)
    RecyclerView rvSearch;
    private int searchType;
    private SearchHistoryAdapter adapter;
    private List<String> historyList = new ArrayList<>();
    private String defaultText;

    private void loadHistory() {
        // The cache holds entries of every type; only those whose searchType equals this screen's
        // are shown, in stored order.
        List<SearchHistoryBean> beanList = (List<SearchHistoryBean>) ObjectCache.loadObject(context);
        if (beanList != null && beanList.size() > 0) {
            for (SearchHistoryBean bean : beanList) {
                if (bean.getSearchType() == searchType) {
                    historyList.add(bean.getContent());
                }
            }
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                // Turns off vertical scrolling inside the RecyclerView, so wrapped rows are not
                // scrolled by it.
                return false;
            }
        };
        rvSearch.setLayoutManager(flexboxLayoutManager);
        adapter = new SearchHistoryAdapter(historyList, context, new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                edtSearch.setText(historyList.get(position));
            }
        });

        rvSearch.setAdapter(adapter);
    }

    protected void initListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    // Blank or whitespace-only input does nothing. The stored and returned text is
                    // the untrimmed box content, so "  tv " comes back with its spaces.
                    if (!StringUtils.isEmpty(edtSearch.getText().toString().trim())) {
                        SearchHistoryBean bean = new SearchHistoryBean(searchType, edtSearch.getText().toString());
                        ObjectCache.addSearchHistory(context, bean);

                        Intent intent = new Intent();
                        intent.putExtra("result", bean.getContent());
                        setResult(167,intent);
                        finish();
                    }
                }
                // Returns true for every editor action, not just search, so the keyboard's default
                // handling is consumed either way.
                return true;
            }
        });
    }

    protected void initData() {
        context = this;
        // Defaults to -1 when the caller passes no type; history is then filtered on -1.
        searchType = getIntent().getIntExtra("searchType",-1);
        defaultText = getIntent().getStringExtra("default");
        edtSearch.setText(StringUtils.isEmpty(defaultText)?"":defaultText);
        showMessage(R.color.white);
        loadHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @OnClick(R.id.rlSearch1)
    public void onViewClicked() {
        finish();
    }
}
