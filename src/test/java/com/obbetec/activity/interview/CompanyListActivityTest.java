package com.obbetec.activity.interview;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MapActivity;
import com.obbetec.bean.interview.CompanyListBean;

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
public class CompanyListActivityTest extends AppTestBase {

    /** Opens the visit service menu and taps one of its entries; the screen it starts. */
    static Intent openFromMenu(int entry) {
        InterviewHomeActivity home = Robolectric.buildActivity(InterviewHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterviewHomeActivity.class)).setup().get();
        home.findViewById(entry).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static List<String> names(ListView list) {
        ListAdapter rows = adapter(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) out.add(((CompanyListBean.ResultsBean) rows.getItem(i)).getName());
        return out;
    }

    /** Drags the list up past its release point with every row in view, as a user pulls to load the next page. */
    private static void pullUp(PullToRefreshListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 3000}, {MotionEvent.ACTION_MOVE, 2970}, {MotionEvent.ACTION_MOVE, 2600}, {MotionEvent.ACTION_UP, 2600}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void pagesTheBodysCompaniesAndShowsOneWithItsVisitsPhoneAndMapPoint() throws Exception {
        loginAs("13800000001", "123456");
        CompanyListActivity companies = Robolectric.buildActivity(CompanyListActivity.class, openFromMenu(R.id.tvCompanyList)).setup().get();
        PullToRefreshListView pull = companies.findViewById(R.id.lv_company);
        ListView rows = pull.getRefreshableView();
        waitFor(() -> names(rows).size() == 10);
        pullUp(pull);
        waitFor(() -> names(rows).size() == 11); // the 11 companies of 东街社区, not 城关印刷厂 of 城关派出所
        assertEquals("东街菜市场", names(rows).get(10));

        rows.performItemClick(null, 1, 0); // position 0 is the pull-down header
        CompanyDetailActivity detail = Robolectric.buildActivity(CompanyDetailActivity.class, shadowOf(companies).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.tv_name).equals("东街惠民超市"));
        assertEquals(Arrays.asList("陈立", "13900000001", "赵敏", "0755-26000001", "商超零售", "城关派出所", "张伟"), Arrays.asList(
                text(detail, R.id.tv_legal), text(detail, R.id.tv_legal_mobile), text(detail, R.id.tv_linkman_name),
                text(detail, R.id.tv_linkman_mobile), text(detail, R.id.tv_industry), text(detail, R.id.tv_belong_station), text(detail, R.id.tv_belong_police)));
        ListView visits = detail.findViewById(R.id.lv_history);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_history).getVisibility());
        assertEquals(2, visits.getAdapter().getCount()); // its two visits, the newest first
        assertEquals("走访时间：2024-05-10 09:30:00", ((TextView) visits.getAdapter().getView(0, null, visits).findViewById(R.id.tv_time)).getText().toString());

        // the legal person's phone, called after a confirm
        tap(detail, R.id.iv_legal_call);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_DIAL, "tel:13900000001"), Arrays.asList(dial.getAction(), dial.getDataString()));

        // its map point
        tap(detail, R.id.iv_map);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(Arrays.asList(22.5431, 114.0579), Arrays.asList(map.getDoubleExtra("lat", 0), map.getDoubleExtra("lng", 0)));
    }
}
