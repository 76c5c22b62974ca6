package com.obbetec.activity.warning;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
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
public class WarningListActivityTest extends AppTestBase {

    /** The text of a view of the list's row at the position (the pull header takes position 0). */
    private static String rowText(ListView list, int position, int id) {
        return text(list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list), id);
    }

    @Test
    public void pagesUnverifiedAndVerifiedWarningsAndCallsTheHouseholderAfterConfirm() throws Exception {
        loginAs("13800000001", "123456");
        WarningListActivity screen = Robolectric.buildActivity(WarningListActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lvWarning)).getRefreshableView();

        // unverified warnings of the user's room (东街社区), newest month first
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertEquals("预警时间：2020-03", rowText(list, 0, R.id.tv_time));
        assertEquals("高级风险", rowText(list, 0, R.id.tv_level));
        assertEquals("户主：周强", rowText(list, 0, R.id.tv_name));
        assertEquals("户主：吴敏", rowText(list, 1, R.id.tv_name));

        // the verified tab
        screen.findViewById(R.id.rb1).performClick();
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1
                && "户主：郑涛".equals(rowText(list, 0, R.id.tv_name)));

        // a row opens the detail, which calls the householder after a confirm
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WarningDetailActivity.class.getName(), next.getComponent().getClassName());
        WarningDetailActivity detail = Robolectric.buildActivity(WarningDetailActivity.class, next).setup().get();
        View shown = detail.getWindow().getDecorView();
        waitFor(() -> "户主：郑涛".equals(text(shown, R.id.tv_name)));
        assertEquals("园区：东街花园", text(shown, R.id.tv_park));
        assertEquals("夜间用水异常", text(shown, R.id.tv_type));
        assertEquals("夜间用水量占比超过60%", text(shown, R.id.tv_content));
        detail.findViewById(R.id.iv_mobile).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("call") != null);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("call")).getView()
                .findViewById(R.id.btn_confirm).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000023", dial.getDataString());
    }
}
