package com.obbetec.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.ParkListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParkListActivityTest extends AppTestBase {

    private static List<String> names(ListView list) {
        ListAdapter rows = adapter(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) out.add(((ParkListBean.ResultsBean) rows.getItem(i)).getName());
        return out;
    }

    /** The next started intent of the component class or action, skipping others (the main screen opens settings). */
    private static Intent started(String classOrAction) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (classOrAction.equals(next.getAction()) || next.getComponent() != null && next.getComponent().getClassName().equals(classOrAction)) return next;
        }
        return null;
    }

    @Test
    public void filtersSecuredParksByOrgAndCallsTheChosenParkAfterAConfirm() throws Exception {
        // 张伟 last worked as 城关派出所-所领导 (a station): district and station are his own, the room row stays open
        loginAs("13800000001", "123456", "e4adba31-a29a-4013-8f92-f1741b093dd6", "b0d1e2f3-2001-4c00-9000-000000000001");
        ParkListActivity list = Robolectric.buildActivity(ParkListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParkListActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("安防小区列表", text(list, R.id.tv_title));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_park)).getRefreshableView();
        waitFor(() -> names(rows).equals(Arrays.asList("东街花园", "西街公寓")));
        assertEquals(View.GONE, list.findViewById(R.id.ll_filtrate_station).getVisibility());

        chooseOrg(list, R.id.ll_filtrate_room, 1); // 西街社区
        waitFor(() -> names(rows).equals(Arrays.asList("西街公寓")));

        rows.performItemClick(null, 1, 0); // position 0 is the list's pull-down header
        ParkDetailActivity detail = Robolectric.buildActivity(ParkDetailActivity.class, started(ParkDetailActivity.class.getName())).setup().get();
        waitFor(() -> text(detail, R.id.tv_mobile).length() > 0);
        assertEquals(Arrays.asList("西街公寓", "西街安居物业有限公司", "024-22880003", "和平区西街3号1楼"), Arrays.asList(
                text(detail, R.id.tv_park_name), text(detail, R.id.tv_property_name), text(detail, R.id.tv_mobile), text(detail, R.id.tv_address)));
        Marker pin = (Marker) ((TextureMapView) detail.findViewById(R.id.map_park_detail)).getMap().getOverlays().get(0);
        assertEquals(41.8062, pin.getPosition().latitude, 1e-9);
        assertEquals(123.4248, pin.getPosition().longitude, 1e-9);

        tap(detail, R.id.ll_mobile);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("tel:024-22880003", started(Intent.ACTION_DIAL).getDataString());
    }
}
