package com.obbetec.filtrate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.PopupUtils;
import com.obbetec.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The district / police station / police room filter of the list screens. It loads the org tree
 * (Gov_SqjwApp/SqjwGetTreeOrgAll) and the user's own org chain (Gov_SqjwApp/SqjwGetOrgStrAll); by the user's
 * grade it hides the levels above the user's own org and preselects them, then reports the ids (which starts the
 * screen's first load). Each of the three rows opens a cascade popup of the level below the one chosen.
 * Tree: orgTree[0] (root) → children[0] (city) → districts → stations → rooms.
 */
public class OrgFilterPanel {

    public interface OrgFilterListener {
        void onError(VolleyError error);

        /** Guids of the chosen district, station and room; "" where nothing is chosen. */
        void onIdsSelected(String districtId, String stationId, String roomId);

        /** Levels of the deepest chosen org. */
        void onLevelsChanged(String levels);

        void onSelectionChanged();
    }

    private static final String TREE_URL = "http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll";
    private static final String LEVEL_URL = "http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll";
    private static final int CITY = 0;

    private final Activity activity;
    private final LinearLayout districtLayout;
    private final LinearLayout stationLayout;
    private final LinearLayout roomLayout;
    private final TextView districtText;
    private final TextView stationText;
    private final TextView roomText;
    private final ViewGroup anchor;
    private OrgFilterListener listener;

    private final List<OrgParkBean> orgTree = new ArrayList<>();
    private int district = -1;
    private int station = -1;
    private int room = -1;

    public OrgFilterPanel(Activity activity, LinearLayout districtLayout, LinearLayout stationLayout,
                          LinearLayout roomLayout, TextView districtText, TextView stationText, TextView roomText,
                          ViewGroup anchor) {
        this.activity = activity;
        this.districtLayout = districtLayout;
        this.stationLayout = stationLayout;
        this.roomLayout = roomLayout;
        this.districtText = districtText;
        this.stationText = stationText;
        this.roomText = roomText;
        this.anchor = anchor;
        setupClicks();
        loadOrgTree();
    }

    public void setOnFiltrateListener(OrgFilterListener listener) {
        this.listener = listener;
    }

