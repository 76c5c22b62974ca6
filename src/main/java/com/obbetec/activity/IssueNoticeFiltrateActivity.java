/*
 * Shows a letter-indexed, selectable list of the organizations one level below the user's
 * jurisdiction, and returns that list with each item's select flag when the screen closes.
 * onCreate wires the views and then either shows a list passed in through the "list" extra or
 * starts two chained POST requests. The first request fetches the whole organization tree. The
 * second fetches the jurisdiction's own chain, finds the matching node in the tree, and converts,
 * sorts and shows its children. The single sortModels list is shared by the adapter, the
 * select-all toggle, the side-bar jump and finish().
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.android.volley.VolleyError;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.sort.LetterComparator;
import com.obbetec.sort.PinyinUtils;
import com.obbetec.sort.SideBar;
import com.obbetec.sort.SortAdapter;
import com.obbetec.sort.SortModel;
import com.google.gson.Gson;
import com.obbetec.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布通告的筛选界面
 */
public class IssueNoticeFiltrateActivity extends BaseActivity {

    /**
     * Kept as a field because the side-bar listener scrolls through it.
     */
    LinearLayoutManager layoutManager;
    private TextView selectAllText;//全选
    private RecyclerView recyclerView;
    private SortAdapter adapter;
    private SideBar sideBar;
    private TextView overlayText;
    private LetterComparator pinyinComparator;
    /**
     * The adapter holds this same list instance, so adding to it or changing flags and then
     * calling notifyDataSetChanged updates the screen.
     */
    private List<SortModel> sortModels = new ArrayList<>();
    /**
     * Filled only in finish(), as a copy of every item. Selection is not shown by which items are
     * here but by each item's select flag.
     */
    private List<SortModel> selectedModels = new ArrayList<>();
    private Context mContext;

    /**
     * Filled by the first request and then searched by the second response as root, second level,
     * third level and fourth level.
     */
    private List<OrgParkBean> orgTree = new ArrayList<>();
    /**
     * Never changed in the shown code, so the search always starts under the root's first child.
     */
    private int selectedOrgIndex = 0;
    /**
     * -1 means no match was found. The value is not reset between responses.
     */
    private int childIndex = -1;
    private int grandChildIndex = -1;

    /**
     * Only the select-all button flips this. It is not recomputed from the items' own flags.
     */
    private boolean allSelected = false;

    @Override
    public void finish() {
        // Clearing first keeps items from being duplicated if finish() runs more than once.
        selectedModels.clear();
        selectedModels.addAll(sortModels);
        Intent intent1 = new Intent();
        // The same key "list" is read in onCreate, so a caller can pass the returned list back in
        // to restore the earlier selection.
        intent1.putExtra("list", (Serializable) selectedModels);
        setResult(RESULT_OK, intent1);
        super.finish();
    }

