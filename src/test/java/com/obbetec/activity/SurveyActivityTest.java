package com.obbetec.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest extends AppTestBase {

    @Test
    public void showsStationsRoomsAndOnlinePolicePerUnit() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        Pending pending = new Pending();
        main.findViewById(R.id.tv_home_situation).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), open.getComponent().getClassName());

        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, open).setup().get();
        TextView stations = survey.findViewById(R.id.tv_incidence_station);
        TextView rooms = survey.findViewById(R.id.tv_incidence_room);
        ViewPager units = survey.findViewById(R.id.vp_incidence_data);
        // both counters show "0" until the counts arrive, which may come after the carousel
        waitFor(() -> pending.none() && units.getAdapter() != null && units.getChildCount() == 2);
        pending.stop();
        // 城关派出所 (1.cg) is a station, 东街社区 (1.cg.dj) a room under it
        assertEquals("1", stations.getText().toString());
        assertEquals("1", rooms.getText().toString());

        // the unit with an officer on duty (李娜 in the seed) comes first
        assertEquals(2, units.getAdapter().getCount());
        View first = units.getChildAt(0);
        assertEquals("东街社区", text(first, R.id.tv_survey_online_item_name));
        assertEquals("1", text(first, R.id.tv_survey_online_item_online));
        assertEquals("0", text(first, R.id.tv_survey_online_item_offLine));
        View second = units.getChildAt(1);
        assertEquals("城关派出所", text(second, R.id.tv_survey_online_item_name));
        assertEquals("0", text(second, R.id.tv_survey_online_item_online));
        assertEquals("1", text(second, R.id.tv_survey_online_item_offLine));
    }
}
