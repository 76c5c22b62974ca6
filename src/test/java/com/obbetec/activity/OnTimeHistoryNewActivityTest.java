package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnTimeHistoryNewActivityTest extends AppTestBase {

    @Test
    public void picksAPastWeekInTheFilterAndShowsItsDays() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        ViewPager tabs = main.findViewById(R.id.vp_home);
        main.findViewById(R.id.rb_me).performClick();
        waitFor(() -> tabs.getCurrentItem() == 2 && main.findViewById(R.id.rl_ontime) != null);
        main.findViewById(R.id.rl_ontime).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OnTimeHistoryNewActivity.class.getName(), open.getComponent().getClassName());

        // this week: no duty in the seed
        OnTimeHistoryNewActivity history = Robolectric.buildActivity(OnTimeHistoryNewActivity.class, open).setup().get();
        TextView week = history.findViewById(R.id.tv_history_month);
        TextView days = history.findViewById(R.id.tv_history_day);
        waitFor(() -> week.length() > 0);
        assertEquals("出勤0天", days.getText().toString());

        history.findViewById(R.id.ll_history_filtrate).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(history).getNextStartedActivityForResult();
        assertEquals(166, pick.requestCode);
        HistoryFiltrateActivity filtrate = Robolectric.buildActivity(HistoryFiltrateActivity.class, pick.intent).setup().get();
        ListView months = filtrate.findViewById(R.id.lv_history_filtrate);
        waitFor(() -> months.getAdapter().getCount() > 0);

        // one month with the seeded weeks, newest first; the second is 2024-03-11 to 03-17
        View month = months.getAdapter().getView(0, null, months);
        assertEquals("2024年03月", ((TextView) month.findViewById(R.id.tv_work_time_grid_date)).getText().toString());
        GridView grid = month.findViewById(R.id.gv_work_time_grid);
        assertEquals(2, grid.getAdapter().getCount());
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("2024.03.11-03.17", ((TextView) second.findViewById(R.id.tv_work_time_week_name)).getText().toString());
        grid.performItemClick(second, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(filtrate).getResultCode());
        Intent result = shadowOf(filtrate).getResultIntent();
        assertEquals("2024-03-11", result.getStringExtra("time"));

        shadowOf(history).receiveResult(pick.intent, Activity.RESULT_OK, result);
        waitFor(() -> week.getText().toString().equals("2024.03.11-03.17"));
        assertEquals("出勤2天", days.getText().toString());
        assertEquals("17小时30分", ((TextView) history.findViewById(R.id.tv_history_total)).getText().toString());
        assertEquals("加班时长  1小时30分", ((TextView) history.findViewById(R.id.tv_history_add_time)).getText().toString());
        ListView list = history.findViewById(R.id.lv_history);
        assertEquals(2, list.getAdapter().getCount());
        View monday = list.getAdapter().getView(0, null, list);
        assertEquals("2024-03-11", ((TextView) monday.findViewById(R.id.tv_days_work_time_date)).getText().toString());
        assertEquals("9小时30分", ((TextView) monday.findViewById(R.id.tv_days_work_time_work)).getText().toString());
    }
}