    /**
     * Must run before any response arrives, because both callbacks use the adapter and the
     * comparator.
     */
    protected void initData() {
        pinyinComparator = new LetterComparator();
        sideBar = (SideBar) findViewById(R.id.sideBar);
        overlayText = (TextView) findViewById(R.id.dialog_text);
        sideBar.setTextView(overlayText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched string is used. A result of -1 is
                // treated as no matching item, and the list does not move.
                int position = adapter.getPositionForLetter(s.charAt(0));
                if (position != -1) {
                    // An offset of 0 puts the first item for that letter at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given sortModels itself, not a copy.
        adapter = new SortAdapter(this, sortModels);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_people);
        mContext = this;
        showMessage(R.color.white);
        setSubtitle("筛选");
        selectAllText = (TextView) findViewById(R.id.tv_right);
        selectAllText.setText("全选");
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.backImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is safe before initData because selectAllText was already looked up above.
        bindSelectAll();
        initData();
        // A non-empty list passed in is shown as it is, with its select flags, and no request is
        // made.
        if (getIntent().getSerializableExtra("list") != null) {
            sortModels.addAll((List<SortModel>) getIntent().getSerializableExtra("list"));
        }
        // An empty or missing list triggers the network load.
        if (sortModels.size() == 0) {
            loadOrgTree();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //加载组织机构树
    private void loadOrgTree() {
        // The dialog is dismissed in whichever callback runs first. The second request does not
        // show it again.
        showLoadingWithMessage("加载中...");
        // The header carries the session key, the app version code and the client version.
        // loadOrgStructure builds the same header.
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());// 传递key
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);

        //把map集合转换成json对象
        JSONObject jsonObject = null;
        try {
            Gson gson = new Gson();
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        //配置网络请求
        GsonPostRequest request = new GsonPostRequest<OrgParkResultsResultsBean>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", OrgParkResultsResultsBean.class, jsonObject, new com.android.volley.Response.Listener<OrgParkResultsResultsBean>() {
            @Override
            public void onResponse(OrgParkResultsResultsBean orgDataBean) {
                dismissLoadingDialog();
                // Only status 0 is treated as success. Any other status shows a failure toast and
                // leaves the list empty.
                if (orgDataBean.getStatus() == 0) {
                    orgTree.clear();
                    // The stored tree is replaced, not merged.
                    orgTree.addAll(orgDataBean.getResults().getOrgTree());
                    // Chained here because the second response searches the tree that was just
                    // stored.
                    loadOrgStructure();
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        //将request加入队列
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * 加载当前辖区的组织层级，并取出其下级机构
     */
    private void loadOrgStructure() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());// 传递key
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        // The jurisdiction's body ID is sent as Guid so the server returns that node's chain.
        map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());

        //把map集合转换成json对象
        JSONObject jsonObject = null;
        try {
            Gson gson = new Gson();
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        //配置网络请求
        GsonPostRequest request = new GsonPostRequest<PoliceLevelBean>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", PoliceLevelBean.class, jsonObject, new com.android.volley.Response.Listener<PoliceLevelBean>() {
            @Override
            public void onResponse(PoliceLevelBean orgDataBean) {
                dismissLoadingDialog();
                if (orgDataBean.getStatus() == 0) {
                    // Result 0 is the node whose Guid is matched deepest in the tree, and result 1
                    // is matched one level above it. Grades other than 4 or 5 add nothing, but the
                    // list is still sorted and refreshed.
                    int levels = orgDataBean.getResults().get(0).getGrade();
                    if (levels == 4) {
                        // For grade 4, result 0 is looked up among the third-level nodes.
                        for (int i = 0; i < orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().size(); i++) {
                            if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(i).getGuid().equals(orgDataBean.getResults().get(0).getGuid())) {
                                childIndex = i;
                                break;
                            }
                        }
                        if (childIndex != -1) {
                            // The children of the matched node become the list items. These are
                            // the organizations directly under the jurisdiction.
                            sortModels.addAll(toSortModels(orgTree.get(0).getChildren().get(0).getChildren().get(childIndex).getChildren()));
                        }
                    } else if (levels == 5) {
                        // For grade 5, result 1 locates the third-level node, and result 0 is then
                        // searched among that node's children.
                        for (int i = 0; i < orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().size(); i++) {
                            if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(i).getGuid().equals(orgDataBean.getResults().get(1).getGuid())) {
                                childIndex = i;
                                break;
                            }
                        }
                        // Example: if result 1 matches the third child, childIndex becomes 2. If
                        // result 0 then matches that child's first child, grandChildIndex becomes
                        // 0, and its children are listed.
                        for (int i = 0; childIndex != -1 && i < orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(childIndex).getChildren().size(); i++) {
                            if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(childIndex).getChildren().get(i).getGuid().equals(orgDataBean.getResults().get(0).getGuid())) {
                                grandChildIndex = i;
                                break;
                            }
                        }
                        if (childIndex != -1 && grandChildIndex != -1) {
                            sortModels.addAll(toSortModels(orgTree.get(0).getChildren().get(0).getChildren().get(childIndex).getChildren().get(grandChildIndex).getChildren()));
                        }
                    }
                    // The items are sorted with the pinyin comparator before they are shown.
                    Collections.sort(sortModels, pinyinComparator);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        //将request加入队列
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * The first tap sets every item's flag to true. The next tap sets every flag to false. One
     * refresh follows each tap.
     */
    protected void bindSelectAll() {
        this.selectAllText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!allSelected) {
                    for (int i = 0; i < sortModels.size(); i++) {
                        sortModels.get(i).setSelect(true);
                    }
                    allSelected = true;
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < sortModels.size(); i++) {
                        sortModels.get(i).setSelect(false);
                    }
                    allSelected = false;
                    adapter.notifyDataSetChanged();
                }


            }
        });
    }

    //将OrgParkBean转换为sortModel
    private List<SortModel> toSortModels(List<OrgParkBean> orgParkBeans) {
        // This local list shadows the field, so the conversion never touches the displayed list.
        List<SortModel> sortModels = new ArrayList<>();
        for (int i = 0; i < orgParkBeans.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(orgParkBeans.get(i).getText());


            //汉字转换成拼音
            String pinyin = PinyinUtils.toPinyin(orgParkBeans.get(i).getText());
            // The first pinyin character is uppercased. For example, a name whose pinyin starts
            // with "b" gets "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            sortModel.setLevels(orgParkBeans.get(i).getLevels());
            sortModels.add(sortModel);
        }
        return sortModels;
    }
}
