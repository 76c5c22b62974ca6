package com.obbetec.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnTimeActivityTest extends AppTestBase {

    private static void dutyEntry(String category, String time) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("UserInfoID", TrackChooseActivityTest.ZHANG_WEI);
        entry.put("CategoryID", server.store().dictionaryGuid(category));
        entry.put("Time", time);
        server.store().workHistory.add(entry);
    }

    @Test
    public void showsTodaysDutyAtTheLocationAndTheHistoryListsTheDays() throws Exception {
        loginAs("13800000001", "123456");
        // 张伟 was on duty from midnight to half past one today, and is off duty now
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        dutyEntry("JW_ESL_ZG", today + " 00:00:00");
        dutyEntry("JW_ESL_LG", today + " 01:30:00");
        locatedAt(41.807, 123.435);

        OnTimeActivity onTime = Robolectric.buildActivity(OnTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnTimeActivity.class)).setup().get();
        waitFor(() -> text(onTime, R.id.tv_on_time).length() > 0);
        assertEquals("1:30", text(onTime, R.id.tv_on_time));
        assertEquals("您目前处于离岗状态", text(onTime, R.id.tv_message));
        assertEquals(today, text(onTime, R.id.tv_date));

        tap(onTime, R.id.iv_history);
        Intent open = shadowOf(onTime).getNextStartedActivity();
        assertEquals(OnTimeHistoryActivity.class.getName(), open.getComponent().getClassName());
        OnTimeHistoryActivity history = Robolectric.buildActivity(OnTimeHistoryActivity.class, open).setup().get();
        ListView days = history.findViewById(R.id.lv_history);
        waitFor(() -> days.getAdapter().getCount() - days.getFooterViewsCount() - days.getHeaderViewsCount() == 5);
        // newest first; the night of 03-19 to 03-20 counts on both days
        View first = days.getAdapter().getView(days.getHeaderViewsCount(), null, days);
        assertEquals(today + " 00:00:00", text(first, R.id.tv_on_time_history_date));
        assertEquals("1小时30分", text(first, R.id.tv_on_time_history_time));
        View second = days.getAdapter().getView(days.getHeaderViewsCount() + 1, null, days);
        assertEquals("2024-03-20 00:00:00", text(second, R.id.tv_on_time_history_date));
        assertEquals("6小时0分", text(second, R.id.tv_on_time_history_time));
        View last = days.getAdapter().getView(days.getHeaderViewsCount() + 4, null, days);
        assertEquals("2024-03-11 08:00:00", text(last, R.id.tv_on_time_history_date));
        assertEquals("9小时30分", text(last, R.id.tv_on_time_history_time));
    }

    @Test
    public void aUnitOfTheSurveyListsItsOfficersDutyTimeInTheChosenDates() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        main.findViewById(R.id.tv_home_situation).performClick();
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager units = survey.findViewById(R.id.vp_incidence_data);
        waitFor(() -> units.getAdapter() != null && units.getChildCount() == 2);
        // 城关派出所 (1.cg) holds 张伟 and, in 东街社区 below it, 李娜
        View station = units.getChildAt(1);
        assertEquals("城关派出所", text(station, R.id.tv_survey_online_item_name));
        station.findViewById(R.id.ll).performClick();
        Intent open = shadowOf(survey).getNextStartedActivity();
        assertEquals("1.cg", open.getStringExtra("Levels"));

        HistoryTotalActivity total = Robolectric.buildActivity(HistoryTotalActivity.class, open).setup().get();
        TrackChooseActivityTest.pick(total, R.id.ll_history_total_start, 2024, 2, 1, 0, 0);
        TrackChooseActivityTest.pick(total, R.id.ll_history_total_end, 2024, 2, 31, 0, 0);
        assertEquals("2024-03-01", text(total, R.id.tv_history_total_start));
        // searched twice before an answer: each officer is listed once
        Pending searches = new Pending();
        tap(total, R.id.btn_search);
        tap(total, R.id.btn_search);
        ListView officers = total.findViewById(R.id.lv_history_total);
        waitFor(() -> searches.none());
        searches.stop();
        assertEquals(2, officers.getAdapter().getCount() - officers.getFooterViewsCount() - officers.getHeaderViewsCount());
        Map<String, String> times = new LinkedHashMap<>();
        for (int i = officers.getHeaderViewsCount(); i < officers.getHeaderViewsCount() + 2; i++) {
            View row = officers.getAdapter().getView(i, null, officers);
            times.put(text(row, R.id.tv_history_total_item_name), text(row, R.id.tv_history_total_item_time));
        }
        // 张伟's four days in March; 李娜 has been on duty since 2020
        assertEquals("27小时30分", times.get("张伟"));
        assertEquals("744小时0分", times.get("李娜"));
    }
}
