package com.obbetec.activity.actual;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActualHouseListActivityTest extends AppTestBase {

    @Test
    public void listsTheRoomsHousesAndARowOpensTheHouse() throws Exception {
        loginAs("13800000001", "123456");

        // the houses of the user's room, newest first; a row opens the detail
        ActualHouseListActivity houses = Robolectric.buildActivity(ActualHouseListActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) houses.findViewById(R.id.lv_actrul)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
        View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("东街花园2栋1单元502", text(second, R.id.tv_name));
        assertEquals("和平区东街18号", text(second, R.id.tv_address));
        list.performItemClick(second, list.getHeaderViewsCount() + 1, 0);
        Intent open = shadowOf(houses).getNextStartedActivity();

        ActualHouseDetailActivity detail = Robolectric.buildActivity(ActualHouseDetailActivity.class, open).setup().get();
        waitFor(() -> "东街花园".equals(text(detail, R.id.tv_name)));
        assertEquals("2栋", text(detail, R.id.edt_building_name));
        assertEquals("1", text(detail, R.id.edt_house_unit_num));
        assertEquals("5", text(detail, R.id.edt_house_floor));
        assertEquals("502", text(detail, R.id.edt_house_num));
        assertEquals("76.0", text(detail, R.id.edt_house_area));
        assertEquals("出租", text(detail, R.id.tv_house_used));
        assertEquals("和平区东街18号", text(detail, R.id.edt_address));
    }
}
