package com.obbetec.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.AgentListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest extends AppTestBase {

    private static List<String> companies(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AgentListBean.ResultsBean) out.add(((AgentListBean.ResultsBean) item).getCompanyName());
        }
        return out;
    }

    private static Map<String, Object> agent(String company) {
        for (Map<String, Object> a : server.store().table("intermediaries")) if (company.equals(a.get("CompanyName"))) return a;
        return null;
    }

    /** Opens the details of the list's row. */
    private static AgentPersonalDetailsActivity open(AgentActivity agents, ListView list, int row, String person) throws Exception {
        list.performItemClick(null, row, row);
        AgentPersonalDetailsActivity details = Robolectric.buildActivity(AgentPersonalDetailsActivity.class,
                shadowOf(agents).getNextStartedActivity()).setup().get();
        waitFor(() -> text(details, R.id.tv_legal_person).equals("企业负责人：" + person));
        return details;
    }

    @Test
    public void passesAndRejectsAgentsWaitingForReview() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        ActivityController<AgentActivity> controller = Robolectric.buildActivity(AgentActivity.class,
                openModule(main, "中介审核")).setup();
        AgentActivity agents = controller.get();
        ListView list = agents.findViewById(R.id.lv_agent);
        waitFor(() -> companies(list).equals(Arrays.asList("宜居中介", "链城地产", "安家房产")));

        // pass: the pass button asks to confirm, without a reason
        AgentPersonalDetailsActivity first = open(agents, list, 0, "黄涛");
        tap(first.findViewById(R.id.bt_pass));
        Dialog pass = ShadowDialog.getLatestDialog();
        assertNull(pass.findViewById(R.id.et_reason));
        tap(pass.findViewById(R.id.bt_sure));
        waitFor(first::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        assertEquals("1", String.valueOf(agent("宜居中介").get("Audit")));

        // reject: the reject button asks for the reason
        AgentPersonalDetailsActivity second = open(agents, list, 1, "陈芳");
        assertEquals("坐标：暂无相关数据", text(second, R.id.tv_coordinate));
        tap(second.findViewById(R.id.bt_reject));
        Dialog reject = ShadowDialog.getLatestDialog();
        ((EditText) reject.findViewById(R.id.et_reason)).setText("营业执照已过期");
        tap(reject.findViewById(R.id.bt_sure));
        waitFor(second::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("2", "营业执照已过期"), Arrays.asList(String.valueOf(agent("链城地产").get("Audit")), agent("链城地产").get("Opinion")));

        // both have left the waiting list
        controller.pause().resume();
        waitFor(() -> companies(list).equals(Collections.singletonList("安家房产")));

        // the map opens at the device's location
        locatedAt(41.8005, 123.4310);
        AgentPersonalDetailsActivity third = open(agents, list, 0, "刘强");
        tap(third.findViewById(R.id.iv_scan));
        AgentMapActivity map = Robolectric.buildActivity(AgentMapActivity.class, shadowOf(third).getNextStartedActivity()).setup().get();
        MapView mapView = map.findViewById(R.id.map_view);
        waitFor(() -> mapView.getMap().getLocationData() != null);
        assertEquals(41.8005, mapView.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(123.4310, mapView.getMap().getMapStatus().target.longitude, 1e-9);
    }
}