    private void setupClicks() {
        districtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupUtils.showCascadePopup(activity, anchor, "2", orgTree, CITY, district, station,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int position) {
                                district = position;
                                station = -1;
                                room = -1;
                                districtText.setText(districtNode().getText());
                                stationText.setText("请选择派出所");
                                roomText.setText("请选择警务室");
                                selectionChanged(districtNode().getLevels());
                            }
                        }, district);
            }
        });
        stationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (district < 0) {
                    ToastUtil.showMessage(activity, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(activity, anchor, "3", orgTree, CITY, district, station,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int position) {
                                station = position;
                                room = -1;
                                stationText.setText(stationNode().getText());
                                roomText.setText("请选择警务室");
                                selectionChanged(stationNode().getLevels());
                            }
                        }, station);
            }
        });
        roomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (district < 0 || station < 0) {
                    ToastUtil.showMessage(activity, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(activity, anchor, "4", orgTree, CITY, district, station,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int position) {
                                room = position;
                                roomText.setText(roomNode().getText());
                                selectionChanged(roomNode().getLevels());
                            }
                        }, room);
            }
        });
    }

    private List<OrgParkBean> districts() {
        return orgTree.get(0).getChildren().get(CITY).getChildren();
    }

    private OrgParkBean districtNode() {
        return districts().get(district);
    }

    private OrgParkBean stationNode() {
        return districtNode().getChildren().get(station);
    }

    private OrgParkBean roomNode() {
        return stationNode().getChildren().get(room);
    }

    private void selectionChanged(String levels) {
        if (listener == null) {
            return;
        }
        listener.onSelectionChanged();
        listener.onLevelsChanged(levels);
        reportIds();
    }

    private void reportIds() {
        if (listener == null) {
            return;
        }
        listener.onIdsSelected(district >= 0 ? districtNode().getGuid() : "",
                station >= 0 ? stationNode().getGuid() : "",
                room >= 0 ? roomNode().getGuid() : "");
    }

    private static int indexOf(List<OrgParkBean> nodes, String guid) {
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).getGuid() != null && nodes.get(i).getGuid().equals(guid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private JSONObject body(Map<String, Object> params) {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(activity) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        params.put("Header", header);
        try {
            return new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (listener != null) {
                listener.onError(error);
            }
        }
    };

    private void loadOrgTree() {
        GsonPostRequest<OrgParkResultsResultsBean> request = new GsonPostRequest<>(TREE_URL,
                OrgParkResultsResultsBean.class, body(new HashMap<String, Object>()),
                new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean response) {
                        if (response.getStatus() == 0 && response.getResults() != null
                                && response.getResults().getOrgTree() != null) {
                            orgTree.clear();
                            orgTree.addAll(response.getResults().getOrgTree());
                            loadOwnOrg();
                        } else {
                            ToastUtil.showMessage(activity, "加载失败");
                        }
                    }
                }, errorListener);
        RequestManager.getInstance(activity).addRequest(request);
    }

    /**
     * Grade of the user's own org (first entry of the chain, its parent second): 3 a city, all three rows
     * open; 4 a district, chosen and its row hidden; 5 a station, district and station chosen and hidden; 6 a room,
     * district, station and room chosen and all three rows hidden.
     */
    private void loadOwnOrg() {
        Map<String, Object> params = new HashMap<>();
        params.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        GsonPostRequest<PoliceLevelBean> request = new GsonPostRequest<>(LEVEL_URL, PoliceLevelBean.class,
                body(params), new Response.Listener<PoliceLevelBean>() {
            @Override
            public void onResponse(PoliceLevelBean response) {
                List<PoliceLevelBean.ResultsBean> chain = response.getResults();
                if (response.getStatus() != 0 || chain == null || chain.isEmpty()
                        || orgTree.isEmpty() || orgTree.get(0).getChildren() == null
                        || orgTree.get(0).getChildren().isEmpty()) {
                    ToastUtil.showMessage(activity, "加载失败");
                    return;
                }
                String levels = orgTree.get(0).getChildren().get(CITY).getLevels();
                switch (chain.get(0).getGrade()) {
                    case 3:
                        districtLayout.setVisibility(View.VISIBLE);
                        stationLayout.setVisibility(View.VISIBLE);
                        roomLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        districtLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.VISIBLE);
                        roomLayout.setVisibility(View.VISIBLE);
                        district = indexOf(districts(), chain.get(0).getGuid());
                        if (district >= 0) {
                            districtText.setText(districtNode().getText());
                            levels = districtNode().getLevels();
                        }
                        break;
                    case 5:
                        districtLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.GONE);
                        roomLayout.setVisibility(View.VISIBLE);
                        if (chain.size() > 1) {
                            district = indexOf(districts(), chain.get(1).getGuid());
                        }
                        if (district >= 0) {
                            districtText.setText(districtNode().getText());
                            station = indexOf(districtNode().getChildren(), chain.get(0).getGuid());
                        }
                        if (station >= 0) {
                            stationText.setText(stationNode().getText());
                            levels = stationNode().getLevels();
                        }
                        break;
                    case 6:
                        districtLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.GONE);
                        roomLayout.setVisibility(View.GONE);
                        if (chain.size() > 2) {
                            district = indexOf(districts(), chain.get(2).getGuid());
                        }
                        if (district >= 0) {
                            districtText.setText(districtNode().getText());
                            station = indexOf(districtNode().getChildren(), chain.get(1).getGuid());
                        }
                        if (station >= 0) {
                            stationText.setText(stationNode().getText());
                            room = indexOf(stationNode().getChildren(), chain.get(0).getGuid());
                        }
                        if (room >= 0) {
                            roomText.setText(roomNode().getText());
                            levels = roomNode().getLevels();
                        }
                        break;
                }
                if (listener != null) {
                    listener.onLevelsChanged(levels);
                }
                reportIds();
            }
        }, errorListener);
        RequestManager.getInstance(activity).addRequest(request);
    }
}
